/*
 * Combines an Address with optional Coordinates and parcels them in a fixed layout: the eight
 * address strings, an int flag, then two doubles only when the flag is 1. CREATOR reads the same
 * layout back, so writer and reader must stay in step.
 */
package org.valnoria.justserve.model.db.location

import android.os.Parcel
import android.os.Parcelable

data class Location(val address: Address = Address(), val coordinates: Coordinates? = null) : Parcelable {

    /**
     * coordinates are not consulted; a Location with coordinates but an empty address gives false.
     */
    fun hasAddress(): Boolean {
        return address.isNotBlank()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        address.writeToParcel(parcel, 0)
        // a leading 1/0 flag marks whether coordinates follow
        if (coordinates != null) {
            parcel.writeInt(1)
            coordinates.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * empty address and null coordinates, so NONE.hasAddress() is false.
         */
        val NONE = Location()

        @JvmField
        val CREATOR = object : Parcelable.Creator<Location> {
            override fun createFromParcel(parcel: Parcel) = Location(
                Address.createFromParcel(parcel),
                if (parcel.readInt() != 0) {
                    Coordinates.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<Location?>(size)

        }
    }
}
