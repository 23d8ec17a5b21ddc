/*
 * Copies each OkHttp log line to the default logger and to a file logging tree.
 */
package org.valnoria.justserve.model.webservice.logging

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor
import org.valnoria.mobile.log.FileLoggingTree

class OkHttpLogger(
    private val fileLoggingTree: FileLoggingTree,
    var priority: Int = Log.INFO
) : HttpLoggingInterceptor.Logger {
    private val defaultLogger: HttpLoggingInterceptor.Logger = HttpLoggingInterceptor.Logger.DEFAULT

    override fun log(message: String) {
        defaultLogger.log(message)
        // Uses the mutable priority, INFO unless changed.
        fileLoggingTree.log(priority, message)
    }
}
