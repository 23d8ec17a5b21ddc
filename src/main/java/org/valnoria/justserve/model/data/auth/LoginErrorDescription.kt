/*
 * Maps three serialized login failure codes, such as "lockedOut", to enum constants by their
 * SerialName text instead of the Kotlin names.
 */
package org.valnoria.justserve.model.data.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LoginErrorDescription {
    @SerialName("invalidUserNamePassword")
    INVALID_USERNAME_PASSWORD,

    @SerialName("inactive")
    INACTIVE_ACCOUNT,

    @SerialName("lockedOut")
    LOCKED_OUT
}
