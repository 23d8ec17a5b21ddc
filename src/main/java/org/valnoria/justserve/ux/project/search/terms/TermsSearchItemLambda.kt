/*
 * Composes one suggestion row of the lazy list by picking the suggestion at the given index. It
 * remembers a click callback that hides the keyboard and selects that suggestion, plus a second
 * callback built from uiState and the text-field state. Both callbacks go to ResultItems together
 * with the location-search flag.
 */
package org.valnoria.justserve.ux.project.search.terms

import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import org.valnoria.justserve.model.data.search.SearchSuggestion
import org.valnoria.mobile.ext.DateTimeExtKt
import coil.util.ContinuationCallback

internal class TermsSearchItemLambda(
    private val those: List<SearchSuggestion>,
    private val keyboardController: SoftwareKeyboardController?,
    private val uiState: TermsUiState,
    private val isLocationSearch: State<Boolean>,
    private val searchQueryTextFieldValue: MutableState<TextFieldValue>,
) : Function4<LazyItemScopeImpl, Int, ComposerImpl, Int, Unit> {

    constructor(
        those: List<SearchSuggestion>,
        keyboardController: SoftwareKeyboardController?,
        uiState: TermsUiState,
        isLocationSearch: MutableState<Boolean>,
        searchQueryTextFieldValue: MutableState<TextFieldValue>,
    ) : this(those, keyboardController, uiState, isLocationSearch as State<Boolean>, searchQueryTextFieldValue)

    override fun invoke(scope: LazyItemScopeImpl, index: Int, composer: ComposerImpl, changed: Int) {
        var dirty = changed
        // Fills in the scope and index change bits only when the caller left them unset: 4 or 2
        // for the scope, 32 or 16 for the index.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skips when bits 0x80, 0x10 and 0x02 are set and bit 1 is clear. For example, changed 128
        // with scope and index unchanged gives dirty 146 and skips, while a changed index gives
        // 162, which masks to 130 and composes.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The index comes from an items count equal to this same list's size, so it stays in
        // range.
        val suggestion = this.those[index]
        composer.startReplaceGroup(-130393722)
        // Reading the flag here subscribes the row to location-search changes; the cast needs the
        // state to be mutable.
        val showIcon = (this.isLocationSearch as MutableState<Boolean>).value
        composer.startReplaceGroup(-1943864377)
        // Uses or so all three changed calls run and the slots stay aligned.
        val clickInvalid = composer.changed(this.keyboardController) or
            composer.changedInstance(this.uiState) or
            composer.changed(suggestion)
        var onClick = composer.rememberedValue()
        if (clickInvalid || onClick === Composer.Companion.Empty) {
            onClick = TermsSearchSuggestionSelectLambda(this.keyboardController, this.uiState, suggestion)
            composer.updateRememberedValue(onClick)
        }
        composer.end(false)
        composer.startReplaceGroup(-1943852429)
        val uiStateChanged = composer.changedInstance(this.uiState)
        var onFillTextField = composer.rememberedValue()
        if (uiStateChanged || onFillTextField === Composer.Companion.Empty) {
            // Rebuilt only when a different uiState instance arrives.
            onFillTextField = ContinuationCallback(2, this.uiState, this.searchQueryTextFieldValue)
            composer.updateRememberedValue(onFillTextField)
        }
        composer.end(false)
        // Draws the row from the suggestion, the flag and both remembered callbacks.
        DateTimeExtKt.ResultItems(
            suggestion,
            showIcon,
            onClick as (SearchSuggestion) -> Unit,
            onFillTextField as (SearchSuggestion) -> Unit,
            composer,
            0
        )
        composer.end(false)
    }
}
