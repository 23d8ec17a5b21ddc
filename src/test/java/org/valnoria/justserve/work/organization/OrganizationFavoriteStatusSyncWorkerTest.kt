/*
 * Shows that organization favorites changed offline stay marked dirty in the main database until
 * OrganizationFavoriteStatusSyncWorker pushes them. The caching work started by sign-in must
 * finish first. The repository is taken from a worker instance so the changes go through the app's
 * own code. Clearing the table and rerunning the cache worker then proves the server holds the
 * pushed list.
 */
package org.valnoria.justserve.work.organization

import androidx.work.ListenableWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.justserve.appWorker
import org.valnoria.justserve.finishedUniqueWork
import org.valnoria.justserve.injected
import org.valnoria.justserve.mainDbColumn
import org.valnoria.justserve.model.repository.OrganizationsRepository
import org.valnoria.justserve.run
import org.valnoria.justserve.setOnline
import org.valnoria.justserve.signIn
import org.valnoria.justserve.startManifestProviders
import org.valnoria.justserve.withServer
import org.valnoria.justserve.work.project.CacheFavoriteOrganizationsWorker

/** Organization favorites changed off line, pushed by the sync worker once on line. */
@RunWith(RobolectricTestRunner::class)
class OrganizationFavoriteStatusSyncWorkerTest {

    @Before
    fun startTheApp() = startManifestProviders()

    @Test
    fun favoritesChangedOfflineAreDirtyUntilTheSyncPushesThem() = withServer {
        signIn()
        finishedUniqueWork(CacheFavoriteOrganizationsWorker.UNIQUE_ONE_TIME_WORK_NAME) // its save would drop later changes
        // injected reads the worker's organizationsRepository field, the same repository the sync
        // uses.
        val organizations = injected<OrganizationsRepository>(appWorker<OrganizationFavoriteStatusSyncWorker>(), "organizationsRepository")

        setOnline(false)
        runBlocking {
            // Empty strings fill the call's other two arguments.
            organizations.favoriteOrganization("o-03", "", "")
            organizations.unfavoriteOrganization("o-01")
        }
        // Both the added and the removed favorite are dirty, listed in id order by ORDER BY 1.
        assertEquals(listOf("o-01", "o-03"), mainDbColumn("SELECT organizationId FROM FavoriteOrganization WHERE isDirty = 1 ORDER BY 1"))
        // Offline, the sync asks to retry and leaves the rows dirty.
        assertEquals(ListenableWorker.Result.retry(), appWorker<OrganizationFavoriteStatusSyncWorker>().run())

        setOnline(true)
        assertEquals(ListenableWorker.Result.success(), appWorker<OrganizationFavoriteStatusSyncWorker>().run())
        assertEquals(emptyList<String>(), mainDbColumn("SELECT organizationId FROM FavoriteOrganization WHERE isDirty = 1"))

        // The server has them: caching the user's favorites brings back its list.
        mainDbColumn("DELETE FROM FavoriteOrganization")
        appWorker<CacheFavoriteOrganizationsWorker>().run()
        // The server's list has o-03 added and o-01 gone. o-05 was already a favorite and was not
        // changed here.
        assertEquals(listOf("o-03", "o-05"), mainDbColumn("SELECT organizationId FROM FavoriteOrganization ORDER BY 1"))
    }

    @Test
    fun theSyncGivesUpAfterFiveAttempts() {
        // A fifth attempt fails at once, with no server or sign-in set up.
        assertEquals(ListenableWorker.Result.failure(), appWorker<OrganizationFavoriteStatusSyncWorker>(runAttemptCount = 5).run())
    }
}
