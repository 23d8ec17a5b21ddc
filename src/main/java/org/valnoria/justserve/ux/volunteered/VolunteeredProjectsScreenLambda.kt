/*
 * Adds one VolunteeredProjectRow per project to a lazy layout's content, working as a function
 * object so one class serves both a grid and a list. The classId picks the target: 0 treats the
 * argument as grid content with one-cell spans, and any other value treats it as list content.
 * Every row shares the same task state and sends clicks to the state's onItemClick with that row's
 * project.
 */
package org.valnoria.justserve.ux.volunteered

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import org.valnoria.justserve.ux.project.volunteer.common.CommonProjectTasksUiState

internal class VolunteeredProjectsScreenLambda(
    private val items: List<VolunteeredProject>,
    private val state: VolunteeredProjectsUiState,
    private val taskState: CommonProjectTasksUiState,
    private val classId: Int,
): Function1<Any, Any> {
    override operator fun invoke(p1: Any): Any {
        when (classId) {
            0 -> {
                // This cast throws ClassCastException if the argument is not grid content, so
                // classId must agree with the layout the caller passes in.
                var defaultSpan = p1 as LazyGridIntervalContent
                // A null key keys the items by position, so rows are matched by index when the
                // list changes.
                defaultSpan.items(
                    count = items.size,
                    key = null,
                    span = { GridItemSpan(1) },
                    contentType = { null },
                    itemContent = { index ->
                        val volunteeredProject = items[index]
                        VolunteeredProjectRow(
                            volunteeredProject = volunteeredProject,
                            taskUiState = taskState,
                        ) { state.onItemClick.invoke(volunteeredProject) }
                    }
                )
            }
            else -> {
                var fullSpan = p1 as LazyListIntervalContent
                fullSpan.items(
                    count = items.size,
                    key = null,
                    contentType = { null },
                    itemContent = { index ->
                        VolunteeredProjectRow(
                            volunteeredProject = items[index],
                            taskUiState = taskState,
                        ) { state.onItemClick.invoke(items[index]) }
                    }
                )
            }
        }
        // Unit is returned only to satisfy the Any return type.
        return Unit
    }
}
