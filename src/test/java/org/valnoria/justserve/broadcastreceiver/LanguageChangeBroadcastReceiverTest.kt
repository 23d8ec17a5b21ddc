/*
 * Drives the locale-change path end to end. The test sets the JVM default locale and sends
 * ACTION_LOCALE_CHANGED, then waits for the unique ChangeLanguageWorker work to finish. After that
 * it reads the main database and the DataStore files. withServer supplies the stub server that the
 * worker fetches from, and startManifestProviders starts the app before each test. The default
 * locale is shared JVM state, so it is captured when the class is built and put back after every
 * test.
 */
package org.valnoria.justserve.broadcastreceiver

import android.content.Intent
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.io.File
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.valnoria.justserve.finishedUniqueWork
import org.valnoria.justserve.idleFor
import org.valnoria.justserve.mainDbColumn
import org.valnoria.justserve.startManifestProviders
import org.valnoria.justserve.withServer
import org.valnoria.justserve.work.language.ChangeLanguageWorker

/** A change of the device's language: the receiver starts the worker that refreshes what depends on it. */
@RunWith(RobolectricTestRunner::class)
class LanguageChangeBroadcastReceiverTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val deviceLocale = Locale.getDefault()
    /**
     * Joins the raw text of every DataStore file, so a test can look for stored text without
     * knowing which file holds it. This is empty while the directory does not exist, because
     * listFiles then gives null.
     */
    private val storedPreferences get() = File(app.filesDir, "datastore").listFiles().orEmpty().joinToString { it.readText() }

    @Before
    fun startTheApp() = startManifestProviders()

    @After
    fun restoreTheLocale() = Locale.setDefault(deviceLocale)

    @Test
    fun aLocaleChangeRefreshesLanguagesOptionsAndThePrivacyNoticeInTheNewLanguage() = withServer {
        Locale.setDefault(Locale.forLanguageTag("es-MX"))
        app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))

        assertEquals(WorkInfo.State.SUCCEEDED, finishedUniqueWork(ChangeLanguageWorker.UNIQUE_WORK_NAME))
        // Spanish is stored beside English after the change.
        assertEquals(listOf("en", "es"), mainDbColumn("SELECT bcp47 FROM Language ORDER BY 1"))
        assertTrue(mainDbColumn("SELECT name FROM InterestOption WHERE bcp47 = ?", "es").contains("Animales"))
        assertTrue(storedPreferences.contains("El organizador del proyecto"))
    }

    @Test
    fun aDeviceLanguageTheServerLacksKeepsTheAppsLanguage() = withServer {
        // French stands for a language that the stub server does not offer. The worker must still
        // succeed.
        Locale.setDefault(Locale.FRANCE)
        app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))

        assertEquals(WorkInfo.State.SUCCEEDED, finishedUniqueWork(ChangeLanguageWorker.UNIQUE_WORK_NAME))
        assertTrue(storedPreferences.contains("The project organizer will see your name"))
        // No Spanish option name is stored, so the unsupported locale brings in no other
        // language's data.
        assertEquals(emptyList<String>(), mainDbColumn("SELECT name FROM InterestOption WHERE name = ?", "Animales"))
    }

    @Test
    fun otherBroadcastsStartNoWork() {
        // Calls the receiver directly with an unrelated action, then idles briefly so that any
        // work it enqueued would have time to appear.
        LanguageChangeBroadcastReceiver().onReceive(app, Intent(Intent.ACTION_TIMEZONE_CHANGED))
        idleFor(50)
        assertEquals(emptyList<WorkInfo>(), WorkManager.getInstance(app).getWorkInfosForUniqueWork(ChangeLanguageWorker.UNIQUE_WORK_NAME).get())
    }
}
