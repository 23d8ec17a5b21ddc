/*
 * Robolectric test of signing out from the profile menu. It settles the user sync worker and the
 * stored user row first, then signs out and checks four effects: stored tokens and the
 * UserPersonalSettings table are cleared, no sync work stays enqueued, the menu item offers
 * sign-in, and both that item and a fresh app start lead to AuthActivity. The private helpers read
 * the database file and the unique work's state directly.
 */
package org.valnoria.justserve.ux.profile

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import androidx.work.WorkInfo
import androidx.work.WorkManager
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
import org.valnoria.justserve.idleFor
import org.valnoria.justserve.launch
import org.valnoria.justserve.shownDestination
import org.valnoria.justserve.signIn
import org.valnoria.justserve.startApp
import org.valnoria.justserve.storedTokens
import org.valnoria.justserve.ux.auth.AuthActivity
import org.valnoria.justserve.waitFor
import org.valnoria.justserve.waitForStartedActivity

/** Signing out from the Profile menu. */
@RunWith(RobolectricTestRunner::class)
class SignOutTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @get:Rule
    val host = AppWithServer()

    /**
     * Counts the rows of the UserPersonalSettings table in main.db, opened read-only; use closes
     * the database after the count.
     */
    private fun userRows() = SQLiteDatabase.openDatabase(app.getDatabasePath("main.db").path, null, SQLiteDatabase.OPEN_READONLY).use {
        DatabaseUtils.queryNumEntries(it, "UserPersonalSettings")
    }

    /**
     * Blocks until WorkManager returns the states of the unique work named SyncUserWorker.
     */
    private fun userSync() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("SyncUserWorker").get()

    @Test
    fun signingOutCancelsTheWorkersClearsTheUsersDataAndOffersSignInAgain() {
        val main = launch(signIn()!!).get()
        // The user sync that sign-in starts has run once (its next run is hours away), so none writes after the sign-out.
        waitFor { userSync().any { it.state == WorkInfo.State.ENQUEUED && it.nextScheduleTimeMillis > System.currentTimeMillis() + 60_000 } }
        main.findViewById<android.view.View>(R.id.profile_nav)!!.performClick()
        waitFor { shownDestination(main, R.id.navHostFragmentContainer) == R.id.profileFragment }
        // The profile reads the user from the server and stores it; that write lands before the sign-out.
        waitFor { host.server.served.any { it.startsWith("GET /v1/user/") } }
        // The extra 500 ms lets the stored user be written before the row count is checked.
        idleFor(500)
        // The item is awaited until its title reads sign out, which shows that the menu reflects
        // the signed-in state.
        val menuItem = waitFor { shadowOf(main).optionsMenu?.findItem(R.id.menu_item_sign_in_out)?.takeIf { it.title == app.getString(R.string.sign_out) } }!!
        assertEquals(1L, userRows())

        shadowOf(main).clickMenuItem(R.id.menu_item_sign_in_out)

        assertEquals(app.getString(R.string.sign_in), waitFor { menuItem.title?.toString()?.takeIf { it == app.getString(R.string.sign_in) } })
        // Tokens and the user row are both awaited, since the sign-out may clear them after the
        // menu title changes.
        assertTrue(waitFor { storedTokens().isEmpty() && userRows() == 0L } == true)
        assertTrue(userSync().none { it.state == WorkInfo.State.ENQUEUED })
        // After sign-out the same menu item starts AuthActivity, and a new app start also routes
        // there.
        shadowOf(main).clickMenuItem(R.id.menu_item_sign_in_out)
        assertEquals(AuthActivity::class.java.name, waitForStartedActivity(main)?.component?.className)
        assertEquals(AuthActivity::class.java.name, startApp()?.component?.className)
    }
}
