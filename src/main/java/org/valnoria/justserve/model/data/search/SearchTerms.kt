/*
 * Parcelable search input of keywords, location text and optional coordinates; construction only
 * logs a warning when no location is given.
 */
package org.valnoria.justserve.model.data.search

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import org.valnoria.justserve.model.db.location.Coordinates
import timber.log.Timber

@Parcelize
data class SearchTerms(
    val keywords: String = "",
    val location: String = "",
    val coordinates: Coordinates? = null,
) : Parcelable {

    companion object {
        /**
         * Built with all defaults, so creating it logs that warning.
         */
        val EMPTY = SearchTerms()
    }

    init {
        if ((location.isBlank() && coordinates == null)) {
            Timber.w("ProjectSearchOptions doesn't have a location")
        }
    }
}
