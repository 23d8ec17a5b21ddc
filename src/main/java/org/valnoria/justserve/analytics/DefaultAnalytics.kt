/*
 * Sends app analytics through the shared LDSAnalytics registry, registering Adobe and Firebase
 * strategies at construction according to remote config flags. Events and screens first refresh
 * the dimension values (weekday, install source, app instance id) and then log through the
 * registry, so whichever strategies were registered receive them. Dimension state lives in the
 * instance fields and is refreshed through updateDimensions.
 */
package org.valnoria.justserve.analytics

import android.app.Application
import com.adobe.marketing.mobile.LoggingMode
import com.google.firebase.analytics.FirebaseAnalytics
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.runBlocking
import org.valnoria.justserve.R
import org.valnoria.justserve.model.config.RemoteConfig
import org.valnoria.mobile.about.prefs.AboutPrefs
import org.valnoria.mobile.analytics.LDSAnalytics
import org.valnoria.mobile.analytics.adobe.AdobeStrategy
import org.valnoria.mobile.analytics.google.FirebaseStrategy
import org.valnoria.mobile.util.LdsDeviceUtil
import timber.log.Timber

class DefaultAnalytics(
        private val application: Application,
        private val deviceUtil: LdsDeviceUtil,
        private val aboutPrefs: AboutPrefs,
        private val remoteConfig: RemoteConfig,
) : Analytics {

    /**
     * Stays null when remote config disables Firebase, which makes updateFirebaseUserProperties do
     * nothing.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private val dimensionsInitialized: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starting at LocalDateTime.MIN keeps the hour comparison valid before the first refresh
     * records a real time.
     */
    private var lastDimensionUpdate: LocalDateTime = LocalDateTime.MIN
    private var localyticsDimensions: List<String> = ArrayList()

    init {
        configure()
    }

    private fun configure() {
        // runBlocking holds the constructing thread until both remote config flags have been read
        // and the strategies registered, so the instance is never used before registration
        // finishes.
        runBlocking {
            if (remoteConfig.isAdobeAnalyticsEnabled()) {
                Timber.d("Registering Adobe Analytics Strategy")
                LDSAnalytics.register(AdobeStrategy(
                        application,
                        application.getString(R.string.adobe_analytics_key),
                        LoggingMode.ERROR
                ))
                AdobeStrategy.sendEventsNow()
            }

            if (remoteConfig.isFirebaseAnalyticsEnabled()) {
                Timber.d("Registering Firebase Analytics Strategy")
                firebaseAnalytics = FirebaseAnalytics.getInstance(application)
                // User properties are set here, before the strategy is registered, so Firebase has
                // them from the start.
                updateFirebaseUserProperties()
                LDSAnalytics.register(FirebaseStrategy(firebaseAnalytics!!))
            }
            LDSAnalytics.setLogLevel(LDSAnalytics.LogLevel.UPLOAD)
        }
    }

    @Throws(IOException::class)
    override fun postEvent(eventId: String, attributes: Map<String, String>) {
        // Refreshing first means the logged event carries current dimension values whenever a
        // refresh is due.
        updateDimensions()
        LDSAnalytics.logEvent(eventId, attributes)
    }

    @Throws(IOException::class)
    override fun postScreen(screen: String) {
        updateDimensions()
        LDSAnalytics.logScreen(screen)
    }

    override fun upload() {
    }

    override fun setDimensions(dimensions: List<String>) {
    }

    // Refreshes dimensions on the first call, then at most once an hour
    override fun updateDimensions(force: Boolean) {
        // compareAndSet flips the flag only once, so after the first call the hour check alone
        // decides; for example, a refresh at 10:00 skips every call until one arrives after 11:00.
        if (dimensionsInitialized.compareAndSet(false, true) || LocalDateTime.now().isAfter(lastDimensionUpdate.plusHours(1))) {
            lastDimensionUpdate = LocalDateTime.now()
            updateAdobeDimensions()
            updateFirebaseUserProperties()
        }
    }

    private fun updateFirebaseUserProperties() {
        firebaseAnalytics?.let {
            val now = LocalDateTime.now()
            // The weekday value has only two buckets: Sunday, or any other day.
            it.setUserProperty("weekday", if (now.dayOfWeek == DayOfWeek.SUNDAY) {
                Analytics.Dimension.WEEK_DAY_SUNDAY
            } else {
                Analytics.Dimension.WEEK_DAY_MON_SAT
            })
            it.setUserProperty("install_source", deviceUtil.getInstallSource())
            it.setUserProperty("app_instance_id", aboutPrefs.getAppInstanceId())
        }
    }

    private fun updateAdobeDimensions() {
        val dimensions = mutableMapOf<String, String>()

        val now = LocalDateTime.now()
        dimensions["weekday"] = if (now.dayOfWeek == DayOfWeek.SUNDAY) {
            Analytics.Dimension.WEEK_DAY_SUNDAY
        } else {
            Analytics.Dimension.WEEK_DAY_MON_SAT
        }
        dimensions["install_source"] = deviceUtil.getInstallSource()
        dimensions["app_instance_id"] = aboutPrefs.getAppInstanceId()

        // The dimensions are dropped without error when no Adobe strategy is registered.
        val adobeStrategy = getAdobeStrategy()
        adobeStrategy?.setDimensionsMap(dimensions)
    }

    private fun getAdobeStrategy(): AdobeStrategy? {
        // Returns the first registered AdobeStrategy, or null if none is registered.
        val adobeStrategies = LDSAnalytics.getRegistered()
                .filterIsInstance(AdobeStrategy::class.java)
        if (adobeStrategies.isNotEmpty()) {
            return adobeStrategies[0]
        }
        return null
    }
}
