/*
 * Extension that turns a null DistanceUnits into the default unit, miles.
 */
@file:JvmName("DistanceUnitsKt")

package org.valnoria.justserve.model.data.units

fun DistanceUnits?.orDefault(): DistanceUnits {
    return this ?: DistanceUnits.DEFAULT
}
