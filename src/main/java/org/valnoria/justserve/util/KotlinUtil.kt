/*
 * Casts a value to the reified type, or throws IllegalStateException with a lazily built message.
 */
package org.valnoria.justserve.util

inline fun <reified R> requireInstanceOf(superClass: Any, function: () -> String): R {
    if (superClass !is R) {
        val message = function()
        throw IllegalStateException(message.toString())
    }
    return superClass
}
