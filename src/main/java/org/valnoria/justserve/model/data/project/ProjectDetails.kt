/*
 * Bundles a project with its attributes, events, related interests, attachments and the
 * volunteered and favorite flags, and derives one display string spanning all of its events.
 */
package org.valnoria.justserve.model.data.project

import org.valnoria.justserve.ext.isSameDayAs
import org.valnoria.justserve.model.db.project.Project
import org.valnoria.justserve.model.db.project.ProjectAttachment
import org.valnoria.justserve.model.db.project.ProjectAttributes
import org.valnoria.justserve.model.db.project.ProjectEvent
import org.valnoria.justserve.util.DateTimeUtil

/**
 * Container for the Project, its attributes, events, and related interests.
 */
data class ProjectDetails(
    val project: Project,
    val attributes: ProjectAttributes,
    val events: List<ProjectEvent>,
    val relatedInterests: List<String>,
    val attachments: List<ProjectAttachment>,
    val isVolunteered: Boolean,
    val isFavorite: Boolean
) {
    /**
     * Returns an empty string when there are no events; otherwise start and end may come from
     * different events, so events Mon–Tue and Wed–Thu give Mon–Thu.
     */
    fun getEventRangeForDisplay(): String {
        if (events.isEmpty()) {
            return ""
        }
        // earliest start and latest end across all events
        val start = events.minByOrNull { it.start }?.start ?: return ""
        val end = events.maxByOrNull { it.end }?.end ?: return ""

        return when {
            // When isSameDayAs reports one day, only the start date is formatted rather than a
            // range.
            start.isSameDayAs(end) -> DateTimeUtil.formatUserVisibleDateOnly(start)
            else -> DateTimeUtil.formatUserVisibleDateOnlyRange(start, end)
        }
    }
}
