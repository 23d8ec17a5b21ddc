/*
 * Builds the NavDirections for the two navigation actions that leave the project details screen,
 * each pairing an action id from R with a Bundle of that action's arguments. Callers go through
 * the companion factories, which return private data-class instances typed only as NavDirections.
 * Each read of arguments builds a fresh Bundle from the stored fields.
 */
package org.valnoria.justserve.ux.project.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import org.valnoria.justserve.R
import org.valnoria.justserve.model.db.project.ProjectEvent

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class ProjectDetailsFragmentDirections private constructor() {
    companion object {
        /**
         * Only stores the values; nothing goes into a Bundle until arguments is read.
         */
        fun actionToSelectVolunteerEventFragment(projectId: String, projectName: String, groupProject: Boolean, projectEvents: Array<ProjectEvent>, userEmail: String, userPhone: String): NavDirections =
            ActionToSelectVolunteerEventFragment(projectId, projectName, groupProject, projectEvents, userEmail, userPhone)

        fun actionToVerifyVolunteerFragment(projectId: String, projectName: String, volunteerMode: Boolean, groupProject: Boolean, event: ProjectEvent, userEmail: String, userPhone: String): NavDirections =
            ActionToVerifyVolunteerFragment(projectId, projectName, volunteerMode, groupProject, event, userEmail, userPhone)
    }

    /**
     * As a data class, equality compares fields, but the projectEvents array is compared by
     * reference, not by its contents.
     */
    private data class ActionToSelectVolunteerEventFragment(
        val projectId: String,
        val projectName: String,
        val groupProject: Boolean,
        val projectEvents: Array<ProjectEvent>,
        val userEmail: String,
        val userPhone: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_to_selectVolunteerEventFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
            // A new Bundle on every get, so changes a caller makes to one result do not affect
            // later reads.
            val result = Bundle()
            result.putString("projectId", this.projectId)
            result.putString("projectName", this.projectName)
            result.putBoolean("groupProject", this.groupProject)
            // The whole event list travels under one key as a parcelable array.
            result.putParcelableArray("projectEvents", this.projectEvents as Array<out Parcelable>?)
            result.putString("userEmail", this.userEmail)
            result.putString("userPhone", this.userPhone)
            return result
            }
    }

    /**
     * Carries one chosen event plus the volunteerMode flag, instead of the full event list.
     */
    private data class ActionToVerifyVolunteerFragment(
        val projectId: String,
        val projectName: String,
        val volunteerMode: Boolean,
        val groupProject: Boolean,
        val event: ProjectEvent,
        val userEmail: String,
        val userPhone: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_to_verifyVolunteerFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
            val result = Bundle()
            result.putString("projectId", this.projectId)
            result.putString("projectName", this.projectName)
            result.putBoolean("volunteerMode", this.volunteerMode)
            result.putBoolean("groupProject", this.groupProject)
            // The storage form is picked at runtime: Parcelable is checked first, then
            // Serializable. A ProjectEvent that implements both is therefore stored with
            // putParcelable.
            if (Parcelable::class.java.isAssignableFrom(ProjectEvent::class.java)) {
                result.putParcelable("event", this.event as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProjectEvent::class.java)) {
                result.putSerializable("event", this.event as Serializable?)
            } else {
                // This is thrown when arguments is read, not when the direction is created.
                throw UnsupportedOperationException(ProjectEvent::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("userEmail", this.userEmail)
            result.putString("userPhone", this.userPhone)
            return result
            }
    }
}
