/*
 * Pairs a full BCP 47 language tag with its primary subtag.
 */
package org.valnoria.justserve.model.data.units

data class Bcp47(
    val fullLanguageTag: String,
    val primaryLanguageSubTag: String,
) {
    /**
     * Returns the full tag first, then the primary subtag.
     */
    fun toArray() = arrayOf(fullLanguageTag, primaryLanguageSubTag)

}
