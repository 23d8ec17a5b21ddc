/*
 * Bundles the navigation type with optional bar, rail and drawer composables; the drawer lambda
 * receives content to wrap.
 */
package org.valnoria.mobile.ui.compose.material3.appbar

import androidx.compose.runtime.Composable

data class AppNavBarData(
    val appNavBarType: AppNavBarType,
    val navBar: @Composable (() -> Unit)?,
    val navRail: @Composable (() -> Unit)?,
    val navDrawer: @Composable ((content: @Composable () -> Unit) -> Unit)?,
)
