/*
 * Declares one method that takes an AvailableToolsFragment and injects its dependencies.
 */
package org.valnoria.justserve.ux.profile.tools;

public interface AvailableToolsFragment_GeneratedInjector {
  void injectAvailableToolsFragment(AvailableToolsFragment availableToolsFragment);
}
