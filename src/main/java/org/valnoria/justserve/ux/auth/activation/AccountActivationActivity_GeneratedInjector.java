/*
 * Declares the method a Hilt component implements to inject dependencies into an
 * AccountActivationActivity.
 */
package org.valnoria.justserve.ux.auth.activation;

public interface AccountActivationActivity_GeneratedInjector {
  void injectAccountActivationActivity(AccountActivationActivity accountActivationActivity);
}
