/*
 * Describes one user as a single serializable record, grouping status flags with nested settings
 * objects so the whole user encodes or decodes at once.
 */
package org.valnoria.justserve.model.webservice.user.dto

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any field is missing; volunteeredEvents, being
 * a Set, drops duplicate entries.
 */
@Serializable
data class UserDto(
    val userId: String,
    val shouldPromptUserForZip: Boolean,
    val showProfileIncompleteNotification: Boolean,
    val userVerified: Boolean,
    val personal: PersonalSettingsDto,
    val location: UserLocationDto,
    val projectOptions: UserProjectAttributesDto,
    val contactOptions: UserContactOptionsDto,
    val interests: UserInterestsDto,
    val skills: UserSkillsDto,
    val tools: UserToolsDto,
    val favoriteProjects: FavoriteProjectsDto,
    val favoriteOrganizations: FavoriteOrganizationsDto,
    val volunteeredEvents: Set<String>
)
