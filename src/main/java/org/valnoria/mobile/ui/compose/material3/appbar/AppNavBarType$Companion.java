/*
 * Companion holder for AppNavBarType that carries no fields or methods of its own.
 */
package org.valnoria.mobile.ui.compose.material3.appbar;

public final class AppNavBarType$Companion {
}
