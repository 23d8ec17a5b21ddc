/*
 * Outcome of a login attempt; the error description and remaining attempts may be null.
 */
package org.valnoria.justserve.model.data.auth

data class LoginResult(
    val success: Boolean,
    val errorDescription: LoginErrorDescription?,
    val remainingAttempts: Int?
)
