/*
 * Declares the hook a component implements to set FavoritesFragment's injected members.
 */
package org.valnoria.justserve.ux.favorites;

public interface FavoritesFragment_GeneratedInjector {
  void injectFavoritesFragment(FavoritesFragment favoritesFragment);
}
