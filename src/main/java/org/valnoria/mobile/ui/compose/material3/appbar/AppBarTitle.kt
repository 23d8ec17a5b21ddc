/*
 * Renders an app bar title, with an optional subtitle beneath it, in a vertically centered,
 * start-aligned column. The title is one line in titleLarge and is either passed to AutoSizeText
 * or drawn as plain Text with the caller's overflow. Either way it is marked as a heading for
 * accessibility.
 */
package org.valnoria.mobile.ui.compose.material3.appbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import org.valnoria.mobile.ui.compose.material3.text.AutoSizeText

@Composable
fun AppBarTitle(
    title: String,
    subtitle: String? = null,
    autoSizeText: Boolean = false,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier,
    ) {
        if (autoSizeText) {
            // titleOverflow is not passed here, so it has no effect when autoSizeText is true.
            AutoSizeText(
                text = title,
                style = MaterialTheme.typography.titleLarge,
                maxLines = 1,
                modifier = Modifier
                    .semantics {
                        // Both branches mark the title as a heading, so screen readers see the
                        // same structure whichever branch runs.
                        heading()
                    },
            )
        } else {
            Text(
                text = title,
                style = MaterialTheme.typography.titleLarge,
                overflow = titleOverflow,
                maxLines = 1,
                modifier = Modifier
                    .semantics {
                        heading()
                    },
            )
        }
        // A null, empty or whitespace-only subtitle such as " " adds no second line; the check
        // also smart-casts subtitle to non-null for Text.
        if (!subtitle.isNullOrBlank()) {
            Text(
                text = subtitle,
                style = MaterialTheme.typography.bodySmall,
                overflow = subtitleOverflow,
                maxLines = 1,
            )
        }
    }
}
