/*
 * Sets up WorkManager by hand during App Startup so that workers get their dependencies from Hilt.
 * create gets the worker factory and WorkScheduler through a singleton-component entry point,
 * initializes WorkManager with that factory, and then schedules the periodic work. Initialization
 * comes first so that WorkManager exists before any work is scheduled.
 */
package org.valnoria.justserve.startup

import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.startup.Initializer
import androidx.work.Configuration
import androidx.work.WorkManager
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.runBlocking
import org.valnoria.justserve.work.WorkScheduler

/**
 * An [Initializer] that sets up WorkManager with Hilt's worker factory and schedules the periodic work
 */
@SuppressWarnings("unused")
class WorkManagerInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val appContext = context.applicationContext
            ?: throw IllegalStateException("Missing Application Context")
        val entryPoint: WorkManagerInitializerInjector = EntryPoints.get(appContext, WorkManagerInitializerInjector::class.java)

        // Must run before any WorkManager.getInstance call. The custom configuration puts in
        // Hilt's factory so that workers can receive injected constructor arguments.
        WorkManager.initialize(
            appContext,
            Configuration.Builder().setWorkerFactory(entryPoint.getHiltWorkerFactory()).build()
        )

        // runBlocking waits for the stored scheduler version, so the periodic work is enqueued before create returns.
        runBlocking {
            entryPoint.getWorkScheduler().schedulePeriodicWork()
        }
    }

    /**
     * Prefs run first because scheduling reads the scheduler version and the dev interval setting.
     */
    override fun dependencies() = listOf(PrefsInitializer::class.java, LoggingInitializer::class.java)

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface WorkManagerInitializerInjector {
        fun getHiltWorkerFactory(): HiltWorkerFactory
        fun getWorkScheduler(): WorkScheduler
    }
}
