/*
 * Converts ProjectAttributes into two web-service DTO shapes by copying the seven flags by
 * position in declaration order. Each DTO constructor must therefore take the flags in that same
 * order.
 */
@file:JvmName("ProjectAttributesKt")

package org.valnoria.justserve.model.db.project

import java.time.Instant
import org.valnoria.justserve.model.webservice.project.dto.ProjectAttributesSearchDto
import org.valnoria.justserve.model.webservice.user.dto.UserProjectAttributesDto

fun ProjectAttributes.mapToProjectAttributesSearchDto(): ProjectAttributesSearchDto {
    return ProjectAttributesSearchDto(
        this.suitableForAllAges,
        this.groupProject,
        this.participateFromHome,
        this.itemDonations,
        this.wheelchairAccessible,
        this.indoors,
        this.forYouthGroups,
    )
}

/**
 * Copies the flags the same way as the search mapping and adds the caller's modified timestamp as
 * the last argument.
 */
fun ProjectAttributes.mapToUserProjectAttributesDto(modified: Instant): UserProjectAttributesDto {
    return UserProjectAttributesDto(
        this.suitableForAllAges,
        this.groupProject,
        this.participateFromHome,
        this.itemDonations,
        this.wheelchairAccessible,
        this.indoors,
        this.forYouthGroups,
        modified,
    )
}
