/*
 * Injects a PermissionsManager into an already constructed ProjectsListingFragment by writing its
 * permissionsManager field. injectMembers takes one value from the provider on each call and
 * passes it to the static injectPermissionsManager. That static method can also be called directly
 * with a prepared manager, for example in tests.
 */
package org.valnoria.justserve.ux.project;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.ui.permissions.PermissionsManager;

public final class ProjectsListingFragment_MembersInjector implements MembersInjector<ProjectsListingFragment> {
  private final Provider<PermissionsManager> permissionsManagerProvider;

  public ProjectsListingFragment_MembersInjector(
      Provider<PermissionsManager> permissionsManagerProvider) {
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  public static MembersInjector<ProjectsListingFragment> create(
      Provider<PermissionsManager> permissionsManagerProvider) {
    return new ProjectsListingFragment_MembersInjector(permissionsManagerProvider);
  }

  @Override
  public void injectMembers(ProjectsListingFragment instance) {
    injectPermissionsManager(instance, permissionsManagerProvider.get());
  }

  public static void injectPermissionsManager(ProjectsListingFragment instance,
      PermissionsManager permissionsManager) {
    // A plain field write, so the field must be visible within this package, and any value set
    // earlier is replaced.
    instance.permissionsManager = permissionsManager;
  }
}
