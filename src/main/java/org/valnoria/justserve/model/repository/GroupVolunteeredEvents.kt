/*
 * Buckets volunteered events under ONGOING, UPCOMING or PAST headings, and the sort functions read
 * the map by heading.
 */
package org.valnoria.justserve.model.repository

import org.valnoria.justserve.model.data.project.adapteritem.VolunteeredProjectEventAdapterItem
import org.valnoria.justserve.model.data.project.adapteritem.VolunteeredProjectsHeading

private fun groupVolunteeredEvents(volunteeredEvents: List<VolunteeredProjectEventAdapterItem>): MutableMap<VolunteeredProjectsHeading, List<VolunteeredProjectEventAdapterItem>> =
    volunteeredEvents.groupBy {
        // groupBy leaves out headings with no events, which is why readers use getOrDefault.
        when {
            // Checks run in order, so an event that is both ongoing and upcoming lands in ONGOING.
            // Anything else, inactive events included, is PAST.
            it.event.isOngoingAndActive() -> VolunteeredProjectsHeading.ONGOING
            it.event.isUpcomingAndActive() -> VolunteeredProjectsHeading.UPCOMING
            else -> VolunteeredProjectsHeading.PAST
        }
    }.toMutableMap()
