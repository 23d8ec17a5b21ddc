/*
 * Serializable wrapper for the single location string of a suggestion request.
 */
package org.valnoria.justserve.model.webservice.search.dto

import kotlinx.serialization.Serializable

@Serializable
data class LocationSuggestionRequestDto(
    val location: String
)
