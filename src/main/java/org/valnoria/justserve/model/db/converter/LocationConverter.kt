package org.valnoria.justserve.model.db.converter

import androidx.room.TypeConverter
import org.valnoria.justserve.model.data.units.DistanceUnits

import timber.log.Timber

/**
 * Units are stored by constant name, so renaming a DistanceUnits constant makes rows already
 * written read as null.
 */
class LocationConverter {

    /**
     * Takes in a string for a DistanceUnits enum(case should match)
     * Recommendation is to check the DistanceUnits before put into database.
     * If the enum is invalid, null will be returned and logged a parse error.
     */
    @TypeConverter
    fun fromStringToDistanceUnits(value: String?): DistanceUnits? {
        // Blank text and the exact string "null" read as no units and are not logged as a parse
        // error.
        if (value.isNullOrBlank() || value == "null") return null

        return try {
            DistanceUnits.valueOf(value)
        } catch (e: Exception) {
            Timber.e(e, "Cannot parse. Check is valid DistanceUnits: $value")
            null
        }
    }

    /**
     * Attempts to return a string of the units enum.
     * Writes a parse error if it cannot return.
     */
    @TypeConverter
    fun fromDistanceUnitsToString(units: DistanceUnits?): String? {
        units ?: return null

        return try {
            units.name
        } catch (e: Exception) {
            Timber.e(e, "Couldn't parse DistanceUnits. Verify it is valid")
            null
        }
    }
}
