// Stand-in for the unserved Adobe Experience Platform Mobile SDK: configuration and tracking calls that queue hits in memory.
package com.adobe.marketing.mobile

import android.app.Application
import android.util.Log

/**
 * Holds the configuration and the queue of hits that [Analytics.sendQueuedHits] sends. Hits
 * tracked before [configureWithAppID] are dropped, as the SDK does before it has a configuration.
 */
object MobileCore {
    internal const val LOG_TAG = "AdobeExperienceSDK"

    internal class Hit(val type: String, val name: String, val contextData: Map<String, String>)

    internal val queuedHits = mutableListOf<Hit>()

    @Volatile
    internal var application: Application? = null

    @Volatile
    internal var appId: String? = null

    @Volatile
    internal var logLevel: LoggingMode = LoggingMode.ERROR

    @JvmStatic
    fun setApplication(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun setLogLevel(mode: LoggingMode) {
        // Only stored, never read here: the dropped-hit line is always logged at error level,
        // while the SDK filters its log output by this level.
        logLevel = mode
    }

    @JvmStatic
    fun configureWithAppID(appId: String) {
        this.appId = appId
    }

    @JvmStatic
    fun trackAction(action: String, contextData: Map<String, String>?) {
        queue(Hit("action", action, contextData.orEmpty()))
    }

    @JvmStatic
    fun trackState(state: String, contextData: Map<String, String>?) {
        queue(Hit("state", state, contextData.orEmpty()))
    }

    private fun queue(hit: Hit) {
        if (application == null || appId.isNullOrBlank()) {
            Log.e(LOG_TAG, "Dropped ${hit.type} \"${hit.name}\": the SDK is not configured")
            return
        }
        synchronized(queuedHits) { queuedHits.add(hit) }
    }
}
