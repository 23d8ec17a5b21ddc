/*
 * Forwards Timber calls to the Crashlytics singleton. isLoggable drops VERBOSE and DEBUG before
 * log runs, and log prefixes the tag when there is one. Only ERROR and ASSERT throwables become
 * non-fatal reports; a WARN with a throwable is logged as text only.
 */
package org.valnoria.mobile.log

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * A [Timber.Tree] that hands INFO and above to Firebase Crashlytics: each line becomes a
 * breadcrumb in the log sent with the next crash report, and the throwable of an ERROR (or
 * ASSERT) is recorded as a non-fatal exception.
 */
class FirebaseCrashlyticsTree : Timber.Tree() {

    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.INFO

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log(if (tag != null) "$tag: $message" else message)
        if (t != null && priority >= Log.ERROR) {
            crashlytics.recordException(t)
        }
    }
}
