package org.valnoria.justserve.analytics

import androidx.work.ListenableWorker
import com.adobe.marketing.mobile.MobileCore
import dagger.hilt.EntryPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.valnoria.justserve.appWorker
import org.valnoria.justserve.injected
import org.valnoria.justserve.run
import org.valnoria.justserve.startManifestProviders
import org.valnoria.justserve.startup.AnalyticsInitializer
import org.valnoria.justserve.work.analytics.AnalyticsSyncWorker

/** Screens and events reach the analytics SDK, and the analytics sync sends them. */
@RunWith(RobolectricTestRunner::class)
class DefaultAnalyticsTest {

    /** The hits that the SDK's stand-in holds until it sends them, as (type, name, context data). */
    private fun queuedHits() = injected<MutableList<Any>>(MobileCore, "queuedHits")

    @Test
    fun screensAndEventsReachTheSdkWithTheDimensionsAndTheSyncSendsThem() {
        // Starts the app's startup providers before any hit is posted.
        startManifestProviders()
        val analytics = EntryPoints.get(RuntimeEnvironment.getApplication(), AnalyticsInitializer.AnalyticsInitializerInjector::class.java).getAnalytics()

        analytics.postScreen("Projects")
        analytics.postEvent("Favorite project", mapOf("projectId" to "p-001"))

        // Each hit becomes (type, name, context data). A screen is expected as a state hit and an
        // event as an action hit.
        val hits = queuedHits().map { Triple(injected<String>(it, "type"), injected<String>(it, "name"), injected<Map<String, String>>(it, "contextData")) }
        assertTrue(hits.any { it.first == "state" && it.second == "Projects" && "weekday" in it.third })
        // The event keeps its own projectId and also carries install_source, so the caller's data
        // and the added dimensions arrive together.
        assertTrue(hits.any { it.first == "action" && it.second == "Favorite project" && it.third["projectId"] == "p-001" && "install_source" in it.third })

        assertEquals(ListenableWorker.Result.success(), appWorker<AnalyticsSyncWorker>().run())
        // An empty queue shows that the worker sent every hit, which its success result alone
        // would not.
        assertEquals(0, queuedHits().size)
    }
}
