/*
 * Row click handler. It hides the keyboard if a controller exists, then selects the text of the
 * suggestion captured at construction and ignores the suggestion passed to invoke.
 */
package org.valnoria.justserve.ux.project.search.terms

import androidx.compose.ui.platform.SoftwareKeyboardController
import org.valnoria.justserve.model.data.search.SearchSuggestion

internal class TermsSearchSuggestionSelectLambda(
    private val keyboardController: SoftwareKeyboardController?,
    private val uiState: TermsUiState,
    private val suggestion: SearchSuggestion,
) : Function1<SearchSuggestion, Unit> {
    override fun invoke(it: SearchSuggestion) {
        keyboardController?.hide()
        uiState.onItemSelected(suggestion.suggestion)
    }
}
