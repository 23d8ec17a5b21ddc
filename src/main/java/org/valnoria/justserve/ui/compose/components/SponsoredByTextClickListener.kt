/*
 * Forwards a link click to the stored action; the link argument is unused and every classId calls
 * the same action.
 */
package org.valnoria.justserve.ui.compose.components

import androidx.compose.ui.text.LinkAnnotation

class SponsoredByTextClickListener(
	private val action: () -> Unit,
	private val classId: Int
) {
	fun onClick(it: LinkAnnotation) {
		when (classId) {
			0 -> {
				action()
			}
			else -> {
				action()
			}
		}
	}
}
