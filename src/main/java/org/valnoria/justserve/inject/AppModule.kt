/*
 * Dagger module that builds app-wide objects from the Application: system service managers,
 * preferences, analytics, feedback config sync, a file logging tree and the asset manager.
 * Providers marked Singleton yield one instance per component, so every consumer of AboutPrefs,
 * Analytics, FeedbackRemoteConfigSync or FileLoggingTree shares it. The unscoped system service
 * providers call getSystemService again on each injection. Analytics takes the AboutPrefs made
 * here plus LdsDeviceUtil and RemoteConfig, which the component must also bind.
 */
package org.valnoria.justserve.inject

import android.app.Application
import android.content.Context
import android.content.res.AssetManager
import android.hardware.display.DisplayManager
import android.net.ConnectivityManager
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Singleton
import org.valnoria.justserve.analytics.Analytics
import org.valnoria.justserve.analytics.DefaultAnalytics
import org.valnoria.justserve.model.config.RemoteConfig
import org.valnoria.mobile.about.prefs.AboutPrefs
import org.valnoria.mobile.about.remoteconfig.feedback.FeedbackRemoteConfigSync
import org.valnoria.mobile.log.FileLoggingTree
import org.valnoria.mobile.util.LdsDeviceUtil

@Module
class AppModule {

    @Provides
    @Singleton
    fun provideAboutPrefs(application: Application) = AboutPrefs(application)

    /**
     * Unscoped, so each injection performs a fresh getSystemService lookup and cast.
     */
    @Provides
    fun provideConnectivityManager(application: Application): ConnectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Provides
    fun provideWindowManager(application: Application): WindowManager =
        application.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    @Provides
    fun provideInputMethodManager(application: Application): InputMethodManager =
        application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    @Provides
    fun provideDisplayManager(application: Application): DisplayManager =
        application.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager

    /**
     * Because AboutPrefs is a singleton too, analytics reads the same preferences instance as the
     * rest of the app.
     */
    @Provides
    @Singleton
    fun provideAnalytics(
        application: Application,
        deviceUtil: LdsDeviceUtil,
        aboutPrefs: AboutPrefs,
        remoteConfig: RemoteConfig
    ): Analytics = DefaultAnalytics(application, deviceUtil, aboutPrefs, remoteConfig)

    @Provides
    @Singleton
    fun provideFeedbackRemoteConfigSync(application: Application) =
        FeedbackRemoteConfigSync(application)

    /**
     * The fixed string "justserve" is passed as the second constructor argument alongside the
     * application.
     */
    @Provides
    @Singleton
    fun provideFileLoggingTree(application: Application) = FileLoggingTree(application, "justserve")

    /**
     * Reusable lets Dagger cache the asset manager without tying it to singleton scope.
     */
    @Provides
    @Reusable
    internal fun provideAssetManager(application: Application): AssetManager = application.assets
}
