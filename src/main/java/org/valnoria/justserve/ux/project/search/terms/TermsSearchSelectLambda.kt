package org.valnoria.justserve.ux.project.search.terms

import org.valnoria.justserve.model.data.search.SearchSuggestion

/**
 * Calls onSelect with data from one fixed suggestion. The variant set at construction decides what
 * is passed, so onSelect takes Any?.
 */
internal class TermsSearchSelectLambda(
    private val onSelect: (Any?) -> Unit,
    private val suggestion: SearchSuggestion,
    private val variant: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Variant 0 passes the whole suggestion, any other variant only its text
        when (variant) {
            0 -> onSelect(suggestion)
            else -> onSelect(suggestion.suggestion)
        }
    }
}
