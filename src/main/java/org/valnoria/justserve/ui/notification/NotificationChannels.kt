/*
 * Declares the app's notification channels as enum entries and registers each of them with the
 * system notification manager. Registration happens only on Android O and later.
 */
package org.valnoria.justserve.ui.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.StringRes
import kotlin.jvm.JvmStatic
import org.valnoria.justserve.R

enum class NotificationChannels(val channelId: String, @StringRes val textResId: Int, val importance: Int) {
    /**
     * channelId is the key the system stores the channel under. textResId is resolved to the
     * user-visible channel name at registration.
     */
    UPCOMING_EVENT("upcoming_event", R.string.notification_channel_upcoming_event, NotificationManager.IMPORTANCE_DEFAULT);

    companion object {
        @JvmStatic
        fun registerAllChannels(context: Context) {
            // Register all notification channels with the NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // values() covers every entry, so a new constant is registered with no further
                // change. Creating a channel whose id already exists does not duplicate it, so the
                // method may be called repeatedly.
                for (channel in values()) {
                    notificationManager.createNotificationChannel(
                        NotificationChannel(
                            channel.channelId,
                            context.getString(channel.textResId),
                            channel.importance
                        )
                    )
                }
            }
        }
    }
}
