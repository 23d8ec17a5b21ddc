/*
 * Composables for the suggestion part of the project search. Two of them build the project and
 * organization headers, and both delegate to SuggestionHeader with the current suggestion terms
 * and filters. The third lays out the suggestion body, showing only the messages that are
 * non-null. The last argument passed to SuggestionHeader is decided differently for each header:
 * for projects it depends on the loading state and the suggestion count, and for organizations it
 * depends on the loading state alone.
 */
package org.valnoria.justserve.ux.project.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import org.valnoria.justserve.R
import org.valnoria.justserve.model.data.project.search.ProjectSearchFilters
import org.valnoria.justserve.model.data.search.SearchTerms
import org.valnoria.justserve.model.data.state.LoadingState
import org.valnoria.justserve.ui.compose.theme.labelExtraLarge
import org.valnoria.justserve.util.PagingUtil.PagingUIState

@Composable
internal fun ProjectListingSuggestionHeader(
    isUsingCurrentLocationSuggestion: Boolean,
    suggestionTerms: State<SearchTerms?>,
    suggestionFilters: State<ProjectSearchFilters?>,
    isSuggestionLoading: State<PagingUIState>,
    suggestedProjects: LazyPagingItems<ProjectSearchResult>?,
) {
    // The last argument works as follows. When suggestion loading is DISABLED, it is true only if
    // the suggestions list exists and has zero items; a null list gives false, because null == 0
    // is false. In every other loading state it is true.
    SuggestionHeader(
        stringResource(R.string.search_suggestion_project_header),
        suggestionTerms.value,
        isUsingCurrentLocationSuggestion,
        suggestionFilters.value,
        if (isSuggestionLoading.value.loadingState == LoadingState.DISABLED) (suggestedProjects?.itemCount == 0) else true,
    )
}

/**
 * Each text or image is shown only when its value is non-null, so passing all nulls leaves an
 * empty padded column.
 */
@Composable
internal fun ProjectListingSuggestionBody(
    loadStateMessages: String?,
    showSuggestion: String?,
    filterMessages: String?,
    isUsingCurrentLocationSuggestion: Boolean,
    onLearnMoreClicked: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = 32.dp, vertical = 32.dp),
    ) {
        if (loadStateMessages != null) {
            Text(
                text = loadStateMessages,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.labelExtraLarge(),
            )
        }

        // The showSuggestion string is handed to DetailImage as its second argument.
        if (showSuggestion != null) {
            DetailImage(
                Modifier.fillMaxWidth().padding(vertical = 24.dp),
                showSuggestion,
            )
        }

        if (filterMessages != null) {
            Text(
                text = filterMessages,
                modifier = Modifier.padding(vertical = 16.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }

        // The learn-more link appears only for a suggestion based on the current location, and
        // tapping it calls onLearnMoreClicked.
        if (isUsingCurrentLocationSuggestion) {
            Text(
                text = stringResource(R.string.learn_more),
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .clickable { onLearnMoreClicked() },
                color = MaterialTheme.colorScheme.onPrimaryContainer,
            )
        }
    }
}

/**
 * Emits nothing unless the organization suggestion is shown.
 */
@Composable
internal fun ProjectListingOrganizationHeader(
    isOrganizationSuggestionShown: State<Boolean>,
    suggestionTerms: State<SearchTerms?>,
    suggestionFilters: State<ProjectSearchFilters?>,
    isUsingCurrentLocationSuggestion: Boolean,
    suggestedLoadState: State<PagingUIState>,
) {
    if (isOrganizationSuggestionShown.value) {
        SuggestionHeader(
            stringResource(R.string.search_suggestion_organization_header),
            suggestionTerms.value,
            isUsingCurrentLocationSuggestion,
            suggestionFilters.value,
            suggestedLoadState.value.loadingState != LoadingState.DISABLED,
        )
    }
}
