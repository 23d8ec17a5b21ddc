// Stand-in for the unserved firebase-config SDK: in-app defaults from an XML resource, under the values an earlier fetch activated (kept on the device); with no reachable server every fetch fails.
package com.google.firebase.remoteconfig

import android.content.Context
import android.content.res.XmlResourceParser
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.io.File
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser

/**
 * Remote Config of the default [FirebaseApp]. Values come from those activated earlier, which the SDK keeps in
 * the app's files as a JSON object ([ACTIVATED_CONFIG_FILE_NAME]), and else from the in-app defaults
 * ([setDefaultsAsync]). The Remote Config backend can't be reached from here, so no fetch succeeds and nothing
 * new is activated.
 */
class FirebaseRemoteConfig private constructor(
    private val context: Context,
) {

    @Volatile
    private var defaults: Map<String, String> = emptyMap()

    /**
     * Read at each use, as the activated values may have been stored since the last one.
     */
    private fun activated(): Map<String, String> {
        val file = File(context.filesDir, ACTIVATED_CONFIG_FILE_NAME)
        if (!file.isFile) return emptyMap()
        val json = JSONObject(file.readText())
        return json.keys().asSequence().associateWith { json.getString(it) }
    }

    @Volatile
    private var lastFetchStatus = LAST_FETCH_STATUS_NO_FETCH_YET

    /**
     * Replaces the in-app defaults with those of an XML resource of the form
     * `<defaultsMap><entry><key>..</key><value>..</value></entry>...</defaultsMap>`.
     */
    fun setDefaultsAsync(resourceId: Int): Task<Void> =
        try {
            defaults = context.resources.getXml(resourceId).use { parseDefaults(it) }
            Tasks.forResult(null)
        } catch (e: Exception) {
            Tasks.forException(e)
        }

    /**
     * Fetches the values from the backend unless a successful fetch is younger than
     * [minimumFetchIntervalInSeconds]. There has never been a successful fetch and the backend is
     * out of reach, so the task fails and the last fetch status becomes
     * [LAST_FETCH_STATUS_FAILURE].
     */
    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void> {
        lastFetchStatus = LAST_FETCH_STATUS_FAILURE
        return Tasks.forException(FirebaseRemoteConfigException("The Remote Config backend can't be reached"))
    }

    /**
     * Makes the last fetched values active. Nothing has been fetched, so nothing changes and the
     * result is false.
     */
    fun activate(): Task<Boolean> = Tasks.forResult(false)

    /**
     * The activated value for [key], else its default, or "" when neither names it.
     */
    fun getString(key: String): String = value(key) ?: DEFAULT_VALUE_FOR_STRING

    /**
     * True for "1", "true", "t", "yes", "y" or "on" (any case); false for anything else or a
     * missing key.
     */
    fun getBoolean(key: String): Boolean =
        value(key)?.let { TRUE_REGEX.matches(it) } ?: DEFAULT_VALUE_FOR_BOOLEAN

    private fun value(key: String): String? = activated()[key] ?: defaults[key]

    val info: FirebaseRemoteConfigInfo
        get() = object : FirebaseRemoteConfigInfo {
            override val lastFetchStatus: Int = this@FirebaseRemoteConfig.lastFetchStatus
        }

    private fun parseDefaults(parser: XmlResourceParser): Map<String, String> {
        val values = mutableMapOf<String, String>()
        var key: String? = null
        var value: String? = null
        var eventType = parser.eventType
        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG) {
                when (parser.name) {
                    "key" -> key = parser.nextText()
                    "value" -> value = parser.nextText()
                }
            } else if (eventType == XmlPullParser.END_TAG && parser.name == "entry") {
                // An entry with a key but no value tag is kept as ""; the SDK's defaults parser
                // skips an entry that lacks either tag.
                if (key != null) {
                    values[key] = value ?: ""
                }
                key = null
                value = null
            }
            eventType = parser.next()
        }
        return values
    }

    companion object {
        /**
         * The file under the app's files directory that holds the activated values.
         */
        const val ACTIVATED_CONFIG_FILE_NAME = "frc_activated_config.json"

        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_BOOLEAN = false

        const val LAST_FETCH_STATUS_SUCCESS = -1
        const val LAST_FETCH_STATUS_NO_FETCH_YET = 0
        const val LAST_FETCH_STATUS_FAILURE = 1
        const val LAST_FETCH_STATUS_THROTTLED = 2

        private val TRUE_REGEX = Regex("^(1|true|t|yes|y|on)$", RegexOption.IGNORE_CASE)

        @Volatile
        private var instance: FirebaseRemoteConfig? = null

        /** The instance of the default [FirebaseApp]: a new one when that app is. */
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = synchronized(this) {
            val context = FirebaseApp.getInstance().applicationContext
            instance?.takeIf { it.context === context } ?: FirebaseRemoteConfig(context).also { instance = it }
        }
    }
}
