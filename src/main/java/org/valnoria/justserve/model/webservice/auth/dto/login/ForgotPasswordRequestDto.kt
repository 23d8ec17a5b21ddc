/*
 * Serializable body that recoverForgottenPassword posts, carrying only the account email.
 */
package org.valnoria.justserve.model.webservice.auth.dto.login

import kotlinx.serialization.Serializable

@Serializable
data class ForgotPasswordRequestDto(
    val email: String
)
