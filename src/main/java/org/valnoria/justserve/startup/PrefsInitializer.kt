/*
 * Initializes PrefsManager with the startup context. It has no dependencies of its own, so it runs
 * before the initializers here that list it.
 */
package org.valnoria.justserve.startup

import android.content.Context
import androidx.startup.Initializer
import org.valnoria.mobile.prefs.PrefsManager

/**
 * An [Initializer] that initializes the PrefsManager
 */
@SuppressWarnings("unused")
class PrefsInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        PrefsManager.init(context)
    }

    override fun dependencies() = emptyList<Class<out Initializer<*>>>()
}
