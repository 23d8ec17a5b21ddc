package org.valnoria.justserve.model.webservice.content.dto

import kotlinx.serialization.Serializable

/**
 * Both fields are required, so a missing key fails decoding.
 */
@Serializable
data class InterestOptionDto(
    val id: String,
    val name: String
)
