/*
 * Uproots every Timber tree, then starts the app so that its initializer plants the trees. It
 * checks the planted trees by class name and checks that a warning reaches a file under
 * filesDir/logs. Timber's forest is global, so uprooting first keeps trees from earlier tests out
 * of the check.
 */
package org.valnoria.justserve.startup

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.valnoria.justserve.startManifestProviders
import org.valnoria.mobile.log.FileLoggingTree
import org.valnoria.mobile.log.FirebaseCrashlyticsTree
import org.valnoria.mobile.log.ReleaseTree
import timber.log.Timber

/** The logging trees that the start plants. */
@RunWith(RobolectricTestRunner::class)
class LoggingInitializerTest {

    @Test
    fun theStartPlantsTheReleaseAndFileTreesAndTheCrashlyticsTreeOutsideDevelopmentMode() {
        Timber.uprootAll()
        startManifestProviders()

        val trees = Timber.forest().map { it.javaClass.name }
        assertTrue(ReleaseTree::class.java.name in trees && FileLoggingTree::class.java.name in trees)
        // Together with the next assertion, this requires isDevelopmentMode() to be false in this
        // build.
        assertEquals(!LoggingInitializer.isDevelopmentMode(), FirebaseCrashlyticsTree::class.java.name in trees)
        // This is a release build, so crashes are reported.
        assertTrue(FirebaseCrashlyticsTree::class.java.name in trees)

        Timber.w("Logged at the start")
        val logs = File(RuntimeEnvironment.getApplication().filesDir, "logs").listFiles().orEmpty()
        // Finding the message in a file shows that the file tree writes as soon as the message is
        // logged.
        assertTrue(logs.any { it.readText().contains("Logged at the start") })
    }
}
