/*
 * Serializable transfer object for a user's notification and contact preferences. It converts to
 * the database model by putting the flags into ContactOptions and the modified timestamp into
 * DateColumns.
 */
package org.valnoria.justserve.model.webservice.user.dto

import java.time.Instant
import kotlinx.serialization.Serializable
import org.valnoria.justserve.model.db.DateColumns
import org.valnoria.justserve.model.db.user.notifications.ContactOptions
import org.valnoria.justserve.model.db.user.notifications.UserContactOptions
import org.valnoria.justserve.model.webservice.serializer.InstantSerializer

/**
 * The modified Instant needs InstantSerializer because kotlinx.serialization has no built-in
 * serializer for java.time types.
 */
@Serializable
data class UserContactOptionsDto(
    val weeklyUpdates: Boolean,
    val weeklyUpdatesRadius: Int,
    val statusEmails: Boolean,
    val contactHelpDisasterRecovery: Boolean,
    val contactDonateDisasterRelief: Boolean,
    @Serializable(with = InstantSerializer::class)
    val modified: Instant,
    val notifyUpcomingVolunteeredProjects: Boolean,
    val notifyUpcomingVolunteeredProjectsDaysPrior: Int,
) {
    /**
     * The caller must supply userId because the DTO carries no user identity of its own.
     */
    fun mapToUserContactOptions(userId: String): UserContactOptions =
        UserContactOptions(
            userId,
            mapToContactOptions(),
            DateColumns(modified)
        )

    /**
     * Arguments are positional, so their order must match the ContactOptions constructor; modified
     * is left out here.
     */
    private fun mapToContactOptions(): ContactOptions =
        ContactOptions(
            weeklyUpdates,
            weeklyUpdatesRadius,
            statusEmails,
            contactHelpDisasterRecovery,
            contactDonateDisasterRelief,
            notifyUpcomingVolunteeredProjects,
            notifyUpcomingVolunteeredProjectsDaysPrior,
        )
}
