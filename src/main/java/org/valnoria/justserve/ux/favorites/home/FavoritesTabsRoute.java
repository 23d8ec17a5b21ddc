/*
 * Provides a shared FavoritesTabsRoute instance; its route string is "favoriteTabs", singular, and
 * it goes unchanged to SimpleNavComposeRoute.
 */
package org.valnoria.justserve.ux.favorites.home;

import org.valnoria.mobile.ui.compose.navigation.SimpleNavComposeRoute;

public final class FavoritesTabsRoute extends SimpleNavComposeRoute {
  public static final FavoritesTabsRoute INSTANCE = new FavoritesTabsRoute("favoriteTabs");

  public FavoritesTabsRoute(String route) {
    super(route);
  }
}
