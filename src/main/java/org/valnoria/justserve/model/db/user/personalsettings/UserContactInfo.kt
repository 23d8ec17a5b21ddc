/*
 * Contact details and language tag, stored as embedded columns of UserPersonalSettings.
 */
package org.valnoria.justserve.model.db.user.personalsettings

data class UserContactInfo(
    val username: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String,
    val bcp47Language: String
)
