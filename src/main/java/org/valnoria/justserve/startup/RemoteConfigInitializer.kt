/*
 * Brings the Hilt-provided RemoteConfig up to date at startup, but only once its initial setup has
 * completed; in that case it activates and then fetches, and otherwise it does nothing here. It
 * runs after PrefsInitializer and LoggingInitializer, and AnalyticsInitializer lists it as a
 * dependency.
 */
package org.valnoria.justserve.startup

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.runBlocking
import org.valnoria.justserve.model.config.RemoteConfig
import timber.log.Timber

/**
 * An [Initializer] that initializes the RemoteConfig component
 */
@SuppressWarnings("unused")
class RemoteConfigInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val appContext = context.applicationContext
            ?: throw IllegalStateException("Missing Application Context")
        val entryPoint: RemoteConfigInitializerInjector = EntryPoints.get(appContext, RemoteConfigInitializerInjector::class.java)
        val remoteConfig = entryPoint.getRemoteConfig()

        // runBlocking holds the calling thread until the suspending check returns, since create
        // cannot suspend.
        val initialCompleted = runBlocking { remoteConfig.initialRemoteConfigComplete() }
        // Only activate and fetch here once the initial remote config has been completed
        if (initialCompleted) {
            Timber.d("Initial remote config already completed. Activating and fetching remote config normally")

            remoteConfig.activate()

            remoteConfig.fetch()
        }
    }

    /**
     * LoggingInitializer must run first so that the Timber.d call above reaches planted trees.
     */
    override fun dependencies() = listOf(PrefsInitializer::class.java, LoggingInitializer::class.java)

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RemoteConfigInitializerInjector {
        fun getRemoteConfig(): RemoteConfig
    }
}
