/*
 * Sign-in states; isSignedIn is true only for SIGNED_IN, never for EXPIRED.
 */
package org.valnoria.justserve.model.auth

enum class SignInState {
    SIGNED_IN, SIGNED_OUT, EXPIRED;

    fun isSignedIn() = this == SIGNED_IN
}
