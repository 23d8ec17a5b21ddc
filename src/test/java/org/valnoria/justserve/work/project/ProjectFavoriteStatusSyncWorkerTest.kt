/*
 * Shows that project favorites changed while the server is unreachable stay dirty in
 * FavoriteProject until ProjectFavoriteStatusSyncWorker pushes them.
 * signedInWithTheServerOutOfReach signs in, waits for the favorites caching so it cannot overwrite
 * later rows, and points the app at a missing path. It then returns the repository from a worker
 * instance. The tests run the worker with different attempt counts and connection states and check
 * its Result and the rows left dirty.
 */
package org.valnoria.justserve.work.project

import androidx.work.ListenableWorker
import androidx.work.WorkManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.valnoria.justserve.appWorker
import org.valnoria.justserve.finishedUniqueWork
import org.valnoria.justserve.injected
import org.valnoria.justserve.mainDbColumn
import org.valnoria.justserve.model.repository.ProjectRepository
import org.valnoria.justserve.pointAppAt
import org.valnoria.justserve.run
import org.valnoria.justserve.setOnline
import org.valnoria.justserve.signIn
import org.valnoria.justserve.startManifestProviders
import org.valnoria.justserve.withServer

/** Project favorites changed while the server is out of reach, pushed by the sync worker. */
@RunWith(RobolectricTestRunner::class)
class ProjectFavoriteStatusSyncWorkerTest {

    @Before
    fun startTheApp() = startManifestProviders()

    /**
     * Ids of the favorites still waiting to be pushed.
     */
    private fun dirtyFavorites() = mainDbColumn("SELECT projectId FROM FavoriteProject WHERE isDirty = 1")

    /** Signs in, lets the sign-in's caching save the server's favorites, and puts the server at [url] out of reach. */
    private fun signedInWithTheServerOutOfReach(url: String): ProjectRepository {
        signIn()
        finishedUniqueWork(CacheFavoriteProjectsWorker.UNIQUE_ONE_TIME_WORK_NAME) // its save would overwrite later changes
        // Requests under the missing path fail, so changes can only stay local.
        pointAppAt(url + "missing/")
        // The repository type is taken from the function's return type.
        return injected(appWorker<ProjectFavoriteStatusSyncWorker>(), "projectRepository")
    }

    @Test
    fun aFavoriteMadeWhileTheServerIsUnreachableStaysDirtyUntilTheSyncPushesIt() = withServer { url ->
        val projects = signedInWithTheServerOutOfReach(url)

        runBlocking { projects.favoriteProject("p-050", "Park cleanup", "") }
        assertEquals(listOf("p-050"), dirtyFavorites())
        val sync = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork(ProjectFavoriteStatusSyncWorker.UNIQUE_WORK_NAME)
        // Favoriting also leaves a sync enqueued under the unique name, not yet finished.
        assertFalse(sync.get().single().state.isFinished)

        // Pointing back at the working server lets the sync push the favorite and clear its dirty
        // mark.
        pointAppAt(url)
        assertEquals(ListenableWorker.Result.success(), appWorker<ProjectFavoriteStatusSyncWorker>().run())
        assertEquals(emptyList<String>(), dirtyFavorites())

        // The server has it: caching the user's favorites brings it back.
        mainDbColumn("DELETE FROM FavoriteProject")
        appWorker<CacheFavoriteProjectsWorker>().run()
        // Clearing the table and recaching from the server shows that the server kept p-050.
        assertTrue(mainDbColumn("SELECT projectId FROM FavoriteProject").contains("p-050"))
    }

    @Test
    fun theSyncGivesUpAfterFiveAttemptsAndRetriesOfflineOrWhenTheServerFails() = withServer { url ->
        val projects = signedInWithTheServerOutOfReach(url)
        runBlocking { projects.unfavoriteProject("p-002") }

        // On attempt 4 with the server failing, the worker retries.
        assertEquals(ListenableWorker.Result.retry(), appWorker<ProjectFavoriteStatusSyncWorker>(runAttemptCount = 4).run())
        pointAppAt(url)
        // On attempt 5 it fails even though the server is reachable again, and pushes nothing.
        assertEquals(ListenableWorker.Result.failure(), appWorker<ProjectFavoriteStatusSyncWorker>(runAttemptCount = 5).run())
        setOnline(false)
        // Offline on attempt 4 it retries.
        assertEquals(ListenableWorker.Result.retry(), appWorker<ProjectFavoriteStatusSyncWorker>(runAttemptCount = 4).run())
        // After all three runs p-002 is still dirty, since none of them pushed it.
        assertEquals(listOf("p-002"), dirtyFavorites())
    }
}
