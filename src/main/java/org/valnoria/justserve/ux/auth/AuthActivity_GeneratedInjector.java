/*
 * Declares the method a Hilt component implements to inject dependencies into an AuthActivity.
 */
package org.valnoria.justserve.ux.auth;

public interface AuthActivity_GeneratedInjector {
  void injectAuthActivity(AuthActivity authActivity);
}
