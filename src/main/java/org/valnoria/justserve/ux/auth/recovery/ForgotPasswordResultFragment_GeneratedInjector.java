/*
 * Declares the method a Hilt component implements to inject dependencies into a
 * ForgotPasswordResultFragment.
 */
package org.valnoria.justserve.ux.auth.recovery;

public interface ForgotPasswordResultFragment_GeneratedInjector {
  void injectForgotPasswordResultFragment(ForgotPasswordResultFragment forgotPasswordResultFragment);
}
