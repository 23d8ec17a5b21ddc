/*
 * Creates a bare TextView for a given Context, optionally wired for tappable links and loaded with
 * a font resource.
 */
package org.valnoria.justserve.ui.compose.components

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

class HtmlTextViewFactory(
    @FontRes
    private val fontResId: Int,
    private val linkMovement: Boolean,
    private val skipTypeface: Boolean,
) : (Context) -> TextView {
    override fun invoke(context: Context): TextView {
        return TextView(context).also { textView ->
            if (linkMovement) {
                // LinkMovementMethod lets link spans in the text respond to taps and scrolling.
                textView.movementMethod = LinkMovementMethod.getInstance()
            }

            if (!skipTypeface) {
                // The font is loaded synchronously. If this step is skipped, the TextView keeps
                // the platform default typeface.
                textView.typeface = ResourcesCompat.getFont(context, fontResId)
            }
        }
    }
}
