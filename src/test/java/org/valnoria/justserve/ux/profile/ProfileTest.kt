/*
 * Robolectric tests of the profile tab for three cases: a signed-in user, a signed-out explorer
 * and an incomplete account. They check the visible settings entries, the title of the sign-in or
 * sign-out menu item, the activity a menu tap starts, and the incomplete-profile banner. The
 * banner test activates a second seeded account over HTTP before signing in, then checks that
 * dismissing the banner is saved on the server.
 */
package org.valnoria.justserve.ux.profile

import android.view.View
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.valnoria.justserve.AppWithServer
import org.valnoria.justserve.R
import org.valnoria.justserve.launch
import org.valnoria.justserve.screenTexts
import org.valnoria.justserve.startApp
import org.valnoria.justserve.ux.auth.AuthActivity
import org.valnoria.justserve.waitFor
import org.valnoria.justserve.waitForStartedActivity

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // a tall phone: the whole settings list shows at once
class ProfileTest {

    @get:Rule
    val host = AppWithServer()
    private val server get() = host.server
    private val url get() = host.url

    @Test
    fun signedInProfileListsTheAccountSettingsAndOffersSignOut() {
        val main = signInToProfile()

        // The screen's texts are collected once, and each expected label is looked up in them.
        val texts = screenTexts(main)
        listOf(
            R.string.edit_account_title, R.string.settings_notifications, R.string.settings_service_interests,
            R.string.settings_skills_talents, R.string.available_tools, R.string.theme, R.string.about_justserve, R.string.send_feedback,
        ).forEach { assertTrue("${main.getString(it)} in $texts", texts.contains(main.getString(it))) }
        assertEquals(main.getString(R.string.sign_out), toolbarItem(main, R.id.menu_item_sign_in_out).title)
        // The signed-in seed account is complete, so its banner stays hidden.
        assertEquals(View.GONE, main.findViewById<View>(R.id.profileIncompleteBanner)!!.visibility)
    }

    @Test
    fun signedOutProfileListsDisplayAndAboutOnlyAndItsMenuOpensSignIn() {
        val auth = launch(startApp()!!).get()
        // Choosing to explore from the start screen starts the main activity signed out, and its
        // intent is then opened at the profile tab.
        auth.findViewById<View>(R.id.explore)!!.performClick()
        val main = openProfileTab(waitForStartedActivity(auth)!!)

        val texts = screenTexts(main)
        assertTrue(texts.contains(main.getString(R.string.send_feedback)))
        assertFalse(texts.contains(main.getString(R.string.edit_account_title)))
        val signInItem = toolbarItem(main, R.id.menu_item_sign_in_out)
        assertEquals(main.getString(R.string.sign_in), signInItem.title)

        // The toolbar action is performed directly, the same way tapToolbarAction does it.
        main.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.menu_item_sign_in_out, 0)
        assertEquals(AuthActivity::class.java.name, waitForStartedActivity(main)?.component?.className)
    }

    @Test
    fun incompleteProfileShowsTheBannerWhoseDismissalTheServerKeeps() {
        // The seed's second account has no phone, interests or skills; its activation link makes it usable.
        URL(url + "v1/user/activation/" + server.activationToken("newcomer@example.org")).readText()
        val main = signInToProfile("newcomer@example.org")
        val banner = main.findViewById<View>(R.id.profileIncompleteBanner)!!
        assertTrue(waitFor { banner.visibility == View.VISIBLE } == true)

        main.findViewById<View>(R.id.profileIncompleteBannerClose)!!.performClick()

        // The banner goes once the user read back from the server no longer asks for it.
        assertTrue(waitFor { banner.visibility == View.GONE } == true)
        // The stored value is a JSON element, so its string form is compared with "false".
        assertEquals("false", server.user("newcomer@example.org")["showProfileIncompleteNotification"].toString())
    }
}
