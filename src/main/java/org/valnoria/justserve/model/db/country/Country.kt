/*
 * Room entity holding one country's display data for one language tag (bcp47), also Parcelable so
 * it can be written to and rebuilt from an Android Parcel. writeToParcel and CREATOR share one
 * field order: name, bcp47, usesPostal, countryCodeAlpha3, callingCode, lastUpdated.
 */
package org.valnoria.justserve.model.db.country

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Index
import java.time.Instant

/**
 * The composite key lets the same country name appear once per language tag; countryCodeAlpha3 is
 * only indexed, not unique, so several rows can share it.
 */
@Entity(
    tableName = "Country",
    primaryKeys = ["name", "bcp47"],
    indices = [Index("countryCodeAlpha3")]
)
data class Country(
    var name: String,
    var bcp47: String,
    var usesPostal: Boolean,
    var countryCodeAlpha3: String,
    var callingCode: String,
    var lastUpdated: Instant,
) : Parcelable {

    companion object {
        val TABLE_NAME: String = Country::class.simpleName!!

        @JvmField
        val CREATOR: Parcelable.Creator<Country> = object : Parcelable.Creator<Country> {
            // Reads must follow writeToParcel's order exactly, or every later value shifts; the !!
            // calls assume each string was written non-null.
            override fun createFromParcel(parcel: Parcel) = Country(
                name = parcel.readString()!!,
                bcp47 = parcel.readString()!!,
                usesPostal = parcel.readInt() != 0,
                countryCodeAlpha3 = parcel.readString()!!,
                callingCode = parcel.readString()!!,
                lastUpdated = parcel.readSerializable() as Instant
            )

            override fun newArray(size: Int): Array<Country?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun toString(): String = name

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(bcp47)
        // Stored as 1 or 0; createFromParcel treats any nonzero int as true.
        dest.writeInt(if (usesPostal) 1 else 0)
        dest.writeString(countryCodeAlpha3)
        dest.writeString(callingCode)
        dest.writeSerializable(lastUpdated)
    }
}
