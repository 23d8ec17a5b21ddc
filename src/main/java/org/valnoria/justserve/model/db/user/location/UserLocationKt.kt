/*
 * Turns a null UserLocation into the shared blank EMPTY instance.
 */
@file:JvmName("UserLocationKt")

package org.valnoria.justserve.model.db.user.location

fun UserLocation?.orEmpty() = this ?: UserLocation.EMPTY
