/*
 * Registers the app's notification channels at startup through NotificationChannels, with no other
 * initializer required first. The context is passed on unchanged.
 */
package org.valnoria.justserve.startup

import android.content.Context
import androidx.startup.Initializer
import org.valnoria.justserve.ui.notification.NotificationChannels

/**
 * An [Initializer] that registers the Justserve notification channels
 */
@SuppressWarnings("unused")
class NotificationInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        NotificationChannels.registerAllChannels(context)
    }

    override fun dependencies() = emptyList<Class<out Initializer<*>>>()
}
