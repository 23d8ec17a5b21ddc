/*
 * Fronts the developer and internal preference stores for settings code. Flows are passed straight
 * through, one-shot reads take the first value a flow emits, and setters forward to the data
 * source. Two internal-preference writes are launched in GlobalScope and hand back their Job, so
 * callers need not suspend, but those writes are not tied to any caller's lifetime.
 */
package org.valnoria.justserve.model.repository

import dagger.Reusable
import java.time.OffsetDateTime
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.valnoria.justserve.model.config.NetworkLane
import org.valnoria.justserve.model.data.settings.DevSettings
import org.valnoria.justserve.model.datastore.DevPreferencesDataSource
import org.valnoria.justserve.model.datastore.InternalPreferencesDataSource

@Reusable
class DevSettingsRepository @Inject constructor(
    val devPreferencesDataSource: DevPreferencesDataSource,
    private val internalPreferencesDataSource: InternalPreferencesDataSource,
) {

    val networkEnvironmentFlow: Flow<NetworkLane>
        get() = devPreferencesDataSource.networkEnvironmentFlow

    /**
     * first() suspends until the preference flow emits, then stops collecting and returns that
     * single value.
     */
    suspend fun networkEnvironment() = networkEnvironmentFlow.first()

    suspend fun setNetworkEnvironment(networkLane: NetworkLane) {
        devPreferencesDataSource.setNetworkEnvironment(networkLane)
    }

    suspend fun isForceWorkManagerMinInterval(): Boolean =
        devPreferencesDataSource.forceWorkManagerMinIntervalFlow.first()

    suspend fun setForceWorkManagerMinInterval(force: Boolean) {
        devPreferencesDataSource.setForceWorkManagerMinInterval(force)
    }

    val isDeveloperModeEnabledFlow: Flow<Boolean>
        get() = devPreferencesDataSource.developerModeFlow
    suspend fun isDeveloperModeEnabled() = devPreferencesDataSource.developerModeFlow.first()
    suspend fun updateDevMode() {
        devPreferencesDataSource.updateDevMode()
    }

    /**
     * Launched in GlobalScope, so cancelling the caller's scope does not stop the write. Join the
     * returned Job if a later read must see the new value.
     */
    fun setHasUpcomingEventsAsync(hasUpcomingEvents: Boolean): Job =
        GlobalScope.launch { internalPreferencesDataSource.setHasNewUpcomingProjects(hasUpcomingEvents) }

    val devSettingsFlow: Flow<DevSettings>
        get() = devPreferencesDataSource.devSettingsFlow

    fun clearLastUpcomingEventsCheckTimeAsync(): Job =
        GlobalScope.launch {
            // OffsetDateTime.MIN is the earliest value the type can hold, so any real check time
            // compares as later than the stored one.
            internalPreferencesDataSource.setLastUpcomingProjectCheckTime(OffsetDateTime.MIN)
        }
}
