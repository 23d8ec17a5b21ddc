/*
 * Sets RemoteConfigValuesActivity's remoteConfig field from a provider. Each injectMembers call
 * fetches one value and passes it through the static injectRemoteConfig. Callers that already hold
 * a RemoteConfig can call injectRemoteConfig directly.
 */
package org.valnoria.justserve.ux.dev;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.model.config.RemoteConfig;

public final class RemoteConfigValuesActivity_MembersInjector implements MembersInjector<RemoteConfigValuesActivity> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  public RemoteConfigValuesActivity_MembersInjector(
      Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<RemoteConfigValuesActivity> create(
      Provider<RemoteConfig> remoteConfigProvider) {
    return new RemoteConfigValuesActivity_MembersInjector(remoteConfigProvider);
  }

  @Override
  public void injectMembers(RemoteConfigValuesActivity instance) {
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  public static void injectRemoteConfig(RemoteConfigValuesActivity instance,
      RemoteConfig remoteConfig) {
    // This is a direct field write from another class, so the field cannot be private. The field
    // is set only once injection runs, not during construction.
    instance.remoteConfig = remoteConfig;
  }
}
