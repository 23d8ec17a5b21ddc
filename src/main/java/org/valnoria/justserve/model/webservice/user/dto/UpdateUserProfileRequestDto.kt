/*
 * Request body made of seven optional profile sections, each its own nested serializable DTO.
 */
package org.valnoria.justserve.model.webservice.user.dto

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input that omits a section still decodes, with null in that
 * slot.
 */
@Serializable
data class UpdateUserProfileRequestDto(
    val personal: PersonalSettingsDto? = null,
    val location: UserLocationDto? = null,
    val projectOptions: UserProjectAttributesDto? = null,
    val contactOptions: UserContactOptionsDto? = null,
    val interests: UserInterestsDto? = null,
    val skills: UserSkillsDto? = null,
    val tools: UserToolsDto? = null,
)
