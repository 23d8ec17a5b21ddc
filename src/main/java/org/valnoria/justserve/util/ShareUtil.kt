/*
 * Builds a plain-text ACTION_SEND intent with a message and a title, adds an app-icon preview when
 * one can be made, and opens the system chooser on the main dispatcher.
 */
package org.valnoria.justserve.util

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ShareUtil {

    suspend fun showAndroidShareSheet(
        title: String,
        shareMessage: String,
        activityContext: Context
    ) = withContext(Dispatchers.Main) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        shareIntent.putExtra(Intent.EXTRA_TITLE, title)

        // Attach the app icon as the share sheet preview thumbnail
        ThumbnailUtil.getAppIconThumbnailClipData(activityContext)?.let {
            shareIntent.clipData = it
            // Lets the receiving app read the content URI in clipData. If no thumbnail is made,
            // the share still opens without a preview.
            shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }

        activityContext.startActivity(
            Intent.createChooser(shareIntent, null)
        )
    }
}
