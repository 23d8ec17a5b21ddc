/*
 * Carries the fields of an OAuth refresh-token request for serialization.
 */
package org.valnoria.justserve.model.webservice.auth.dto.oauth

import kotlinx.serialization.Serializable

/**
 * All four fields are required, non-null strings.
 */
@Serializable
data class RefreshAccessTokenRequestDto(
    val grantType: String,
    val refreshToken: String,
    val clientId: String,
    val clientSecret: String,
) {
}
