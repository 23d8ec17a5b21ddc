/*
 * Holds seven yes/no project features, each false by default, and implements Parcelable by hand so
 * they can be passed in Android bundles. writeToParcel stores each flag as an int, 1 or 0, and
 * CREATOR reads the ints back in the same order into the constructor. countActiveAttributes
 * reports how many flags are set.
 */
package org.valnoria.justserve.model.db.project

import android.os.Parcel
import android.os.Parcelable

data class ProjectAttributes(
    val suitableForAllAges: Boolean = false,
    val groupProject: Boolean = false,
    val participateFromHome: Boolean = false,
    val itemDonations: Boolean = false,
    val wheelchairAccessible: Boolean = false,
    val indoors: Boolean = false,
    val forYouthGroups: Boolean = false,
) : Parcelable {
    /**
     * Counts the true flags, so the result is between 0 and 7; for example, groupProject and
     * indoors set gives 2.
     */
    fun countActiveAttributes(): Int {
        val flags = arrayOf(
            suitableForAllAges,
            groupProject,
            participateFromHome,
            itemDonations,
            wheelchairAccessible,
            indoors,
            forYouthGroups,
        )
        return flags.count { it }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel stores no field names, so this write order must match the positional read order
     * in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (suitableForAllAges) 1 else 0)
        parcel.writeInt(if(groupProject) 1 else 0)
        parcel.writeInt(if(participateFromHome) 1 else 0)
        parcel.writeInt(if(itemDonations) 1 else 0)
        parcel.writeInt(if(wheelchairAccessible) 1 else 0)
        parcel.writeInt(if(indoors) 1 else 0)
        parcel.writeInt(if(forYouthGroups) 1 else 0)
    }

    companion object {
        val DEFAULT = ProjectAttributes()
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProjectAttributes> {
            override fun createFromParcel(parcel: Parcel): ProjectAttributes {
                // Any nonzero int reads as true, and the arguments fill the constructor in
                // declaration order.
                return ProjectAttributes(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ProjectAttributes?> {
                return arrayOfNulls(size)
            }
        }
    }
}
