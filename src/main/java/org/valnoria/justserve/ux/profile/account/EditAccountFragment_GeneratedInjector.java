/*
 * Declares the hook a component uses to inject an EditAccountFragment's members.
 */
package org.valnoria.justserve.ux.profile.account;

public interface EditAccountFragment_GeneratedInjector {
  void injectEditAccountFragment(EditAccountFragment editAccountFragment);
}
