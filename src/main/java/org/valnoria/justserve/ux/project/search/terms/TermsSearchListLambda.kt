/*
 * Fills the LazyColumn's content. When location search is on, it first adds a leading item built
 * from the permission state and the UI state. It then adds one TermsSearchItemLambda row per
 * suggestion. The suggestion list is read once per call, so the row count and the indices every
 * row receives come from the same list instance.
 */
package org.valnoria.justserve.ux.project.search.terms

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.layout.`RootMeasurePolicy$measure$4`
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import com.google.accompanist.permissions.PermissionState
import org.valnoria.justserve.model.data.search.SearchSuggestion
import org.valnoria.mobile.ui.compose.material3.appbar.`AppBarMenuKt$AppBarOverflowMenu$4`

internal class TermsSearchListLambda(
    private val showBanner: State<Boolean>,
    private val locationPermissionState: PermissionState,
    private val uiState: TermsUiState,
    private val suggestions: State<List<SearchSuggestion>>,
    private val controller: SoftwareKeyboardController?,
    private val showSuggested: MutableState<TextFieldValue>,
) : Function1<LazyListIntervalContent, Unit> {

    /**
     * Accepts MutableState but stores it as State. invoke casts showBanner back to MutableState,
     * so a State that is not mutable passed to the primary constructor would throw
     * ClassCastException there.
     */
    constructor(
        showBanner: MutableState<Boolean>,
        locationPermissionState: PermissionState,
        uiState: TermsUiState,
        suggestions: MutableState<List<SearchSuggestion>>,
        controller: SoftwareKeyboardController?,
        showSuggested: MutableState<TextFieldValue>,
    ) : this(
        showBanner as State<Boolean>,
        locationPermissionState,
        uiState,
        suggestions as State<List<SearchSuggestion>>,
        controller,
        showSuggested,
    )

    override fun invoke(content: LazyListIntervalContent) {
        val locationSearch = showBanner as MutableState<Boolean>
        // A location search starts the list with an extra leading item
        if (locationSearch.value) {
            LazyListIntervalContent.`item$default`(
                content,
                ComposableLambdaImpl(
                    `AppBarMenuKt$AppBarOverflowMenu$4`(10, locationPermissionState, uiState),
                    -1290872368,
                    true,
                ),
            )
        }
        val list = suggestions.value
        val size: Int = list.size
        // The key is null, so rows are tracked by their position. The row lambda gets the same
        // list that supplied size, and it also receives the location-search state and the
        // text-field state.
        content.items(
            size,
            null,
            `RootMeasurePolicy$measure$4`(16, list),
            ComposableLambdaImpl(
                TermsSearchItemLambda(
                    those = list,
                    keyboardController = controller,
                    uiState = uiState,
                    isLocationSearch = locationSearch,
                    searchQueryTextFieldValue = showSuggested,
                ),
                -632812321,
                true,
            )
        )
    }
}
