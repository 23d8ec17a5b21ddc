/*
 * Pairs a display name with a BCP 47 tag; toString shows only the name.
 */
package org.valnoria.justserve.model.data.option

data class LanguageOption(
    val name: String,
    val bcp47: String,
) {
    override fun toString(): String = name
}
