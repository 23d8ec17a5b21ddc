/*
 * Filters text edits for a field with a length limit: text within maxLength goes to onChange, and
 * then a coroutine is launched to scroll the field into view.
 */
package org.valnoria.mobile.about.ui.compose

import androidx.compose.foundation.relocation.BringIntoViewRequesterImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FeedbackDescriptionTextFieldValueChange(
    private val maxLength: Int,
    private val onChange: (String) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val bringIntoViewRequester: BringIntoViewRequesterImpl,
) : (String) -> Unit {
    override fun invoke(newText: String) {
        // The limit is inclusive, so with maxLength 10 an edit of 10 characters is kept and one of
        // 11 is dropped without calling anything.
        if (newText.length <= maxLength) {
            onChange(newText)

            // Keep the field visible while its text changes
            coroutineScope.launch {
                bringIntoViewRequester.bringIntoView()
            }
        }
    }
}
