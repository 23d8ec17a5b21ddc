/*
 * Cached state or province name for one country and language. Its string form is just the name.
 */
package org.valnoria.justserve.model.db.state

import androidx.annotation.Keep
import androidx.room.Entity
import java.time.Instant

/**
 * The same name may repeat across countries and languages, because all three fields form the key.
 */
@Entity(primaryKeys = ["name", "countryCodeAlpha3", "bcp47"])
@Keep
data class StateProvince(
    var name: String,
    var countryCodeAlpha3: String,
    var bcp47: String,
    var lastUpdated: Instant,
) {
    override fun toString(): String {
        return name
    }

    companion object {
        /**
         * Room's default table name is the class name, so this matches the table queries use.
         */
        val TABLE_NAME = StateProvince::class.simpleName!!
    }
}
