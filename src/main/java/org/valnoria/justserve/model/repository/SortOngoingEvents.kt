/*
 * Produces the ONGOING section: the heading, then ongoing events in ascending order of ongoing
 * availability date, or of start date when that is null.
 */
package org.valnoria.justserve.model.repository

import org.valnoria.justserve.model.data.project.adapteritem.VolunteeredProjectEventAdapterItem
import org.valnoria.justserve.model.data.project.adapteritem.VolunteeredProjectsHeading

private fun sortOngoingEvents(categoryMap: MutableMap<VolunteeredProjectsHeading, List<VolunteeredProjectEventAdapterItem>>): List<Any> =
    mutableListOf<Any>().apply {
        categoryMap.getOrDefault(VolunteeredProjectsHeading.ONGOING, emptyList())
            .sortedBy { it.event.ongoingAvailabilityDate ?: it.event.start.toLocalDate() }
            .takeIf { it.isNotEmpty() }
            ?.let {
                // The heading is added only when events exist, so an empty section yields an empty
                // list.
                add(VolunteeredProjectsHeading.ONGOING)
                addAll(it)
            }
    }
