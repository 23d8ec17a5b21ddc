/*
 * Holds a postal address as eight strings that default to empty, and lets it cross Android process
 * or component boundaries as a Parcelable. writeToParcel writes the fields in declaration order
 * and CREATOR reads them back in that same order, so the two must change together.
 */
package org.valnoria.justserve.model.db.location

import android.os.Parcel
import android.os.Parcelable

data class Address(
    val address: String = "",
    val suite: String = "",
    val city: String = "",
    val neighborhood: String = "",
    val county: String = "",
    val state: String = "",
    val postal: String = "",
    val countryCodeAlpha3: String = ""
) : Parcelable {

    /**
     * true when at least one field has non-whitespace text; an all-default Address gives false,
     * which Location.hasAddress depends on.
     */
    fun isNotBlank() = listOf(address, suite, city, neighborhood, county, state, postal, countryCodeAlpha3).any { it.isNotBlank() }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(suite)
        parcel.writeString(city)
        parcel.writeString(neighborhood)
        parcel.writeString(county)
        parcel.writeString(state)
        parcel.writeString(postal)
        parcel.writeString(countryCodeAlpha3)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * naming the companion CREATOR makes it the Parcelable creator and lets Location call
     * Address.createFromParcel directly.
     */
    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            // each string is read with !!, so a parcel holding a null string at any of the eight
            // positions throws here.
            return Address(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
