/*
 * Keeps two shared navigation destination bodies. Each ignores its back stack entry and shows one
 * fixed screen: remote config values or maintenance.
 */
package org.valnoria.justserve.ux

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

@Suppress("unused")
public object ComposableSingletonsNavGraphKt {
	@JvmField
	public val `lambda-1`: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
		RemoteConfigValuesScreen()
	}

	@JvmField
	public val `lambda-2`: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
		MaintenanceScreen()
	}
}
