/*
 * Value key equal only when both its userId and bcp47 strings match.
 */
package org.valnoria.justserve.model.repository.store

data class UserWithLanguageKey(
    val userId: String,
    val bcp47: String
)
