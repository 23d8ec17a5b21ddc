/*
 * Sets the externalIntents field of a NotificationSettingsFragment from a stored provider.
 * injectMembers() fetches one value per call and hands it to injectExternalIntents(), which writes
 * the field directly, so that field must stay visible to this package.
 */
package org.valnoria.justserve.ux.profile.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.intent.ExternalIntents;

public final class NotificationSettingsFragment_MembersInjector implements MembersInjector<NotificationSettingsFragment> {
  private final Provider<ExternalIntents> externalIntentsProvider;

  public NotificationSettingsFragment_MembersInjector(
      Provider<ExternalIntents> externalIntentsProvider) {
    this.externalIntentsProvider = externalIntentsProvider;
  }

  public static MembersInjector<NotificationSettingsFragment> create(
      Provider<ExternalIntents> externalIntentsProvider) {
    return new NotificationSettingsFragment_MembersInjector(externalIntentsProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsFragment instance) {
    injectExternalIntents(instance, externalIntentsProvider.get());
  }

  /**
   * Can be called on its own to set the field; a repeated call simply overwrites the earlier
   * value.
   */
  public static void injectExternalIntents(NotificationSettingsFragment instance,
      ExternalIntents externalIntents) {
    instance.externalIntents = externalIntents;
  }
}
