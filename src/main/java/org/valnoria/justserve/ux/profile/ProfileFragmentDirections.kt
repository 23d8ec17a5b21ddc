/*
 * Builds the navigation actions that leave the profile screen. Two actions carry no arguments and
 * use ActionOnlyNavDirections. Five actions each wrap a single Boolean in a private data class
 * that reports an action id and packs the flag into a fresh Bundle under the key forOnboarding.
 * Callers only see the companion factory functions, which return the NavDirections interface, and
 * the private constructor stops the outer class from being instantiated.
 */
package org.valnoria.justserve.ux.profile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.valnoria.justserve.R

class ProfileFragmentDirections private constructor() {
  /**
   * As a data class it gets equals based on the flag, so two directions for the same action with
   * the same value compare equal.
   */
  private data class ActionToSettingsNotificationsNavGraph(
    val forOnboarding: Boolean
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_to_settings_notifications_nav_graph

    /**
     * A new Bundle is built on each read, and the key string must match the argument name that the
     * destination reads, or the value will not be found there.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("forOnboarding", this.forOnboarding)
      return result
    }
  }

  private data class ActionToSettingsSkillsNavGraph(
    val forOnboarding: Boolean
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_to_settings_skills_nav_graph

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("forOnboarding", this.forOnboarding)
      return result
    }
  }

  private data class ActionToSettingsInterestsNavGraph(
    val forOnboarding: Boolean
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_to_settings_interests_nav_graph

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("forOnboarding", this.forOnboarding)
      return result
    }
  }

  private data class ActionToSettingsToolsNavGraph(
    val forOnboarding: Boolean
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_to_settings_tools_nav_graph

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("forOnboarding", this.forOnboarding)
      return result
    }
  }

  private data class ActionToSettingsAccountNavGraph(
    val forOnboarding: Boolean
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_to_settings_account_nav_graph

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("forOnboarding", this.forOnboarding)
      return result
    }
  }

  /**
   * For example, actionToSettingsSkillsNavGraph(true) yields an action with id
   * action_to_settings_skills_nav_graph and a Bundle holding forOnboarding set to true.
   */
  companion object {
    public fun actionToAbout(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_about)

    public fun actionToSettingsNotificationsNavGraph(forOnboarding: Boolean): NavDirections =
        ActionToSettingsNotificationsNavGraph(forOnboarding)

    public fun actionToSettingsSkillsNavGraph(forOnboarding: Boolean): NavDirections =
        ActionToSettingsSkillsNavGraph(forOnboarding)

    public fun actionToSettingsInterestsNavGraph(forOnboarding: Boolean): NavDirections =
        ActionToSettingsInterestsNavGraph(forOnboarding)

    public fun actionToSettingsToolsNavGraph(forOnboarding: Boolean): NavDirections =
        ActionToSettingsToolsNavGraph(forOnboarding)

    public fun actionToSettingsAccountNavGraph(forOnboarding: Boolean): NavDirections =
        ActionToSettingsAccountNavGraph(forOnboarding)

    public fun actionToFeedback(): NavDirections = ActionOnlyNavDirections(R.id.action_to_feedback)
  }
}
