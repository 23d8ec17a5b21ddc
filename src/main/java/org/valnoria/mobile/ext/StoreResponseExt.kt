/*
 * Gives each StoreResponse check in three forms: a property, a call and a top-level function. They
 * carry distinct JVM names so that Java callers can reach every form. It also adds a map that
 * keeps the origin, and refresh helpers that stop a store stream after the fetcher's result.
 * refreshFlow and collectRefreshFlow both rely on untilRefreshFinished to stop. It lets through
 * everything up to and including the first fetcher response that is not loading, so a stream that
 * never gets a fetcher response never ends.
 */
package org.valnoria.mobile.ext

import com.dropbox.android.external.store4.ResponseOrigin
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformWhile

/**
 * True while the store is loading from its fetcher (the network). Loading from the cache or the
 * source of truth does not count, so a spinner shows only for network loads.
 */
val StoreResponse<*>.isLoadingFromFetcher: Boolean
    get() = this is StoreResponse.Loading && origin == ResponseOrigin.Fetcher

/**
 * Same as the [isLoadingFromFetcher] property.
 */
@JvmName("isLoadingFromFetcherCall")
fun StoreResponse<*>.isLoadingFromFetcher(): Boolean = isLoadingFromFetcher

/**
 * Same as the [isLoadingFromFetcher] property, for [storeResponse].
 */
@JvmName("isLoadingFromFetcherOf")
fun isLoadingFromFetcher(storeResponse: StoreResponse<*>): Boolean = storeResponse.isLoadingFromFetcher

/**
 * True for an error response, whether it carries an exception or a message.
 */
val StoreResponse<*>.isError: Boolean
    get() = this is StoreResponse.Error

/**
 * Same as the [isError] property.
 */
@JvmName("isErrorCall")
fun StoreResponse<*>.isError(): Boolean = isError

/**
 * Same as the [isError] property, for [storeResponse].
 */
@JvmName("isErrorOf")
fun isError(storeResponse: StoreResponse<*>): Boolean = storeResponse.isError

/**
 * True for a response that carries data, from any origin.
 */
val StoreResponse<*>.isData: Boolean
    get() = this is StoreResponse.Data

/**
 * Same as the [isData] property.
 */
@JvmName("isDataCall")
fun StoreResponse<*>.isData(): Boolean = isData

/**
 * Same as the [isData] property, for [storeResponse].
 */
@JvmName("isDataOf")
fun isData(storeResponse: StoreResponse<*>): Boolean = storeResponse.isData

/**
 * Transforms the data of a data response and keeps its origin. Loading, error and no-new-data
 * responses are passed on as they are.
 */
inline fun <T, R> StoreResponse<T>.map(transform: (T) -> R): StoreResponse<R> =
    when (this) {
        is StoreResponse.Data -> StoreResponse.Data(transform(value), origin)
        is StoreResponse.Loading -> this
        is StoreResponse.NoNewData -> this
        is StoreResponse.Error.Exception -> this
        is StoreResponse.Error.Message -> this
    }

/**
 * Fetches [key] again, skipping the caches, and emits the responses of that one refresh: the
 * loading response and then the fetcher's data or error, after which the flow ends.
 */
fun <Key : Any, Output : Any> Store<Key, Output>.refreshFlow(key: Key): Flow<StoreResponse<Output>> =
    stream(StoreRequest.fresh(key)).untilRefreshFinished()

/**
 * Collects the responses of a refresh until the fetcher's data or error has been handed to
 * [action], then returns, even if the flow itself would go on (for example the stream of the
 * source of truth).
 */
suspend fun <T> Flow<StoreResponse<T>>.collectRefreshFlow(action: suspend (StoreResponse<T>) -> Unit) {
    // When untilRefreshFinished stops, the upstream stream is cancelled and this call returns
    // after action has handled the fetcher's response.
    untilRefreshFinished().collect(action)
}

/**
 * Passes responses on up to and including the first one from the fetcher that is not a loading
 * response.
 */
private fun <T> Flow<StoreResponse<T>>.untilRefreshFinished(): Flow<StoreResponse<T>> =
    transformWhile { storeResponse ->
        emit(storeResponse)
        // The predicate runs after the emit, so the ending response itself is passed on. For
        // example, Loading from the fetcher, then Data from the source of truth, then Data from
        // the fetcher, then Data from the source of truth: the first three go through and the
        // fourth is never collected. A fetcher error or no-new-data response also ends the flow.
        storeResponse.origin != ResponseOrigin.Fetcher || storeResponse is StoreResponse.Loading
    }
