/*
 * Wraps the default FirebaseRemoteConfig instance for a subclass that names its defaults resource
 * and reads typed values through getString and getBoolean. Values arrive in two steps: a fetch
 * stores server values, and only an activate makes them what those getters return. Callers can
 * call fetch and later activate. They can also do both at once, with fetchAndActivateNow from a
 * coroutine or fetchAndActivateAsync with callbacks. Fetch and activation failures are logged
 * through Timber and never thrown to the caller; only coroutine cancellation escapes.
 */
package org.valnoria.mobile.firebase.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * Base of an app's remote config: reads its values from Firebase Remote Config, whose in-app
 * defaults come from the XML resource the subclass names in [defaults]. Fetched values only
 * replace them once activated.
 */
abstract class BaseFirebaseRemoteConfig {

    /**
     * The XML resource (a `defaultsMap`) with the in-app value of every key.
     */
    protected abstract val defaults: Int

    /**
     * Set up on first use, so the subclass's [defaults] is available.
     */
    private val firebaseRemoteConfig: FirebaseRemoteConfig by lazy {
        // getInstance gives the default Firebase app's instance, and the defaults resource is
        // applied by an asynchronous task started here.
        FirebaseRemoteConfig.getInstance().also { it.setDefaultsAsync(defaults) }
    }

    /**
     * Activates the values of the last successful fetch without waiting for it.
     */
    fun activate() {
        firebaseRemoteConfig.activate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // The result is true when this call made fetched values active, and false when
                // there was nothing new to activate.
                Timber.d("Remote config activated (values changed: ${task.result})")
            } else {
                Timber.w(task.exception, "Remote config activation failed")
            }
        }
    }

    /**
     * Fetches in the background, within the default throttle; the values are active only after a
     * later [activate].
     */
    fun fetch() {
        // Within the interval after a successful fetch, Firebase completes this from its cache
        // without a network request.
        firebaseRemoteConfig.fetch(DEFAULT_MINIMUM_FETCH_INTERVAL_SECONDS).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Timber.d("Remote config fetched")
            } else {
                Timber.w(task.exception, "Remote config fetch failed")
            }
        }
    }

    /**
     * Fetches (unless the last successful fetch is younger than [minimumFetchIntervalSeconds]) and
     * activates, suspending until both are done.
     *
     * @return true when the fetch and the activation succeeded, false when either failed
     */
    suspend fun fetchAndActivateNow(minimumFetchIntervalSeconds: Long = DEFAULT_MINIMUM_FETCH_INTERVAL_SECONDS): Boolean =
        try {
            // await throws the task's exception on failure, so a failed fetch skips activate and
            // goes to the catch below.
            firebaseRemoteConfig.fetch(minimumFetchIntervalSeconds).await()
            firebaseRemoteConfig.activate().await()
            true
        } catch (e: CancellationException) {
            // Rethrown so a cancelled caller stops, instead of the cancellation being logged and
            // turned into false.
            throw e
        } catch (e: Exception) {
            Timber.w(e, "Remote config fetch and activate failed")
            false
        }

    /**
     * Fetches and activates in the background, then calls [onSuccess] or [onFailure] on the main
     * thread.
     *
     * @param ignoreThrottle fetch even if the last successful fetch is recent
     */
    fun fetchAndActivateAsync(ignoreThrottle: Boolean, onSuccess: () -> Unit, onFailure: () -> Unit) {
        // An interval of 0 makes Firebase go to the network even right after another fetch; false
        // keeps the 12-hour reuse.
        val minimumFetchIntervalSeconds = if (ignoreThrottle) 0L else DEFAULT_MINIMUM_FETCH_INTERVAL_SECONDS
        // onSuccessTask starts activate only after the fetch succeeds. A failure of either step
        // fails the chained task, so one failure listener covers both.
        firebaseRemoteConfig.fetch(minimumFetchIntervalSeconds)
            .onSuccessTask { firebaseRemoteConfig.activate() }
            .addOnSuccessListener { onSuccess() }
            .addOnFailureListener { e ->
                Timber.w(e, "Remote config fetch and activate failed")
                onFailure()
            }
    }

    /**
     * The outcome of the last fetch, for display: "SUCCESS", "NO_FETCH_YET", "FAILURE" or
     * "THROTTLED".
     */
    fun getLastFetchStatus(): String = when (val status = firebaseRemoteConfig.info.lastFetchStatus) {
        // Any other value becomes UNKNOWN with the raw number, e.g. 7 gives "UNKNOWN (7)".
        FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS -> "SUCCESS"
        FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET -> "NO_FETCH_YET"
        FirebaseRemoteConfig.LAST_FETCH_STATUS_FAILURE -> "FAILURE"
        FirebaseRemoteConfig.LAST_FETCH_STATUS_THROTTLED -> "THROTTLED"
        else -> "UNKNOWN ($status)"
    }

    /**
     * The active value for [key], or its default; "" when neither exists.
     */
    protected fun getString(key: String): String = firebaseRemoteConfig.getString(key)

    /**
     * The active value for [key], or its default, as a Boolean; false when neither exists.
     */
    protected fun getBoolean(key: String): Boolean = firebaseRemoteConfig.getBoolean(key)

    companion object {
        /**
         * Firebase's own default: a fetch within 12 hours of the last successful one reuses it.
         */
        private const val DEFAULT_MINIMUM_FETCH_INTERVAL_SECONDS = 43200L
    }
}
