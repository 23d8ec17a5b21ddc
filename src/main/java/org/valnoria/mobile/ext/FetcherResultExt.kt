package org.valnoria.mobile.ext

import com.dropbox.android.external.store4.FetcherResult

/**
 * Transforms the value of a data result. Error results are passed on as they are.
 */
inline fun <T : Any, R : Any> FetcherResult<T>.map(transform: (T) -> R): FetcherResult<R> =
    when (this) {
        is FetcherResult.Data -> FetcherResult.Data(transform(value))
        is FetcherResult.Error.Exception -> this
        is FetcherResult.Error.Message -> this
    }
