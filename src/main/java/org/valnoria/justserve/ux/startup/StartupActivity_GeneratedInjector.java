/*
 * Declares the method through which Hilt injects a StartupActivity.
 */
package org.valnoria.justserve.ux.startup;

public interface StartupActivity_GeneratedInjector {
  void injectStartupActivity(StartupActivity startupActivity);
}
