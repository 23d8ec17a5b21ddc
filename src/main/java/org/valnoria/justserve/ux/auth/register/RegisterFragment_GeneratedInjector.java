/*
 * Declares the hook a component implements to set RegisterFragment's injected members.
 */
package org.valnoria.justserve.ux.auth.register;

public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
