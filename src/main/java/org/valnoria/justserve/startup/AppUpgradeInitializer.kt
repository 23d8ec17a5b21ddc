/*
 * Runs the app's upgrade step during App Startup. create takes the application context, gets
 * AppUpgrade from the singleton Hilt component through an entry point, and calls upgradeApp on the
 * calling thread. dependencies makes it run after the prefs and logging initializers.
 */
package org.valnoria.justserve.startup

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import org.valnoria.justserve.util.upgrade.AppUpgrade

/**
 * An [Initializer] that upgrades what an older install of the app left behind
 */
@SuppressWarnings("unused")
class AppUpgradeInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // The application context is used because the singleton component lives on the
        // Application. A null here stops startup with an IllegalStateException.
        val appContext = context.applicationContext
            ?: throw IllegalStateException("Missing Application Context")
        val entryPoint: AppUpgradeInitializerInjector = EntryPoints.get(appContext, AppUpgradeInitializerInjector::class.java)
        // upgradeApp blocks until every step is done, so the rest of the app starts on upgraded data.
        @Suppress("DEPRECATION")
        entryPoint.getAppUpgrade().upgradeApp()
    }

    /**
     * Prefs run first because the upgrade reads and writes the stored version code.
     */
    override fun dependencies() = listOf(PrefsInitializer::class.java, LoggingInitializer::class.java)

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AppUpgradeInitializerInjector {
        @Suppress("DEPRECATION")
        fun getAppUpgrade(): AppUpgrade
    }
}
