/*
 * Serializable shape for a user's personal settings in the web service, which converts into the
 * database's UserPersonalSettings record for a given user id.
 */
package org.valnoria.justserve.model.webservice.user.dto

import java.time.Instant

import kotlinx.serialization.Serializable

import org.valnoria.justserve.model.db.DateColumns
import org.valnoria.justserve.model.db.user.personalsettings.UserContactInfo
import org.valnoria.justserve.model.db.user.personalsettings.UserPersonalSettings
import org.valnoria.justserve.model.webservice.serializer.InstantSerializer

@Serializable
data class PersonalSettingsDto (
    @Serializable(with = InstantSerializer::class)
    val modified: Instant,
    val username: String,
    val email: String,
    val language: String,
    val firstName: String? = null,
    val lastName: String? = null,
    val phone: String? = null
) {
    /**
     * Null optional fields become empty strings, so phone = null yields phone "". Modified becomes
     * lastUpdated, and language passes unchanged as bcp47Language.
     */
    fun mapToUserPersonalSettings(userId: String) = UserPersonalSettings(
        userId = userId,
        userContactInfo = UserContactInfo(
            username = username,
            firstName = firstName.orEmpty(),
            lastName = lastName.orEmpty(),
            email = email,
            phone = phone.orEmpty(),
            bcp47Language = language,
        ),
        dateColumns = DateColumns(
            lastUpdated = modified
        ),
    )
}
