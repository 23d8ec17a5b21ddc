/*
 * Models the outcome of a login request as a closed set of variants: success with a token and
 * user, a failure with remaining attempts and a reason, or a registration conflict.
 */
package org.valnoria.justserve.model.webservice.auth.dto.login

import kotlinx.serialization.Serializable
import org.valnoria.justserve.model.data.auth.LoginErrorDescription
import org.valnoria.justserve.model.webservice.auth.dto.oauth.AuthTokenDto
import org.valnoria.justserve.model.webservice.user.dto.UserDto

sealed class LoginResponseDto {

    @Serializable
    data class AuthorizedUserResponseDto(
        val token: AuthTokenDto,
        val user: UserDto
    ) : LoginResponseDto()

    @Serializable
    data class LoginErrorResponseDto(
        val remainingAttempts: Int, //TODO nullable?
        val reason: LoginErrorDescription
    ) : LoginResponseDto()

    object RegisterConflictResponseDto : LoginResponseDto()

}
