/*
 * Builds the navigation action that leads from the search filters bottom sheet to the
 * edit-user-filters activity and carries one Setting. The companion factory is the only entry
 * point, because the outer class has a private constructor and the action class is private.
 * Callers therefore see only the NavDirections interface.
 */
package org.valnoria.justserve.ux.project.search.filters

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import org.valnoria.justserve.R
import org.valnoria.justserve.ux.project.search.filters.ProjectEditUserFiltersActivity.Setting

class ProjectSearchFiltersBottomSheetFragmentDirections private constructor() {
    private data class ActionToProjectEditUserFiltersActivity(
        val setting: Setting
    ) : NavDirections {
        /**
         * The navigation controller looks up this resource id to find the action and its target
         * destination.
         */
        override val actionId: Int = R.id.action_to_projectEditUserFiltersActivity

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A new Bundle is built on every read of arguments. It uses the same "setting" key
                // that ProjectEditUserFiltersActivityArgs.fromBundle reads.
                if (Parcelable::class.java.isAssignableFrom(Setting::class.java)) {
                    result.putParcelable("setting", this.setting as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Setting::class.java)) {
                    result.putSerializable("setting", this.setting as Serializable)
                } else {
                    throw UnsupportedOperationException(Setting::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionToProjectEditUserFiltersActivity(setting: Setting): NavDirections =
                ActionToProjectEditUserFiltersActivity(setting)
    }
}
