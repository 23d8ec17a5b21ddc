/*
 * Produces the PAST section: the PAST heading, then past events with the newest start first.
 */
package org.valnoria.justserve.model.repository

import org.valnoria.justserve.model.data.project.adapteritem.VolunteeredProjectEventAdapterItem
import org.valnoria.justserve.model.data.project.adapteritem.VolunteeredProjectsHeading

private fun sortPastEvents(categoryMap: MutableMap<VolunteeredProjectsHeading, List<VolunteeredProjectEventAdapterItem>>): List<Any> =
    mutableListOf<Any>().apply {
        // A missing PAST key gives an empty list, and then neither the heading nor any items are
        // added, so no bare heading appears.
        categoryMap.getOrDefault(VolunteeredProjectsHeading.PAST, emptyList())
            .sortedByDescending { it.event.start }
            .takeIf { it.isNotEmpty() }
            ?.let {
                add(VolunteeredProjectsHeading.PAST)
                addAll(it)
            }
    }
