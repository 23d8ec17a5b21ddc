/*
 * Pairs a project with its events and turns a single volunteered event into an adapter item that
 * carries the project's id, title, image and organization along with the event.
 */
package org.valnoria.justserve.model.db.project

import org.valnoria.justserve.model.data.project.adapteritem.VolunteeredProjectEventAdapterItem

data class ProjectWithEvents(
    val project: Project,
    val events: List<ProjectEvent>
) {
    fun mapToVolunteeredProjectEventAdapterItem(projectEvent: ProjectEvent): VolunteeredProjectEventAdapterItem {
        // Throws IllegalStateException, naming the project id, when the event is not volunteered.
        check(projectEvent.isVolunteered) { "Invalid project: No volunteered events. (project id: ${project.id})" }
        return VolunteeredProjectEventAdapterItem(
            projectId = project.id,
            title = project.title,
            projectImageUrl = project.imageUrl,
            organizationName = project.organizationName,
            projectType = projectEvent.projectType,

            event = projectEvent
        )
    }
}
