/*
 * Groups the available interest options with the user's interest selections and project attributes
 * in one value.
 */
package org.valnoria.justserve.model.webservice.user.dto

import org.valnoria.justserve.model.webservice.content.dto.InterestOptionDto

data class ServiceInterestsAggregateDto (
    val interestOptionsDtos: List<InterestOptionDto>,
    val userInterestSelections: UserInterestsDto,
    val userProjectAttributesDto: UserProjectAttributesDto
)
