package org.valnoria.justserve.ui.compose.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Records whether the collapsed text overflows and, if it does, the last character shown on the last collapsed line.
 */
fun ExpandableTextState.onCollapsedTextLayout(collapsedMaxLines: Int, textLayoutResult: TextLayoutResult) {
    val overflown = textLayoutResult.hasVisualOverflow
    // The last collapsed line has index collapsedMaxLines - 1; with 3 lines that is line 2.
    // visibleEnd = false returns that line's full end offset.
    lastCharIndex = if (overflown) textLayoutResult.getLineEnd(collapsedMaxLines - 1, false) else null
    isOverflown = overflown
}

/**
 * Stores the new value, cutting its text to [maxLength] characters when [maxLength] is positive.
 */
fun onLimitedTextFieldValueChange(
    textFieldValue: MutableState<TextFieldValue>,
    maxLength: Int,
    newTextFieldValue: TextFieldValue,
) {
    val text = newTextFieldValue.text
    // Zero or negative means no limit. For example, maxLength 5 turns "abcdefg" into "abcde".
    textFieldValue.value = newTextFieldValue.copy(text = if (maxLength > 0) text.take(maxLength) else text)
}
