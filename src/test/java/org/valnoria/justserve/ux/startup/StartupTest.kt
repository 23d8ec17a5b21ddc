/*
 * Tests StartupActivity's routing. Offline, it goes straight to AuthActivity. Online, it first
 * stores the server's privacy notice and option tables, then sends a signed-out user to sign-in
 * and a signed-in user to the main screen. Each test first starts the manifest's providers.
 * withServer runs its block against the test server. The signed-in test goes on to run a search
 * from the main screen to show that the server's projects fill the list.
 */
package org.valnoria.justserve.ux.startup

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.valnoria.justserve.R
import org.valnoria.justserve.launch
import org.valnoria.justserve.model.data.search.SearchTerms
import org.valnoria.justserve.screenTexts
import org.valnoria.justserve.searchFor
import org.valnoria.justserve.setOnline
import org.valnoria.justserve.signIn
import org.valnoria.justserve.startApp
import org.valnoria.justserve.startManifestProviders
import org.valnoria.justserve.ux.MainActivity
import org.valnoria.justserve.ux.auth.AuthActivity
import org.valnoria.justserve.waitFor
import org.valnoria.justserve.waitForStartedActivity
import org.valnoria.justserve.withServer

@RunWith(RobolectricTestRunner::class)
class StartupTest {

    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startTheApp() = startManifestProviders()

    @Test
    fun offlineStartRoutesAtOnceToSignIn() {
        setOnline(false)

        // setup() takes the activity through create, start and resume, which starts its routing.
        val activity = Robolectric.buildActivity(StartupActivity::class.java).setup().get()

        // The offline route must start the sign-in activity within the 2_000 wait.
        assertEquals(AuthActivity::class.java.name, waitForStartedActivity(activity, 2_000)?.component?.className)
    }

    @Test
    fun onlineStartStoresThePrivacyNoticeAndOptionsThenRoutesASignedOutUserToSignIn() {
        withServer {
            val activity = Robolectric.buildActivity(StartupActivity::class.java).setup().get()
            val next = waitForStartedActivity(activity)

            assertEquals(AuthActivity::class.java.name, next?.component?.className)
            // Joins the text of every file in the DataStore folder, so the check holds whichever
            // file stores the notice. A missing folder gives an empty list, not an error.
            val stored = File(app.filesDir, "datastore").listFiles().orEmpty().joinToString { it.readText() }
            assertTrue(stored.contains("The project organizer will see your name"))
            // Opens the app's main.db read-only. The Language and InterestOption tables must both
            // have rows from the server.
            SQLiteDatabase.openDatabase(app.getDatabasePath("main.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
                assertTrue(DatabaseUtils.queryNumEntries(db, "Language") > 0)
                assertTrue(DatabaseUtils.queryNumEntries(db, "InterestOption") > 0)
            }
        }
    }

    @Test
    fun onlineStartRoutesASignedInUserToTheMainScreenWithTheServersProjects() {
        withServer {
            signIn()

            val next = startApp()
            assertEquals(MainActivity::class.java.name, next?.component?.className)
            val main = launch(next!!).get()
            // The main screen's bottom navigation has five items.
            assertEquals(5, main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.menu.size())

            // The list searches once it has a location: the search terms screen hands one back.
            searchFor(main, SearchTerms(location = "Provo, UT"))
            val list = main.findViewById<RecyclerView>(R.id.projectsRecyclerView)!!
            assertTrue(waitFor { list.adapter?.itemCount?.let { it > 0 } } == true)
            // Some label of the form "N results" must show a count other than zero.
            assertTrue(screenTexts(main).any { it.endsWith(" results") && it != "0 results" })
        }
    }
}
