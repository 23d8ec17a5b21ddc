/*
 * Carries this screen's six navigation arguments and converts them to and from a Bundle. toBundle
 * writes each value under a fixed key. fromBundle reads those same keys back and rejects any
 * missing key or null value with IllegalArgumentException. The two methods must keep the same key
 * strings, or a bundle written by one cannot be read by the other.
 */
package org.valnoria.justserve.ux.project.volunteer

import android.os.Bundle
import androidx.navigation.NavArgs
import org.valnoria.justserve.model.db.project.ProjectEvent

data class SelectVolunteerEventFragmentArgs(
    val projectId: String,
    val projectName: String,
    val groupProject: Boolean,
    val projectEvents: Array<ProjectEvent>,
    val userEmail: String,
    val userPhone: String
) : NavArgs {
    /**
     * The keys written here must match the ones fromBundle reads, and every value is stored,
     * including empty strings or an empty events array.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("projectId", this.projectId)
        result.putString("projectName", this.projectName)
        result.putBoolean("groupProject", this.groupProject)
        // Stores the events as a Parcelable array, which requires ProjectEvent to be Parcelable.
        result.putParcelableArray("projectEvents", this.projectEvents)
        result.putString("userEmail", this.userEmail)
        result.putString("userPhone", this.userPhone)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectVolunteerEventFragmentArgs {
            // Sets the bundle's class loader before any read, so the ProjectEvent parcelables can
            // be unmarshalled into this app's classes.
            bundle.classLoader = SelectVolunteerEventFragmentArgs::class.java.classLoader
            // Each argument follows the same pattern: a missing key and a key holding null both
            // throw, but with different messages.
            val __projectId : String?
            if (bundle.containsKey("projectId")) {
                __projectId = bundle.getString("projectId")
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
            val __groupProject : Boolean
            if (bundle.containsKey("groupProject")) {
                // A Boolean cannot be null, so only the key's presence is checked, and a present
                // false is accepted as-is.
                __groupProject = bundle.getBoolean("groupProject")
            } else {
                throw IllegalArgumentException("Required argument \"groupProject\" is missing and does not have an android:defaultValue")
            }
            val __projectEvents : Array<ProjectEvent>?
            if (bundle.containsKey("projectEvents")) {
                // getParcelableArray gives an Array of Parcelable, so each element is cast back to
                // ProjectEvent and the result is rebuilt as a typed array. An element of another
                // type throws ClassCastException instead of IllegalArgumentException.
                __projectEvents = bundle.getParcelableArray("projectEvents")?.map { it as ProjectEvent }?.toTypedArray()
                if (__projectEvents == null) {
                    throw IllegalArgumentException("Argument \"projectEvents\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"projectEvents\" is missing and does not have an android:defaultValue")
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
            // Checks run in declaration order, so a bundle missing both projectName and userPhone
            // reports only projectName, the first one reached.
            val __userPhone : String?
            if (bundle.containsKey("userPhone")) {
                __userPhone = bundle.getString("userPhone")
                if (__userPhone == null) {
                    throw IllegalArgumentException("Argument \"userPhone\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userPhone\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all six values are present and non-null.
            return SelectVolunteerEventFragmentArgs(
                __projectId,
                __projectName,
                __groupProject,
                __projectEvents,
                __userEmail,
                __userPhone
            )
        }
    }
}
