/*
 * Six named modes with no attached data; callers choose behavior by matching on them.
 */
package org.valnoria.justserve.model.data

enum class EmptyStateMode {
    NO_NETWORK,
    NOT_SIGNED_IN,
    NETWORK_ERROR,
    NO_LOCATION,
    NO_CONTENT,
    DISABLED
}
