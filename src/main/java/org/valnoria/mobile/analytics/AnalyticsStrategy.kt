/*
 * Each implementation receives every event, with its attribute map, and every screen name that
 * LDSAnalytics forwards.
 */
package org.valnoria.mobile.analytics

/**
 * One analytics service that [LDSAnalytics] hands events and screens to.
 */
interface AnalyticsStrategy {
    fun logEvent(eventId: String, attributes: Map<String, String>)

    fun logScreen(screen: String)
}
