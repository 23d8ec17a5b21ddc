/*
 * Builds the rows of a lazy list for one of two screens, picked by an integer code. Code 0 gives a
 * header, one toggle row per profile option and a footer. Any other code gives a project header
 * and its tasks, then volunteer events grouped by day and sometimes by location. The constructor
 * holds four untyped values, which invoke casts to the types the chosen builder needs.
 */
package org.valnoria.justserve.ux.profile.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import org.valnoria.justserve.model.db.location.Location
import org.valnoria.justserve.model.db.project.Project
import org.valnoria.justserve.model.db.project.ProjectEvent
import org.valnoria.justserve.ux.project.volunteer.common.CommonProjectTasksUiState
import org.valnoria.justserve.ux.project.volunteer.selectevent.SelectVolunteerEventFooter
import org.valnoria.justserve.ux.project.volunteer.selectevent.SelectVolunteerEventGroupItem
import org.valnoria.justserve.ux.project.volunteer.selectevent.SelectVolunteerEventItem
import org.valnoria.justserve.ux.project.volunteer.selectevent.SelectVolunteerEventProjectHeader
import org.valnoria.justserve.ux.project.volunteer.selectevent.SelectVolunteerEventProjectTasks
import org.valnoria.justserve.ux.project.volunteer.selectevent.SelectVolunteerEventTitle
import org.valnoria.justserve.ux.project.volunteer.selectevent.SelectVolunteerEventUiState

/**
 * The meaning of first to fourth depends entirely on classId.
 */
internal class ProfileOptionToggleListLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val classId: Int,
): Function1<LazyListScope, Unit> {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(lazyListScope: LazyListScope) {
        val f = first
        val s = second
        val t = third
        val ff = fourth

        // Only 0 picks the toggle list, and every other value falls to the event list. Values that
        // don't match the branch make the casts throw ClassCastException, but element and lambda
        // parameter types are not checked here.
        when (classId) {
            0 -> lazyListScopeId0(
                lazyListScope,
                f as List<ProfileOptionToggle>?,
                s as @Composable () -> Unit,
                t as (ProfileOptionToggle, Boolean) -> Unit,
                ff as @Composable () -> Unit,
            )
            else -> lazyListScopeId1(
                lazyListScope,
                f as State<Project?>,
                s as CommonProjectTasksUiState,
                t as State<List<ProjectEvent>>,
                ff as SelectVolunteerEventUiState,
            )
        }
    }
}

/**
 * Header and footer are always added, so a null options list still gives two rows.
 */
private fun lazyListScopeId0(
    lazyListScope: LazyListScope,
    options: List<ProfileOptionToggle>?,
    header: @Composable () -> Unit,
    onToggle: (ProfileOptionToggle, Boolean) -> Unit,
    footer: @Composable () -> Unit,
) {
    lazyListScope.item { header() }
    if (options != null) {
        lazyListScope.items(options) { option -> ProfileOptionToggleItem(option, onToggle) }
    }
    lazyListScope.item { footer() }
}

private fun lazyListScopeId1(
    lazyListScope: LazyListScope,
    projectState: State<Project?>,
    commonState: CommonProjectTasksUiState,
    eventsState: State<List<ProjectEvent>>,
    uiState: SelectVolunteerEventUiState,
) {
    // The project is read once, when the content is built. With no project, the list starts at the
    // title.
    val project = projectState.value
    if (project != null) {
        lazyListScope.item { SelectVolunteerEventProjectHeader(project) }
        lazyListScope.item { SelectVolunteerEventProjectTasks(project, commonState) }
    }
    lazyListScope.item { SelectVolunteerEventTitle() }

    // groupBy keeps days in the order their first event appears, so dayIndex follows that order
    // and not the calendar. Year is in the key, so 5 January in two years makes two groups.
    val eventsByDay = eventsState.value.groupBy { Pair(it.start.dayOfYear, it.start.year) }
    // An empty event list gives zero keys, so singleDay is false.
    val singleDay = eventsByDay.keys.size == 1
    val anyAddress = eventsState.value.any { it.eventLocation.address.isNotBlank() }
    // Events are split by location only when they all fall on one day and at least one has an address
    val groupByLocation = singleDay && anyAddress

    eventsByDay.values.forEachIndexed { dayIndex, dayEvents ->
        lazyListScope.item { SelectVolunteerEventGroupItem(dayIndex, dayEvents, groupByLocation) }
        if (groupByLocation) {
            // Locations are matched by Location equality. locationIndex restarts at 0 and replaces
            // dayIndex for each event row.
            val eventsByLocation: Map<Location, List<ProjectEvent>> = dayEvents.groupBy { it.eventLocation }
            eventsByLocation.values.forEachIndexed { locationIndex, locationEvents ->
                lazyListScope.items(locationEvents) { event ->
                    SelectVolunteerEventItem(event, locationIndex, commonState, uiState)
                }
            }
        } else {
            lazyListScope.items(dayEvents) { event ->
                SelectVolunteerEventItem(event, dayIndex, commonState, uiState)
            }
        }
    }

    // The footer follows the day groups even when there are no events.
    lazyListScope.item { SelectVolunteerEventFooter(uiState) }
}
