/*
 * Pairs a suggestion string with a flag marking it as recent.
 */
package org.valnoria.justserve.model.data.search

data class SearchSuggestion(
    val suggestion: String,
    val isRecent: Boolean,
)
