/*
 * Takes loaded project details and streams the details of the project's organization from the
 * organizations repository into the supplied collector.
 */
package org.valnoria.justserve.ux.project.details

import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.justserve.model.data.organization.OrganizationDetails
import org.valnoria.justserve.model.data.project.ProjectDetails
import org.valnoria.justserve.model.repository.OrganizationsRepository

class ProjectDetailsOrganizationTransform(val organizationsRepository: OrganizationsRepository) {
    suspend fun transform(collector: FlowCollector<StoreResponse<OrganizationDetails>>,
                          response: ProjectDetails): Unit {
        // The organization id is read from the project inside the response, so project details
        // must already be loaded, and the call stays suspended while the organization flow keeps
        // emitting.
        organizationsRepository
                .getOrganizationDetailsFlow(response.project.organizationId)
                .collect(collector)
    }
}
