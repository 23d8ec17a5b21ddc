/*
 * Bundles the observable values and change callbacks that a location form reads and writes:
 * country and state/province choices with their option lists and a country validity flag, plus
 * address, postal code and city.
 */
package org.valnoria.justserve.ux.profile.account.location

import kotlinx.coroutines.flow.StateFlow

data class LocationUiState(
    val countryOptionsFlow: StateFlow<*>,
    val countryNameFlow: StateFlow<*>,
    val stateProvinceOptionsFlow: StateFlow<*>,
    val stateProvinceNameFlow: StateFlow<*>,
    val invalidCountryFlow: StateFlow<*>,
    val onCountryChanged: Function1<*, *>,
    val onStateProvinceChanged: Function1<*, *>,
    val addressFlow: StateFlow<*>,
    val postalCodeFlow: StateFlow<*>,
    val cityFlow: StateFlow<*>,
    val onAddressChanged: Function1<*, *>,
    val onPostalCodeChanged: Function1<*, *>,
    val onCityChanged: Function1<*, *>
)
