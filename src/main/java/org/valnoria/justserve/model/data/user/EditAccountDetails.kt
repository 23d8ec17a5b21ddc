/*
 * Groups personal settings and address details into one value for an account edit.
 */
package org.valnoria.justserve.model.data.user

data class EditAccountDetails(
    val personalDetails: EditPersonalSettingsDetails,
    val addressDetails: UserAddressDetails
)
