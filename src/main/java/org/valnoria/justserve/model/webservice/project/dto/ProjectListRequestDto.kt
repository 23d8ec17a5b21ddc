/*
 * Serializable wrapper carrying a list of project id strings.
 */
package org.valnoria.justserve.model.webservice.project.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProjectListRequestDto(
    val ids: List<String>
)
