/*
 * Closed set of registration outcomes; only Success carries data, the email.
 */
package org.valnoria.justserve.model.data.auth

sealed class RegisterResult {
    class Success(val email: String) : RegisterResult()
    object Conflict : RegisterResult()
    object OtherError : RegisterResult()
}
