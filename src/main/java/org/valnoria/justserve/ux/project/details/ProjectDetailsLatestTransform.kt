/*
 * Streams the details of the view model's current project into the given collector, relaying the
 * repository flow's responses unchanged.
 */
package org.valnoria.justserve.ux.project.details

import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.justserve.model.auth.SignInState
import org.valnoria.justserve.model.data.project.ProjectDetails

class ProjectDetailsLatestTransform(val viewModel: ProjectDetailsPageViewModel) {
    suspend fun transform(collector: FlowCollector<StoreResponse<ProjectDetails>>, signInState: SignInState) {
        // The call suspends until the repository flow completes, because collect returns only at
        // that point.
        viewModel.projectRepository
                .getProjectDetailsFlow(viewModel.projectId)
                .collect(collector)
    }
}
