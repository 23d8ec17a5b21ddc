/*
 * Refreshes dev mode state at startup by calling the suspending updateDevMode on the Hilt-provided
 * DevPreferencesDataSource, once PrefsInitializer has run.
 */
package org.valnoria.justserve.startup

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.runBlocking
import org.valnoria.justserve.model.datastore.DevPreferencesDataSource

/**
 * An [Initializer] that initializes the Dev Mode
 */
@SuppressWarnings("unused")
class DevModeInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val appContext = context.applicationContext
            ?: throw IllegalStateException("Missing Application Context")
        val entryPoint: DevModeInitializerInjector = EntryPoints.get(appContext, DevModeInitializerInjector::class.java)
        // runBlocking holds the calling thread because create cannot suspend, so create returns
        // only after updateDevMode has finished. A slow or long-suspended update delays startup by
        // that long.
        runBlocking {
            entryPoint.getDevPreferencesDataSource().updateDevMode()
        }
    }

    override fun dependencies() = listOf(PrefsInitializer::class.java)

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface DevModeInitializerInjector {
        fun getDevPreferencesDataSource(): DevPreferencesDataSource
    }
}
