/*
 * Declares the method a Hilt component implements to inject dependencies into a LoginFragment.
 */
package org.valnoria.justserve.ux.auth.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
