/*
 * Unwraps a data response to its project details, which may be null because the payload type is
 * nullable.
 */
package org.valnoria.justserve.ux.project.details

import com.dropbox.android.external.store4.StoreResponse
import org.valnoria.justserve.model.data.project.ProjectDetails

internal class ProjectDetailsDataExtractor {
    suspend fun extract(response: StoreResponse.Data<ProjectDetails?>) = response.dataOrNull()
}
