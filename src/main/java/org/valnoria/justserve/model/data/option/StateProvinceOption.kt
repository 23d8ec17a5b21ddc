/*
 * Holds a region's name, its country's three-letter code and a BCP 47 tag, and parcels them as
 * three strings. CREATOR must read them in the same order writeToParcel writes them, because a
 * Parcel stores values by position, not by field name.
 */
package org.valnoria.justserve.model.data.option

import android.os.Parcel
import android.os.Parcelable

data class StateProvinceOption(
    var name: String,
    var countryCodeAlpha3: String,
    var bcp47: String
) : Parcelable {
    override fun toString(): String = name

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<StateProvinceOption> =
            object : Parcelable.Creator<StateProvinceOption> {
                override fun createFromParcel(parcel: Parcel): StateProvinceOption {
                    return StateProvinceOption(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<StateProvinceOption?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CountryOption calls this once for each nested region, so this layout is also part of the
     * country parcel format.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(countryCodeAlpha3)
        parcel.writeString(bcp47)
    }
}
