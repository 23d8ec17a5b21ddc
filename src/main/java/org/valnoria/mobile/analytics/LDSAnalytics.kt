/*
 * One object for the whole process. It keeps the registered strategies in a copy-on-write list, so
 * registering on one thread while logging on another does not conflict. Each log call walks the
 * list as it stood when the call began. The log level only decides whether a debug line is
 * written; events reach the strategies at every level.
 */
package org.valnoria.mobile.analytics

import java.util.concurrent.CopyOnWriteArrayList
import timber.log.Timber

/**
 * Sends each analytics event and screen to every registered [AnalyticsStrategy], in the order they
 * were registered.
 */
object LDSAnalytics {

    enum class LogLevel {
        /** Nothing is logged. */
        NONE,

        /** Every event and screen is logged as it is handed to the strategies. */
        UPLOAD,
    }

    /**
     * Copy-on-write: iteration uses a snapshot, so a strategy registered during a log call first
     * receives the next call.
     */
    private val strategies = CopyOnWriteArrayList<AnalyticsStrategy>()

    @Volatile
    private var logLevel = LogLevel.NONE

    fun register(strategy: AnalyticsStrategy) {
        // Duplicates are not checked. A strategy registered twice receives each event and screen
        // twice.
        strategies.add(strategy)
    }

    /**
     * A snapshot: strategies registered later do not show up in the returned list.
     */
    fun getRegistered(): List<AnalyticsStrategy> = strategies.toList()

    fun setLogLevel(logLevel: LogLevel) {
        this.logLevel = logLevel
    }

    fun logEvent(eventId: String, attributes: Map<String, String>) {
        if (logLevel == LogLevel.UPLOAD) {
            Timber.d("Analytics event [$eventId] $attributes -> ${strategies.size} strategies")
        }
        strategies.forEach { it.logEvent(eventId, attributes) }
    }

    fun logScreen(screen: String) {
        if (logLevel == LogLevel.UPLOAD) {
            Timber.d("Analytics screen [$screen] -> ${strategies.size} strategies")
        }
        strategies.forEach { it.logScreen(screen) }
    }
}
