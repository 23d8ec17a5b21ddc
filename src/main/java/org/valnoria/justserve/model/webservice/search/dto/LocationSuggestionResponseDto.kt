/*
 * Serializable wrapper holding the single location string of a suggestion response.
 */
package org.valnoria.justserve.model.webservice.search.dto

import kotlinx.serialization.Serializable

@Serializable
data class LocationSuggestionResponseDto(
    val location: String
)
