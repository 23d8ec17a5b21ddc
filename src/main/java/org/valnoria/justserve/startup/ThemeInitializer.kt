/*
 * Applies the theme at startup by calling the suspending applyTheme on the Hilt-provided
 * ThemeManager, once PrefsInitializer has run.
 */
package org.valnoria.justserve.startup

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.runBlocking
import org.valnoria.justserve.ui.ThemeManager

/**
 * An [Initializer] that initializes the theme
 */
@SuppressWarnings("unused")
class ThemeInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val appContext = context.applicationContext
            ?: throw IllegalStateException("Missing Application Context")
        val entryPoint: ThemeInitializerInjector = EntryPoints.get(appContext, ThemeInitializerInjector::class.java)
        // runBlocking holds the calling thread until applyTheme finishes, because create is not a
        // suspend function. Any delay in applyTheme delays startup by the same amount.
        runBlocking {
            entryPoint.getThemeManager().applyTheme()
        }
    }

    override fun dependencies() = listOf(PrefsInitializer::class.java)

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ThemeInitializerInjector {
        fun getThemeManager(): ThemeManager
    }
}
