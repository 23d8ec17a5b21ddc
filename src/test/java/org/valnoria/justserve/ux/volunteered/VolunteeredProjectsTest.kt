/*
 * Tests the volunteered-projects tab, signed in and signed out. Signed in, sign-in's caching
 * stores the user's events. The bottom navigation badge shows a count until the tab is opened. The
 * tab then lists headings and event titles in groups. Signed out, the tab asks the user to sign
 * in, shows no badge, and its button starts AuthActivity.
 */
package org.valnoria.justserve.ux.volunteered

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.justserve.AppWithServer
import org.valnoria.justserve.R
import org.valnoria.justserve.clickText
import org.valnoria.justserve.exploreSignedOut
import org.valnoria.justserve.itemTexts
import org.valnoria.justserve.launch
import org.valnoria.justserve.openTab
import org.valnoria.justserve.signIn
import org.valnoria.justserve.texts
import org.valnoria.justserve.ux.auth.AuthActivity
import org.valnoria.justserve.waitFor

@RunWith(RobolectricTestRunner::class)
class VolunteeredProjectsTest {

    @get:Rule
    val running = AppWithServer()

    @Test
    fun theVolunteeredTabGroupsTheUsersEventsAndTheBadgeCountsThemUntilTheTabIsSeen() {
        val main = launch(signIn()!!).get()
        // A lambda, so each call looks the badge up again. The badge may only exist after caching
        // runs.
        val badge = { main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.getBadge(R.id.volunteered_projects_nav) }
        // The caching that sign-in starts stores the user's events, which the badge counts until the tab is seen.
        assertTrue((waitFor { badge()?.takeIf { it.isVisible }?.number } ?: 0) > 0)
        val screen = openTab(main, R.id.volunteered_projects_nav)

        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Eight rows: three headings and five event titles.
        waitFor { list.adapter!!.itemCount == 8 }
        val headingsAndTitles = listOf("Upcoming projects", "Ongoing", "Past projects", "Sort donated groceries", "Dog walking crew",
            "Home repair blitz", "Book sorting day", "River trail cleanup")
        // Keeping only known headings and titles checks the grouping and order: two upcoming, one
        // ongoing, then two past.
        assertEquals(listOf("Upcoming projects", "Sort donated groceries", "Dog walking crew", "Ongoing", "Home repair blitz",
            "Past projects", "Book sorting day", "River trail cleanup"), itemTexts(list).filter { it in headingsAndTitles })

        // Seeing the tab hides the badge.
        assertEquals(true, waitFor { badge()?.isVisible == false })
    }

    @Test
    fun signedOutTheTabAsksToSignInWithNoBadge() {
        val main = exploreSignedOut()
        val screen = openTab(main, R.id.volunteered_projects_nav)
        assertTrue(waitFor { texts(screen).containsAll(listOf("Please sign in", "Sign in to see the projects you volunteer for.")) } == true)
        // A badge that was never made counts as hidden.
        assertEquals(false, main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.getBadge(R.id.volunteered_projects_nav)?.isVisible ?: false)

        clickText(screen, "Sign in")
        assertEquals(AuthActivity::class.java.name, waitFor { shadowOf(main).nextStartedActivity }?.component?.className)
    }
}
