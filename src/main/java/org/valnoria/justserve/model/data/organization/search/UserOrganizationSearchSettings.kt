/*
 * Immutable pair of a user's address and an integer search radius.
 */
package org.valnoria.justserve.model.data.organization.search

import org.valnoria.justserve.model.data.user.UserAddressDetails

data class UserOrganizationSearchSettings(
    val userAddress: UserAddressDetails,
    val userSearchRadius: Int
)
