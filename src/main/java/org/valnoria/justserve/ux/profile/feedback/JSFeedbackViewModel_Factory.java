/*
 * Builds JSFeedbackViewModel instances from seven dependency providers held as fields. create()
 * wraps the providers in a factory, get() pulls one value from each provider and hands them to
 * newInstance(), and newInstance() calls the view model constructor directly. Because get() asks
 * every provider again on each call, each call yields a new view model. Whether the dependencies
 * themselves are shared depends on how each provider is scoped.
 */
package org.valnoria.justserve.ux.profile.feedback;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.config.RemoteConfig;
import org.valnoria.justserve.model.repository.DevSettingsRepository;
import org.valnoria.justserve.model.repository.UserRepository;
import org.valnoria.justserve.util.FileUtil;
import org.valnoria.mobile.about.remoteconfig.feedback.FeedbackRemoteConfigSync;
import org.valnoria.mobile.network.NetworkUtil;

public final class JSFeedbackViewModel_Factory implements Factory<JSFeedbackViewModel> {
  /**
   * Providers are stored rather than their values, so no dependency is resolved until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FileUtil> fileUtilProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<FeedbackRemoteConfigSync> feedbackRemoteConfigSyncProvider;

  private final Provider<DevSettingsRepository> devSettingsRepositoryProvider;

  public JSFeedbackViewModel_Factory(Provider<Context> contextProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<FileUtil> fileUtilProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<FeedbackRemoteConfigSync> feedbackRemoteConfigSyncProvider,
      Provider<DevSettingsRepository> devSettingsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.fileUtilProvider = fileUtilProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.feedbackRemoteConfigSyncProvider = feedbackRemoteConfigSyncProvider;
    this.devSettingsRepositoryProvider = devSettingsRepositoryProvider;
  }

  @Override
  public JSFeedbackViewModel get() {
    // The arguments are passed by position in constructor order: context, remote config, user
    // repository, file util, network util, feedback config sync, then dev settings.
    return newInstance(contextProvider.get(), remoteConfigProvider.get(), userRepositoryProvider.get(), fileUtilProvider.get(), networkUtilProvider.get(), feedbackRemoteConfigSyncProvider.get(), devSettingsRepositoryProvider.get());
  }

  /**
   * Static entry point matching the constructor; it keeps no cache, so two calls give two
   * independent factories.
   */
  public static JSFeedbackViewModel_Factory create(Provider<Context> contextProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<FileUtil> fileUtilProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<FeedbackRemoteConfigSync> feedbackRemoteConfigSyncProvider,
      Provider<DevSettingsRepository> devSettingsRepositoryProvider) {
    return new JSFeedbackViewModel_Factory(contextProvider, remoteConfigProvider, userRepositoryProvider, fileUtilProvider, networkUtilProvider, feedbackRemoteConfigSyncProvider, devSettingsRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the seven dependencies build the view model without going
   * through any provider.
   */
  public static JSFeedbackViewModel newInstance(Context context, RemoteConfig remoteConfig,
      UserRepository userRepository, FileUtil fileUtil, NetworkUtil networkUtil,
      FeedbackRemoteConfigSync feedbackRemoteConfigSync, DevSettingsRepository devSettingsRepository) {
    return new JSFeedbackViewModel(context, remoteConfig, userRepository, fileUtil, networkUtil, feedbackRemoteConfigSync, devSettingsRepository);
  }
}
