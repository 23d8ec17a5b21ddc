/*
 * Enumerates four loading phases: first load, refresh, next page, or disabled.
 */
package org.valnoria.justserve.model.data.state

enum class LoadingState {
    INITIAL_LOAD,
    REFRESHING,
    NEXT_PAGE_LOADING,
    DISABLED,
}
