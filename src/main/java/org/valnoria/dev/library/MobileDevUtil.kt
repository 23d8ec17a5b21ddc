/*
 * Reads a DevInfoDto from the MobileDev content provider. requestDevInfo first checks that the app
 * is installed and, by default, that it came from the Play Store installer. It then queries the
 * provider and decodes the first column of the first row as JSON. Any failed check, empty result
 * or exception yields null.
 */
package org.valnoria.dev.library

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import kotlinx.serialization.json.Json
import timber.log.Timber

object MobileDevUtil {
    private val DATA_QUERY_URI = Uri.parse("content://org.valnoria.dev.DevInfoContentProvider/data")
    /**
     * ignoreUnknownKeys lets JSON with extra fields still decode into DevInfoDto.
     */
    private val json = Json { ignoreUnknownKeys = true; allowSpecialFloatingPointValues = true; useArrayPolymorphism = true }

    fun requestDevInfo(context: Context, appPackage: String? = null, enforcePlayStoreInstall: Boolean = true): DevInfoDto? {
        if (!context.isValidMobileDevInstall(enforcePlayStoreInstall)) return null
        return try {
            // appPackage is sent as the selection string, and a null cursor falls through to the
            // null return.
            context.contentResolver.query(DATA_QUERY_URI, null, appPackage, null, null)?.use { cursor ->
                if (cursor.count > 0 && cursor.moveToFirst()) {
                    val infoJson = cursor.getString(0)
                    // Returning here still closes the cursor, because use is inline and closes it
                    // on exit.
                    return json.decodeFromString(DevInfoDto.serializer(), infoJson)
                }
            }
            return null
        } catch (e: Exception) {
            null.also { Timber.e(e, "Failed to Read MobileDev DevInfoDto") }
        }
    }

    private fun Context.isValidMobileDevInstall(enforcePlayStoreInstall: Boolean): Boolean {
        val isInstalled = try {
            packageManager.getPackageInfo("org.valnoria.dev", 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } != null

        if (isInstalled.not()) {
            Timber.w("MobileDev not installed")
            return false
        }

        if (enforcePlayStoreInstall) {
            val installerPackage = packageManager.getInstallerPackageName("org.valnoria.dev")
            if (installerPackage != "com.android.vending") {
                Timber.w("MobileDev not installed from a valid source")
                return false
            }
        }

        return true
    }
}
