/*
 * Schedules the app's background jobs with WorkManager. Periodic jobs cover analytics, remote
 * config, the privacy notice, user sync and upcoming-event notifications. One-time jobs cover
 * caching, favorite-status syncs, language change and marking event notifications as viewed. Each
 * periodic method reads the dev flag forceWorkManagerMinIntervalFlow to choose between
 * WorkManager's minimum interval and a production interval with a three-hour flex. It then applies
 * the shared constraints through the builder extension and enqueues under a fixed unique name with
 * KEEP. schedulePeriodicWork compares a stored version with WORK_SCHEDULER_VERSION before
 * scheduling, and cancelAndCleanWorkers cancels a chosen set of unique names and then prunes.
 */
package org.valnoria.justserve.work

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import co.touchlab.kermit.Logger
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.hours
import javax.inject.Inject
import kotlin.time.toJavaDuration
import kotlinx.coroutines.flow.first
import org.valnoria.justserve.intent.InternalIntents
import org.valnoria.justserve.model.repository.DevSettingsRepository
import org.valnoria.justserve.model.repository.SettingsRepository
import org.valnoria.justserve.work.analytics.AnalyticsSyncWorker
import org.valnoria.justserve.work.language.ChangeLanguageWorker
import org.valnoria.justserve.work.organization.OrganizationFavoriteStatusSyncWorker
import org.valnoria.justserve.work.privacy.PrivacyNoticeWorker
import org.valnoria.justserve.work.project.CacheFavoriteOrganizationsWorker
import org.valnoria.justserve.work.project.CacheFavoriteProjectsWorker
import org.valnoria.justserve.work.project.CacheUpcomingProjectsWorker
import org.valnoria.justserve.work.project.ProjectFavoriteStatusSyncWorker
import org.valnoria.justserve.work.project.event.MarkUpcomingEventNotificationAsViewedWorker
import org.valnoria.justserve.work.project.event.UpcomingEventNotificationWorker
import org.valnoria.justserve.work.remoteconfig.RemoteConfigSyncWorker
import org.valnoria.justserve.work.user.SyncUserWorker

class WorkScheduler @Inject constructor(
    @ApplicationContext private val context: Context,
    private val settingsRepository: SettingsRepository,
    private val devSettingsRepository: DevSettingsRepository,
) {
    /**
     * Resolved on first access, so building this class through injection does not touch
     * WorkManager until a scheduling or cancel call is made.
     */
    private val workManager: WorkManager by lazy { WorkManager.getInstance(context) }

    suspend fun schedulePeriodicWork() {
        // a new scheduler version drops all previously enqueued work before rescheduling
        if (settingsRepository.internalPreferencesDataSource.workSchedulerVersionFlow.first() != WORK_SCHEDULER_VERSION) {
            // Every request is cancelled here, whatever its name, and that includes one-time and
            // user-scoped work. Without this, the KEEP policy below would leave requests built
            // with old intervals in place.
            workManager.cancelAllWork()
            // The new version is stored only after cancelling, so a later call with the same
            // version goes straight to rescheduling.
            settingsRepository.internalPreferencesDataSource.setWorkSchedulerVersion(WORK_SCHEDULER_VERSION)
        }
        // User sync is not part of this set; it is enqueued only through schedulePeriodicUserSync.
        schedulePeriodicRemoteConfigSync()
        schedulePeriodicVolunteerPrivacyNoticeSync()
        schedulePeriodicAnalyticsSync()
        schedulePeriodicUpcomingEventsNotifications()
        Logger.d("Periodic workers scheduled")
    }

    suspend fun schedulePeriodicAnalyticsSync() {
        // MIN_PERIODIC_INTERVAL_MILLIS is WorkManager's 15-minute floor, and this branch sets no
        // flex.
        val workBuilder = if (devSettingsRepository.devPreferencesDataSource.forceWorkManagerMinIntervalFlow.first()) {
            PeriodicWorkRequestBuilder<AnalyticsSyncWorker>(PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
        } else {
            // A one-day period with a three-hour flex lets each run fall in the last three hours
            // of every 24-hour window, from hour 21 to hour 24.
            PeriodicWorkRequestBuilder<AnalyticsSyncWorker>(Duration.ofDays(1), FLEX_INTERVAL)
        }

        // Called with the default Delay.NONE. It mutates the builder in place, so build() below
        // sees the constraints and input data.
        workBuilder.schedule()

        // With KEEP, an existing request under this name is left untouched and the new interval is
        // ignored, so changing an interval only takes effect after WORK_SCHEDULER_VERSION changes.
        workManager.enqueueUniquePeriodicWork("PeriodicAnalyticsSyncWorker", ExistingPeriodicWorkPolicy.KEEP, workBuilder.build())
    }

    suspend fun schedulePeriodicRemoteConfigSync() {
        val workBuilder = if (devSettingsRepository.devPreferencesDataSource.forceWorkManagerMinIntervalFlow.first()) {
            PeriodicWorkRequestBuilder<RemoteConfigSyncWorker>(PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
        } else {
            // Eight days with a three-hour flex puts each run between 7 days 21 hours and 8 days.
            PeriodicWorkRequestBuilder<RemoteConfigSyncWorker>(REMOTE_CONFIG_REPEAT_INTERVAL, FLEX_INTERVAL)
        }

        workBuilder.schedule()

        workManager.enqueueUniquePeriodicWork("RemoteConfigSyncWorker", ExistingPeriodicWorkPolicy.KEEP, workBuilder.build())
    }

    suspend fun schedulePeriodicVolunteerPrivacyNoticeSync() {
        val workBuilder = if (devSettingsRepository.devPreferencesDataSource.forceWorkManagerMinIntervalFlow.first()) {
            PeriodicWorkRequestBuilder<PrivacyNoticeWorker>(PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
        } else {
            // Five days with the same flex puts each run between 4 days 21 hours and 5 days.
            PeriodicWorkRequestBuilder<PrivacyNoticeWorker>(VOLUNTEER_PRIVACY_NOTICE_REPEAT_INTERVAL, FLEX_INTERVAL)
        }

        workBuilder.schedule()

        workManager.enqueueUniquePeriodicWork("PrivacyNoticeWorker", ExistingPeriodicWorkPolicy.KEEP, workBuilder.build())
    }

    suspend fun schedulePeriodicUserSync() {
        val workBuilder = if (devSettingsRepository.devPreferencesDataSource.forceWorkManagerMinIntervalFlow.first()) {
            PeriodicWorkRequestBuilder<SyncUserWorker>(PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
        } else {
            PeriodicWorkRequestBuilder<SyncUserWorker>(SYNC_USER_REPEAT_INTERVAL, FLEX_INTERVAL)
        }

        workBuilder.schedule()

        // This literal name must match the one listed in cancelAndCleanWorkers, or the user sync
        // survives that cancel.
        workManager.enqueueUniquePeriodicWork("SyncUserWorker", ExistingPeriodicWorkPolicy.KEEP, workBuilder.build())
    }

    suspend fun schedulePeriodicUpcomingEventsNotifications() {
        val workBuilder = if (devSettingsRepository.devPreferencesDataSource.forceWorkManagerMinIntervalFlow.first()) {
            PeriodicWorkRequestBuilder<UpcomingEventNotificationWorker>(PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
        } else {
            // Hourly while the dev flag is off; the same FLEX_INTERVAL is passed as for the
            // multi-day jobs.
            PeriodicWorkRequestBuilder<UpcomingEventNotificationWorker>(1.hours.toJavaDuration(), FLEX_INTERVAL)
        }

        workBuilder.schedule()

        workManager.enqueueUniquePeriodicWork("UpcomingEventNotificationWorker", ExistingPeriodicWorkPolicy.KEEP, workBuilder.build())
    }

    fun scheduleOrganizationFavoriteStatusSync(useShortDelay: Boolean) {
        // useShortDelay = true gives a 10-second initial delay; false enqueues with no delay.
        val delay = if (useShortDelay) Delay.SHORT else Delay.NONE
        // REPLACE cancels any pending or running request under this name. Repeated calls within
        // the delay therefore collapse into one sync that starts 10 seconds after the last call.
        workManager.enqueueUniqueWork(
            "OrganizationFavoriteStatusSync",
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<OrganizationFavoriteStatusSyncWorker>()
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setInputData(workDataOf())
                .apply { if (delay != Delay.NONE) setInitialDelay(delay.duration.toMillis(), TimeUnit.MILLISECONDS) }
                .build(),
        )
    }

    fun scheduleProjectFavoriteStatusSync(useShortDelay: Boolean) {
        val delay = if (useShortDelay) Delay.SHORT else Delay.NONE
        // Same replace-and-delay behavior as the organization sync, under its own unique name.
        workManager.enqueueUniqueWork(
            "ProjectFavoriteStatusSync",
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<ProjectFavoriteStatusSyncWorker>()
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setInputData(workDataOf())
                .apply { if (delay != Delay.NONE) setInitialDelay(delay.duration.toMillis(), TimeUnit.MILLISECONDS) }
                .build(),
        )
    }

    /**
     * Caches the user's favorite projects once; nothing is scheduled when the user has none.
     */
    fun scheduleCacheFavoriteProjectsWork(favoriteProjectIds: Set<String>) {
        if (favoriteProjectIds.isEmpty()) return
        // The id set only gates scheduling; the worker receives no ids as input data.
        enqueueOneTimeWork<CacheFavoriteProjectsWorker>(CacheFavoriteProjectsWorker.UNIQUE_ONE_TIME_WORK_NAME)
    }

    /**
     * Caches the projects of the user's volunteered events once; nothing is scheduled without events.
     */
    fun scheduleCacheUpcomingProjectsWork(volunteeredEventIds: Set<String>) {
        if (volunteeredEventIds.isEmpty()) return
        enqueueOneTimeWork<CacheUpcomingProjectsWorker>(CacheUpcomingProjectsWorker.UNIQUE_ONE_TIME_WORK_NAME)
    }

    /**
     * Caches the user's favorite organizations once; nothing is scheduled when the user has none.
     */
    fun scheduleCacheFavoriteOrganizationsWork(favoriteOrganizationIds: Set<String>) {
        if (favoriteOrganizationIds.isEmpty()) return
        enqueueOneTimeWork<CacheFavoriteOrganizationsWorker>(CacheFavoriteOrganizationsWorker.UNIQUE_ONE_TIME_WORK_NAME)
    }

    fun scheduleChangeLanguageWorker() {
        // REPLACE means a newer language change supersedes one still pending; like the other
        // one-time jobs it waits for a network connection.
        enqueueOneTimeWork<ChangeLanguageWorker>(ChangeLanguageWorker.UNIQUE_WORK_NAME)
    }

    /**
     * Needs no network: marking a notification as viewed is local. Appended, so each dismissed event is marked.
     */
    fun scheduleUpcomingEventNotificationAsViewedWork(eventId: String) {
        // APPEND_OR_REPLACE chains each new request after unfinished ones under this name. If the
        // existing chain failed or was cancelled, it starts a fresh chain instead of inheriting
        // that failure.
        workManager.enqueueUniqueWork(
            MarkUpcomingEventNotificationAsViewedWorker.UNIQUE_ONE_TIME_WORK_NAME,
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            OneTimeWorkRequestBuilder<MarkUpcomingEventNotificationAsViewedWorker>()
                .setInputData(workDataOf(InternalIntents.KEY_EVENT_ID to eventId))
                .build(),
        )
    }

    /**
     * Cancels the work that belongs to the signed-in user and prunes finished work. The app-wide periodic work stays.
     */
    fun cancelAndCleanWorkers() {
        // Names are cancelled one at a time. A name with nothing enqueued is simply a no-op for
        // cancelUniqueWork.
        listOf(
            "SyncUserWorker",
            CacheFavoriteProjectsWorker.UNIQUE_ONE_TIME_WORK_NAME,
            CacheUpcomingProjectsWorker.UNIQUE_ONE_TIME_WORK_NAME,
            CacheFavoriteOrganizationsWorker.UNIQUE_ONE_TIME_WORK_NAME,
            ProjectFavoriteStatusSyncWorker.UNIQUE_WORK_NAME,
            OrganizationFavoriteStatusSyncWorker.UNIQUE_WORK_NAME,
            MarkUpcomingEventNotificationAsViewedWorker.UNIQUE_ONE_TIME_WORK_NAME,
        ).forEach { workManager.cancelUniqueWork(it) }
        // Removes finished work records from WorkManager's database, including ones unrelated to
        // the names above.
        workManager.pruneWork()
    }

    /**
     * inline with reified W lets OneTimeWorkRequestBuilder<W> be called generically. Requests
     * built here carry a CONNECTED network constraint and no input data.
     */
    private inline fun <reified W : ListenableWorker> enqueueOneTimeWork(uniqueWorkName: String) {
        workManager.enqueueUniqueWork(
            uniqueWorkName,
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<W>()
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build(),
        )
    }

    // applies the network constraint, empty input data and optional initial delay shared by all periodic requests
    private fun PeriodicWorkRequest.Builder.schedule(delay: Delay = Delay.NONE) {
        // Each periodic request waits for any network connection before running.
        setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
        setInputData(Data.Builder().build())
        // NONE doubles as "no delay", so setInitialDelay is skipped rather than called with zero.
        if (delay != Delay.NONE) {
            setInitialDelay(delay.duration.toMillis(), TimeUnit.MILLISECONDS)
        }
    }

    companion object {
        /**
         * Changing this value makes the next schedulePeriodicWork call cancel all work and
         * re-enqueue the periodic jobs with current settings.
         */
        private const val WORK_SCHEDULER_VERSION = 1
        private val REMOTE_CONFIG_REPEAT_INTERVAL = Duration.ofDays(8)
        private val VOLUNTEER_PRIVACY_NOTICE_REPEAT_INTERVAL = Duration.ofDays(5)
        private val SYNC_USER_REPEAT_INTERVAL = Duration.ofDays(1)
        private val FLEX_INTERVAL = Duration.ofHours(3)
        /**
         * WorkManager's runAttemptCount is 0 on the first run. Values 0 to 4 therefore keep
         * retrying, and 5, the sixth run, makes shouldFailDueToMaxRetries return true.
         */
        private const val MAX_RETRY_ATTEMPTS = 5

        /**
         * True once a retried worker has run [MAX_RETRY_ATTEMPTS] times, so it gives up instead of retrying forever.
         */
        fun shouldFailDueToMaxRetries(runAttemptCount: Int): Boolean = runAttemptCount >= MAX_RETRY_ATTEMPTS

        /**
         * The initial delay of a one-time request.
         */
        enum class Delay(val duration: Duration) {
            /**
             * Compared by identity in both delay paths to decide whether an initial delay is set
             * at all.
             */
            NONE(Duration.ZERO),
            /**
             * The delay chosen when a favorite-status sync is scheduled with useShortDelay = true.
             */
            SHORT(Duration.ofSeconds(10)),
            MEDIUM(Duration.ofSeconds(30)),
        }
    }
}
