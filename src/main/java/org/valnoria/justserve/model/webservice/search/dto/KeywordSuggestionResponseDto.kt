/*
 * Serializable keyword suggestion holding an id, a title and a relativityScore.
 */
package org.valnoria.justserve.model.webservice.search.dto

import kotlinx.serialization.Serializable

@Serializable
data class KeywordSuggestionResponseDto(
    val id: String,
    val title: String,
    val relativityScore: Double
)
