/*
 * Drives the project search filters sheet and checks every filtered result against what the server
 * itself returns for the same search. serverTitles posts a raw search body straight to the
 * server's search endpoint, so the expected list comes from the server and not from app code. The
 * tests cover one option filter with its filter count, and the jump to the interests page of the
 * edit-filters screen. They also cover the sign-in message when signed out, and the profile
 * interests filter, which first needs the user's interests stored in the local database.
 */
package org.valnoria.justserve.ux.project.search.filters

import android.app.Activity
import android.content.Intent
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertFalse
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
import org.valnoria.justserve.model.data.search.SearchTerms
import org.valnoria.justserve.navFragment
import org.valnoria.justserve.openProjectsList
import org.valnoria.justserve.screenTexts
import org.valnoria.justserve.searchFor
import org.valnoria.justserve.tapLikeAFinger
import org.valnoria.justserve.texts
import org.valnoria.justserve.ui.widget.list.ToggleListItem
import org.valnoria.justserve.ux.MainActivity
import org.valnoria.justserve.ux.project.ProjectSearchResultPagingDataAdapter
import org.valnoria.justserve.waitFor

@RunWith(RobolectricTestRunner::class)
class ProjectSearchFiltersTest {

    @get:Rule
    val host = AppWithServer()

    /**
     * The cast makes a change of adapter type fail here with a ClassCastException.
     */
    private fun adapter(main: Activity) = main.findViewById<RecyclerView>(R.id.projectsRecyclerView)!!.adapter as ProjectSearchResultPagingDataAdapter

    /**
     * items holds only the loaded entries, without placeholders, so titles is empty until the
     * first page arrives.
     */
    private fun titles(main: Activity) = adapter(main).snapshot().items.map { it.title }

    /** The filters sheet that [main]'s filters button opens, once its view is up. */
    private fun openSheet(main: Activity): ProjectSearchFiltersBottomSheetFragment {
        main.findViewById<View>(R.id.filtersButton)!!.performClick()
        // The sheet is found through navigation, so the wait polls until navFragment returns it.
        return waitFor { navFragment<ProjectSearchFiltersBottomSheetFragment>(main) }!!
    }

    /** The titles the server itself finds for a search [request] (JSON members). */
    private fun serverTitles(request: String): List<String> {
        // host.url is joined with a relative path, so it must end in a slash.
        val connection = URL(host.url + "v1/projects/search").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        // request is placed inside braces, followed by a size of 100. It must therefore be JSON
        // members without braces: "\"a\":1" becomes {"a":1,"size":100}.
        connection.outputStream.use { it.write("{$request,\"size\":100}".toByteArray()) }
        val reply = Json.parseToJsonElement(connection.inputStream.readBytes().decodeToString()).jsonObject
        // A reply without projects, or a project without a title, fails here through !!.
        return reply["projects"]!!.jsonArray.map { it.jsonObject["title"]!!.jsonPrimitive.content }
    }

    @Test
    fun aFilterChosenInTheSheetNarrowsTheListToTheServersFilteredResults() {
        val main = openProjectsList(SearchTerms(location = "Provo, UT"))
        assertTrue(waitFor { titles(main).isNotEmpty() } == true)
        val all = titles(main)

        val sheet = openSheet(main)
        // Taps go to the dialog window's decor view, because the sheet lives in its own window and
        // not in main's.
        val sheetView = sheet.requireDialog().window!!.decorView
        assertTrue(clickText(sheetView, main.getString(R.string.wheelchair_accessible)))
        // The sheet's Search action, tapped where it shows in the sheet's window.
        tapLikeAFinger(sheetView, sheetView.findViewById(R.id.menu_item_search)!!)

        // The body repeats the app's search for this screen: the location, a radius of 25 in
        // miles, and the one chosen option.
        val expected = serverTitles("\"location\":\"Provo, UT\",\"searchRadius\":25,\"distanceUnits\":\"MILES\",\"projectOptions\":{\"wheelchairAccessible\":true}")
        // The filter must drop some results but not all of them; otherwise the next check could
        // not tell filtered from unfiltered.
        assertTrue(expected.isNotEmpty() && expected.size < all.size)
        // The lists must be equal, order included, so the list shows the server's filtered results
        // in the server's order.
        assertTrue(waitFor { titles(main) == expected } == true)
        // With one active filter, the plural is looked up with quantity 1 and 1 as its format
        // argument.
        assertTrue(waitFor { screenTexts(main).contains(main.resources.getQuantityString(R.plurals.filters_count, 1, 1)) } == true)

        // The sheet's Edit on the service interests opens the interests page of the edit-filters screen.
        val again = openSheet(main)
        val interests = again.requireView().findViewById<View>(R.id.serviceInterestsToggle)!!
        assertTrue(clickText(interests, main.getString(R.string.edit)))
        val name = ProjectEditUserFiltersActivity::class.java.name
        // generateSequence stops at the first null, so each poll drains the queue of started
        // intents and keeps the one aimed at the edit-filters activity.
        val page = waitFor { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == name } }!!
        // The intent is launched by hand because Robolectric records started activities without
        // creating them.
        val edit = launch(page).get()
        // The interests page, with the server's twelve interest options to choose from.
        assertTrue(screenTexts(edit).contains(main.getString(R.string.settings_service_interests)))
        assertTrue(waitFor { edit.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount == 12 } == true)
    }

    @Test
    fun signedOutTheProfileInterestsCannotBeUsed() {
        // MainActivity is launched directly, without signIn, so the app is signed out.
        val main = launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).get()
        searchFor(main, SearchTerms(location = "Provo, UT"))
        assertTrue(waitFor { titles(main).isNotEmpty() } == true)

        val sheet = openSheet(main)
        val interests = sheet.requireView().findViewById<ToggleListItem>(R.id.serviceInterestsToggle)!!
        assertTrue(clickText(interests, main.getString(R.string.settings_service_interests)))

        val message = main.getString(R.string.sign_in_use_profile_message)
        // The message is looked for in the sheet's own window, where it shows instead of in
        // main's.
        assertTrue(waitFor { texts(sheet.requireDialog().window!!.decorView).contains(message) } == true)
        // After the refusal the toggle stays unchecked.
        assertFalse(interests.itemChecked)
    }

    @Test
    fun theProfileInterestsToggleFiltersByTheUsersStoredInterests() {
        val main = openProjectsList(SearchTerms(location = "Provo, UT"))
        assertTrue(waitFor { titles(main).isNotEmpty() } == true)
        // The user's interests are stored once the sign-in's sync has run.
        val database = main.getDatabasePath("main.db").path
        // Each poll opens a new read-only connection, which use closes. The sync counts as done
        // once UserInterest holds three rows.
        assertTrue(waitFor { SQLiteDatabase.openDatabase(database, null, SQLiteDatabase.OPEN_READONLY).use { DatabaseUtils.queryNumEntries(it, "UserInterest") == 3L } } == true)

        val sheet = openSheet(main)
        idleFor(3_000) // the sheet reads the user's stored interests as it opens, off the main thread
        assertTrue(clickText(sheet.requireView().findViewById<View>(R.id.serviceInterestsToggle)!!, main.getString(R.string.settings_service_interests)))
        // Here the search action runs through the toolbar menu directly, unlike the tap used in
        // the first test.
        sheet.requireView().findViewById<Toolbar>(R.id.searchToolbar)!!.menu.performIdentifierAction(R.id.menu_item_search, 0)

        // The interest ids match the three rows awaited above.
        val expected = serverTitles("\"location\":\"Provo, UT\",\"searchRadius\":25,\"distanceUnits\":\"MILES\",\"interestIds\":[\"int-hunger\",\"int-environment\",\"int-refugees\"]")
        // The interests go in the order the app stores them, which the relevance order may follow.
        assertTrue(waitFor { titles(main).sorted() == expected.sorted() } == true)
    }
}
