/*
 * Two states for location search: loading or disabled.
 */
package org.valnoria.justserve.model.data.location

enum class SearchLocationState {
    LOADING,
    DISABLED,
}
