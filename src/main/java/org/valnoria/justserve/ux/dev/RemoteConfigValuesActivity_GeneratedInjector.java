/*
 * Declares the hook a component implements to set RemoteConfigValuesActivity's injected members.
 */
package org.valnoria.justserve.ux.dev;

public interface RemoteConfigValuesActivity_GeneratedInjector {
  void injectRemoteConfigValuesActivity(RemoteConfigValuesActivity remoteConfigValuesActivity);
}
