/*
 * Serializable choice between the 12-hour and 24-hour clock formats.
 */
package org.valnoria.justserve.model.data.units

import kotlinx.serialization.Serializable

@Serializable
enum class ClockType {
    HOURS12,
    HOURS24
}
