/*
 * Serializable record pairing a tool option's id with its name.
 */
package org.valnoria.justserve.model.webservice.content.dto

import kotlinx.serialization.Serializable

@Serializable
data class ToolOptionDto(
    val id: String,
    val name: String
)
