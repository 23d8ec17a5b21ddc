/*
 * Every instance configures the process-wide MobileCore with its application, log level and app
 * id. The dimensions sit in one field that is replaced as a whole. Events become actions carrying
 * dimensions merged with attributes; screens become states carrying the dimensions alone.
 */
package org.valnoria.mobile.analytics.adobe

import android.app.Application
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import org.valnoria.mobile.analytics.AnalyticsStrategy

/**
 * Sends events (as actions) and screens (as states) to Adobe Analytics, each with the current
 * dimensions as context data. Creating it configures the Adobe SDK with the app's key.
 */
class AdobeStrategy(
    application: Application,
    appId: String,
    loggingMode: LoggingMode,
) : AnalyticsStrategy {

    /**
     * Replaced whole, never changed in place, and volatile. A log call on another thread therefore
     * sees either the old map or the new one.
     */
    @Volatile
    private var dimensions: Map<String, String> = emptyMap()

    init {
        MobileCore.setApplication(application)
        MobileCore.setLogLevel(loggingMode)
        MobileCore.configureWithAppID(appId)
    }

    /**
     * Replaces the dimensions sent with every later event and screen.
     */
    fun setDimensionsMap(dimensions: Map<String, String>) {
        // Copied, so later changes to a mutable map the caller still holds do not reach hits that
        // are sent.
        this.dimensions = dimensions.toMap()
    }

    /**
     * An attribute of the event wins over a dimension of the same name.
     */
    override fun logEvent(eventId: String, attributes: Map<String, String>) {
        // Map plus keeps the right side on a shared key. For example, dimensions {a=1, b=2} and
        // attributes {b=3} send {a=1, b=3}.
        MobileCore.trackAction(eventId, dimensions + attributes)
    }

    override fun logScreen(screen: String) {
        MobileCore.trackState(screen, dimensions)
    }

    companion object {
        /**
         * Sends the hits the Adobe SDK has queued without waiting for its next batch.
         */
        @JvmStatic
        fun sendEventsNow() {
            // A static call on the Adobe SDK that works without any AdobeStrategy instance.
            Analytics.sendQueuedHits()
        }
    }
}
