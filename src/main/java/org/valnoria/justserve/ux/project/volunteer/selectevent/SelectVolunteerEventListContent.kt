/*
 * Builds the scrolling list of project events, split into date groups that each have a sticky
 * header followed by their event rows. The groups are recomputed from the current project and
 * event states, and each group's position sets its shading so that neighbouring groups alternate.
 * Single-date groups whose project has a valid location use count-based rows, and all other groups
 * use keyed rows built inline.
 */
package org.valnoria.justserve.ux.project.volunteer.selectevent

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import org.valnoria.justserve.model.db.project.Project
import org.valnoria.justserve.model.db.project.ProjectEvent
import org.valnoria.justserve.ux.project.volunteer.common.CommonProjectTasksUiState

internal class SelectVolunteerEventListContent(
    private val lazyListState: LazyListState,
    private val projectDelegate: State<Project?>,
    private val commonTasksUiState: CommonProjectTasksUiState,
    private val eventsDelegate: State<List<ProjectEvent>>,
    private val uiState: SelectVolunteerEventUiState,
) : @Composable () -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun invoke() {
        LazyColumn(state = lazyListState) {
            // Both states are read inside the list builder, so a change to either one rebuilds
            // every group.
            val project = projectDelegate.value
            val events = eventsDelegate.value

            // The grouped result is turned into a list of pairs, and only each group's events are
            // kept. The group's position becomes the index used for shading and keys.
            events.groupByDate(project).toList().forEachIndexed { index, (_, dateGroup) ->
                val isSingleDate = dateGroup.singleDate ?: false

                stickyHeader(
                    contentType = "REGION",
                    content = SelectVolunteerEventDateGroupItem(
                        dateGroupIndex = index,
                        dateGroup = dateGroup,
                        isSingleDateWithValidLocation = isSingleDate && dateGroup.first().project.hasValidLocation()
                    )
                )

                // This is the same test as the header's flag, so the header and its rows agree on
                // the layout chosen.
                if (isSingleDate && dateGroup.first().project.hasValidLocation()) {
                    items(
                        count = dateGroup.size,
                        contentType = { "LOCATION" },
                        itemContent = SelectVolunteerEventItemContent(
                            items = dateGroup,
                            dateGroupIndex = index,
                            commonTasksUiState = commonTasksUiState,
                            uiState = uiState
                        )
                    )
                } else {
                    items(
                        items = dateGroup,
                        contentType = { "EVENT" },
                        key = { "${index}-$it" },
                        itemContent = { projectEvent ->
                            ProjectEventItemContent(
                                projectEvent = projectEvent,
                                onNavigateToLocation = commonTasksUiState.onNavigateToLocation,
                                onVolunteer = uiState.onVolunteer,
                                showUnvolunteerConfirmationDialog = commonTasksUiState.showUnvolunteerConfirmationDialog,
                                background = if (index % 2 == 0) {
                                    MaterialTheme.colorScheme.surfaceVariant
                                } else {
                                    MaterialTheme.colorScheme.surface
                                }
                            )
                        }
                    )
                }
            }
        }
    }
}
