/*
 * Builds the navigation action from the organization details screen to the upcoming projects
 * listing, carrying a project id array and the organization type. The constructor is private and
 * so is the action class, so callers can get one only from the companion factory, typed as
 * NavDirections. A new argument Bundle is built on every read of arguments.
 */
package org.valnoria.justserve.ux.organization.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import org.valnoria.justserve.R
import org.valnoria.justserve.model.data.organization.OrganizationType

class OrganizationDetailsFragmentDirections private constructor() {
    /**
     * Data class equality compares the Array field by reference, so two actions whose arrays hold
     * the same ids are still unequal.
     */
    private data class ActionToUpcomingProjectsListingFragment(
        val projectIdList: Array<String>,
        val organizationType: OrganizationType
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_to_upcomingProjectsListingFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // The array is stored as given, and nothing checks its length or its contents.
            result.putStringArray("projectIdList", this.projectIdList)
            // This uses the same Parcelable-first order as
            // OrganizationDetailsFragmentArgs.toBundle, so an enum type is written as a
            // Serializable.
            if (Parcelable::class.java.isAssignableFrom(OrganizationType::class.java)) {
                result.putParcelable("organizationType", this.organizationType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OrganizationType::class.java)) {
                result.putSerializable("organizationType", this.organizationType as Serializable)
            } else {
                throw UnsupportedOperationException(OrganizationType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionToUpcomingProjectsListingFragment(projectIdList: Array<String>,
                organizationType: OrganizationType): NavDirections = ActionToUpcomingProjectsListingFragment(projectIdList, organizationType)
    }
}
