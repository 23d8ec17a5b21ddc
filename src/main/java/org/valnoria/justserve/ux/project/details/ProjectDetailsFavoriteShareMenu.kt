/*
 * An app bar action in a row scope that shows the favorite and share menu. It reads
 * isFavorite.value during composition, so a change to that state recomposes it, and passes
 * commonTasksUiState.onFavorite and onShare through as the click handlers.
 */
package org.valnoria.justserve.ux.project.details

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import coil.util.DrawableUtils
import org.valnoria.justserve.ux.project.volunteer.common.CommonProjectTasksUiState

class ProjectDetailsFavoriteShareMenu(private val commonTasksUiState: CommonProjectTasksUiState, private val isFavorite: State<Boolean>) :
    (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Skip recomposition when nothing has changed
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            DrawableUtils.FavoriteShareAppBarMenu(
                isFavorite.value,
                commonTasksUiState.onFavorite,
                commonTasksUiState.onShare,
                composer,
                0
            )
        }
    }
}
