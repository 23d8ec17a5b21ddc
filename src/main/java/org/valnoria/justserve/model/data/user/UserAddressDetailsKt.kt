/*
 * Null-safe extension that returns the shared EMPTY instance when the receiver is null.
 */
@file:JvmName("UserAddressDetailsKt")

package org.valnoria.justserve.model.data.user

fun UserAddressDetails?.orEmpty(): UserAddressDetails = this ?: UserAddressDetails.EMPTY
