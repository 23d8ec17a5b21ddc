/*
 * Pairs state flows for the selected nav item (null when none) and the theme with callbacks for
 * selection and initial-screen changes.
 */
package org.valnoria.justserve.ux

import kotlinx.coroutines.flow.StateFlow

internal data class NavBarUiState(
    val selectedNavBarItemFlow: StateFlow<NavBarItem?>,
    val onNavBarItemSelected: (NavBarItem) -> Unit,
    val themeFlow: StateFlow<Theme>,
    val onChangeInitialScreen: () -> Unit,
)
