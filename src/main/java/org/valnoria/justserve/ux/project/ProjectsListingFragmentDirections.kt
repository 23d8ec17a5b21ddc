/*
 * Turns the listing screen's two outgoing navigation actions into NavDirections objects, each
 * pairing a fixed action id with an arguments Bundle. The bundle is rebuilt every time arguments
 * is read, and any type error surfaces then rather than when the object is created.
 */
package org.valnoria.justserve.ux.project

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import org.valnoria.justserve.R
import org.valnoria.justserve.model.data.project.search.ProjectSearchFilters

/**
 * The private constructor leaves the companion factories as the only way to get these directions.
 */
class ProjectsListingFragmentDirections private constructor() {
  /**
   * Being a data class, two instances for the same projectId compare equal.
   */
  private data class ActionToProjectDetailsFragment(public val projectId: String) : NavDirections {
    public override val actionId: Int = R.id.action_to_projectDetailsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key string has to match the argument name the destination reads back.
        result.putString("projectId", this.projectId)
        return result
      }
  }

  private data class ShowProjectFiltersBottomSheetDialog(
    public val currentFilters: ProjectSearchFilters,
  ) : NavDirections {
    public override val actionId: Int = R.id.show_projectFiltersBottomSheetDialog

    /**
     * The casts below look impossible to the compiler, but each one runs only after the matching
     * isAssignableFrom check has passed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ProjectSearchFilters::class.java)) {
          result.putParcelable("currentFilters", this.currentFilters as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProjectSearchFilters::class.java)) {
          result.putSerializable("currentFilters", this.currentFilters as Serializable)
        } else {
          // This path is taken only if ProjectSearchFilters implements neither interface, and it
          // throws when arguments is read.
          throw UnsupportedOperationException(ProjectSearchFilters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionToProjectDetailsFragment(projectId: String): NavDirections =
        ActionToProjectDetailsFragment(projectId)

    public fun showProjectFiltersBottomSheetDialog(currentFilters: ProjectSearchFilters):
        NavDirections = ShowProjectFiltersBottomSheetDialog(currentFilters)
  }
}
