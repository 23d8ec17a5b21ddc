/*
 * Passes the volunteered event list inside a store response through
 * sortVolunteeredProjectsForDisplay, using the mobile ext map helper on the response.
 */
package org.valnoria.justserve.model.repository

import com.dropbox.android.external.store4.StoreResponse
import org.valnoria.justserve.model.data.project.adapteritem.VolunteeredProjectEventAdapterItem
import org.valnoria.mobile.ext.map

private suspend fun ProjectRepository.mapVolunteeredProjects(response: StoreResponse<List<VolunteeredProjectEventAdapterItem>>) =
    response.map { volunteeredProjects ->
        sortVolunteeredProjectsForDisplay(volunteeredProjects)
    }
