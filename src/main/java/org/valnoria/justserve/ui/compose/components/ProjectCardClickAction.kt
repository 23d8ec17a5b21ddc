/*
 * Wraps a one-argument callback as a no-argument click handler. Invoking it passes the stored
 * project item to the callback, except for classId 3, which passes the item's organizationId.
 */
package org.valnoria.justserve.ui.compose.components

import org.valnoria.justserve.model.data.project.adapteritem.ProjectAdapterItem

class ProjectCardClickAction(
    private val onClick: (Any?) -> Unit,
    private val item: ProjectAdapterItem,
    private val classId: Int
): Function0<Unit> {
    override fun invoke() {
        when (classId) {
            0 -> onClick(item)
            1 -> onClick(item)
            2 -> onClick(item)
            // The sponsor link reports the organization id instead of the item
            3 -> onClick(item.organizationId)
            else -> onClick(item)
        }
    }
}
