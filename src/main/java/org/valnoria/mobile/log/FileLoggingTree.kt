/*
 * Writes Timber output to per-name files under filesDir/logs. log turns each call into one line
 * (timestamp, priority letter, tag or "-", message) and passes it to write. write rotates and
 * appends while holding the tree's monitor, the same lock that guards the date format, so lines
 * from several threads never interleave and a rotation cannot race an append. getLogFiles lists
 * every file in that directory, whichever tree wrote it.
 */
package org.valnoria.mobile.log

import android.content.Context
import android.util.Log
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

/**
 * A [Timber.Tree] that appends every log line to a file in the app's private storage, so the logs
 * can be attached to feedback ([getLogFiles]).
 *
 * Lines go to `logs/<name>.log`. When a line would take that file past the limit, the file is
 * rotated to `logs/<name>.1.log` (replacing the previous one), so at most two files of about the
 * limit each are kept.
 */
class FileLoggingTree(
    context: Context,
    name: String,
) : Timber.Tree() {

    private val logFile = File(getLogDirectory(context), "$name.log")
    private val rotatedLogFile = File(getLogDirectory(context), "$name.1.log")
    /**
     * SimpleDateFormat keeps mutable state, so log formats under the tree's lock.
     */
    private val timestampFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    /**
     * Volatile so that a limit set on one thread is seen by a writer on another; setLimit does not
     * take the lock.
     */
    @Volatile
    private var limit = DEFAULT_LIMIT

    /**
     * Sets the size in bytes that the current log file may reach before it is rotated.
     */
    fun setLimit(limit: Int) {
        this.limit = limit
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Timber has already appended the stack trace of t to the message.
        val timestamp = synchronized(this) { timestampFormat.format(Date()) }
        // A WARN call with a null tag gives "<timestamp> W/-: <message>", and the trailing newline
        // ends each entry.
        val line = "$timestamp ${priorityLetter(priority)}/${tag ?: "-"}: $message\n"
        write(line)
    }

    @Synchronized
    private fun write(line: String) {
        try {
            logFile.parentFile?.mkdirs()
            // Worked example: with limit 102400, a file at 102390 and a 20-character line give
            // 102410 > 102400, so the file is rotated first. The length > 0 test keeps an empty
            // file in place, so a single line over the limit is still written.
            if (logFile.length() + line.length > limit && logFile.length() > 0) {
                // The previous rotated file is removed first, so the rename has no file in its
                // way.
                rotatedLogFile.delete()
                logFile.renameTo(rotatedLogFile)
            }
            // appendText creates the file when it is missing, so after a rotation this line starts
            // a new current file.
            logFile.appendText(line)
        } catch (e: IOException) {
            // Logging through Timber here would come straight back to this tree.
            Log.e(TAG, "Failed to write log file ${logFile.name}", e)
        }
    }

    private fun priorityLetter(priority: Int): String = when (priority) {
        Log.VERBOSE -> "V"
        Log.DEBUG -> "D"
        Log.INFO -> "I"
        Log.WARN -> "W"
        Log.ERROR -> "E"
        Log.ASSERT -> "A"
        else -> priority.toString()
    }

    companion object {
        private const val TAG = "FileLoggingTree"
        private const val LOG_DIRECTORY = "logs"

        /**
         * 100 KB until the app sets its own limit.
         */
        private const val DEFAULT_LIMIT = 102400

        private fun getLogDirectory(context: Context) = File(context.filesDir, LOG_DIRECTORY)

        /**
         * Returns the log files written so far (the current and the rotated one of every tree),
         * oldest first; empty when nothing has been logged yet.
         */
        @JvmStatic
        fun getLogFiles(context: Context): List<File> =
            getLogDirectory(context).listFiles { file -> file.isFile }
                ?.sortedBy { it.lastModified() }
                .orEmpty()
    }
}
