/*
 * Sets the Crashlytics user id and plants Timber trees at startup. A ReleaseTree and a
 * Hilt-provided FileLoggingTree are planted in every build, and a FirebaseCrashlyticsTree is
 * planted only in release builds. The companion's cached build-type check decides that last step
 * and can be called from Java as a static method.
 */
package org.valnoria.justserve.startup

import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlin.jvm.JvmStatic
import org.valnoria.justserve.BuildConfig
import org.valnoria.mobile.about.prefs.AboutPrefs
import org.valnoria.mobile.log.FileLoggingTree
import org.valnoria.mobile.log.FirebaseCrashlyticsTree
import org.valnoria.mobile.log.ReleaseTree
import timber.log.Timber

/**
 * An [Initializer] that initializes all logging trees
 */
@SuppressWarnings("unused")
class LoggingInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val appContext = context.applicationContext
            ?: throw IllegalStateException("Missing Application Context")
        val entryPoint: LoggingInitializerInjector = EntryPoints.get(appContext, LoggingInitializerInjector::class.java)

        // Set the app instance id
        FirebaseCrashlytics.getInstance().setUserId(entryPoint.getAboutPrefs().appInstanceId)

        Timber.plant(ReleaseTree())
        Timber.plant(entryPoint.getFileLoggingTree())

        // This is skipped in every non-release build, so only release builds get the
        // FirebaseCrashlyticsTree.
        if (!isDevelopmentMode()) {
            Timber.plant(FirebaseCrashlyticsTree())
        }
    }

    override fun dependencies() = listOf(PrefsInitializer::class.java)

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface LoggingInitializerInjector {
        fun getFileLoggingTree(): FileLoggingTree
        fun getAboutPrefs(): AboutPrefs
    }

    companion object {
        /**
         * The value is computed once, when the companion loads. Any build type other than release,
         * compared case-insensitively, counts as development: for example, debug gives true and
         * Release gives false.
         */
        private val developmentMode = !BuildConfig.BUILD_TYPE.equals("release", ignoreCase = true)
        @JvmStatic
        fun isDevelopmentMode(): Boolean =
            developmentMode
    }
}
