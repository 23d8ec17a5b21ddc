/*
 * Builds NotificationSettingsViewModel instances from five providers: options, contact options,
 * network util, saved state handle and notification manager. create() stores the providers in a
 * new factory. get() resolves every provider on each call and forwards the results to
 * newInstance(), which runs the constructor, so each get() yields a separate view model.
 */
package org.valnoria.justserve.ux.profile.notifications;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.repository.ContactOptionsRepository;
import org.valnoria.justserve.model.repository.OptionsRepository;
import org.valnoria.justserve.notification.JSNotificationManager;
import org.valnoria.mobile.network.NetworkUtil;

public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  /**
   * Holding providers rather than values defers resolving each dependency until get() is called.
   */
  private final Provider<OptionsRepository> optionsRepositoryProvider;

  private final Provider<ContactOptionsRepository> contactOptionsRepositoryProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<JSNotificationManager> notificationManagerProvider;

  public NotificationSettingsViewModel_Factory(
      Provider<OptionsRepository> optionsRepositoryProvider,
      Provider<ContactOptionsRepository> contactOptionsRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<JSNotificationManager> notificationManagerProvider) {
    this.optionsRepositoryProvider = optionsRepositoryProvider;
    this.contactOptionsRepositoryProvider = contactOptionsRepositoryProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    // Arguments are passed by position and follow the NotificationSettingsViewModel constructor
    // order, with the notification manager last.
    return newInstance(optionsRepositoryProvider.get(), contactOptionsRepositoryProvider.get(), networkUtilProvider.get(), savedStateHandleProvider.get(), notificationManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor; each call returns a fresh factory, with no caching.
   */
  public static NotificationSettingsViewModel_Factory create(
      Provider<OptionsRepository> optionsRepositoryProvider,
      Provider<ContactOptionsRepository> contactOptionsRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<JSNotificationManager> notificationManagerProvider) {
    return new NotificationSettingsViewModel_Factory(optionsRepositoryProvider, contactOptionsRepositoryProvider, networkUtilProvider, savedStateHandleProvider, notificationManagerProvider);
  }

  /**
   * Builds the view model from dependencies the caller already holds, without touching any
   * provider.
   */
  public static NotificationSettingsViewModel newInstance(OptionsRepository optionsRepository,
      ContactOptionsRepository contactOptionsRepository, NetworkUtil networkUtil,
      SavedStateHandle savedStateHandle, JSNotificationManager notificationManager) {
    return new NotificationSettingsViewModel(optionsRepository, contactOptionsRepository, networkUtil, savedStateHandle, notificationManager);
  }
}
