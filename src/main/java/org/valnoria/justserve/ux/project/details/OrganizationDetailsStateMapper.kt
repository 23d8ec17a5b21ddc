/*
 * Pulls the organization out of a data response, giving null when the response's details are null.
 */
package org.valnoria.justserve.ux.project.details

import com.dropbox.android.external.store4.StoreResponse
import org.valnoria.justserve.model.data.organization.OrganizationDetails

internal class OrganizationDetailsStateMapper {
    suspend fun map(response: StoreResponse.Data<OrganizationDetails?>) = response.dataOrNull()?.organization
}
