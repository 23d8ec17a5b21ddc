/*
 * Renders one row of the upcoming-projects lazy list by looking up the project at the given index
 * and wrapping its ProjectCard in a padded, tinted Box. The five click callbacks are held as
 * fields and handed unchanged to ProjectCard.
 */
package org.valnoria.justserve.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import org.valnoria.justserve.model.data.project.adapteritem.ProjectAdapterItem

internal class UpcomingProjectSectionItemContent(
    val upcomingProjects: List<ProjectAdapterItem>,
    val onProjectClick: (ProjectAdapterItem) -> Unit,
    val onSponsoredByClicked: (ProjectAdapterItem) -> Unit,
    val onLocationClicked: (ProjectAdapterItem) -> Unit,
    val onReportAConcernClicked: (ProjectAdapterItem) -> Unit,
    val onFavoriteClicked: (ProjectAdapterItem) -> Unit,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, i: Int) {
        // The index must lie in 0..lastIndex, because List indexing throws for any other value, an
        // empty list included.
        val item = upcomingProjects[i]
        // Every row gets 16dp top padding. Bottom padding is 16dp except on the final row, which
        // gets 86dp. For example, with 3 projects, i = 2 equals lastIndex and gets 86dp, while i =
        // 0 and i = 1 get 16dp.
        Box(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surfaceVariant, RectangleShape)
                .padding(
                    start = 0.dp,
                    end = 0.dp,
                    top = 16.dp,
                    bottom = if (upcomingProjects.lastIndex == i) 86.dp else 16.dp,
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            ProjectCard(item, onProjectClick, onSponsoredByClicked, onLocationClicked, onReportAConcernClicked, onFavoriteClicked)
        }
    }
}
