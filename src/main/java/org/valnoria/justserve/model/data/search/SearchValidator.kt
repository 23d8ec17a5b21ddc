/*
 * Stateless checks on search input: keywords and location text pass only when not blank, and
 * coordinates can stand in for location text.
 */
package org.valnoria.justserve.model.data.search

import dagger.Reusable
import javax.inject.Inject
import org.valnoria.justserve.model.db.location.Coordinates

@Reusable
class SearchValidator @Inject constructor() {

    fun hasValidLocation(location: String): Boolean {
        return location.isNotBlank()
    }

    fun hasValidLocation(location: String?, coordinates: Coordinates?): Boolean {
        // A null location is treated as blank, so (null, null) returns false.
        return coordinates != null || hasValidLocation(location ?: "")
    }

    fun hasValidKeywords(keywords: String): Boolean {
        return keywords.isNotBlank()
    }

}
