/*
 * Holds the five required string fields of a login request as a serializable data class.
 */
package org.valnoria.justserve.model.webservice.auth.dto.login

import kotlinx.serialization.Serializable

/**
 * Every field lacks a default, so decoding input that omits one fails.
 */
@Serializable
data class NormalLoginRequestDto(
    val grantType: String,
    val username: String,
    val password: String,
    val clientId: String,
    val clientSecret: String,
)
