/*
 * Tests the developer settings list on the profile tab and the screens it opens, with the test
 * server as the backend. Developer mode lives in a preferences data source reached through a Hilt
 * entry point. Opening the profile runs a check that turns developer mode off, so most tests set
 * it back on after openProfile, and again whenever the profile restarts. row scrolls the settings
 * list one position at a time to find a label. The tests then check preferences, DataStore files,
 * toasts, served requests and started activities.
 */
package org.valnoria.justserve.ux.dev

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import java.io.File
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.valnoria.justserve.AppWithServer
import org.valnoria.justserve.R
import org.valnoria.justserve.idleFor
import org.valnoria.justserve.launch
import org.valnoria.justserve.letTimePass
import org.valnoria.justserve.screenTexts
import org.valnoria.justserve.signIn
import org.valnoria.justserve.startApp
import org.valnoria.justserve.startup.DevModeInitializer
import org.valnoria.justserve.texts
import org.valnoria.justserve.ux.startup.StartupActivity
import org.valnoria.justserve.waitFor
import org.valnoria.justserve.waitForStartedActivity

/**
 * The developer settings sit behind the developer-mode check, which needs another app that is not here: each test
 * begins behind it by setting the preference that the check would set.
 */
@RunWith(RobolectricTestRunner::class)
class DevSettingsTest {

    @get:Rule
    val host = AppWithServer()
    private val server get() = host.server
    /**
     * This is the app's own developer preferences data source, taken from DevModeInitializer's
     * Hilt entry point on each read.
     */
    private val devPreferences
        get() = EntryPoints.get(RuntimeEnvironment.getApplication(), DevModeInitializer.DevModeInitializerInjector::class.java)
            .getDevPreferencesDataSource()

    /** Signs in, starts the app and opens the profile tab, whose start runs the developer-mode check. */
    private fun openProfile(): Activity {
        signIn()
        val main = launch(startApp()!!).get()
        // Selecting the item switches to the profile tab as a tap would. The 500 ms of idling lets
        // the tab's start and the check run.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.profile_nav
        idleFor(500)
        return main
    }

    /** The settings row that shows [label], scrolled into view. */
    private fun row(activity: Activity, label: String): View? = waitFor {
        // Rows are recycled, so each position is scrolled to and laid out before its view holder
        // can be looked up. The first row whose texts include label is returned.
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { position ->
            list.scrollToPosition(position)
            // Idling the main looper applies the scroll and the layout.
            shadowOf(Looper.getMainLooper()).idle()
            list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { label in texts(it) }
        }
    }

    @Test
    fun theCheckTurnsDeveloperModeOffWithoutTheDevApp() {
        // Developer mode is set before the profile opens, so the check finds it on and switches it
        // off.
        runBlocking { devPreferences.setDevMode(true) }

        val main = openProfile()

        assertTrue(waitFor { runBlocking { !devPreferences.developerModeFlow.first() } } == true)
        // The list's removal animation ends as time passes on the main looper's clock.
        assertTrue(waitFor { letTimePass(500); "Developer settings" !in screenTexts(main) } == true)
    }

    @Test
    fun developerSettingsDoTheirWork() {
        val main = openProfile()
        // Developer mode is turned on after the profile's check has run, so the developer rows
        // appear.
        runBlocking { devPreferences.setDevMode(true) }

        row(main, "WorkManager minimum interval")!!.performClick()
        // The row switches a stored flag, which the test reads back.
        assertTrue(waitFor { runBlocking { devPreferences.forceWorkManagerMinIntervalFlow.first() } } == true)

        row(main, "Update remote config")!!.performClick()
        // A remote config fetch ends with a toast that begins with its fetch status.
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("Last Fetch Status:") } == true)

        row(main, "Force new upcoming events")!!.performClick()
        row(main, "Clear last upcoming events check")!!.performClick()
        val internal = File(RuntimeEnvironment.getApplication().filesDir, "datastore/internal.preferences_pb")
        // Both keys show up in the internal preferences file when it is read as text, because the
        // protobuf stores key names as plain UTF-8 bytes.
        assertTrue(waitFor { internal.readText().let { "hasNewUpcomingProjects" in it && "lastUpcomingProjectCheckTime" in it } } == true)

        row(main, "Expire the access token now")!!.performClick()
        idleFor(300)
        // Back on the profile, its user call refreshes the token first.
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!
        // Switching to favorites and back starts the profile tab again.
        tabs.selectedItemId = R.id.favorites_nav
        idleFor(300)
        tabs.selectedItemId = R.id.profile_nav
        // The served request list is the failure message if no POST to the token path ever
        // arrives.
        assertNotNull(server.served.toString(), waitFor { server.served.firstOrNull { it.startsWith("POST /v1/user/token/") } })
        idleFor(300)
        runBlocking { devPreferences.setDevMode(true) } // the profile's start ran the check again

        row(main, "Network environment")!!.performClick()
        val picker = waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }!!
        // The second item of the environment picker stores STAGE and restarts the app at
        // StartupActivity.
        shadowOf(picker.listView).performItemClick(1)
        assertEquals(StartupActivity::class.java.name, waitForStartedActivity(main)?.component?.className)
        assertEquals("STAGE", runBlocking { devPreferences.networkEnvironmentFlow.first().name })
        // After the switch the menu offers sign in, so the session did not carry over to the new
        // environment.
        assertEquals("Sign in", shadowOf(main).optionsMenu.findItem(R.id.menu_item_sign_in_out).title)
    }

    @Test
    fun remoteConfigValuesScreenListsTheValuesInUse() {
        val values = openFromDeveloperSettings("Remote config values")
        // The values screen lists apiBaseUrl together with the test server's URL, which is the
        // value in use.
        assertTrue(waitFor { screenTexts(values).any { "apiBaseUrl" in it && host.url in it } } == true)
    }

    @Test
    fun workManagerMonitorListsTheAppsWorkWithItsStates() {
        val monitor = openFromDeveloperSettings("WorkManager monitor")
        // A row must name SyncUserWorker together with the name of any WorkInfo state.
        assertTrue(waitFor { screenTexts(monitor).any { text -> "SyncUserWorker" in text && WorkInfo.State.values().any { it.name in text } } } == true)
    }

    /** Opens the screen of the developer settings row [label], behind the check. */
    private fun openFromDeveloperSettings(label: String): Activity {
        val main = openProfile()
        runBlocking { devPreferences.setDevMode(true) }
        row(main, label)!!.performClick()
        // The row starts an activity, and launching that same intent gives the screen to inspect.
        return launch(waitForStartedActivity(main)!!).get()
    }
}
