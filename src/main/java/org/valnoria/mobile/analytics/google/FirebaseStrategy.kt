/*
 * Each event's attributes become a Bundle of string parameters, with names cleaned and values cut
 * to length. A screen is sent as Firebase's screen view event with the screen name as a parameter,
 * so screens and events share one log.
 */
package org.valnoria.mobile.analytics.google

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import org.valnoria.mobile.analytics.AnalyticsStrategy

/**
 * Sends events and screens to Firebase Analytics.
 *
 * Firebase accepts event and parameter names of at most 40 letters, digits and underscores, and
 * parameter values of at most 100 characters, so names such as "Android account registration" are
 * sent as "Android_account_registration" and longer values are cut.
 */
class FirebaseStrategy(
    private val firebaseAnalytics: FirebaseAnalytics,
) : AnalyticsStrategy {

    override fun logEvent(eventId: String, attributes: Map<String, String>) {
        val params = Bundle()
        // Names that differ only in replaced characters collide. For example, "a b" and "a-b" both
        // become "a_b", and the later putString overwrites the earlier one.
        attributes.forEach { (key, value) ->
            params.putString(key.toFirebaseName(), value.take(MAX_VALUE_LENGTH))
        }
        firebaseAnalytics.logEvent(eventId.toFirebaseName(), params)
    }

    override fun logScreen(screen: String) {
        val params = Bundle()
        // Only the value is cut here. The parameter name is Firebase's own constant.
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screen.take(MAX_VALUE_LENGTH))
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    /**
     * Trim, then replace, then cut, in that order. For example, " Sign-up form opened by the user
     * on the home page " trims to 48 characters, becomes
     * "Sign_up_form_opened_by_the_user_on_the_home_page", and keeps its first 40.
     */
    private fun String.toFirebaseName(): String =
        trim().replace(INVALID_NAME_CHARACTERS, "_").take(MAX_NAME_LENGTH)

    companion object {
        private const val MAX_NAME_LENGTH = 40
        private const val MAX_VALUE_LENGTH = 100
        private val INVALID_NAME_CHARACTERS = Regex("[^A-Za-z0-9_]")
    }
}
