/*
 * Carries the one required setting argument between a navigation destination and a Bundle.
 * toBundle writes it under the key "setting" and fromBundle reads that same key back, so the two
 * key strings must stay identical. How the value is stored is decided at runtime, depending on
 * whether Setting implements Parcelable or Serializable.
 */
package org.valnoria.justserve.ux.project.search.filters

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import org.valnoria.justserve.ux.project.search.filters.ProjectEditUserFiltersActivity.Setting

data class ProjectEditUserFiltersActivityArgs(
    val setting: Setting
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as a
        // Parcelable.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProjectEditUserFiltersActivityArgs {
            // The bundle is given this class's class loader before any read, so a parcelled value
            // can be rebuilt into the app's own classes.
            bundle.classLoader = ProjectEditUserFiltersActivityArgs::class.java.classLoader
            val __setting : Setting?
            if (bundle.containsKey("setting")) {
                if (Parcelable::class.java.isAssignableFrom(Setting::class.java) ||
                    Serializable::class.java.isAssignableFrom(Setting::class.java)) {
                    __setting = bundle.get("setting") as Setting?
                } else {
                    throw UnsupportedOperationException(Setting::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, just as a missing key is
                // below.
                if (__setting == null) {
                    throw IllegalArgumentException("Argument \"setting\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"setting\" is missing and does not have an android:defaultValue")
            }
            return ProjectEditUserFiltersActivityArgs(__setting)
        }
    }
}
