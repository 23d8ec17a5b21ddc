/*
 * setup is the only entry point. It moves to the IO dispatcher, builds one request with basic
 * authentication, and runs it. The raw body is written to private preferences only for a
 * successful response that has a body. Any other outcome leaves the stored text untouched and only
 * logs.
 */
package org.valnoria.mobile.about.remoteconfig.feedback

import android.app.Application
import android.content.Context
import androidx.core.content.edit
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.Request
import org.valnoria.mobile.about.data.FeedbackLane
import timber.log.Timber

/**
 * Keeps the feedback config of the app's lane: downloads it from the lane's feedback config URL
 * and stores it on the device, where it stays until the next successful sync replaces it.
 */
class FeedbackRemoteConfigSync(
    private val application: Application,
) {
    /**
     * Lazy, so the client is built on the first setup call and reused by every later call.
     */
    private val okHttpClient by lazy { OkHttpClient() }

    /**
     * Downloads the config of [serviceLane], signing in with its username and password as given; a
     * config URL in remote config's values takes the place of the lane's.
     * A failed download is logged and keeps the config stored before.
     */
    suspend fun setup(serviceLane: FeedbackLane) = withContext(Dispatchers.IO) {
        // A blank Remote Config value falls back to the lane's URL, so an empty remote entry does
        // not override the lane.
        val request = Request.Builder()
            .url(FirebaseRemoteConfig.getInstance().getString(KEY_FEEDBACK_CONFIG_URL).ifBlank { serviceLane.feedbackConfigUrl })
            .header("Authorization", Credentials.basic(serviceLane.feedbackUsername, serviceLane.feedbackPassword))
            .build()
        try {
            // use closes the response, and with it the connection, on every path, including when
            // reading the body throws.
            okHttpClient.newCall(request).execute().use { response ->
                val body = response.body?.string()
                // The body is read before the status check, and a non-success body is dropped. For
                // example, a 401 with an error page stores nothing.
                if (response.isSuccessful && body != null) {
                    // The edit block applies asynchronously, replacing the previous config under
                    // the same key.
                    application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit {
                        putString(KEY_FEEDBACK_CONFIG, body)
                    }
                } else {
                    Timber.w("Feedback config sync failed: HTTP ${response.code}")
                }
            }
        } catch (e: IOException) {
            // Only IOException is caught. After it, setup returns normally and the caller cannot
            // tell that the sync failed.
            Timber.w(e, "Feedback config sync failed")
        }
    }

    companion object {
        private const val PREFS_NAME = "feedback_remote_config"
        private const val KEY_FEEDBACK_CONFIG = "feedback_config"
        /**
         * A key in Remote Config's values, not in the preferences file.
         */
        private const val KEY_FEEDBACK_CONFIG_URL = "feedbackConfigUrl"
    }
}
