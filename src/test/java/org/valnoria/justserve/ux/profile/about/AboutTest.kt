/*
 * Robolectric tests of the About screen, which a ProfileSettingTest base opens from the profile
 * list. They run in two device languages: one for which the start stores the server's about
 * options, and one for which no options are stored. The checks cover the web links each button
 * starts and the acknowledgements activity with its bundled page. The opened helper clicks a view
 * and returns the intent that the click started.
 */
package org.valnoria.justserve.ux.profile.about

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.valnoria.justserve.R
import org.valnoria.justserve.launch
import org.valnoria.justserve.screenTexts
import org.valnoria.justserve.ux.profile.ProfileSettingTest
import org.valnoria.justserve.ux.profile.currentDestination
import org.valnoria.justserve.waitFor
import org.valnoria.justserve.waitForStartedActivity
import org.valnoria.mobile.about.ux.about.AcknowledgmentsWebViewActivity

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rGB-h1000dp") // a tall phone, in a device language with no stored about options
class AboutTest : ProfileSettingTest(R.string.about_justserve) {

    @Before
    fun waitForAbout() {
        // This runs after the base class's setup has tapped the About entry, and it waits for the
        // about destination.
        waitFor { currentDestination(main) == R.id.aboutFragment }
    }

    private fun opened(viewId: Int): Intent {
        main.findViewById<View>(viewId)!!.performClick()
        // The started intent is read from the activity's shadow, so no browser or other activity
        // actually runs.
        return waitForStartedActivity(main)!!
    }

    /**
     * The method-level qualifiers replace the class's, so this test runs in the language that has
     * stored options.
     */
    @Test
    @Config(qualifiers = "en-h1000dp") // the language the start stores the server's about options for
    fun aboutOpensTheStoredLinksAndTheAcknowledgementsPage() {
        // The server's about options date the privacy notice.
        assertTrue(waitFor { screenTexts(main).any { it.contains("September 15, 2025") } } == true)

        val learnMore = opened(R.id.learnMore)
        assertEquals(Intent.ACTION_VIEW, learnMore.action)
        assertEquals("https://www.app.example/en/about", learnMore.data.toString())
        assertEquals("https://www.app.example/en/privacy", opened(R.id.privacy).data.toString())
        assertEquals("https://www.app.example/en/terms", opened(R.id.terms).data.toString())
        assertEquals("https://www.app.example/en/stories", opened(R.id.successStories).data.toString())

        val acknowledgements = opened(R.id.acknowledgements)
        assertEquals(AcknowledgmentsWebViewActivity::class.java.name, acknowledgements.component?.className)
        // The acknowledgements activity's content holds its WebView as the first child.
        val page = launch(acknowledgements).get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        // The WebView shadow records the last URL loaded, which is a bundled asset.
        assertEquals("file:///android_asset/licenses.html", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun withoutStoredOptionsForTheDeviceLanguageAboutOpensTheLanesWebsite() {
        // The wait holds until the fallback about text shows, before the link is checked.
        assertTrue(waitFor { screenTexts(main).any { it.contains("2021") } } == true)

        // The fallback link has no language segment, unlike the stored links in the test above.
        assertEquals("https://www.app.example/about", opened(R.id.learnMore).data.toString())
    }
}
