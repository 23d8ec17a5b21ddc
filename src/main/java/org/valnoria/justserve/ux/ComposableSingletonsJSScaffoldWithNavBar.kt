/*
 * Keeps single shared instances of four composable lambdas, each exposed as a static field: two
 * empty slots, a floating action button labelled "FAB" whose click does nothing, and a placeholder
 * body.
 */
package org.valnoria.justserve.ux

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Suppress("unused")
public object ComposableSingletonsJSScaffoldWithNavBarKt {
	@JvmField
	public val `lambda-1`: @Composable () -> Unit = {}

	@JvmField
	public val `lambda-2`: @Composable () -> Unit = {}

	@JvmField
	public val `lambda-3`: @Composable () -> Unit = {
		JSFloatingActionButtonWithIcon(onClick = {}, text = "FAB")
	}

	/**
	 * The PaddingValues argument is not read. The Box fills all available space, and the text is
	 * centred in it.
	 */
	@JvmField
	public val `lambda-4`: @Composable (PaddingValues) -> Unit = {
		Box(Modifier.fillMaxSize()) {
			Text("Content goes here", Modifier.align(Alignment.Center))
		}
	}
}
