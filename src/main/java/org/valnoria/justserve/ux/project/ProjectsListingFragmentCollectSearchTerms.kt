/*
 * Shows the latest search terms in the search terms bar, if the bar exists.
 */
package org.valnoria.justserve.ux.project

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlin.text.isBlank
import org.valnoria.justserve.model.data.search.SearchTerms

private suspend fun ProjectsListingFragment.collectSearchTerms(flow: Flow<SearchTerms>) {
    flow.collectLatest {
        // The flag is true only when coordinates are set and the location text is blank; null
        // coordinates give false.
        searchTermsBar?.setSearchTerms(it.keywords, it.location, it.coordinates != null && it.location.isBlank())
    }
}
