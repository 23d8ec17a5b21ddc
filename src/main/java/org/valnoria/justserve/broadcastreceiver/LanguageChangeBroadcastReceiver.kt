/*
 * Reacts to the system locale-change broadcast by asking WorkScheduler to schedule the
 * language-change worker, and ignores any other action.
 */
package org.valnoria.justserve.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.justserve.work.WorkScheduler

@AndroidEntryPoint(BroadcastReceiver::class)
class LanguageChangeBroadcastReceiver : Hilt_LanguageChangeBroadcastReceiver() {

    @Inject
    lateinit var workScheduler: WorkScheduler

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base class injects fields here, so workScheduler is unset until this call
        // returns.
        super.onReceive(context, intent)

        if (intent.action == Intent.ACTION_LOCALE_CHANGED) {
            workScheduler.scheduleChangeLanguageWorker()
        }
    }
}
