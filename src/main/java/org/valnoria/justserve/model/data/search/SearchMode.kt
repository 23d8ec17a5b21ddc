/*
 * Enumerates the two search modes, projects and organizations, in that order.
 */
package org.valnoria.justserve.model.data.search

enum class SearchMode {
    PROJECTS,
    ORGANIZATIONS
}
