/*
 * Pairs a latitude and longitude and parcels them as two doubles, latitude first, which CREATOR
 * reads back in the same order.
 */
package org.valnoria.justserve.model.db.location

import android.os.Parcel
import android.os.Parcelable

data class Coordinates(val latitude: Double, val longitude: Double) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * builds Coordinates only when both values are present; for example (40.0, null) gives
         * null rather than a half-set point.
         */
        fun fromLatitudeAndLongitudeOrNull(latitude: Double?, longitude: Double?) =
            if (latitude != null && longitude != null) {
                Coordinates(latitude, longitude)
            } else {
                null
            }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Coordinates> {
            override fun createFromParcel(parcel: Parcel) = Coordinates(
                parcel.readDouble(),
                parcel.readDouble()
            )

            override fun newArray(size: Int) = arrayOfNulls<Coordinates?>(size)

        }
    }
}
