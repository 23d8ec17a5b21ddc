/*
 * Holds the one required navigation argument, projectId, and converts it to and from a Bundle
 * under the key "projectId". fromBundle throws IllegalArgumentException when the key is absent or
 * holds null, so a built instance never has a missing id.
 */
package org.valnoria.justserve.ux.project.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProjectDetailsFragmentArgs (
    val projectId : String
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("projectId", this.projectId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProjectDetailsFragmentArgs {
            // Sets the class loader before any read so that Bundle contents are unmarshalled with
            // this app's classes.
            bundle.classLoader = ProjectDetailsFragmentArgs::class.java.classLoader
            val __projectId : String?
            if (bundle.containsKey("projectId")) {
                __projectId = bundle.getString("projectId")
                // A key that is present but mapped to null is rejected separately from a key that
                // is absent, so each case gets its own message.
                if (__projectId == null) {
                    throw IllegalArgumentException("Argument \"projectId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"projectId\" is missing and does not have an android:defaultValue")
            }
            return ProjectDetailsFragmentArgs(__projectId)
        }
    }
}
