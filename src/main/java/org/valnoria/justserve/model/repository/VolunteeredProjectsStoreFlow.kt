/*
 * Turns a flow of project-with-events lists into a flow of flat event item lists, one output list
 * per input list, with VolunteeredProjectsCollector doing the flattening. Each collect re-collects
 * the source.
 */
package org.valnoria.justserve.model.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.justserve.model.data.project.adapteritem.VolunteeredProjectEventAdapterItem
import org.valnoria.justserve.model.db.project.ProjectWithEvents

internal class VolunteeredProjectsStoreFlow(
    private val source: Flow<List<ProjectWithEvents>>,
) : Flow<ArrayList<VolunteeredProjectEventAdapterItem>> {
    override suspend fun collect(collector: FlowCollector<ArrayList<VolunteeredProjectEventAdapterItem>>) {
        source.collect(VolunteeredProjectsCollector(collector, this@VolunteeredProjectsStoreFlow))
    }
}
