/*
 * Value key of a bcp47 string plus a force flag, default false.
 */
package org.valnoria.justserve.model.repository.store

data class LanguageKey(
    val bcp47: String,
    val force: Boolean = false
)
