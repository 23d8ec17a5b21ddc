/*
 * Row for one recent location search, keyed by its text so each location is stored once.
 */
package org.valnoria.justserve.model.db.search

import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Entity
import org.valnoria.justserve.model.db.DateColumns

@Entity(primaryKeys = ["location"])
@Keep
data class RecentLocationSearch(
    val location: String,
    @Embedded val dateColumns: DateColumns,
)
