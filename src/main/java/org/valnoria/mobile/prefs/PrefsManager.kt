/*
 * Warms the default shared preferences file at start: init opens it and drops the returned object.
 * defaultSharedPreferencesName gives the name, the package name plus "_preferences", under which
 * this module can open the same file.
 */
package org.valnoria.mobile.prefs

import android.content.Context

/**
 * Prepares the app's preferences at start.
 */
object PrefsManager {

    /**
     * Opens the app's default shared preferences file, which starts loading it from disk in the
     * background, so the preference classes and the legacy-key DataStore migrations that read it
     * find it in memory.
     */
    fun init(context: Context) {
        // The application context keeps no activity alive; a context whose applicationContext is
        // null is used as it is.
        val appContext = context.applicationContext ?: context
        appContext.getSharedPreferences(defaultSharedPreferencesName(appContext), Context.MODE_PRIVATE)
    }

    /**
     * The file name that the platform gives the default shared preferences.
     */
    internal fun defaultSharedPreferencesName(context: Context) = "${context.packageName}_preferences"
}
