/*
 * Packs the app's log files into a zip under a feedback folder in the external cache directory.
 * The zip file is returned on success, and null is returned when no external cache directory
 * exists or the zip step reports failure.
 */
package org.valnoria.justserve.util

import android.content.Context
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import org.valnoria.mobile.log.FileLoggingTree
import org.valnoria.mobile.util.LdsZipUtil

@Reusable
class FileUtil @Inject constructor(
    @ApplicationContext private val context: Context,
    private val zipUtil: LdsZipUtil
) {

    private fun getTempFeedbackFile(fileName: String): File? {
        // externalCacheDir is null when shared storage is unavailable, which makes the whole
        // export return null.
        context.externalCacheDir?.also { cacheDir ->
            val feedbackDir = File(cacheDir, "feedback")
                .also { if (!it.exists()) it.mkdirs() }

            // The name is fixed, so every export writes to the same path.
            return File(feedbackDir, fileName)
        } ?: return null
    }

    fun zipApplicationLogsToTemporaryFile(): File? {
        val tempFeedbackFile = getTempFeedbackFile("logs.zip")

        return tempFeedbackFile?.let {
            val files = FileLoggingTree.getLogFiles(context)
            // The Boolean from zipFiles alone decides whether the file is handed back.
            if (zipUtil.zipFiles(files, tempFeedbackFile)) {
                tempFeedbackFile
            } else {
                null
            }
        }
    }

}
