/*
 * Declares one entry point that injects dependencies into a FavoriteProjectsPageFragment.
 */
package org.valnoria.justserve.ux.favorites.projects;

public interface FavoriteProjectsPageFragment_GeneratedInjector {
  void injectFavoriteProjectsPageFragment(FavoriteProjectsPageFragment favoriteProjectsPageFragment);
}
