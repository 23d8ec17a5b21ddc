/*
 * Pairs a user's personal settings with their location settings in one value.
 */
package org.valnoria.justserve.model.webservice.user.dto

data class PersonalSettingsWithLocationDto (
    val personalSettingsDto: PersonalSettingsDto,
    val locationSettingsDto: UserLocationDto
) {
}
