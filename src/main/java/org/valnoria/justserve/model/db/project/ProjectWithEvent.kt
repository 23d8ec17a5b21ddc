/*
 * Flat Room query result that pairs a project's own columns with its embedded event columns and
 * maps the row into a volunteered-event list item.
 */
package org.valnoria.justserve.model.db.project

import androidx.room.Embedded
import org.valnoria.justserve.model.data.project.adapteritem.VolunteeredProjectEventAdapterItem

data class ProjectWithEvent(
    val id: String,
    val imageUrl: String,
    val title: String,
    val organizationName: String,
    val justServeWebsiteUrl: String,
    val participateFromHome: Boolean,
    val isApproved: Boolean,
    @Embedded
    val projectEvent: ProjectEvent,
) {
    fun mapToVolunteeredProjectEventAdapterItem(): VolunteeredProjectEventAdapterItem {
        // Throws IllegalStateException when the event isn't marked volunteered, so callers must
        // pass only volunteered rows; the message carries the project id.
        if (!projectEvent.isVolunteered) error("Invalid project: No volunteered events. (project id: $id)")
        // The embedded event is passed whole and also supplies the project type.
        return VolunteeredProjectEventAdapterItem(
            projectId = id,
            title = title,
            projectImageUrl = imageUrl,
            organizationName = organizationName,
            projectType = projectEvent.projectType,
            event = projectEvent,
        )
    }
}
