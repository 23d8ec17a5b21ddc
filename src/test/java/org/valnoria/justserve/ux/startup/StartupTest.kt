package org.valnoria.justserve.ux.startup

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.valnoria.justserve.startManifestProviders
import org.valnoria.justserve.stub.StubServer
import org.valnoria.justserve.ux.auth.AuthActivity

@RunWith(RobolectricTestRunner::class)
class StartupTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startTheApp() = startManifestProviders()

    @Test
    fun offlineStartRoutesAtOnceToSignIn() {
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)

        val activity = Robolectric.buildActivity(StartupActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(AuthActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun onlineStartStoresThePrivacyNoticeThenRoutesASignedOutUserToSignIn() {
        val server = StubServer()
        try {
            File(app.filesDir, "frc_activated_config.json").writeText("""{"apiBaseUrl":"${server.start()}"}""")

            val activity = Robolectric.buildActivity(StartupActivity::class.java).setup().get()
            val next = waitForStartedActivity(activity)

            assertEquals(AuthActivity::class.java.name, next?.component?.className)
            val stored = File(app.filesDir, "datastore").listFiles().orEmpty().joinToString { it.readText() }
            assertTrue(stored.contains("The project organizer will see your name"))
        } finally {
            server.stop()
        }
    }

    private fun waitForStartedActivity(activity: Activity): Intent? {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }
}
