/*
 * Carries a country's display name, postal-code flag, three-letter code and its list of states or
 * provinces between Android components as a Parcelable. writeToParcel writes these fields in a
 * fixed order, putting the region count ahead of the regions. CREATOR reads them back in that same
 * order and hands each nested region to StateProvinceOption's own parcel format.
 */
package org.valnoria.justserve.model.data.option

import android.os.Parcel
import android.os.Parcelable

data class CountryOption(
    var name: String,
    var usesPostal: Boolean,
    var countryCodeAlpha3: String,
    var stateProvinces: List<StateProvinceOption>
) : Parcelable {
    /**
     * Returning only the name lets adapters that render items through toString show just the
     * country name.
     */
    override fun toString(): String = name

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<CountryOption> =
            object : Parcelable.Creator<CountryOption> {
                override fun createFromParcel(parcel: Parcel): CountryOption {
                    val name = parcel.readString()
                    val usesPostal = parcel.readInt() != 0
                    val countryCode = parcel.readString()
                    // This count, written by writeToParcel, tells how many nested region records
                    // follow; a count of 3 makes the loop below read exactly three
                    // StateProvinceOption records.
                    val regionsListSize = parcel.readInt()
                    val stateProvinces = mutableListOf<StateProvinceOption>()
                    var x = regionsListSize
                    while (x != 0) {
                        stateProvinces.add(
                            StateProvinceOption.CREATOR.createFromParcel(parcel)
                        )
                        x -= 1
                    }
                    return CountryOption(
                        name!!,
                        usesPostal,
                        countryCode!!,
                        stateProvinces
                    )
                }

                override fun newArray(size: Int): Array<CountryOption?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(if (usesPostal) 1 else 0)
        parcel.writeString(countryCodeAlpha3)
        parcel.writeInt(stateProvinces.size)
        stateProvinces.forEach { it.writeToParcel(parcel, 0) }
    }
}
