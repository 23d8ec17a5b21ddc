/*
 * Holds the current ProjectSearchFilters for the search filters bottom sheet and converts it to
 * and from a Bundle under the key "currentFilters". toBundle and fromBundle are inverses only
 * while both use that key and the same storage rule. Either direction throws rather than producing
 * a partial result.
 */
package org.valnoria.justserve.ux.project.search.filters

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import org.valnoria.justserve.model.data.project.search.ProjectSearchFilters

data class ProjectSearchFiltersBottomSheetFragmentArgs(
    val currentFilters: ProjectSearchFilters
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // These interface checks run on every call. An enum filters type would take the
        // Serializable branch, because Java enums implement Serializable, which is why the error
        // text mentions enums.
        if (Parcelable::class.java.isAssignableFrom(ProjectSearchFilters::class.java)) {
            result.putParcelable("currentFilters", this.currentFilters as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProjectSearchFilters::class.java)) {
            result.putSerializable("currentFilters", this.currentFilters as Serializable)
        } else {
            throw UnsupportedOperationException(ProjectSearchFilters::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProjectSearchFiltersBottomSheetFragmentArgs {
            // The class loader is set before reading so a parcelled filters object can be resolved
            // to the app's classes.
            bundle.classLoader = ProjectSearchFiltersBottomSheetFragmentArgs::class.java.classLoader
            val __currentFilters : ProjectSearchFilters?
            if (bundle.containsKey("currentFilters")) {
                if (Parcelable::class.java.isAssignableFrom(ProjectSearchFilters::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProjectSearchFilters::class.java)) {
                    // bundle.get returns the raw stored object, and one cast covers both storage
                    // forms because each decodes to the same type.
                    __currentFilters = bundle.get("currentFilters") as ProjectSearchFilters?
                } else {
                    throw UnsupportedOperationException(ProjectSearchFilters::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Both a null value and a missing key end in IllegalArgumentException, so callers
                // must always supply non-null filters.
                if (__currentFilters == null) {
                    throw IllegalArgumentException("Argument \"currentFilters\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentFilters\" is missing and does not have an android:defaultValue")
            }
            return ProjectSearchFiltersBottomSheetFragmentArgs(__currentFilters)
        }
    }
}
