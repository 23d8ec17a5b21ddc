/*
 * Holds the three required arguments of the organization details screen and converts them to and
 * from a Bundle. toBundle writes the two strings, then stores the type as a Parcelable or a
 * Serializable, depending on which interface OrganizationType implements. fromBundle reads the
 * same three keys back, so the keys must match on both sides. Every argument is required, and
 * fromBundle throws IllegalArgumentException when a key is absent or holds null.
 */
package org.valnoria.justserve.ux.organization.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import org.valnoria.justserve.model.data.organization.OrganizationType

data class OrganizationDetailsFragmentArgs(
    val organizationId: String,
    val organizationName: String,
    val organizationType: OrganizationType
) : NavArgs {
    /**
     * The suppression covers the casts below, which the runtime interface checks guard.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("organizationId", this.organizationId)
        result.putString("organizationName", this.organizationName)
        // Parcelable is tested first, so a type that implements both interfaces is stored as a
        // Parcelable. A Kotlin enum inherits Serializable from java.lang.Enum, so it takes the
        // second branch.
        if (Parcelable::class.java.isAssignableFrom(OrganizationType::class.java)) {
            result.putParcelable("organizationType", this.organizationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrganizationType::class.java)) {
            result.putSerializable("organizationType", this.organizationType as Serializable)
        } else {
            // This is reached only when OrganizationType implements neither interface.
            throw UnsupportedOperationException(OrganizationType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrganizationDetailsFragmentArgs {
            // The bundle needs this class loader so that stored Parcelable or Serializable values
            // can be rebuilt with this app's classes.
            bundle.classLoader = OrganizationDetailsFragmentArgs::class.java.classLoader
            val __organizationId : String
            // containsKey separates a missing key from a key stored with a null value. Both cases
            // throw, but with different messages.
            if (bundle.containsKey("organizationId")) {
                __organizationId = bundle.getString("organizationId") ?: throw IllegalArgumentException("Argument \"organizationId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"organizationId\" is missing and does not have an android:defaultValue")
            }
            val __organizationName : String
            if (bundle.containsKey("organizationName")) {
                __organizationName = bundle.getString("organizationName") ?: throw IllegalArgumentException("Argument \"organizationName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"organizationName\" is missing and does not have an android:defaultValue")
            }
            val __organizationType : OrganizationType
            if (bundle.containsKey("organizationType")) {
                // The interface check only decides whether reading is supported. If the key holds
                // some other type, the cast to OrganizationType? throws ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(OrganizationType::class.java) ||
                    Serializable::class.java.isAssignableFrom(OrganizationType::class.java)) {
                    __organizationType = bundle.get("organizationType") as OrganizationType? ?: throw IllegalArgumentException("Argument \"organizationType\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(OrganizationType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"organizationType\" is missing and does not have an android:defaultValue")
            }
            return OrganizationDetailsFragmentArgs(__organizationId, __organizationName, __organizationType)
        }
    }
}
