/*
 * Carries a string id and name as a kotlinx-serializable data class.
 */
package org.valnoria.justserve.model.webservice.content.dto

import kotlinx.serialization.Serializable

@Serializable
data class DaysOfTheWeekDto(
    val id: String,
    val name: String,
)
