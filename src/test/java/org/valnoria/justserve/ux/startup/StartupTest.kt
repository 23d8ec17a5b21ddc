package org.valnoria.justserve.ux.startup

import android.net.ConnectivityManager
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.valnoria.justserve.ux.auth.AuthActivity

@RunWith(RobolectricTestRunner::class)
class StartupTest {

    @Test
    fun offlineStartRoutesAtOnceToSignIn() {
        val connectivityManager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivityManager).setDefaultNetworkActive(false)

        val activity = Robolectric.buildActivity(StartupActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(AuthActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
