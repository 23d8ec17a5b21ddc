package org.valnoria.justserve.ux.volunteered

import android.net.ConnectivityManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.justserve.AppOnServer
import org.valnoria.justserve.R
import org.valnoria.justserve.exploreSignedOut
import org.valnoria.justserve.itemTexts
import org.valnoria.justserve.launch
import org.valnoria.justserve.openTab
import org.valnoria.justserve.signIn
import org.valnoria.justserve.tapText
import org.valnoria.justserve.texts
import org.valnoria.justserve.ux.auth.AuthActivity
import org.valnoria.justserve.waitFor

@RunWith(RobolectricTestRunner::class)
class VolunteeredProjectsTest {

    @get:Rule
    val running = AppOnServer()

    @Test
    fun theVolunteeredTabGroupsTheUsersEventsAndTheBadgeCountsThemUntilTheTabIsSeen() {
        val main = launch(signIn()!!).get()
        val badge = { main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.getBadge(R.id.volunteered_projects_nav) }
        // Offline at first sight, the tab has nothing to show and nothing to mark as seen.
        val network = shadowOf(main.getSystemService(ConnectivityManager::class.java))
        network.setDefaultNetworkActive(false)
        val screen = openTab(main, R.id.volunteered_projects_nav)
        assertTrue(waitFor { texts(screen).contains(main.getString(R.string.network_unavailable)) } == true)
        network.setDefaultNetworkActive(true)
        tapText(screen, main.getString(R.string.retry))

        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitFor { list.adapter!!.itemCount == 8 }
        val headingsAndTitles = listOf("Upcoming projects", "Ongoing", "Past projects", "Sort donated groceries", "Dog walking crew",
            "Home repair blitz", "Book sorting day", "River trail cleanup")
        assertEquals(listOf("Upcoming projects", "Sort donated groceries", "Dog walking crew", "Ongoing", "Home repair blitz",
            "Past projects", "Book sorting day", "River trail cleanup"), itemTexts(list).filter { it in headingsAndTitles })

        // The favorites' events, stored too, are no volunteered events.
        val favorites = openTab(main, R.id.favorites_nav)
        waitFor { texts(favorites).contains("Compost workshop") }
        assertEquals(5, waitFor { badge()?.takeIf { it.isVisible }?.number })
        openTab(main, R.id.volunteered_projects_nav)
        assertEquals(true, waitFor { badge()?.isVisible == false })
    }

    @Test
    fun signedOutTheTabAsksToSignInWithNoBadge() {
        val main = exploreSignedOut()
        val screen = openTab(main, R.id.volunteered_projects_nav)
        assertTrue(waitFor { texts(screen).containsAll(listOf("Please sign in", "Sign in to see the projects you volunteer for.")) } == true)
        assertEquals(false, main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.getBadge(R.id.volunteered_projects_nav)?.isVisible ?: false)

        tapText(screen, "Sign in")
        assertEquals(AuthActivity::class.java.name, waitFor { shadowOf(main).nextStartedActivity }?.component?.className)
    }
}
