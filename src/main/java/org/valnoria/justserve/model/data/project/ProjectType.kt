/*
 * Represents a project's type as a sealed hierarchy that can be passed through Android Parcels. It
 * has two fixed singletons and a catch-all that keeps any unrecognized raw string.
 * getProjectTypeByName matches a string against the singletons' names and falls back to UNKNOWN.
 * Each singleton writes only a marker int, and its creator rebuilds the type from that int.
 * UNKNOWN writes its raw string instead and reads it back.
 */
package org.valnoria.justserve.model.data.project

import android.os.Parcel
import android.os.Parcelable

sealed class ProjectType(val name: String) : Parcelable {

    object ONGOING : ProjectType("ONGOING") {

        @JvmField
        val CREATOR: Parcelable.Creator<ONGOING> = object : Parcelable.Creator<ONGOING> {
            override fun newArray(size: Int): Array<ONGOING?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): ONGOING? {
                // A zero int gives null. The shown writeToParcel writes 1, so a parcel written by
                // this object reads back as the same singleton instance.
                return if (source.readInt() != 0) ONGOING else null
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object DTL : ProjectType("DTL") {

        @JvmField
        val CREATOR: Parcelable.Creator<DTL> = object : Parcelable.Creator<DTL> {
            override fun newArray(size: Int): Array<DTL?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): DTL? {
                return if (source.readInt() != 0) DTL else null
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }


    /**
     * As a data class, two UNKNOWN values with the same raw string are equal. The singletons
     * compare by identity.
     */
    data class UNKNOWN(val rawValue: String) : ProjectType(rawValue) {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UNKNOWN> = object : Parcelable.Creator<UNKNOWN> {
                override fun newArray(size: Int): Array<UNKNOWN?> {
                    return arrayOfNulls(size)
                }

                override fun createFromParcel(source: Parcel): UNKNOWN {
                    // The read string is asserted non-null, which holds because writeToParcel
                    // writes the non-null rawValue.
                    return UNKNOWN(source.readString()!!)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(rawValue)
        }
    }

    companion object {
        fun getProjectTypeByName(name: String): ProjectType {
            // Matching is exact and case-sensitive, so "ongoing" becomes UNKNOWN("ongoing").
            return when (name) {
                ONGOING.name -> ONGOING
                DTL.name -> DTL
                else -> UNKNOWN(name)
            }
        }
    }
}
