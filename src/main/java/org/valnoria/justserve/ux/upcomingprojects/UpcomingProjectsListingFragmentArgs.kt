/*
 * Holds the two navigation arguments of the upcoming-projects listing screen and turns them into a
 * Bundle and back. Both directions use the same keys, "projectIdList" and "organizationType", so
 * renaming one means renaming both. toBundle stores organizationType as either Parcelable or
 * Serializable, depending on which one OrganizationType implements. fromBundle reads both values
 * back and throws IllegalArgumentException when either key is absent or holds null.
 */
package org.valnoria.justserve.ux.upcomingprojects

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import org.valnoria.justserve.model.data.organization.OrganizationType

data class UpcomingProjectsListingFragmentArgs(

    val projectIdList: Array<String>,

    val organizationType: OrganizationType

) : NavArgs {

    /**
     * Parcelable is checked first, so a type that implements both is stored as Parcelable; a type
     * that implements neither throws before anything is stored.
     */
    fun toBundle() = Bundle().apply {
        putStringArray("projectIdList", this@UpcomingProjectsListingFragmentArgs.projectIdList)
        if (Parcelable::class.java.isAssignableFrom(OrganizationType::class.java)) {
            putParcelable("organizationType", this@UpcomingProjectsListingFragmentArgs.organizationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrganizationType::class.java)) {
            putSerializable("organizationType", this@UpcomingProjectsListingFragmentArgs.organizationType as Serializable)
        } else {
            throw UnsupportedOperationException(OrganizationType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): UpcomingProjectsListingFragmentArgs {
            // Sets the class loader so that a Parcelable OrganizationType can be rebuilt from this
            // class's loader.
            bundle.classLoader = UpcomingProjectsListingFragmentArgs::class.java.classLoader
            val __projectIdList : Array<String>
            if (bundle.containsKey("projectIdList")) {
                // A key that is present but holds null is rejected just like a missing key.
                __projectIdList = bundle.getStringArray("projectIdList") ?: throw IllegalArgumentException("Argument \"projectIdList\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"projectIdList\" is missing and does not have an android:defaultValue")
            }
            val __organizationType : OrganizationType
            if (bundle.containsKey("organizationType")) {
                if (Parcelable::class.java.isAssignableFrom(OrganizationType::class.java) || Serializable::class.java.isAssignableFrom(OrganizationType::class.java)) {
                    // get returns the value in whatever form it was stored, so the same cast works
                    // for both Parcelable and Serializable; a stored value of another type fails
                    // the cast with ClassCastException.
                    __organizationType = bundle.get("organizationType") as OrganizationType? ?: throw IllegalArgumentException("Argument \"organizationType\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(OrganizationType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"organizationType\" is missing and does not have an android:defaultValue")
            }
            return UpcomingProjectsListingFragmentArgs(__projectIdList, __organizationType)
        }
    }

}
