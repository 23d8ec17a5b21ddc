/*
 * Lists four navigation layouts (none, bar, rail and drawer) and exposes one shared companion
 * instance.
 */
package org.valnoria.mobile.ui.compose.material3.appbar;

public enum AppNavBarType {
    NO_NAV,
    NAV_BAR,
    NAV_RAIL,
    NAV_DRAWER;

    public static final AppNavBarType$Companion Companion = new AppNavBarType$Companion();
}
