/*
 * Supplies the KeyModule's class-name string as a Dagger Factory. The factory carries no state, so
 * create always returns the one instance held in InstanceHolder, which Java initialises on first
 * access. Both get and provide pass the module's string through a null check that fails if it is
 * null.
 */
package org.valnoria.justserve.ux.organization.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrganizationSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrganizationSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OrganizationSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrganizationSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
