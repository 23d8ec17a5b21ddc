/*
 * Formats dates and time ranges in the default locale and converts between epoch milliseconds and
 * java.time values. Every millis conversion here reads the instant in UTC, so the resulting
 * wall-clock values are UTC clock times rather than device-local ones. The Long overload of
 * formatUserVisibleDateOnly first converts through that UTC path and then hands off to the
 * LocalDateTime overload.
 */
package org.valnoria.justserve.util

import android.content.Context
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoField
import java.time.temporal.TemporalAccessor
import java.util.Locale
import org.valnoria.justserve.R
import org.valnoria.mobile.ext.toEpochMilli

object DateTimeUtil {

    // region Format Date
    fun formatUserVisibleDateOnly(
        utcMillis: Long,
        formatStyle: FormatStyle = FormatStyle.LONG
    ): String {
        return formatUserVisibleDateOnly(utcMillisAsLocalDateTime(utcMillis), formatStyle)
    }

    fun formatUserVisibleDateOnly(
        localDateTime: LocalDateTime?,
        formatStyle: FormatStyle = FormatStyle.LONG
    ): String {
        // A null date yields an empty string rather than throwing.
        return localDateTime?.let {
            DateTimeFormatter
                .ofLocalizedDate(formatStyle)
                .withLocale(Locale.getDefault())
                ?.format(localDateTime)
        } ?: ""
    }

    fun formatUserVisibleDateOnly(
        temporal: TemporalAccessor?,
        formatStyle: FormatStyle = FormatStyle.LONG
    ): String {
        // require throws IllegalArgumentException for a value without a month field, such as a
        // LocalTime; a null temporal returns "".
        temporal?.apply {
            require(temporal.isSupported(ChronoField.MONTH_OF_YEAR)) {
                "TemporalAccessor must support date properties in order to format a date"
            }
            return DateTimeFormatter
                .ofLocalizedDate(formatStyle)
                .withLocale(Locale.getDefault())
                .format(temporal)
        } ?: return ""
    }

    fun formatUserVisibleDateOnlyRange(
        start: LocalDateTime,
        end: LocalDateTime
    ): String {
        // Only the date parts of both ends are shown, in MEDIUM style; the time of day is dropped.
        return formatUserVisibleDateOnly(start, FormatStyle.MEDIUM) + " - " + formatUserVisibleDateOnly(end, FormatStyle.MEDIUM)
    }
    //endregion


    // region Format Time

    fun formatUserVisibleTimeRange(
        context: Context,
        start: LocalDateTime,
        end: LocalDateTime
    ): String {
        val formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
        // The string resource supplies how the two SHORT-style times are joined, for example with
        // a dash.
        return context.getString(R.string.time_range, start.format(formatter), end.format(formatter))
    }
    //endregion

    fun utcMillisAsLocalDate(utcMillis: Long): LocalDate {
        return utcMillisAsLocalDateTime(utcMillis).toLocalDate()
    }

    fun utcMillisAsLocalDateTime(utcMillis: Long): LocalDateTime {
        // Reading the instant in UTC means 90,000,000 ms (25 hours) becomes 01:00 on the day after
        // the epoch, whatever the device zone is.
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(utcMillis), ZoneId.of("UTC"))
    }

    fun localDateToUtcMillis(localDate: LocalDate): Long {
        // Midnight marks the start of the given day; the toEpochMilli extension does the
        // conversion of that wall-clock value to millis.
        val localDateTime = LocalDateTime.of(localDate, LocalTime.MIDNIGHT)
        return localDateTime.toEpochMilli()
    }

    fun utcMillisAsOffsetDateTime(utcMillis: Long?): OffsetDateTime? {
        // A null input gives null, and the result always carries offset Z.
        return utcMillis?.let {
            OffsetDateTime.ofInstant(Instant.ofEpochMilli(utcMillis), ZoneId.of("UTC"))
        }
    }

}
