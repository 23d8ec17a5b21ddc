/*
 * Maintenance status DTO: a start string and an optional duration.
 */
package org.valnoria.justserve.model.webservice.cdn.dto

import kotlinx.serialization.Serializable

/**
 * duration defaults to null when the input omits it.
 */
@Serializable
data class MaintenanceDto(
    val start: String,
    val duration: Int? = null,
)
