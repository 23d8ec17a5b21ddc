/*
 * Declares the route for editing the account, a SimpleNavComposeRoute on the base "editAccount",
 * with a shared INSTANCE for callers.
 */
package org.valnoria.justserve.ux.profile.account;

import org.valnoria.mobile.ui.compose.navigation.SimpleNavComposeRoute;

public final class EditAccountRoute extends SimpleNavComposeRoute {

    public static final EditAccountRoute INSTANCE = new EditAccountRoute("editAccount");

    public EditAccountRoute(String routeBase) {
        super(routeBase);
    }

}
