/*
 * Produces the UPCOMING section: the heading, then upcoming events in ascending start order,
 * soonest first.
 */
package org.valnoria.justserve.model.repository

import org.valnoria.justserve.model.data.project.adapteritem.VolunteeredProjectEventAdapterItem
import org.valnoria.justserve.model.data.project.adapteritem.VolunteeredProjectsHeading

private fun sortUpcomingEvents(categoryMap: MutableMap<VolunteeredProjectsHeading, List<VolunteeredProjectEventAdapterItem>>): List<Any> =
    mutableListOf<Any>().apply {
        categoryMap.getOrDefault(VolunteeredProjectsHeading.UPCOMING, emptyList())
            .sortedBy { it.event.start }
            .takeIf { it.isNotEmpty() }
            ?.let {
                // The list is List<Any> so heading values and event items can sit together. With
                // no upcoming events, nothing is added.
                add(VolunteeredProjectsHeading.UPCOMING)
                addAll(it)
            }
    }
