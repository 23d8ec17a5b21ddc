/*
 * Supplies a fallback producer, invoked only when the receiver is null.
 */
package org.valnoria.justserve.ext

fun <T> T?.elseTake(producer: () -> T): T = this ?: producer.invoke()
