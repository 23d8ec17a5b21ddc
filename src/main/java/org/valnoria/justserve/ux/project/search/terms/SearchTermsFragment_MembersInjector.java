/*
 * Injects the PermissionsManager field of SearchTermsFragment. injectMembers reads the provider
 * once per call and passes the value to the static injectPermissionsManager, which writes the
 * field directly.
 */
package org.valnoria.justserve.ux.project.search.terms;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.ui.permissions.PermissionsManager;

public final class SearchTermsFragment_MembersInjector implements MembersInjector<SearchTermsFragment> {
  private final Provider<PermissionsManager> permissionsManagerProvider;

  public SearchTermsFragment_MembersInjector(
      Provider<PermissionsManager> permissionsManagerProvider) {
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  public static MembersInjector<SearchTermsFragment> create(
      Provider<PermissionsManager> permissionsManagerProvider) {
    return new SearchTermsFragment_MembersInjector(permissionsManagerProvider);}

  @Override
  public void injectMembers(SearchTermsFragment instance) {
    // Calling injectMembers again replaces the field with a fresh value from the provider.
    injectPermissionsManager(instance, permissionsManagerProvider.get());
  }

  public static void injectPermissionsManager(SearchTermsFragment instance,
      PermissionsManager permissionsManager) {
    // Assigns the field directly, so the field must be accessible from this package rather than
    // private.
    instance.permissionsManager = permissionsManager;
  }
}
