/*
 * Converts a range to an int array, and a Boolean to 1 or 0.
 */
package org.valnoria.justserve.ext

import kotlin.ranges.IntRange

fun IntRange.toIntArray() = toList().toIntArray()
fun Boolean.toInt() = if (this) 1 else 0
