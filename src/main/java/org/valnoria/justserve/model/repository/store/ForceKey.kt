/*
 * Immutable key holding a single force flag that defaults to false.
 */
package org.valnoria.justserve.model.repository.store

data class ForceKey(
    val force: Boolean = false
)
