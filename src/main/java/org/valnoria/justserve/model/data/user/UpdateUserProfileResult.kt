/*
 * Closed outcome set where only Conflict carries data, so an exhaustive when needs no else.
 */
package org.valnoria.justserve.model.data.user

sealed class UpdateUserProfileResult {
    data class Conflict(val conflict: UpdateUserProfileConflict) : UpdateUserProfileResult()
    object Success : UpdateUserProfileResult()
    object Error : UpdateUserProfileResult()
}
