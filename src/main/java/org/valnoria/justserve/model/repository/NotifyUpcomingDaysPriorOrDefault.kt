/*
 * Gives the days-before-project notification setting, or the ContactOptions default when the chain
 * yields null.
 */
package org.valnoria.justserve.model.repository

import org.valnoria.justserve.model.db.user.notifications.ContactOptions

private fun ContactOptions?.notifyUpcomingDaysPriorOrDefault(): Int =
    this?.notifyUpcomingVolunteeredProjectsDaysPrior ?: ContactOptions.DEFAULT_NOTIFY_UPCOMING_VOLUNTEERED_PROJECTS_DAYS_PRIOR
