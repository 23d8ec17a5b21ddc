/*
 * Bundles one user's contact options and location settings into a single value.
 */
package org.valnoria.justserve.model.webservice.user.dto

data class ContactOptionsAggregateDto(
    val userContactOptionsDto: UserContactOptionsDto,
    val userLocationDto: UserLocationDto,
)
