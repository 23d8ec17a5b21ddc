/*
 * Represents a distance as a whole-number amount plus a unit, and implements Parcelable by hand.
 * writeToParcel stores the amount and then the unit name, and CREATOR reads them back in that same
 * order, so both sides must change together.
 */
package org.valnoria.justserve.model.data.units

import android.os.Parcel
import android.os.Parcelable
import org.valnoria.justserve.util.LocaleUtil

data class Distance(
    val distance: Int,
    val distanceUnits: DistanceUnits
) : Parcelable {
    companion object {
        // Built on every access so it follows the current system locale
        val DEFAULT: Distance
            get() = Distance(25, LocaleUtil.systemDistanceUnitType)

        @JvmField
        val CREATOR: Parcelable.Creator<Distance> = object : Parcelable.Creator<Distance> {
            override fun createFromParcel(parcel: Parcel): Distance {
                // valueOf throws if the stored name matches no DistanceUnits constant, and !!
                // throws if the string is null.
                return Distance(parcel.readInt(), DistanceUnits.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<Distance?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(distance)
        // Storing the name rather than the ordinal keeps the value stable if the constants are
        // reordered.
        parcel.writeString(distanceUnits.name)
    }

}
