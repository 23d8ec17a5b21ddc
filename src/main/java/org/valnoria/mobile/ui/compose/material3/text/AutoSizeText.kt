/*
 * Shrinks text until it fits its width, and conditionally shows a project event's bottom bar. In
 * AutoSizeText, each layout reaches onTextLayout, which either stores a 10% smaller font size and
 * forces another layout, or enables drawing. Sizing therefore loops until the text fits or reaches
 * the floor.
 */
package org.valnoria.mobile.ui.compose.material3.text

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import org.valnoria.justserve.model.db.project.ProjectEvent
import org.valnoria.justserve.ux.project.details.ProjectDetailsContent

private var _attachFile: ImageVector? = null

@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int,
    style: TextStyle,
    minSize: TextUnit = 12.sp,
) {
    // Keyed on text, so new text restarts shrinking from the starting size (fontSize if given,
    // else style's). A changed style alone does not reset it.
    val scaledTextStyle = remember(text) { mutableStateOf(style.merge(TextStyle(fontSize = fontSize))) }
    // Hides the text until sizing settles, so oversized intermediate layouts are never shown, and
    // resets with each new text.
    val readyToDraw = remember(text) { mutableStateOf(false) }

    val mod = modifier.drawWithContent {
        if (readyToDraw.value) {
            drawContent()
        }
    }
    // fontSize stays Unspecified here because the size being shrunk lives in scaledTextStyle.
    // softWrap false lets the paragraph grow wider than the box, which the check below compares
    // against the width reported in size.
    Text(
        text = text,
        color = color,
        fontSize = TextUnit.Unspecified,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = false,
        maxLines = maxLines,
        style = scaledTextStyle.value,
        modifier = mod,
        onTextLayout = { textLayoutResult ->
            if (textLayoutResult.size.width < textLayoutResult.multiParagraph.width) {
                // Reduce by 10%
                val newSize = scaledTextStyle.value.fontSize * 0.9
                // Starting at 20sp, the size goes 18, 16.2, 14.58, then 13.12. The next step,
                // 11.81, is not above the 12sp minimum, so shrinking stops at 13.12sp and the text
                // is drawn with overflow applied.
                if (newSize > minSize) {
                    // Writing this state triggers another layout and another call to this
                    // callback.
                    scaledTextStyle.value = scaledTextStyle.value.copy(fontSize = newSize)
                } else {
                    readyToDraw.value = true
                }
            } else {
                readyToDraw.value = true
            }
        },
    )
}

@Composable
fun ProjectDetailsBottomBar(
    modifier: Modifier,
    projectEvent: ProjectEvent?,
    showAlert: Boolean,
    isDisabled: Boolean
) {
    // A null event renders nothing.
    projectEvent ?: return
    // Content appears only when the event needs volunteers, has reached capacity, or an alert is
    // requested, and never while disabled.
    if (projectEvent.needsVolunteers() || projectEvent.maxCapacityReached() || showAlert) {
        if (!isDisabled) {
            // Supplies a bold titleSmall style in onSurfaceVariant as the default text style for
            // the content.
            ProvideTextStyle(
                MaterialTheme.typography.titleSmall.copy(
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = FontWeight.Bold,
                )
            ) {
                ProjectDetailsContent(modifier, projectEvent, showAlert)
            }
        }
    }
}
