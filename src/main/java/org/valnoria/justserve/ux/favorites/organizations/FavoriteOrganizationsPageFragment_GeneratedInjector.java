/*
 * Declares the hook a component implements to set the injected members of
 * FavoriteOrganizationsPageFragment.
 */
package org.valnoria.justserve.ux.favorites.organizations;

public interface FavoriteOrganizationsPageFragment_GeneratedInjector {
  void injectFavoriteOrganizationsPageFragment(
      FavoriteOrganizationsPageFragment favoriteOrganizationsPageFragment);
}
