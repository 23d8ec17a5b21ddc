/*
 * Room type converters that store four java.time types as text columns. Each pair hands both
 * directions to JSDateTimeFormatter, so the stored format and the null handling are defined in one
 * place. Null maps to null both ways. Reading unparseable text throws IllegalArgumentException
 * from the formatter rather than returning null, so one bad row makes the query fail.
 */
package org.valnoria.justserve.model.db.converter

import androidx.room.TypeConverter
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime

class DateConverters {

    //region OffsetDateTime

    @TypeConverter
    fun fromStringToOffsetDateTime(value: String?): OffsetDateTime? {
        return JSDateTimeFormatter.dbStringToOffsetDateTime(value)
    }

    @TypeConverter
    fun fromOffsetDateTimeToString(value: OffsetDateTime?): String? {
        // The stored string keeps the offset, so two equal moments written with different offsets
        // are stored as different text.
        return JSDateTimeFormatter.offsetDateTimeToDBString(value)
    }

    //endregion

    //region Instant

    @TypeConverter
    fun fromStringToInstant(value: String?): Instant? {
        return JSDateTimeFormatter.dbStringToInstant(value)
    }

    @TypeConverter
    fun fromInstantToString(value: Instant?): String? {
        return JSDateTimeFormatter.instantToDBString(value)
    }

    //endregion

    //region LocalDateTime

    @TypeConverter
    fun fromStringToLocalDateTime(value: String?): LocalDateTime? {
        return JSDateTimeFormatter.dbStringToLocalDateTime(value)
    }

    @TypeConverter
    fun fromLocalDateTimeToString(value: LocalDateTime?): String? {
        return JSDateTimeFormatter.localDateTimeToDBString(value)
    }

    //endregion

    //region LocalDate

    @TypeConverter
    fun fromStringToLocalDate(value: String?): LocalDate? {
        return JSDateTimeFormatter.dbStringToLocalDate(value)
    }

    @TypeConverter
    fun fromLocalDateToString(value: LocalDate?): String? {
        return JSDateTimeFormatter.localDateToDBString(value)
    }

    //endregion
}
