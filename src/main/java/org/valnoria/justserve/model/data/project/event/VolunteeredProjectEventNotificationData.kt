package org.valnoria.justserve.model.data.project.event

import org.valnoria.justserve.model.db.project.ProjectEvent

/**
 * Pairs an event with its project title and whether the user has been notified.
 */
data class VolunteeredProjectEventNotificationData(
  val title: String,
  val event: ProjectEvent,
  val isUserNotified: Boolean,
) {
  /**
   * Grabs the project id from the wrapped event
   */
  val projectId: String get() = event.projectId
}
