/*
 * Pairs a username with its password as a plain value.
 */
package org.valnoria.justserve.model.data.auth

data class ActivatedUser(
    val username: String,
    val password: String
)
