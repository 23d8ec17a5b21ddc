/*
 * Models an error outcome as a closed set: no error, a generic failure, or a network failure
 * flagged for a lost connection.
 */
package org.valnoria.justserve.model.data

import org.valnoria.justserve.R

sealed class ErrorState {
    object NoError : ErrorState()
    object Generic : ErrorState()
    data class Network(val noConnection: Boolean) : ErrorState()

    fun isNoNetworkError(): Boolean {
        return (this is Network && this.noConnection)
    }

    /**
     * Returns null for NoError so no message is shown. The exhaustive when turns any new subclass
     * into a compile error here.
     */
    val pagingErrorMessageResId: Int?
        get() {
            return when (this) {
                NoError -> null
                Generic -> R.string.unexpected_error_message
                is Network -> R.string.network_unavailable_message
            }
        }
}
