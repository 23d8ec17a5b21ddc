package org.valnoria.justserve.ux.project.details

import org.valnoria.justserve.model.db.project.Project
import org.valnoria.justserve.ux.project.volunteer.common.CommonProjectTasksUiState

/**
 * A click handler that passes the organizationId of the project it was built with to
 * onSponsoredByClicked.
 */
class SponsoredByClick(
    private val tasksUiState: CommonProjectTasksUiState,
    private val project: Project
) : () -> Unit {
    override fun invoke() {
        tasksUiState.onSponsoredByClicked(project.organizationId)
    }
}
