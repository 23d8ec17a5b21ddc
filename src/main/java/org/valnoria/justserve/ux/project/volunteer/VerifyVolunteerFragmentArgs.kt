/*
 * Carries the seven navigation arguments for a volunteer confirmation step and converts them to
 * and from a Bundle. toBundle writes the strings and booleans under fixed keys and stores the
 * event as Parcelable or Serializable, depending on the ProjectEvent type. fromBundle reads the
 * same keys back, checks each one, and throws on the first missing or null value. The key strings
 * in the two methods must stay identical, or fromBundle rejects bundles made by toBundle.
 */
package org.valnoria.justserve.ux.project.volunteer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import org.valnoria.justserve.model.db.project.ProjectEvent

data class VerifyVolunteerFragmentArgs(
        val projectId: String,
        val projectName: String,
        val volunteerMode: Boolean,
        val groupProject: Boolean,
        val event: ProjectEvent,
        val userEmail: String,
        val userPhone: String
) : NavArgs {
    /**
     * Builds a new Bundle on every call. The order of the puts does not matter, because fromBundle
     * looks up each key by name.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("projectId", this.projectId)
        result.putString("projectName", this.projectName)
        result.putBoolean("volunteerMode", this.volunteerMode)
        result.putBoolean("groupProject", this.groupProject)
        // The branch is chosen from the ProjectEvent class, so it is the same for every instance.
        // A class implementing both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ProjectEvent::class.java)) {
            result.putParcelable("event", this.event as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProjectEvent::class.java)) {
            result.putSerializable("event", this.event as Serializable)
        } else {
            throw UnsupportedOperationException(ProjectEvent::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("userEmail", this.userEmail)
        result.putString("userPhone", this.userPhone)
        return result
    }

    companion object {
        /**
         * Checks the keys in declaration order, so a bundle missing both projectId and userPhone
         * reports projectId. Any failure throws instead of returning partial arguments.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyVolunteerFragmentArgs {
            // Sets the class loader before any read so the Parcelable or Serializable event can be
            // rebuilt from the app's own classes.
            bundle.classLoader = VerifyVolunteerFragmentArgs::class.java.classLoader
            val __projectId : String?
            if (bundle.containsKey("projectId")) {
                __projectId = bundle.getString("projectId")
                // A key that is present but holds null still fails, because containsKey is true
                // after an explicit putString(key, null).
                if (__projectId == null) {
                    throw IllegalArgumentException("Argument \"projectId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"projectId\" is missing and does not have an android:defaultValue")
            }
            val __projectName : String?
            if (bundle.containsKey("projectName")) {
                __projectName = bundle.getString("projectName")
                if (__projectName == null) {
                    throw IllegalArgumentException("Argument \"projectName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"projectName\" is missing and does not have an android:defaultValue")
            }
            // Booleans still need the containsKey check, because getBoolean returns false for an
            // absent key and would hide a missing argument.
            val __volunteerMode : Boolean?
            if (bundle.containsKey("volunteerMode")) {
                __volunteerMode = bundle.getBoolean("volunteerMode")
            } else {
                throw IllegalArgumentException("Required argument \"volunteerMode\" is missing and does not have an android:defaultValue")
            }
            val __groupProject : Boolean?
            if (bundle.containsKey("groupProject")) {
                __groupProject = bundle.getBoolean("groupProject")
            } else {
                throw IllegalArgumentException("Required argument \"groupProject\" is missing and does not have an android:defaultValue")
            }
            val __event : ProjectEvent?
            if (bundle.containsKey("event")) {
                if (Parcelable::class.java.isAssignableFrom(ProjectEvent::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProjectEvent::class.java)) {
                    // get returns whichever form was stored. The cast throws ClassCastException if
                    // the key holds some other type, and it gives null only when a null was
                    // stored.
                    __event = bundle.get("event") as ProjectEvent?
                } else {
                    throw UnsupportedOperationException(ProjectEvent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__event == null) {
                    throw IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue")
            }
            val __userEmail : String?
            if (bundle.containsKey("userEmail")) {
                __userEmail = bundle.getString("userEmail")
                if (__userEmail == null) {
                    throw IllegalArgumentException("Argument \"userEmail\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userEmail\" is missing and does not have an android:defaultValue")
            }
            val __userPhone : String?
            if (bundle.containsKey("userPhone")) {
                __userPhone = bundle.getString("userPhone")
                if (__userPhone == null) {
                    throw IllegalArgumentException("Argument \"userPhone\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userPhone\" is missing and does not have an android:defaultValue")
            }
            // Every local has been checked for null by this point, so smart casts let the nullable
            // locals pass to the non-null constructor parameters.
            return VerifyVolunteerFragmentArgs(__projectId, __projectName, __volunteerMode,
                    __groupProject, __event, __userEmail, __userPhone)
        }
    }
}
