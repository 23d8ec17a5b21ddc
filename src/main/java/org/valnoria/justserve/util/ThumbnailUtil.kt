/*
 * Draws the launcher icon to a PNG in a cache subdirectory, exposes it through a FileProvider
 * content URI and wraps that URI in ClipData for share previews. Callers get null if the drawable
 * is missing or writing the file fails with an IOException. Each call overwrites the same file.
 */
package org.valnoria.justserve.util

import android.content.ClipData
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.justserve.R
import timber.log.Timber

object ThumbnailUtil {

    /**
     * Must match a FileProvider whose paths cover the images cache directory; otherwise
     * getUriForFile throws IllegalArgumentException, which neither catch clause here handles.
     */
    private const val fileProviderAuthority = "org.valnoria.justserve.fileprovider"
    private const val imageCacheDir = "images"
    private const val imageFile = "justserve_thumb.png"

    suspend fun getAppIconThumbnailClipData(activityContext: Context): ClipData? {
        try {
            val uri = createAndSaveAppIconThumbnailImage(activityContext)
            return uri?.let {
                ClipData.newUri(
                    /* resolver = */ activityContext.contentResolver,
                    /* label =    */ null,
                    /* uri =      */ it
                )
            }
        } catch (e: FileNotFoundException) {
            Timber.e(e, e.localizedMessage ?: "getClipDataThumbnail FileNotFoundException")
        } catch (e: IOException) {
            Timber.e(e, e.localizedMessage ?: "getClipDataThumbnail IOException")
        }
        return null
    }

    private suspend fun createAndSaveAppIconThumbnailImage(activityContext: Context): Uri? {
        // Decoding, compressing and writing the file run on the IO dispatcher, off the caller's
        // main thread.
        return withContext(Dispatchers.IO) {
            val icon = ContextCompat.getDrawable(activityContext, R.mipmap.ic_launcher)
                ?: return@withContext null
            val iconBitmap = icon.toBitmap()
            val cachePath = File(activityContext.applicationContext.cacheDir, imageCacheDir)
            cachePath.mkdirs()
            // Uses a fixed file name, so repeated shares replace the earlier thumbnail rather than
            // adding new files.
            val stream = FileOutputStream("$cachePath/$imageFile")
            iconBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            stream.close()
            val imagePath = File(activityContext.cacheDir, imageCacheDir)
            val newFile = File(imagePath, imageFile)
            val contentUri = FileProvider.getUriForFile(
                activityContext,
                fileProviderAuthority,
                newFile
            )
            contentUri
        }
    }
}
