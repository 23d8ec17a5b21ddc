/*
 * Declares the method a Hilt component implements to inject dependencies into a
 * ForgotPasswordFragment.
 */
package org.valnoria.justserve.ux.auth.recovery;

public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
