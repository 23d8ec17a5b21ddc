/*
 * Checks the WorkManager scheduling of the app's periodic work and two of the periodic workers.
 * Starting the manifest's providers before each test schedules the work, so the tests compare the
 * ids of the unfinished work under each unique name before and after later calls to
 * schedulePeriodicWork. Setting the stored scheduler version to 0 shows that a version change
 * cancels and replaces work. The worker tests run a single worker directly and check its Result
 * against a working, failing or unreachable server.
 */
package org.valnoria.justserve.work

import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import dagger.hilt.EntryPoints
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.valnoria.justserve.appWorker
import org.valnoria.justserve.injected
import org.valnoria.justserve.model.repository.SettingsRepository
import org.valnoria.justserve.pointAppAt
import org.valnoria.justserve.run
import org.valnoria.justserve.setOnline
import org.valnoria.justserve.startManifestProviders
import org.valnoria.justserve.startup.WorkManagerInitializer
import org.valnoria.justserve.withServer
import org.valnoria.justserve.work.privacy.PrivacyNoticeWorker
import org.valnoria.justserve.work.remoteconfig.RemoteConfigSyncWorker

/** The periodic upkeep: scheduled at the start once per scheduler version, and what each periodic worker does. */
@RunWith(RobolectricTestRunner::class)
class WorkSchedulerTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val workManager get() = WorkManager.getInstance(app)
    /**
     * The scheduler is reached through a Hilt entry point on the application.
     */
    private val scheduler get() = EntryPoints.get(app, WorkManagerInitializer.WorkManagerInitializerInjector::class.java).getWorkScheduler()
    private val periodicWork = listOf("RemoteConfigSyncWorker", "PrivacyNoticeWorker", "PeriodicAnalyticsSyncWorker", "UpcomingEventNotificationWorker")

    @Before
    fun startTheApp() = startManifestProviders()

    /**
     * For each unique name, takes the id of its one unfinished WorkInfo. single() throws when
     * there is none or more than one, so a missing or doubled schedule fails the test.
     */
    private fun periodicWorkIds() = periodicWork.map { name ->
        workManager.getWorkInfosForUniqueWork(name).get().single { !it.state.isFinished }.id
    }

    @Test
    fun theStartSchedulesThePeriodicWorkWhichALaterStartKeeps() {
        val scheduled = periodicWorkIds()
        // A non-null periodicityInfo shows the remote config work was enqueued as periodic.
        assertTrue(workManager.getWorkInfosForUniqueWork("RemoteConfigSyncWorker").get().single().periodicityInfo != null)

        runBlocking { scheduler.schedulePeriodicWork() }

        // Equal ids mean the later call kept the existing work rather than replacing it.
        assertEquals(scheduled, periodicWorkIds())
    }

    @Test
    fun aNewSchedulerVersionCancelsTheEarlierWorkAndSchedulesItAnew() {
        val scheduled = periodicWorkIds()
        // Enqueues the one-time favorite sync, so the test can show that a version change cancels
        // it too.
        scheduler.scheduleProjectFavoriteStatusSync(useShortDelay = true)
        // injected reads the scheduler's settingsRepository field to reach its internal
        // preferences.
        val internalPreferences = injected<SettingsRepository>(scheduler, "settingsRepository").internalPreferencesDataSource
        // A stored version of 0 differs from the scheduler's own, so the next call acts as a new
        // version.
        runBlocking { internalPreferences.setWorkSchedulerVersion(0) }

        runBlocking { scheduler.schedulePeriodicWork() }

        assertEquals(WorkInfo.State.CANCELLED, workManager.getWorkInfosForUniqueWork("ProjectFavoriteStatusSync").get().single().state)
        // Every periodic name now has a new id, so all the earlier work was replaced.
        assertTrue(periodicWorkIds().none { it in scheduled })
        // With the version now stored, a further call leaves the privacy notice work enqueued.
        runBlocking { scheduler.schedulePeriodicWork() }
        assertEquals(WorkInfo.State.ENQUEUED, workManager.getWorkInfosForUniqueWork("PrivacyNoticeWorker").get().single { !it.state.isFinished }.state)
    }

    @Test
    fun thePrivacyNoticeWorkerStoresTheNoticeRetriesOfflineAndFailsWhenTheServerFails() = withServer { url ->
        assertEquals(ListenableWorker.Result.success(), appWorker<PrivacyNoticeWorker>().run())
        val stored = File(app.filesDir, "datastore").listFiles().orEmpty().joinToString { it.readText() }
        assertTrue(stored.contains("The project organizer will see your name"))

        // A path the server lacks makes the fetch fail, which this worker reports as failure
        // rather than retry.
        pointAppAt(url + "missing/")
        assertEquals(ListenableWorker.Result.failure(), appWorker<PrivacyNoticeWorker>().run())

        // With no connection the worker asks to retry.
        setOnline(false)
        assertEquals(ListenableWorker.Result.retry(), appWorker<PrivacyNoticeWorker>().run())
    }

    @Test
    fun theRemoteConfigSyncSucceedsEvenWhenTheBackendIsOutOfReach() {
        // Runs with no test server at all and must still report success.
        assertEquals(ListenableWorker.Result.success(), appWorker<RemoteConfigSyncWorker>().run())
    }
}
