/*
 * Two display states for a banner: expanded or collapsed.
 */
package org.valnoria.justserve.ui.compose.components;

public enum BannerMode {
    EXPANDED,
    COLLAPSED;

    BannerMode() {
    }
}
