/*
 * Keyboard-action handler for the search field. It hides the soft keyboard when a controller is
 * present, then passes exactly one string to uiState.onItemSelected.
 */
package org.valnoria.justserve.ux.project.search.terms

import androidx.compose.foundation.text.KeyboardActionRunner
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import org.valnoria.justserve.model.data.search.SearchSuggestion

internal class TermsSearchSubmitLambda(
    private val controller: SoftwareKeyboardController?,
    private val uiState: TermsUiState,
    private val suggestions: State<List<SearchSuggestion>>,
    private val query: State<String>,
    private val showSuggested: MutableState<Boolean>,
) : Function1<KeyboardActionRunner, Unit> {

    constructor(
        controller: SoftwareKeyboardController?,
        uiState: TermsUiState,
        suggestions: MutableState<List<SearchSuggestion>>,
        query: MutableState<String>,
        showSuggested: MutableState<Boolean>,
    ) : this(controller, uiState, suggestions as State<List<SearchSuggestion>>, query as State<String>, showSuggested)

    override fun invoke(runner: KeyboardActionRunner) {
        controller?.hide()
        // Submits the first suggestion when one applies, otherwise the typed query
        uiState.onItemSelected(
            if (suggestions.value.isEmpty() || query.value.isEmpty() || !showSuggested.value) {
                query.value
            } else {
                suggestions.value.first().suggestion
            }
        )
    }
}
