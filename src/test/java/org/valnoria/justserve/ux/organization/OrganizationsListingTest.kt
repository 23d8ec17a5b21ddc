/*
 * Robolectric tests of the organizations tab against the stub server. They cover a location search
 * and its keyword narrowing down to an empty state, loading the server's next page while the list
 * scrolls, and searching again after a sort or radius choice. Each test signs in at the tab, sends
 * SearchTerms through searchFor, and then waits for the list to match. Lists are filtered to known
 * names, so other rows do not affect the checks. The paging test writes an enlarged seed and hands
 * it to the rule before the app starts, so the first search already reads that seed.
 */
package org.valnoria.justserve.ux.organization

import android.view.View
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.valnoria.justserve.AppWithServer
import org.valnoria.justserve.R
import org.valnoria.justserve.itemTexts
import org.valnoria.justserve.itemView
import org.valnoria.justserve.model.data.search.SearchMode
import org.valnoria.justserve.model.data.search.SearchTerms
import org.valnoria.justserve.screen
import org.valnoria.justserve.searchFor
import org.valnoria.justserve.signedInAt
import org.valnoria.justserve.stub.StubServer
import org.valnoria.justserve.texts
import org.valnoria.justserve.waitFor

@RunWith(RobolectricTestRunner::class)
class OrganizationsListingTest {

    @get:Rule
    val running = AppWithServer()

    @Test
    fun theOrganizationsTabListsTheServersSearchNarrowedByKeywordsWithAnEmptyStateForNone() {
        val main = signedInAt(R.id.organizations_nav)
        val screen = screen(main)!!
        val list = screen.findViewById<RecyclerView>(R.id.organizationsRecyclerView)!!
        val emptyState = screen.findViewById<View>(R.id.emptyStateView)!!
        // The filter keeps only the two known names, in the list's order, so the checks below
        // cover both which organizations show and how they are sorted. The lambda reads the list
        // again on every call.
        val names = { texts(list).filter { it in listOf("Canyon Literacy Project", "Volunteer Center of the Valley") } }

        val request = searchFor(main, SearchTerms(location = "Provo, UT"))
        // searchFor returns the intent it sent, and its search mode extra shows that the search
        // was made for organizations.
        assertEquals(SearchMode.ORGANIZATIONS, request.getSerializableExtra("searchMode"))
        // The wait holds out for exactly two names, so the assertion does not run on a list that
        // is only partly filled.
        assertEquals(listOf("Canyon Literacy Project", "Volunteer Center of the Valley"), waitFor { names().takeIf { it.size == 2 } })
        // single fails unless exactly one text on the screen is a result count.
        assertEquals("2 results", texts(screen).single { it.endsWith(" results") })

        searchFor(main, SearchTerms(keywords = "reading", location = "Provo, UT"))
        assertEquals(listOf("Canyon Literacy Project"), waitFor { names().takeIf { it.size == 1 } })

        searchFor(main, SearchTerms(keywords = "pantry", location = "Provo, UT"))
        // Both conditions must hold at once: the empty state is shown and the adapter has no
        // items.
        assertEquals(true, waitFor { emptyState.isShown && list.adapter?.itemCount == 0 })
        // The filter collects the count text and every text of the empty state, in screen order,
        // so this pins the zero count, the empty-state wording and its order.
        assertEquals(listOf("0 results", "Find an organization", "Search for organizations near you.", "Search nearby"),
            texts(screen).filter { it.endsWith(" results") || it in texts(emptyState) })
    }

    @Test
    fun theListLoadsTheServersNextPageAsItScrollsToItsEnd() {
        // 95 more organizations in Provo: two pages of the list's 90.
        val seed = Json.parseToJsonElement(StubServer.DEFAULT_SEED.toFile().readText()).jsonObject
        // Each new entry copies every field of o-03, so they share its location and match the
        // Provo search.
        val model = seed.getValue("organizations").jsonArray.first { it.jsonObject["id"]?.jsonPrimitive?.content == "o-03" }.jsonObject
        // Each copy overrides only its id and name; for n = 7 this gives "o-107" and "Provo
        // Helpers 07". Those names sort before "Volunteer…", which pushes that seeded organization
        // past the first page.
        val more = (1..95).map { n -> JsonObject(model + mapOf("id" to JsonPrimitive("o-1%02d".format(n)), "name" to JsonPrimitive("Provo Helpers %02d".format(n)))) }
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit() }
        // The seed's other sections are kept, and only the organizations array grows, by 95
        // entries.
        file.writeText(JsonObject(seed + ("organizations" to JsonArray(seed.getValue("organizations").jsonArray + more))).toString())
        // serve is called before signedInAt, so the app's first search already reaches the
        // enlarged seed.
        running.serve(file.toPath())

        val main = signedInAt(R.id.organizations_nav)
        searchFor(main, SearchTerms(location = "Provo, UT"))
        val screen = screen(main)!!
        // The 95 new entries plus the 2 Provo organizations give 97. The filter skips the "0
        // results" text that can show before the response arrives.
        assertEquals("97 results", waitFor { texts(screen).firstOrNull { it.endsWith(" results") && it != "0 results" } })
        // The last one, sorted by name, comes on the second page.
        itemView(screen.findViewById(R.id.organizationsRecyclerView)!!, "Volunteer Center of the Valley")
    }

    @Test
    fun theSortAndRadiusChoicesSearchTheServerAgain() {
        val main = signedInAt(R.id.organizations_nav)
        searchFor(main, SearchTerms(location = "Provo, UT"))
        val screen = screen(main)!!
        val list = screen.findViewById<RecyclerView>(R.id.organizationsRecyclerView)!!
        // Wasatch Food Pantry is included in the filter so that the radius change can bring it in.
        val names = { itemTexts(list).filter { it in listOf("Canyon Literacy Project", "Volunteer Center of the Valley", "Wasatch Food Pantry") } }
        assertEquals(listOf("Canyon Literacy Project", "Volunteer Center of the Valley"), waitFor { names().takeIf { it.size == 2 } })

        /** Picks the item titled [title] of the menu that [button] pops up. */
        fun choose(button: Int, title: String) {
            screen.findViewById<View>(button)!!.performClick()
            // items lists a popup's entries by index, because each menu is read twice.
            val items = { menu: PopupMenu -> (0 until menu.menu.size()).map { menu.menu.getItem(it) } }
            // A popup is accepted only when it holds the wanted title, so a popup left over from
            // an earlier choice is not used.
            val menu = waitFor { ShadowPopupMenu.getLatestPopupMenu()?.takeIf { menu -> items(menu).any { it.title == title } } }!!
            // The shadow's listener is called directly with the item, as a tap on that item would.
            shadowOf(menu).onMenuItemClickListener.onMenuItemClick(items(menu).first { it.title == title })
        }
        choose(R.id.sortByButton, main.getString(R.string.sort_by_alphabetical_reverse))
        assertEquals(listOf("Volunteer Center of the Valley", "Canyon Literacy Project"),
            waitFor { names().takeIf { it.size == 2 && it[0] == "Volunteer Center of the Valley" } })

        // Widening the radius to 100 mi brings in Wasatch Food Pantry and raises the count to 5
        // results.
        choose(R.id.radiusButton, "100 mi")
        assertEquals("Wasatch Food Pantry", waitFor { names().firstOrNull { it == "Wasatch Food Pantry" } })
        assertEquals("5 results", texts(screen).single { it.endsWith(" results") })
    }
}
