package org.valnoria.justserve.ext

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Compares the calendar date only and ignores the time of day.
 */
fun LocalDateTime.isSameDayAs(other: LocalDateTime) = this.dayOfYear == other.dayOfYear && this.year == other.year

/**
 * Keeps the local date but relabels it as UTC, so 23:30 at UTC-5 maps to 00:00 UTC of that same
 * date. Nanoseconds are zeroed.
 */
fun ZonedDateTime.toInstantMidnightSameLocal(): Instant =
    this
        .withZoneSameLocal(ZoneId.of("UTC"))
        .withHour(0)
        .withMinute(0)
        .withSecond(0)
        .withNano(0)
        .toInstant()
