/*
 * Pulls volunteered event items out of a Data response of unknown type, or null when there is no
 * data.
 */
package org.valnoria.justserve.model.repository

import com.dropbox.android.external.store4.StoreResponse
import org.valnoria.justserve.model.data.project.adapteritem.VolunteeredProjectEventAdapterItem

private fun StoreResponse.Data<*>.volunteeredProjects(): List<VolunteeredProjectEventAdapterItem>? =
    dataOrNull()
        ?.let { data -> data as List<*> }
        ?.mapNotNull { it as? VolunteeredProjectEventAdapterItem }
