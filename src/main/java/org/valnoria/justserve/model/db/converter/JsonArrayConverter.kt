/*
 * Room converter that stores a list of strings as a JSON array string using kotlinx.serialization.
 * Null, blank text or the literal null read back as null. Both directions log and return null
 * instead of throwing when serialization fails.
 */
package org.valnoria.justserve.model.db.converter

import androidx.room.TypeConverter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

import timber.log.Timber

class JsonArrayConverter {

    //region List

    @TypeConverter
    fun fromJsonStringArraytoList(value: String?): List<String>? {
        // An empty list is written as [] and so reads back as an empty list, not null.
        if (value.isNullOrBlank() || value == "null") return null
        return try {
            Json.decodeFromString(ListSerializer(String.serializer()), value)
        } catch (e: Exception) {
            Timber.e(e, "Failed to parse string array from json to list for database")
            null
        }
    }

    @TypeConverter
    fun fromListToJsonStringArray(value: List<String>?): String? {
        value ?: return null

        return try {
            Json.encodeToString(ListSerializer(String.serializer()), value)
        } catch (e: Exception) {
            Timber.e(e, "Failed to parse list to string array for json")
            null
        }
    }

    //endregion
}
