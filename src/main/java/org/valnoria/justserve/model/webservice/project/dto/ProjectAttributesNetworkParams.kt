package org.valnoria.justserve.model.webservice.project.dto

import org.valnoria.justserve.model.db.project.ProjectAttributes

interface ProjectAttributesNetworkParams {
    val suitableForAllAges: Boolean
    val groupProject: Boolean
    val volunteerFromHome: Boolean
    val itemDonations: Boolean
    val wheelchairAccessible: Boolean
    val indoors: Boolean
    val forYouthGroups: Boolean
}

/**
 * The network field volunteerFromHome maps to participateFromHome, so renaming either side must update this mapping;
 * other fields copy across unchanged.
 */
fun ProjectAttributesNetworkParams.mapToProjectAttributes(): ProjectAttributes = ProjectAttributes(
        suitableForAllAges = suitableForAllAges,
        groupProject = groupProject,
        participateFromHome = volunteerFromHome,
        itemDonations = itemDonations,
        wheelchairAccessible = wheelchairAccessible,
        indoors = indoors,
        forYouthGroups = forYouthGroups,
)
