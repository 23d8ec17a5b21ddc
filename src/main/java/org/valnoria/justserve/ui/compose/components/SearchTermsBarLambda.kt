/*
 * Holds every argument of a search terms bar call so the runtime can invoke it again to recompose
 * it. invoke ignores its own flags parameter. It passes changed, with its lowest bit set, through
 * updateChangedFlags to RequestBody.Companion.SearchTermsBar, and passes defaultFlags unchanged.
 */
package org.valnoria.justserve.ui.compose.components

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import okhttp3.RequestBody

class SearchTermsBarLambda(
	val modifier: Modifier,
	val location: String,
	val keywords: String,
	val isUsingCurrentLocation: Boolean,
	val showKeyword: Boolean,
	val onClick: () -> Unit,
	val changed: Int,
	val defaultFlags: Int
) : Function2<ComposerImpl, Int, Unit> {
	override fun invoke(
		composer: ComposerImpl,
		flags: Int,
	) {
		// Recomposes the search bar with the captured arguments
		val updatedFlags = AnchoredGroupPath.updateChangedFlags(changed or 0x1)
		RequestBody.Companion.SearchTermsBar(
			modifier,
			location,
			keywords,
			isUsingCurrentLocation,
			showKeyword,
			onClick,
			composer,
			updatedFlags,
			defaultFlags
		)
	}
}
