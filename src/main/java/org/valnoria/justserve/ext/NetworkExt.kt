/*
 * Gets a readable error message from a possibly null Retrofit response, using the error body text
 * or else the HTTP status message.
 */
package org.valnoria.justserve.ext

import java.io.IOException
import retrofit2.Response
import timber.log.Timber

fun <T> Response<T>?.getErrorMessage(): String? {
    val errorBodyText = try {
        this?.errorBody()?.string()
    } catch (e: IOException) {
        Timber.e(e, "error while parsing response")
        null
    }
    // A null or blank body, or one that failed to read, falls back to the status message; a null
    // response gives null.
    return if (errorBodyText.isNullOrBlank()) {
        this?.message()
    } else {
        errorBodyText
    }
}
