/*
 * Holds an issued OAuth token set as an immutable, kotlinx-serializable value.
 */
package org.valnoria.justserve.model.webservice.auth.dto.oauth

import java.time.Instant
import kotlinx.serialization.Serializable
import org.valnoria.justserve.model.webservice.serializer.InstantSerializer

/**
 * The issued field needs InstantSerializer, since kotlinx.serialization has no built-in serializer
 * for java.time.Instant.
 */
@Serializable
data class AuthTokenDto(
    val accessToken: String,
    val tokenType: String,
    val refreshToken: String,
    val clientId: String,
    val expiresIn: Long,
    @Serializable(with = InstantSerializer::class)
    val issued: Instant,
) {
}
