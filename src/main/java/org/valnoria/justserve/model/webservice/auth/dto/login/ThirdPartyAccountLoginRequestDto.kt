/*
 * Serializable login request with grantType, client credentials and two optional third-party token
 * fields.
 */
package org.valnoria.justserve.model.webservice.auth.dto.login

import kotlinx.serialization.Serializable

/**
 * Both token fields default to null, so input JSON may leave them out.
 */
@Serializable
data class ThirdPartyAccountLoginRequestDto(
    val grantType: String,
    val clientId: String,
    val clientSecret: String,
    val facebookToken: String? = null,
    val googleToken: String? = null
)
