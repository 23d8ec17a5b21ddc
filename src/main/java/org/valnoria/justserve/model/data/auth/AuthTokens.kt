package org.valnoria.justserve.model.data.auth

/**
 * @property refreshToken A token that can be used to obtain a new access token, without the
 *                        user having to enter their username and password again
 * @property accessToken A token that can be used to authenticate API calls
 * @property accessTokenExpire The timestamp of when the [accessToken] expires
 */
data class AuthTokens(
    val refreshToken: String,
    val accessToken: String,
    val accessTokenExpire: Long
)
