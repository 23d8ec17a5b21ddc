/*
 * Serializable record pairing a skill option's id with its name.
 */
package org.valnoria.justserve.model.webservice.content.dto

import kotlinx.serialization.Serializable

@Serializable
data class SkillOptionDto(
    val id: String,
    val name: String
)
