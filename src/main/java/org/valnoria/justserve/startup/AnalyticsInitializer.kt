/*
 * Obtains the Analytics instance from the Hilt singleton graph during App Startup, after the
 * remote config and logging initializers have run. The entry point interface is how a non-injected
 * Initializer reaches Hilt bindings.
 */
package org.valnoria.justserve.startup

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import org.valnoria.justserve.analytics.Analytics

/**
 * An [Initializer] that initializes the Analytics component
 */
@SuppressWarnings("unused")
class AnalyticsInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val appContext = context.applicationContext
            ?: throw IllegalStateException("Missing Application Context")
        val entryPoint: AnalyticsInitializerInjector = EntryPoints.get(appContext, AnalyticsInitializerInjector::class.java)
        // The returned instance is discarded; the call is made only so that the graph creates
        // Analytics at this point.
        entryPoint.getAnalytics()
    }

    override fun dependencies() = listOf(RemoteConfigInitializer::class.java, LoggingInitializer::class.java)

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AnalyticsInitializerInjector {
        fun getAnalytics(): Analytics
    }
}
