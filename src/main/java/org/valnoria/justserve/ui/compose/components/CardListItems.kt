/*
 * Renders one cell for a lazy layout, with classId choosing the behavior. Classes 0 and 1 read the
 * paged item at index p1 and draw it with gridItemContent when that is present, otherwise with
 * content, leaving null items empty. The two differ only in group keys: CardListPagingGridContent
 * uses 0 for its main section and 1 for its no-content section. Any other classId reuses the three
 * fields as project data: it finds the ProjectTab whose page equals p1 and shows
 * ProjectListingScreen with a FavoriteProjectUiState and one of two ProjectListingUiState values.
 */
package org.valnoria.justserve.ui.compose.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.paging.compose.LazyPagingItems
import kotlin.NoWhenBranchMatchedException
import org.valnoria.justserve.model.data.project.favorite.FavoriteProjectUiState
import org.valnoria.justserve.ux.project.home.ProjectTab
import org.valnoria.justserve.ux.project.search.ProjectListingUiState
import org.valnoria.mobile.ui.compose.navigation.NavComposeRoute

// Classes 0 and 1 render paged grid items; the other class renders a project tab page.
class CardListItems(
    private val pagingItems: Any?,
    private val gridItemContent: Any?,
    private val content: Any?,
    private val classId: Int
) : Function4<Any?, Int, Any?, Int, Any?> {
    /**
     * p0 is not read; p2 must be a ComposerImpl, or the cast in each branch throws.
     */
    override fun invoke(p0: Any?, p1: Int, p2: Any?, p3: Int): Any {

        when (classId) {
            0 -> {
                p2 as ComposerImpl
                var changed = p3
                // Only the index's flags are filled in here. When the caller left bits 16 and 32
                // clear, changed(p1) adds 32 or 16.
                if ((p3 and 48) == 0) {
                    changed = changed or if (p2.changed(p1)) 32 else 16
                }
                // Skipping needs bits 128 and 16 set and bit 1 clear. For example, p3 = 128 with
                // an unchanged index gives 144, which may skip.
                if ((changed and 145) == 144 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    // LazyPagingItems can return null for a placeholder, and such a cell draws
                    // nothing.
                    val item = (pagingItems as LazyPagingItems<Any>)[p1]
                    if (item != null) {
                        // A non-null gridItemContent takes precedence; content is cast to a
                        // non-null function only when gridItemContent is null.
                        val gridItemContent = gridItemContent as Function3<Any, Composer, Int, Unit>?
                        if (gridItemContent != null) {
                            p2.startReplaceGroup(-1848804823)
                            gridItemContent.invoke(item, p2, 0)
                            p2.end(false)
                        } else {
                            p2.startReplaceGroup(-1848730671)
                            (content as Function3<Any, Composer, Int, Unit>).invoke(item, p2, 0)
                            p2.end(false)
                        }
                    }
                }
                return Unit
            }
            // Identical to class 0 except for the group keys.
            1 -> {
                p2 as ComposerImpl
                var changed = p3
                if ((p3 and 48) == 0) {
                    changed = changed or if (p2.changed(p1)) 32 else 16
                }
                if ((changed and 145) == 144 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    val item2 = (pagingItems as LazyPagingItems<Any>)[p1]
                    if (item2 != null) {
                        val gridItemContent = gridItemContent as Function3<Any, Composer, Int, Unit>?
                        if (gridItemContent != null) {
                            p2.startReplaceGroup(-1848125055)
                            gridItemContent.invoke(item2, p2, 0)
                            p2.end(false)
                        } else {
                            p2.startReplaceGroup(-1848042967)
                            (content as Function3<Any, Composer, Int, Unit>).invoke(item2, p2, 0)
                            p2.end(false)
                        }
                    }
                }
                return Unit
            }
            else -> {
                p2 as ComposerImpl

                // first throws NoSuchElementException when no ProjectTab has a page equal to p1.
                val siteMode = ProjectTab.values().first { it.page == p1 }
                // The ordinal decides which field supplies the listing state: the first tab uses
                // gridItemContent and the second uses content, while pagingItems supplies the
                // favorites state in both.
                when (siteMode.ordinal) {
                    0 -> {
                        p2.startReplaceGroup(-1070683706)
                        NavComposeRoute.ProjectListingScreen(0, p2, pagingItems as FavoriteProjectUiState, gridItemContent as ProjectListingUiState)
                        p2.end(false)
                    }
                    1 -> {
                        p2.startReplaceGroup(-1070676702)
                        NavComposeRoute.ProjectListingScreen(0, p2, pagingItems as FavoriteProjectUiState, content as ProjectListingUiState)
                        p2.end(false)
                    }
                    else -> {
                        // Any later tab opens and closes an empty group, then throws
                        // NoWhenBranchMatchedException.
                        p2.startReplaceGroup(-1070685984)
                        p2.end(false)
                        throw NoWhenBranchMatchedException()
                    }
                }
                return Unit
            }
        }
    }
}
