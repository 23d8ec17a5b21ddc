/*
 * Holds one favorited project's display fields: identifiers, names, image link, date span and
 * status flags, where only organizationId may be null.
 */
package org.valnoria.justserve.model.data.project.adapteritem

import java.time.LocalDateTime

data class FavoriteProjectItem(
  val projectId: String,
  val title: String,
  val organizationId: String?,
  val organizationName: String,
  val imageUrl: String,
  val firstStartDate: LocalDateTime,
  val lastEndDate: LocalDateTime,
  val isOngoing: Boolean,
  val isVirtual: Boolean,
  val isApproved: Boolean,
)
