/*
 * Enumerates the two keyword categories, project and organization, in that order.
 */
package org.valnoria.justserve.model.data.search

enum class KeywordCategory {
    PROJECT,
    ORGANIZATION
}
