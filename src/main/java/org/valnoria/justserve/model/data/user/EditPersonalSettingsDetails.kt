/*
 * Holds the editable personal fields as plain strings, with no validation or trimming here.
 */
package org.valnoria.justserve.model.data.user

data class EditPersonalSettingsDetails(
    val username: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String,
    val bcp47: String
)
