/*
 * A no-argument callback that runs one ProjectFilterUiState action picked by classId: reset the
 * search, clear the start or end date, or report a search-term click.
 */
package org.valnoria.justserve.ux.project.search.filters

class ProjectFilterScreenKtExternalSyntheticLambda1(private val state: ProjectFilterUiState, private val classId: Int) : Function0<Unit> {
    override fun invoke() {
        when (classId) {
            0 -> state.onResetSearch.invoke()
            1 -> state.onClearStartDate.invoke()
            2 -> state.onClearEndDate.invoke()
            // Only id 3 passes true; any id above 3 passes false.
            3 -> state.onSearchTermClicked.invoke(true)
            else -> state.onSearchTermClicked.invoke(false)
        }
    }
}
