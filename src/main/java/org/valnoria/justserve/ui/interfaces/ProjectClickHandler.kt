/*
 * Callback contract for reacting when a user taps a listed project.
 */
package org.valnoria.justserve.ui.interfaces

import org.valnoria.justserve.model.data.project.adapteritem.ProjectAdapterItem

interface ProjectClickHandler {
    fun onProjectClicked(project: ProjectAdapterItem)
}
