package org.valnoria.justserve.ux.upcomingprojects

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.justserve.AppOnServer
import org.valnoria.justserve.R
import org.valnoria.justserve.model.data.search.SearchTerms
import org.valnoria.justserve.navHost
import org.valnoria.justserve.screen
import org.valnoria.justserve.searchFor
import org.valnoria.justserve.signedInAt
import org.valnoria.justserve.tapItem
import org.valnoria.justserve.texts
import org.valnoria.justserve.waitFor

@RunWith(RobolectricTestRunner::class)
class UpcomingProjectsListingTest {

    @get:Rule
    val running = AppOnServer()

    @Test
    fun anOrganizationsUpcomingProjectsListOpensAProjectsDetails() {
        val main = signedInAt(R.id.organizations_nav)
        searchFor(main, SearchTerms(location = "Provo, UT"))
        tapItem(waitFor { screen(main)?.findViewById<RecyclerView>(R.id.organizationsRecyclerView)?.takeIf { texts(it).contains("Canyon Literacy Project") } }!!, "Canyon Literacy Project")
        val seeMore = waitFor { screen(main)?.findViewById<View>(R.id.seeMoreProjects)?.takeIf { it.isShown } }!!

        seeMore.performClick()
        val list = waitFor { screen(main)?.findViewById<RecyclerView>(R.id.projectsRecyclerView)?.takeIf { texts(it).contains("Reading buddies") } }!!
        assertEquals(R.id.upcomingProjectsListingFragment, navHost(main).navController.currentDestination?.id)

        tapItem(list, "Reading buddies")
        waitFor { navHost(main).navController.currentDestination?.id == R.id.projectDetailsFragment }
        assertTrue(waitFor { screen(main)?.let { texts(it).contains("Reading buddies") } } == true)
    }
}
