/*
 * Holds one user's contact and notification preferences as an immutable value. UserContactOptions
 * embeds it as columns of its Room table, and the DAO reads rows back into it. Any field left out
 * of a constructor call takes its default here.
 */
package org.valnoria.justserve.model.db.user.notifications

import org.valnoria.justserve.model.data.units.Distance

data class ContactOptions(
    val weeklyUpdates: Boolean = false,
    val weeklyUpdatesRadius: Int = Distance.DEFAULT.distance,
    val statusEmails: Boolean = false,
    val contactHelpDisasterRecovery: Boolean = false,
    val contactDonateDisasterRelief: Boolean = false,
    val notifyUpcomingVolunteeredProjects: Boolean = DEFAULT_NOTIFY_UPCOMING_VOLUNTEERED_PROJECTS,
    val notifyUpcomingVolunteeredProjectsDaysPrior: Int = DEFAULT_NOTIFY_UPCOMING_VOLUNTEERED_PROJECTS_DAYS_PRIOR
) {
    companion object {
        const val DEFAULT_NOTIFY_UPCOMING_VOLUNTEERED_PROJECTS = false
        /**
         * Default lead time of 3 days, set even though the reminder flag itself defaults to off.
         */
        const val DEFAULT_NOTIFY_UPCOMING_VOLUNTEERED_PROJECTS_DAYS_PRIOR = 3
    }
}
