/*
 * Keeps DebugTree's logcat output and automatic class tags and overrides only the priority filter,
 * so Timber drops VERBOSE and DEBUG calls before formatting them.
 */
package org.valnoria.mobile.log

import android.util.Log
import timber.log.Timber

/**
 * A [Timber.Tree] for every build that writes to logcat like [Timber.DebugTree] (tagged with the
 * calling class), but only INFO and above, so verbose and debug logging stays out of the device
 * log.
 */
class ReleaseTree : Timber.DebugTree() {
    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.INFO
}
