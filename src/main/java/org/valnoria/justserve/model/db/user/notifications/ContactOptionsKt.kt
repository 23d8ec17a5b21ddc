/*
 * Converts stored contact options into the web-service DTO. It copies each preference field across
 * by name and adds the modification time that the caller passes in.
 */
@file:JvmName("ContactOptionsKt")

package org.valnoria.justserve.model.db.user.notifications

import java.time.Instant

import org.valnoria.justserve.model.webservice.user.dto.UserContactOptionsDto

/**
 * ContactOptions carries no timestamp of its own, so the caller must supply the modified time.
 */
fun ContactOptions.mapToNotificationSettingsDto(modified: Instant): UserContactOptionsDto {
    return UserContactOptionsDto(
        weeklyUpdates = weeklyUpdates,
        weeklyUpdatesRadius = weeklyUpdatesRadius,
        statusEmails = statusEmails,
        contactHelpDisasterRecovery = contactHelpDisasterRecovery,
        contactDonateDisasterRelief = contactDonateDisasterRelief,
        modified = modified,
        notifyUpcomingVolunteeredProjects = notifyUpcomingVolunteeredProjects,
        notifyUpcomingVolunteeredProjectsDaysPrior = notifyUpcomingVolunteeredProjectsDaysPrior
    )
}
