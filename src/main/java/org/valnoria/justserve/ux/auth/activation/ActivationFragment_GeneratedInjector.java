/*
 * Declares the method a Hilt component implements to inject dependencies into an
 * ActivationFragment.
 */
package org.valnoria.justserve.ux.auth.activation;

public interface ActivationFragment_GeneratedInjector {
  void injectActivationFragment(ActivationFragment activationFragment);
}
