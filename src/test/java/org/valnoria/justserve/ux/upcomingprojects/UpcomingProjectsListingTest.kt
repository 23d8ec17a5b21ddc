/*
 * Tests an organization's upcoming-projects list, reached from the organizations tab while signed
 * in. seeMoreOfAnOrganization searches Provo so the organizations list fills, opens one
 * organization and returns its "See more projects" button once shown. One test follows the list
 * into a project's details. The other turns the shadow network off before opening the list, so the
 * no-connection message appears and retry does not load until the network is back on.
 */
package org.valnoria.justserve.ux.upcomingprojects

import android.app.Activity
import android.net.ConnectivityManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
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
import org.valnoria.justserve.model.data.search.SearchTerms
import org.valnoria.justserve.navHost
import org.valnoria.justserve.screen
import org.valnoria.justserve.screenTexts
import org.valnoria.justserve.searchFor
import org.valnoria.justserve.signedInAt
import org.valnoria.justserve.tapItem
import org.valnoria.justserve.texts
import org.valnoria.justserve.waitFor

@RunWith(RobolectricTestRunner::class)
class UpcomingProjectsListingTest {

    @get:Rule
    val running = AppWithServer()

    /** Opens the organizations tab's Canyon Literacy Project; returns its "See more projects" button. */
    private fun seeMoreOfAnOrganization(main: Activity): View {
        searchFor(main, SearchTerms(location = "Provo, UT"))
        // The organizations list is awaited until it holds the organization, then tapItem taps
        // that row.
        tapItem(waitFor { screen(main)?.findViewById<RecyclerView>(R.id.organizationsRecyclerView)?.takeIf { texts(it).contains("Canyon Literacy Project") } }!!, "Canyon Literacy Project")
        // The button is returned only once it is shown on the organization's page.
        return waitFor { screen(main)?.findViewById<View>(R.id.seeMoreProjects)?.takeIf { it.isShown } }!!
    }

    @Test
    fun anOrganizationsUpcomingProjectsListOpensAProjectsDetails() {
        val main = signedInAt(R.id.organizations_nav)
        seeMoreOfAnOrganization(main).performClick()
        val list = waitFor { screen(main)?.findViewById<RecyclerView>(R.id.projectsRecyclerView)?.takeIf { texts(it).contains("Reading buddies") } }!!
        // The navigation controller's current destination shows that the list is the
        // upcoming-projects listing.
        assertEquals(R.id.upcomingProjectsListingFragment, navHost(main).navController.currentDestination?.id)

        tapItem(list, "Reading buddies")
        waitFor { navHost(main).navController.currentDestination?.id == R.id.projectDetailsFragment }
        assertTrue(waitFor { screen(main)?.let { texts(it).contains("Reading buddies") } } == true)
    }

    @Test
    fun offlineTheListShowsNoConnectionAndItsRetryReloadsOnlyOnline() {
        val main = signedInAt(R.id.organizations_nav)
        val seeMore = seeMoreOfAnOrganization(main)
        val network = shadowOf(main.getSystemService(ConnectivityManager::class.java))
        // Turning the default network off before the click makes the listing load without a
        // connection.
        network.setDefaultNetworkActive(false)
        seeMore.performClick()
        val message = main.getString(R.string.network_unavailable_message)
        // Waits until the navigation is on the listing and both the no-connection title and
        // message show.
        assertTrue(waitFor { screen(main)?.takeIf { navHost(main).navController.currentDestination?.id == R.id.upcomingProjectsListingFragment }
            ?.let { texts(it).containsAll(listOf(main.getString(R.string.network_unavailable), message)) } } == true)

        clickText(screen(main)!!, main.getString(R.string.retry))
        // takeIf yields null until the message appears exactly twice, so waitFor keeps waiting. A
        // retry while offline adds the message once more instead of loading.
        assertEquals(2, waitFor { screenTexts(main).count { it == message }.takeIf { it == 2 } })

        network.setDefaultNetworkActive(true)
        clickText(screen(main)!!, main.getString(R.string.retry))
        // With the network back on, retry loads the organization's projects.
        assertTrue(waitFor { texts(screen(main)!!).contains("Reading buddies") } == true)
    }
}
