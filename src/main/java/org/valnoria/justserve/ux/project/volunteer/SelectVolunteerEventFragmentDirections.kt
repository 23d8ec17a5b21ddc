/*
 * Builds the navigation request for the confirm-volunteer action. The companion factory stores
 * seven values in a private data class, and navigation reads actionId and a freshly built Bundle
 * from arguments. The Bundle keys are the same seven that VerifyVolunteerFragmentArgs.fromBundle
 * requires.
 */
package org.valnoria.justserve.ux.project.volunteer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import org.valnoria.justserve.R
import org.valnoria.justserve.model.db.project.ProjectEvent

class SelectVolunteerEventFragmentDirections private constructor() {
  private data class ActionToConfirmVolunteerFragment(
    val projectId: String,
    val projectName: String,
    val volunteerMode: Boolean,
    val groupProject: Boolean,
    val event: ProjectEvent,
    val userEmail: String,
    val userPhone: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_confirmVolunteerFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("projectId", this.projectId)
        result.putString("projectName", this.projectName)
        result.putBoolean("volunteerMode", this.volunteerMode)
        result.putBoolean("groupProject", this.groupProject)
        // The test is on the ProjectEvent class, not on the instance, so every call takes the same
        // branch. A class implementing both interfaces is stored as Parcelable, and a class
        // implementing neither makes every read of arguments throw.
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
  }

  companion object {
    /**
     * Returns the NavDirections interface so callers never see the private class. Because it is a
     * data class, two requests built from equal values compare equal.
     */
    fun actionToConfirmVolunteerFragment(
      projectId: String,
      projectName: String,
      volunteerMode: Boolean,
      groupProject: Boolean,
      event: ProjectEvent,
      userEmail: String,
      userPhone: String
    ): NavDirections = ActionToConfirmVolunteerFragment(projectId, projectName, volunteerMode,
        groupProject, event, userEmail, userPhone)
  }
}
