/*
 * Converts four java.time types to and from ISO-8601 text for database storage. Each writer
 * formats a non-null value with the matching ISO formatter and passes null through. Each reader
 * treats null, an empty string or the word null in any case as absent. It parses everything else
 * with that type's own parse method. On failure it logs through Timber and rethrows as
 * IllegalArgumentException, keeping the original cause. The object holds no state, so the calls
 * need no particular order.
 */
package org.valnoria.justserve.model.db.converter

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

import timber.log.Timber

object JSDateTimeFormatter {

    fun instantToDBString(instant: Instant?): String? {
        return instant?.let { DateTimeFormatter.ISO_INSTANT.format(it) }
    }

    fun dbStringToInstant(text: String?): Instant? {
        text ?: return null

        // Matching the literal word null, case-insensitively under Locale.ROOT, lets columns that
        // hold the string null read back as no value. Text made only of spaces is not caught here
        // and goes on to the parser.
        if (text.isEmpty() || text.lowercase(Locale.ROOT) == "null") {
            return null
        }
        try {
            return Instant.parse(text)
        } catch (e: DateTimeParseException) {
            Timber.e(e, "Failed to convert database string to Instant: $text")
            // Rethrowing instead of returning null makes a corrupt row visible to the caller
            // rather than silently dropping the date.
            throw IllegalArgumentException("Cannot parse date text: $text", e)
        }
    }

    fun offsetDateTimeToDBString(offsetDateTime: OffsetDateTime?): String? {
        return offsetDateTime?.let { DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(it) }
    }

    fun dbStringToOffsetDateTime(text: String?): OffsetDateTime? {
        text ?: return null

        if (text.isEmpty() || text.lowercase(Locale.ROOT) == "null") {
            return null
        }
        try {
            return OffsetDateTime.parse(text)
        } catch (e: DateTimeParseException) {
            Timber.e(e, "Failed to convert database string to OffsetDateTime: $text")
            throw IllegalArgumentException("Cannot parse date text: $text", e)
        }
    }

    fun localDateTimeToDBString(localDateTime: LocalDateTime?): String? {
        return localDateTime?.let { DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(it) }
    }

    fun dbStringToLocalDateTime(text: String?): LocalDateTime? {
        text ?: return null

        if (text.isEmpty() || text.lowercase(Locale.ROOT) == "null") {
            return null
        }
        try {
            return LocalDateTime.parse(text)
        } catch (e: DateTimeParseException) {
            Timber.e(e, "Failed to convert database string to LocalDateTime: $text")
            throw IllegalArgumentException("Cannot parse date text: $text", e)
        }
    }

    fun localDateToDBString(localDate: LocalDate?): String? {
        return localDate?.let { DateTimeFormatter.ISO_LOCAL_DATE.format(it) }
    }

    fun dbStringToLocalDate(text: String?): LocalDate? {
        text ?: return null

        if (text.isEmpty() || text.lowercase(Locale.ROOT) == "null") {
            return null
        }
        try {
            return LocalDate.parse(text)
        } catch (e: DateTimeParseException) {
            Timber.e(e, "Failed to convert database string to LocalDate: $text")
            throw IllegalArgumentException("Cannot parse date text: $text", e)
        }
    }
}
