/*
 * Room converter that stores a KeywordCategory by its constant name. Reading null, or a name that
 * matches no constant, gives null, because the exception from valueOf is swallowed.
 */
package org.valnoria.justserve.model.db.converter

import androidx.room.TypeConverter
import org.valnoria.justserve.model.data.search.KeywordCategory

class KeywordCategoryConverter {

    @TypeConverter
    fun fromKeywordCategoryToString(value: KeywordCategory?): String? {
        return value?.name
    }

    @TypeConverter
    fun fromStringToKeywordCategory(value: String?): KeywordCategory? {
        return try {
            value?.let { KeywordCategory.valueOf(it) }
        } catch (e: Exception) {
            null
        }
    }
}
