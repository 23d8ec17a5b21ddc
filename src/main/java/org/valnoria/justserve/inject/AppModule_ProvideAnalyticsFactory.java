/*
 * Builds Analytics for the dependency graph from four inputs: the Application, LdsDeviceUtil,
 * AboutPrefs and RemoteConfig. get pulls each input from its own provider and passes them to the
 * static provideAnalytics. That method calls AppModule.provideAnalytics and rejects a null result
 * through Preconditions.checkNotNullFromProvides. The constructor and create only store the module
 * and providers, so nothing is resolved until get runs.
 */
package org.valnoria.justserve.inject;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.valnoria.justserve.analytics.Analytics;
import org.valnoria.justserve.model.config.RemoteConfig;
import org.valnoria.mobile.about.prefs.AboutPrefs;
import org.valnoria.mobile.util.LdsDeviceUtil;

public final class AppModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<LdsDeviceUtil> deviceUtilProvider;

  private final Provider<AboutPrefs> aboutPrefsProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public AppModule_ProvideAnalyticsFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<LdsDeviceUtil> deviceUtilProvider,
      Provider<AboutPrefs> aboutPrefsProvider, Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.deviceUtilProvider = deviceUtilProvider;
    this.aboutPrefsProvider = aboutPrefsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public Analytics get() {
    // The providers are called left to right on each get. Nothing here caches, so repeated calls
    // resolve all four inputs again.
    return provideAnalytics(module, applicationProvider.get(), deviceUtilProvider.get(), aboutPrefsProvider.get(), remoteConfigProvider.get());
  }

  public static AppModule_ProvideAnalyticsFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<LdsDeviceUtil> deviceUtilProvider,
      Provider<AboutPrefs> aboutPrefsProvider, Provider<RemoteConfig> remoteConfigProvider) {
    return new AppModule_ProvideAnalyticsFactory(module, applicationProvider, deviceUtilProvider, aboutPrefsProvider, remoteConfigProvider);
  }

  /**
   * Callable directly when the four inputs are already in hand, skipping the providers.
   */
  public static Analytics provideAnalytics(AppModule instance, Application application,
      LdsDeviceUtil deviceUtil, AboutPrefs aboutPrefs, RemoteConfig remoteConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(application, deviceUtil, aboutPrefs, remoteConfig));
  }
}
