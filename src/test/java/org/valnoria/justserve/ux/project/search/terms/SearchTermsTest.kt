/*
 * Drives the search terms screen the way a user would, through Robolectric and a test server that
 * supplies the suggestions and search results. openSearchTerms taps the main screen's search bar,
 * takes the for-result request this starts and launches it. Each test then types into the location
 * and keywords fields and waits for suggestions. finish searches from the keyboard and feeds the
 * screen's result back to the main screen, so the list, search bar and summary there can be
 * checked. The first test also reopens the screen to show the chosen location come back as a
 * recent search.
 */
package org.valnoria.justserve.ux.project.search.terms

import android.app.Activity
import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.valnoria.justserve.AppWithServer
import org.valnoria.justserve.R
import org.valnoria.justserve.clickText
import org.valnoria.justserve.idleFor
import org.valnoria.justserve.launch
import org.valnoria.justserve.letTimePass
import org.valnoria.justserve.model.data.search.SearchTerms
import org.valnoria.justserve.screenTexts
import org.valnoria.justserve.signIn
import org.valnoria.justserve.startApp
import org.valnoria.justserve.ux.project.ProjectSearchResultPagingDataAdapter
import org.valnoria.justserve.waitFor

@RunWith(RobolectricTestRunner::class)
class SearchTermsTest {

    @get:Rule
    val host = AppWithServer()

    /**
     * Finds the search widget with id [search] on the terms screen, then its inner searchEditText.
     * Both lookups use !!, so a missing view fails the test at once.
     */
    private fun field(terms: Activity, search: Int) = terms.findViewById<View>(search)!!.findViewById<EditText>(R.id.searchEditText)!!

    /** Opens the search terms screen from [main]'s search bar; returns its request and the screen. */
    private fun openSearchTerms(main: Activity): Pair<org.robolectric.shadows.ShadowActivity.IntentForResult, Activity> {
        main.findViewById<View>(R.id.searchTermsBar)!!.performClick()
        // The click records the request it started. Launching that request's own intent gives the
        // terms screen the same extras the main screen sent.
        val request = shadowOf(main).nextStartedActivityForResult
        return request to launch(request.intent).get()
    }

    /** Searches from the keywords field's keyboard action; returns the terms handed back, after handing them to [main]. */
    private fun finish(main: Activity, request: org.robolectric.shadows.ShadowActivity.IntentForResult, terms: Activity): SearchTerms? {
        field(terms, R.id.keywordsSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The screen's result code and intent are read only once it is finishing. Before that they
        // may not be set yet.
        waitFor { terms.isFinishing }
        // Passing the original request intent lets the main screen match the result to the request
        // it made.
        shadowOf(main).receiveResult(request.intent, shadowOf(terms).resultCode, shadowOf(terms).resultIntent)
        // Returns null when the screen set no result intent, so the equality check in the caller
        // would then fail.
        return shadowOf(terms).resultIntent?.getParcelableExtra(SearchTermsActivity.RESULT_SEARCH_TERMS, SearchTerms::class.java)
    }

    @Test
    fun termsChosenFromTheServersSuggestionsFilterTheListAndAreKeptAsRecentSearches() {
        signIn()
        val main = launch(startApp()!!).get()
        val (request, terms) = openSearchTerms(main)

        field(terms, R.id.locationSearch).setText("Pro")
        // Lets 600 ms pass after typing, before the suggestion is looked for.
        letTimePass(600)
        // clickText is retried until the suggestion row exists. The assertion needs exactly true,
        // so a null result from a timeout fails.
        assertTrue(waitFor { clickText(terms, "Provo, UT") } == true)
        field(terms, R.id.keywordsSearch).apply { requestFocus(); setText("mural") }
        // The keywords field gets 1600 ms before its suggestion is looked for, longer than the
        // location field.
        letTimePass(1600)
        assertTrue(waitFor { clickText(terms, "Community mural painting") } == true)
        // The result carries the clicked keyword suggestion first and the clicked location second.
        // Those values are then handed to the main screen.
        assertEquals(SearchTerms("Community mural painting", "Provo, UT"), finish(main, request, terms))

        val adapter = main.findViewById<RecyclerView>(R.id.projectsRecyclerView)!!.adapter as ProjectSearchResultPagingDataAdapter
        assertTrue(waitFor { adapter.snapshot().items.isNotEmpty() } == true)
        // Every loaded row must be a keyword match, so the search results were filtered by the
        // chosen terms.
        assertTrue(adapter.snapshot().items.all { it.title.contains("mural") })
        val bar = screenTexts(main).joinToString()
        assertTrue(bar.contains("Community mural painting") && bar.contains("Provo, UT"))
        val summary = main.findViewById<TextView>(R.id.searchSummaryLabel)!!.text as Spanned
        // Looks only at the first "Provo, UT".length characters, so the location must lead the
        // summary and carry exactly one colour span. single() fails on zero or several.
        val location = summary.getSpans(0, "Provo, UT".length, ForegroundColorSpan::class.java).single()
        // An alpha above 0x80 means the location's colour is more than half opaque.
        assertTrue(Color.alpha(location.foregroundColor) > 0x80)

        val (_, again) = openSearchTerms(main)
        // Typing only a lower-case prefix must still bring back the earlier location.
        field(again, R.id.locationSearch).setText("pro")
        letTimePass(600)
        // Both the location and the "recent" label must appear, showing that the suggestion comes
        // from recent searches.
        assertTrue(waitFor { screenTexts(again).containsAll(listOf("Provo, UT", RuntimeEnvironment.getApplication().getString(R.string.recent))) } == true)
        // The server's same suggestion merges into the recent one.
        idleFor(500)
        // After the extra idle time the server's answer has arrived, so a single row shows the two
        // were merged, not listed twice.
        assertEquals(1, screenTexts(again).count { it == "Provo, UT" })
    }

    @Test
    fun aSearchNeedsALocationAndATypedLocationTakesTheSuggestionsSpelling() {
        signIn()
        val main = launch(startApp()!!).get()
        val (request, terms) = openSearchTerms(main)

        field(terms, R.id.keywordsSearch).apply { requestFocus(); setText("garden") }
        letTimePass(600)
        // Searching with keywords but no location must show the message and leave the screen open.
        field(terms, R.id.keywordsSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val message = RuntimeEnvironment.getApplication().getString(R.string.location_required_to_search_message)
        assertTrue(waitFor { screenTexts(terms).contains(message) } == true)
        assertTrue(!terms.isFinishing)

        // The location is typed in lower case. The result below must carry the suggestion's
        // capitalised spelling instead.
        field(terms, R.id.locationSearch).apply { requestFocus(); setText("provo, ut") }
        letTimePass(600)
        assertTrue(waitFor { screenTexts(terms).contains("Provo, UT") } == true)
        assertEquals("Provo, UT", finish(main, request, terms)?.location)
    }
}
