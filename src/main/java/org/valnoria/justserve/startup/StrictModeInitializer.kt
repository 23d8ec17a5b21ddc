package org.valnoria.justserve.startup

import android.content.Context
import androidx.startup.Initializer

/**
 * An [Initializer] reserved for StrictMode policies; currently does nothing
 */
@SuppressWarnings("unused")
class StrictModeInitializer : Initializer<Unit> {

    override fun create(context: Context) {
    }

    /**
     * No dependencies, since create needs nothing else set up.
     */
    override fun dependencies() = emptyList<Class<out Initializer<*>>>()
}
