/*
 * Wraps one last-updated timestamp, and now() stamps it with the current clock time.
 */
package org.valnoria.justserve.model.db

import java.time.Instant

/** Container for database timestamps */
data class DateColumns(val lastUpdated: Instant) {
    companion object {
        fun now() = DateColumns(Instant.now())
    }
}
