package org.valnoria.mobile.ext

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset

/**
 * Reads this date-time as wall-clock time in the device's time zone.
 */
fun LocalDateTime.toInstant(): Instant = atZone(ZoneId.systemDefault()).toInstant()

/**
 * Reads this date-time as UTC and returns its epoch milliseconds, the form the date pickers use.
 */
fun LocalDateTime.toEpochMilli(): Long = toInstant(ZoneOffset.UTC).toEpochMilli()
