/*
 * Launches explicit intents to the main, auth and startup screens, each with flags that clear the
 * existing task so the target starts a fresh one. The methods are independent of each other.
 * Because every launch adds NEW_TASK, any Context can be passed, not only an activity.
 */
package org.valnoria.justserve.intent

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.justserve.ux.MainActivity
import org.valnoria.justserve.ux.auth.AuthActivity
import org.valnoria.justserve.ux.auth.AuthActivityArgs
import org.valnoria.justserve.ux.startup.StartupActivity

@Singleton
class InternalIntents @Inject constructor() {

    /**
     * NEW_TASK with CLEAR_TASK discards the task holding the target and starts it anew.
     */
    private var rootActivityFlags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK

    fun startMainActivity(context: Context) {
        context.startActivity(Intent(context, MainActivity::class.java).apply {
            // Adds SINGLE_TOP on top of the task-clearing flags.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        })
    }

    fun forceStartAuthActivity(context: Context) {
        val intent = Intent(context, AuthActivity::class.java)

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // Sends AuthActivityArgs built with false as the intent extras.
        intent.putExtras(AuthActivityArgs(false).toBundle())

        context.startActivity(intent)
    }

    fun startStartupActivity(context: Context) {
        context.startActivity(Intent(context, StartupActivity::class.java).apply {
            // Assigning flags replaces any existing flags rather than adding to them.
            flags = rootActivityFlags
        })
    }

    companion object {
        /**
         * Shared intent strings: an extra key for an event id and an action for a deleted
         * upcoming-event notification.
         */
        const val KEY_EVENT_ID = "org.valnoria.justserve.intent.key.EVENT_ID"
        const val ACTION_UPCOMING_EVENT_NOTIFICATION_DELETED = "org.valnoria.justserve.intent.action.UPCOMING_EVENT_NOTIFICATION_DELETED"
    }
}
