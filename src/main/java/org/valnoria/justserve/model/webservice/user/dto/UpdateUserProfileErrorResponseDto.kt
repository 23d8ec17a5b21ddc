/*
 * Serializable error body pairing an UpdateUserProfileConflict value with a message string.
 */
package org.valnoria.justserve.model.webservice.user.dto

import kotlinx.serialization.Serializable
import org.valnoria.justserve.model.data.user.UpdateUserProfileConflict

/**
 * The serialization plugin requires UpdateUserProfileConflict to be serializable as well.
 */
@Serializable
data class UpdateUserProfileErrorResponseDto(
    val error : UpdateUserProfileConflict,
    val message : String
)
