/*
 * Pairs an id with a display name; data-class equality compares both fields.
 */
package org.valnoria.justserve.model.data.user

data class ProfileOption(
    val id: String,
    val name: String
)
