/*
 * Seeds the old SharedPreferences files, runs the app start through startManifestProviders and
 * then inspects the result. It reads the last installed version from InternalPreferencesDataSource
 * and checks the emptied default preferences, the account preferences and the DataStore files. The
 * data source is taken out of the upgrade object by reflection through injected, so reading the
 * version depends on that field's name. The three tests cover an older install with a recorded
 * version, an install with preferences but no recorded version, and a new install. Each ends with
 * the same recorded version, 20819.
 */
package org.valnoria.justserve.startup

import android.content.Context
import androidx.preference.PreferenceManager
import dagger.hilt.EntryPoints
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.valnoria.justserve.injected
import org.valnoria.justserve.model.datastore.InternalPreferencesDataSource
import org.valnoria.justserve.startManifestProviders

/** The upgrade from an older version: old preferences moved to DataStore, old keys and the old database removed. */
@RunWith(RobolectricTestRunner::class)
class AppUpgradeInitializerTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val devicePrefs get() = PreferenceManager.getDefaultSharedPreferences(app)
    private val accountPrefs get() = app.getSharedPreferences("${app.packageName}.User", Context.MODE_PRIVATE)
    private val upgrade get() = EntryPoints.get(app, AppUpgradeInitializer.AppUpgradeInitializerInjector::class.java).getAppUpgrade()
    /**
     * Blocks for the flow's first value, which is the version currently stored.
     */
    private val installedVersion
        get() = runBlocking { injected<InternalPreferencesDataSource>(upgrade, "internalPreferencesDataSource").lastInstalledVersionCodeFlow.first() }

    @Test
    fun theStartUpgradesAnOlderVersionOnce() {
        // commit writes synchronously, so the preferences exist before the start reads them.
        devicePrefs.edit().putInt("lastInstalledVersionCode", 20500).putString("bcp47Language", "es").putBoolean("useCurrentLocation", true).commit()
        accountPrefs.edit().putString("customId1", "activation").commit()

        startManifestProviders()

        assertEquals(20819, installedVersion)
        assertEquals(emptySet<String>(), devicePrefs.all.keys)
        assertFalse(accountPrefs.contains("customId1"))
        assertTrue(File(app.filesDir, "datastore").listFiles().orEmpty().any { it.readText().contains("bcp47Language") })

        // Upgraded once: a later start removes nothing.
        devicePrefs.edit().putBoolean("useCurrentLocation", true).commit()
        // Calling upgradeApp directly repeats the start's upgrade. With the version already
        // recorded, it must leave the new key alone.
        upgrade.upgradeApp()
        assertTrue(devicePrefs.contains("useCurrentLocation"))
    }

    @Test
    fun anInstallFromBeforeVersionsWereRecordedLosesItsPreferencesAndOldDatabase() {
        devicePrefs.edit().putString("lastSearch", "Provo").commit()
        // Creates an empty database file named userdata for the upgrade to delete.
        app.openOrCreateDatabase("userdata", Context.MODE_PRIVATE, null).close()

        startManifestProviders()

        assertEquals(20819, installedVersion)
        assertEquals(emptySet<String>(), devicePrefs.all.keys)
        assertFalse(app.getDatabasePath("userdata").exists())
    }

    @Test
    fun aNewInstallRecordsItsVersionAndRunsNoStep() {
        accountPrefs.edit().putString("customId1", "activation").commit()

        startManifestProviders()

        assertEquals(20819, installedVersion)
        // The account key survives, so a new install runs none of the removal steps.
        assertTrue(accountPrefs.contains("customId1"))
    }
}
