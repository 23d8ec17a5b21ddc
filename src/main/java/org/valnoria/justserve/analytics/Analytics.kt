/*
 * Contract for posting analytics events and screens and keeping reporting dimensions current, plus
 * shared constants and a helper that formats millisecond durations as seconds.
 */
package org.valnoria.justserve.analytics

import java.io.IOException

interface Analytics {
    @Throws(IOException::class)
    fun postEvent(eventId: String, attributes: Map<String, String>)

    @Throws(IOException::class)
    fun postScreen(screen: String)

    fun upload()

    fun setDimensions(dimensions: List<String>)

    fun updateDimensions(force: Boolean = false)

    object Event {
        object Attribute
    }

    object Screen

    object Value {
        /**
         * Dividing by a Double keeps fractions in the text, so 1500 gives "1.5" and 2000 gives
         * "2.0".
         */
        @JvmStatic
        fun millisToSeconds(millis: Long): String {
            return (millis / MILLIS_PER_SECOND).toString()
        }

        private const val MILLIS_PER_SECOND = 1000.0
    }

    object Dimension {
        const val WEEK_DAY_SUNDAY = "Sunday"
        const val WEEK_DAY_MON_SAT = "Monday through Saturday"
    }
}
