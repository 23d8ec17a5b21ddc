/*
 * Fills the permissionsManager field of an OrganizationsListingFragment. The injector keeps one
 * provider. On every call, injectMembers pulls a value from that provider and hands it to the
 * static injectPermissionsManager, which writes the field. injectPermissionsManager can also be
 * called directly with an explicit manager.
 */
package org.valnoria.justserve.ux.organization;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.ui.permissions.PermissionsManager;

public final class OrganizationsListingFragment_MembersInjector implements MembersInjector<OrganizationsListingFragment> {
  private final Provider<PermissionsManager> permissionsManagerProvider;

  public OrganizationsListingFragment_MembersInjector(
      Provider<PermissionsManager> permissionsManagerProvider) {
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  public static MembersInjector<OrganizationsListingFragment> create(
      Provider<PermissionsManager> permissionsManagerProvider) {
    return new OrganizationsListingFragment_MembersInjector(permissionsManagerProvider);
  }

  @Override
  public void injectMembers(OrganizationsListingFragment instance) {
    injectPermissionsManager(instance, permissionsManagerProvider.get());
  }

  public static void injectPermissionsManager(OrganizationsListingFragment instance,
      PermissionsManager permissionsManager) {
    // This is a plain field assignment from another class, so the fragment's field cannot be
    // private and must be visible within this package.
    instance.permissionsManager = permissionsManager;
  }
}
