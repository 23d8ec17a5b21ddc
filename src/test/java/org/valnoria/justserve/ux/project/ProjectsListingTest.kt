/*
 * Exercises the project results list against the test server that AppWithServer hosts. It covers
 * paging past the first page, reordering through the sort menu, the empty state for a search with
 * no hits, and a network failure that keeps the old results until the snackbar's retry. titles
 * reads the paging adapter's snapshot, where entries not yet loaded are null placeholders. This
 * lets the tests tell when the whole list has loaded.
 */
package org.valnoria.justserve.ux.project

import android.net.ConnectivityManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.valnoria.justserve.AppWithServer
import org.valnoria.justserve.R
import org.valnoria.justserve.model.data.project.search.ProjectSortByOption
import org.valnoria.justserve.model.data.search.SearchTerms
import org.valnoria.justserve.model.db.location.Coordinates
import org.valnoria.justserve.openProjectsList
import org.valnoria.justserve.screenTexts
import org.valnoria.justserve.searchFor
import org.valnoria.justserve.waitFor

@RunWith(RobolectricTestRunner::class)
class ProjectsListingTest {

    @get:Rule
    val host = AppWithServer()

    private fun titles(adapter: ProjectSearchResultPagingDataAdapter) = adapter.snapshot().map { it?.title }

    @Test
    fun theListPagesThroughTheServersResultsAndTheSortChoiceReordersThem() {
        // Every seeded postal code holds an 8: more projects than one page of 90.
        val main = openProjectsList(SearchTerms(location = "8"))
        val list = main.findViewById<RecyclerView>(R.id.projectsRecyclerView)!!
        val adapter = list.adapter as ProjectSearchResultPagingDataAdapter
        // More than 90 items means a second page was loaded. The results label must then match
        // itemCount.
        assertTrue(waitFor { adapter.itemCount > 90 } == true)
        assertTrue(screenTexts(main).contains("${adapter.itemCount} results"))

        // Scrolling to the last position makes the rest load, after which no null placeholder
        // remains.
        list.scrollToPosition(adapter.itemCount - 1)
        assertTrue(waitFor { titles(adapter).none { it == null } } == true)
        val relevant = titles(adapter)

        main.findViewById<View>(R.id.sortByButton)!!.performClick()
        val menu = waitFor { ShadowPopupMenu.getLatestPopupMenu() }!!.menu
        // Sort options use their enum ordinal as the menu item id, so ALPHABETICAL.ordinal selects
        // the alphabetical entry.
        menu.performIdentifierAction(ProjectSortByOption.ALPHABETICAL.ordinal, 0)
        // The titles must differ from the relevance order and have a loaded first item. This keeps
        // the check from passing on the placeholder list of a fresh load.
        assertTrue(waitFor { titles(adapter).let { it != relevant && it.firstOrNull() != null } } == true)
        val sorted = titles(adapter).take(90).filterNotNull()
        // Only the first 90 loaded titles are checked, compared without case: ["apple", "Banana"]
        // counts as sorted.
        assertEquals(sorted.sortedBy { it.lowercase() }, sorted)
        val label = RuntimeEnvironment.getApplication().getString(R.string.sort_by_alphabetical)
        assertTrue(waitFor { screenTexts(main).contains(label) } == true)
    }

    @Test
    fun aSearchWithoutResultsShowsTheEmptyState() {
        val main = openProjectsList(SearchTerms(keywords = "xylophone", coordinates = Coordinates(40.76, -111.89)))

        assertTrue(waitFor { screenTexts(main).contains("No projects found") } == true)
    }

    @Test
    fun withoutNetworkANewSearchShowsTheNetworkErrorAndRetryLoadsIt() {
        val app = RuntimeEnvironment.getApplication()
        val network = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val main = openProjectsList(SearchTerms(location = "Provo, UT"))
        val adapter = main.findViewById<RecyclerView>(R.id.projectsRecyclerView)!!.adapter as ProjectSearchResultPagingDataAdapter
        assertTrue(waitFor { adapter.itemCount > 0 } == true)
        val provo = titles(adapter)

        network.setDefaultNetworkActive(false)
        searchFor(main, SearchTerms(location = "Boise, ID"))
        val message = app.getString(R.string.network_unavailable_message)
        assertTrue(waitFor { screenTexts(main).contains(message) } == true)
        // The failed search leaves the adapter showing the earlier results unchanged.
        assertEquals(provo, titles(adapter))

        network.setDefaultNetworkActive(true)
        (waitFor { main.window.decorView.findViewById<android.widget.Button>(com.google.android.material.R.id.snackbar_action) })!!.performClick()
        // Titles that differ from the earlier results, with a loaded first item, show that the
        // retried search loaded.
        assertTrue(waitFor { titles(adapter).let { it != provo && it.firstOrNull() != null } } == true)
        assertTrue(waitFor { !screenTexts(main).contains(message) } == true)
    }
}
