/*
 * Builds the navigation action that opens an organization's detail screen and packs the
 * organization's id, name and type into its argument Bundle. Callers get a NavDirections from the
 * companion factory. The navigation component then reads actionId and arguments from that object.
 */
package org.valnoria.justserve.ux.organization

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import org.valnoria.justserve.R
import org.valnoria.justserve.model.data.organization.OrganizationType

class OrganizationsListingFragmentDirections private constructor() {
  private data class ActionToOrganizationDetailFragment(
    val organizationId: String,
    val organizationName: String,
    val organizationType: OrganizationType
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_organizationDetailFragment

    override val arguments: Bundle
      @SuppressWarnings("CyclomaticComplexMethod")
      get() {
        val result = Bundle()
        result.putString("organizationId", this.organizationId)
        result.putString("organizationName", this.organizationName)
        // The check runs on the class, not on the value, so every call takes the same branch.
        // Parcelable is tested first, so a type that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(OrganizationType::class.java)) {
          result.putParcelable("organizationType", this.organizationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrganizationType::class.java)) {
          result.putSerializable("organizationType", this.organizationType as Serializable)
        } else {
          // Reached only when OrganizationType implements neither interface, and then every read
          // of arguments throws.
          throw UnsupportedOperationException(OrganizationType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * This is the only way to build the action, because both the outer constructor and the data
     * class are private.
     */
    fun actionToOrganizationDetailFragment(
      organizationId: String,
      organizationName: String,
      organizationType: OrganizationType
    ): NavDirections =
        ActionToOrganizationDetailFragment(organizationId, organizationName, organizationType)
  }
}
