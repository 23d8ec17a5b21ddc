/*
 * Reads the installer's package name from the package manager, choosing the API by platform level.
 * Every failure or empty answer is folded into one fallback string.
 */
package org.valnoria.mobile.util

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import javax.inject.Inject

/**
 * Facts about the device and how the app came onto it, for analytics and feedback.
 */
class LdsDeviceUtil @Inject constructor(
    private val application: Application,
) {

    /**
     * The package name of the app that installed this app (such as `com.android.vending` for
     * Google Play), or "unknown" when it was not installed by an app store (adb,
     * a downloaded APK) or the installer can't be read.
     */
    fun getInstallSource(): String {
        val packageManager = application.packageManager
        val packageName = application.packageName
        val installer = try {
            // From Android R on, getInstallSourceInfo is used in place of the deprecated
            // getInstallerPackageName; both are asked about this app's own package.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                packageManager.getInstallSourceInfo(packageName).installingPackageName
            } else {
                @Suppress("DEPRECATION")
                packageManager.getInstallerPackageName(packageName)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } catch (e: IllegalArgumentException) {
            // Thrown by getInstallerPackageName (before R) for a package it doesn't know.
            null
        }
        // A null from either API, a caught exception, or an empty or blank name all give
        // "unknown", so callers never receive null or blank.
        return if (installer.isNullOrBlank()) INSTALL_SOURCE_UNKNOWN else installer
    }

    companion object {
        private const val INSTALL_SOURCE_UNKNOWN = "unknown"
    }
}
