/*
 * Formats an Address as display text without a country: the street line, a newline, then city,
 * state and postal code together on one line. A null address gives an empty string.
 */
package org.valnoria.justserve.util

import org.valnoria.justserve.model.db.location.Address

object FormatAddressUtil {

    fun formatAddressForDisplayNoCountry(address: Address?): String {
        if (address == null) return ""

        val addressLine1 = address.address
        // A linked map keeps insertion order, so the parts always print as city, state, then
        // postal.
        val addressMap = mutableMapOf<String, String>()
        addressMap["city"] = address.city
        addressMap["state"] = address.state
        addressMap["postal"] = address.postal

        val addressString = StringBuilder()
        if (addressLine1.isNotBlank() && addressMap.isNotEmpty())
            addressString.append(addressLine1).append('\n')
        else if (addressLine1.isNotBlank())
            addressString.append(addressLine1)

        val lastItemIndex = addressMap.size - 1
        // The city gets a comma and the last key gets no trailing separator; for Provo, UT, 84601
        // this gives "Provo, UT 84601".
        addressMap.keys.forEachIndexed { index, key ->
            when {
                key == "city" && addressMap.size > 1 ->
                    addressString.append("${addressMap[key]}, ")
                index < lastItemIndex -> // items stay on the same line, separated by a space
                    addressString.append("${addressMap[key]} ")
                else ->
                    addressString.append(addressMap[key])
            }
        }

        return addressString.toString()
    }

}
