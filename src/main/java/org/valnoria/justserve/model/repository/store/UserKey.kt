/*
 * Value key wrapping one accountId string, compared by data class equality.
 */
package org.valnoria.justserve.model.repository.store

data class UserKey(
    val accountId: String
)
