/*
 * Checks SyncUserWorker against the stub server. Sign-in schedules the periodic sync and three
 * caching works; the first test waits for those, deletes what they and sign-in put into Room, and
 * runs the sync worker directly to see it restore the user's settings and enqueue the caching
 * works again, which refill favorites and volunteered events from the seed. The second test takes
 * the worker through being signed out, a base URL the server does not serve, and being offline,
 * each of which must end in retry.
 */
package org.valnoria.justserve.work.user

import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.valnoria.justserve.appWorker
import org.valnoria.justserve.finishedUniqueWork
import org.valnoria.justserve.mainDbColumn
import org.valnoria.justserve.pointAppAt
import org.valnoria.justserve.run
import org.valnoria.justserve.setOnline
import org.valnoria.justserve.signIn
import org.valnoria.justserve.startManifestProviders
import org.valnoria.justserve.withServer
import org.valnoria.justserve.work.project.CacheFavoriteOrganizationsWorker
import org.valnoria.justserve.work.project.CacheFavoriteProjectsWorker
import org.valnoria.justserve.work.project.CacheUpcomingProjectsWorker

/** The user sync after sign-in and the caching workers it starts. */
@RunWith(RobolectricTestRunner::class)
class SyncUserWorkerTest {

    /**
     * The unique works that both sign-in and a sync run enqueue to fill Room.
     */
    private val cachingWork = listOf(
        CacheFavoriteProjectsWorker.UNIQUE_ONE_TIME_WORK_NAME,
        CacheUpcomingProjectsWorker.UNIQUE_ONE_TIME_WORK_NAME,
        CacheFavoriteOrganizationsWorker.UNIQUE_ONE_TIME_WORK_NAME,
    )

    @Before
    fun startTheApp() = startManifestProviders()

    @Test
    fun theSyncStoresTheServersUserAndItsCachingWorkersFillRoom() = withServer {
        signIn()
        val periodicSync = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork(SyncUserWorker.UNIQUE_WORK_NAME)
        // Periodic work stays ENQUEUED between its runs; single() also asserts that sign-in
        // scheduled exactly one.
        assertEquals(WorkInfo.State.ENQUEUED, periodicSync.get().single().state)
        // Waiting for sign-in's caching first keeps a late caching run from refilling the tables
        // after the deletes below and hiding a sync that stored nothing.
        cachingWork.forEach { finishedUniqueWork(it) }
        // What sign-in stored goes, so only the sync can bring it back.
        for (table in listOf("UserPersonalSettings", "FavoriteProject", "FavoriteOrganization", "ProjectEvent", "Project")) {
            mainDbColumn("DELETE FROM $table")
        }

        // Run directly rather than waiting for the periodic schedule.
        assertEquals(ListenableWorker.Result.success(), appWorker<SyncUserWorker>().run())

        assertEquals(listOf("Alex"), mainDbColumn("SELECT firstName FROM UserPersonalSettings"))
        // The work name is the assertion message, so a failure names the caching work that did not
        // succeed.
        cachingWork.forEach { assertEquals(it, WorkInfo.State.SUCCEEDED, finishedUniqueWork(it)) }
        // ORDER BY 1 sorts on the first selected column, so the comparison does not depend on
        // insert order.
        assertEquals(listOf("p-002", "p-009", "p-023"), mainDbColumn("SELECT projectId FROM FavoriteProject ORDER BY 1"))
        assertEquals(listOf("o-01", "o-05"), mainDbColumn("SELECT organizationId FROM FavoriteOrganization ORDER BY 1"))
        assertEquals(listOf("p-001-e1", "p-005-e1", "p-011-e1", "p-014-e1", "p-033-e1"),
            mainDbColumn("SELECT eventId FROM ProjectEvent WHERE isVolunteered = 1 ORDER BY 1"))
    }

    @Test
    fun theSyncRetriesSignedOutOfflineAndWhenTheServerFails() = withServer { url ->
        assertEquals(ListenableWorker.Result.retry(), appWorker<SyncUserWorker>().run())

        signIn()
        // Under this base URL every path gains a leading "missing" segment, so the stub server
        // matches no route and answers 404.
        pointAppAt(url + "missing/")
        assertEquals(ListenableWorker.Result.retry(), appWorker<SyncUserWorker>().run())

        pointAppAt(url)
        // The URL is restored first so that being offline is the only cause of this retry.
        setOnline(false)
        assertEquals(ListenableWorker.Result.retry(), appWorker<SyncUserWorker>().run())
    }
}
