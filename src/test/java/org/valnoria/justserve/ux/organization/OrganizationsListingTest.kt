package org.valnoria.justserve.ux.organization

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.justserve.AppOnServer
import org.valnoria.justserve.R
import org.valnoria.justserve.model.data.search.SearchMode
import org.valnoria.justserve.model.data.search.SearchTerms
import org.valnoria.justserve.screen
import org.valnoria.justserve.searchFor
import org.valnoria.justserve.signedInAt
import org.valnoria.justserve.texts
import org.valnoria.justserve.waitFor

@RunWith(RobolectricTestRunner::class)
class OrganizationsListingTest {

    @get:Rule
    val running = AppOnServer()

    @Test
    fun theOrganizationsTabListsTheServersSearchNarrowedByKeywordsWithAnEmptyStateForNone() {
        val main = signedInAt(R.id.organizations_nav)
        val screen = screen(main)!!
        val list = screen.findViewById<RecyclerView>(R.id.organizationsRecyclerView)!!
        val emptyState = screen.findViewById<View>(R.id.emptyStateView)!!
        val names = { texts(list).filter { it in listOf("Canyon Literacy Project", "Volunteer Center of the Valley") } }

        val request = searchFor(main, SearchTerms(location = "Provo, UT"))
        assertEquals(SearchMode.ORGANIZATIONS, request.getSerializableExtra("searchMode"))
        assertEquals(listOf("Canyon Literacy Project", "Volunteer Center of the Valley"), waitFor { names().takeIf { it.size == 2 } })
        assertEquals("2 results", texts(screen).single { it.endsWith(" results") })

        searchFor(main, SearchTerms(keywords = "reading", location = "Provo, UT"))
        assertEquals(listOf("Canyon Literacy Project"), waitFor { names().takeIf { it.size == 1 } })

        searchFor(main, SearchTerms(keywords = "pantry", location = "Provo, UT"))
        assertEquals(true, waitFor { emptyState.isShown && list.adapter?.itemCount == 0 })
        assertEquals(listOf("0 results", "Find an organization", "Search for organizations near you.", "Search nearby"),
            texts(screen).filter { it.endsWith(" results") || it in texts(emptyState) })
    }
}
