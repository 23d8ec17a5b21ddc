/*
 * Supplies FeedbackRemoteConfigSync to the dependency graph by giving
 * AppModule.provideFeedbackRemoteConfigSync the Application from its provider. get reads the
 * provider on every call and hands off to the static provideFeedbackRemoteConfigSync.
 * Preconditions.checkNotNullFromProvides there makes a null module result throw instead of being
 * injected.
 */
package org.valnoria.justserve.inject;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.valnoria.mobile.about.remoteconfig.feedback.FeedbackRemoteConfigSync;

public final class AppModule_ProvideFeedbackRemoteConfigSyncFactory implements Factory<FeedbackRemoteConfigSync> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideFeedbackRemoteConfigSyncFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeedbackRemoteConfigSync get() {
    // No caching here, so each call asks the module again.
    return provideFeedbackRemoteConfigSync(module, applicationProvider.get());
  }

  public static AppModule_ProvideFeedbackRemoteConfigSyncFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideFeedbackRemoteConfigSyncFactory(module, applicationProvider);
  }

  public static FeedbackRemoteConfigSync provideFeedbackRemoteConfigSync(AppModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackRemoteConfigSync(application));
  }
}
