/*
 * Opens project details, either from the list or by deep link. It checks the text the test
 * server's data puts on screen and what the page's actions do. The favorite toggle is checked on
 * the server in both directions. Share, the address, email and phone must each start an intent
 * with the expected data. Signed-out or full projects must hide the volunteer button. shows joins
 * all on-screen texts with line breaks and waits until every part appears, so the parts may come
 * from different views.
 */
package org.valnoria.justserve.ux.project.details

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.justserve.AppWithServer
import org.valnoria.justserve.R
import org.valnoria.justserve.clickText
import org.valnoria.justserve.projectDetailsPage
import org.valnoria.justserve.model.data.search.SearchTerms
import org.valnoria.justserve.openFromList
import org.valnoria.justserve.openProjectLink
import org.valnoria.justserve.openProjectsList
import org.valnoria.justserve.screenTexts
import org.valnoria.justserve.signIn
import org.valnoria.justserve.startedIntent
import org.valnoria.justserve.tapLikeAFinger
import org.valnoria.justserve.waitFor

@RunWith(RobolectricTestRunner::class)
class ProjectDetailsTest {

    @get:Rule
    val host = AppWithServer()

    /**
     * The seeded account whose favorites the server is asked for; the signed-out test checks that
     * this same set did not change.
     */
    private val email = "volunteer@example.org"

    private fun shows(activity: Activity, vararg parts: String) =
        waitFor { screenTexts(activity).joinToString("\n").let { text -> parts.all { it in text } } } == true

    @Test
    fun aProjectFromTheListShowsTheServersDetailsKeepsItsFavoriteOnTheServerAndOpensItsContacts() {
        val main = openProjectsList(SearchTerms(location = "Provo, UT"))
        assertTrue(openFromList(main, "Concert for care homes"))
        assertTrue(shows(main, "Concert for care homes", "Volunteer Center of the Valley", "50 N University Ave", "Seniors"))

        val favorite = projectDetailsPage(main).favoriteFab
        assertFalse(favorite.isActivated)
        // The click must reach the server, so the wait polls favoriteProjects until p-039 appears.
        favorite.performClick()
        assertTrue(waitFor { "p-039" in host.server.favoriteProjects(email) } == true)
        (main as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // Reopening after back shows that the activated state is loaded again, not kept on the old
        // page.
        assertTrue(openFromList(main, "Concert for care homes"))
        assertTrue(waitFor { projectDetailsPage(main).favoriteFab.isActivated } == true)
        projectDetailsPage(main).favoriteFab.performClick()
        assertTrue(waitFor { "p-039" !in host.server.favoriteProjects(email) } == true)

        tapLikeAFinger(main.window.decorView, projectDetailsPage(main).shareFab)
        // The chooser wraps the real share intent in EXTRA_INTENT, so the link text is read from
        // the inner intent.
        val share = startedIntent(main, Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://www.app.example/projects/p-039", share.getStringExtra(Intent.EXTRA_TEXT))
        projectDetailsPage(main).eventInfoSection.eventAddressLabel.performClick()
        // Only the part before any '?' is compared, so a query added to the geo uri does not
        // matter.
        assertEquals("geo:40.2238,-111.6685", startedIntent(main, Intent.ACTION_VIEW).dataString?.substringBefore('?'))
        main.findViewById<View>(R.id.contactEmail)!!.performClick()
        // The scheme and scheme-specific part are rejoined, so the whole mailto target compares as
        // one string.
        assertEquals("mailto:volunteer@volunteer-center-of-the-valley.example.org", startedIntent(main, Intent.ACTION_SENDTO).data?.let { "${it.scheme}:${it.schemeSpecificPart}" })
        main.findViewById<View>(R.id.contactPhoneNumber)!!.performClick()
        assertEquals("tel:555-0119", startedIntent(main, Intent.ACTION_DIAL).data?.let { "${it.scheme}:${it.schemeSpecificPart}" })
    }

    @Test
    fun theDeepLinkOpensTheProjectWithItsFavoriteState() {
        // Once signed in, the deep link's favorite state comes from the user's favorites, and
        // p-009 is among them.
        signIn()
        val main = openProjectLink("p-009")

        assertTrue(shows(main, "Reading buddies", "Canyon Literacy Project", "50 N University Ave", "Volunteer waiver.pdf"))
        assertTrue(waitFor { projectDetailsPage(main).favoriteFab.isActivated } == true)
    }

    @Test
    fun signedOutAPassedProjectCannotBeVolunteeredForNorKeptAsFavorite() {
        val main = openProjectLink("p-011")
        assertTrue(shows(main, "Book sorting day", main.getString(R.string.opportunity_passed)))
        // On a passed project the volunteer button is not shown at all.
        assertFalse(projectDetailsPage(main).volunteerButton.isShown)

        projectDetailsPage(main).favoriteFab.performClick()
        assertTrue(shows(main, main.getString(R.string.sign_in_change_favorites)))
        // Tapping favorite while signed out only shows the sign-in message. The account's
        // favorites stay exactly these three seeded ids.
        assertTrue(host.server.favoriteProjects(email) == setOf("p-002", "p-009", "p-023"))
    }

    @Test
    fun aFullSingleEventShowsFilledInsteadOfVolunteer() {
        signIn()
        val main = openProjectLink("p-078")

        // A full single event shows the filled label, and the volunteer button is not shown.
        assertTrue(shows(main, "Health fair helpers - second shift", main.getString(R.string.filled)))
        assertFalse(projectDetailsPage(main).volunteerButton.isShown)
    }
}
