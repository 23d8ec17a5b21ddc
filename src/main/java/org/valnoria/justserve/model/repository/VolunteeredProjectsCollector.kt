/*
 * Flattens each list of projects with their events into one item per project-event pair and passes
 * that list downstream. VolunteeredProjectsStoreFlow creates it.
 */
package org.valnoria.justserve.model.repository

import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.justserve.model.data.project.adapteritem.VolunteeredProjectEventAdapterItem
import org.valnoria.justserve.model.db.project.ProjectWithEvents

internal class VolunteeredProjectsCollector(
    private val collector: FlowCollector<ArrayList<VolunteeredProjectEventAdapterItem>>,
    private val outer: VolunteeredProjectsStoreFlow,
) : FlowCollector<List<ProjectWithEvents>> {
    override suspend fun emit(value: List<ProjectWithEvents>) {
        arrayListOf<VolunteeredProjectEventAdapterItem>().apply {
            // For example, projects with three and zero events yield three items, in project then
            // event order. An empty input still emits an empty list.
            value.forEach { projectEvent ->
                projectEvent.events.forEach { event ->
                    add(projectEvent.mapToVolunteeredProjectEventAdapterItem(event))
                }
            }
        }.let { eventInfoList ->
            collector.emit(eventInfoList)
        }
    }
}
