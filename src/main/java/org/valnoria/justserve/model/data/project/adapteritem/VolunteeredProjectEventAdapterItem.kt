/*
 * Adapter list entry that pairs one ProjectEvent with its project's id, title, image URL,
 * organization name and type.
 */
package org.valnoria.justserve.model.data.project.adapteritem

import org.valnoria.justserve.model.data.project.ProjectType
import org.valnoria.justserve.model.db.project.ProjectEvent

data class VolunteeredProjectEventAdapterItem(
  val projectId: String,
  val title: String,
  val projectImageUrl: String,
  val organizationName: String,
  val projectType: ProjectType,
  val event: ProjectEvent,
) : VolunteeredProjectAdapterItem {
  /**
   * A blank or whitespace-only name counts as no organization.
   */
  fun hasOrganization(): Boolean = organizationName.isNotBlank()
}
