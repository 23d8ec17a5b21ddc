/*
 * Room entity holding a user's saved address, country code and preferred distance units, keyed by
 * userId. EMPTY supplies a blank default so callers don't need to handle a missing row.
 */
package org.valnoria.justserve.model.db.user.location

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant

import org.valnoria.justserve.model.data.units.DistanceUnits

@Entity
data class UserLocation(
    @PrimaryKey @ColumnInfo(index = true) val userId: String,
    val address: String,
    val city: String,
    val state: String,
    val postalCode: String,
    @ColumnInfo(index = true) val countryCodeAlpha3: String,
    val distanceUnits: DistanceUnits,
    val modified: Instant,
) {
    companion object {
        val TABLE_NAME = UserLocation::class.simpleName!!

        /**
         * Blank strings and MILES; modified is read once, when the companion object initializes,
         * and is then shared by every use of EMPTY.
         */
        val EMPTY = UserLocation(
            userId = "",
            address = "",
            city = "",
            state = "",
            postalCode = "",
            countryCodeAlpha3 = "",
            distanceUnits = DistanceUnits.MILES,
            modified = Instant.now(),
        )
    }
}
