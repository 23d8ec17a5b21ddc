/*
 * Holds seven project attribute flags as a serializable value implementing
 * ProjectAttributesNetworkParams; each flag defaults to false.
 */
package org.valnoria.justserve.model.webservice.project.dto

import kotlinx.serialization.Serializable

/**
 * Because every property has a default, decoding still succeeds when a flag is missing from the
 * input.
 */
@Serializable
data class ProjectAttributesSearchDto(
    override val suitableForAllAges: Boolean = false,
    override val groupProject: Boolean = false,
    override val volunteerFromHome: Boolean = false,
    override val itemDonations: Boolean = false,
    override val wheelchairAccessible: Boolean = false,
    override val indoors: Boolean = false,
    override val forYouthGroups: Boolean = false
) : ProjectAttributesNetworkParams
