/*
 * Picks Dark in the profile's theme setting, then checks both its effect and its storage. The
 * global night mode must become MODE_NIGHT_YES, and the device.preferences_pb DataStore file must
 * hold DARK. The test then resets the night mode and calls ThemeInitializer.create directly,
 * standing in for the next start, which must restore the stored choice.
 */
package org.valnoria.justserve.startup

import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.valnoria.justserve.AppWithServer
import org.valnoria.justserve.R
import org.valnoria.justserve.chooseInDialog
import org.valnoria.justserve.clickText
import org.valnoria.justserve.ux.profile.signInToProfile
import org.valnoria.justserve.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // a tall phone: the whole settings list shows at once
class ThemeTest {

    @get:Rule
    val host = AppWithServer()

    @Test
    fun themePickedInTheProfileIsStoredAppliedAndAppliedAgainAtTheNextStart() {
        val app = RuntimeEnvironment.getApplication()
        val main = signInToProfile()

        clickText(main.findViewById<RecyclerView>(R.id.recyclerView)!!, main.getString(R.string.theme))
        chooseInDialog(main.getString(R.string.dark))

        // Polled with waitFor, because the mode may be applied only after the dialog's choice is
        // handled.
        assertTrue(waitFor { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES } == true)
        assertTrue(File(app.filesDir, "datastore/device.preferences_pb").readText().contains("DARK"))

        // The next start: the stored choice is applied before any screen shows.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        // create runs synchronously here, so the assertion right after it sees the restored mode.
        ThemeInitializer().create(app)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
