/*
 * Row for one recent keyword search. The key of keyword plus category lets the same keyword appear
 * once in each category, with timestamps from DateColumns.
 */
package org.valnoria.justserve.model.db.search

import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Entity
import org.valnoria.justserve.model.data.search.KeywordCategory
import org.valnoria.justserve.model.db.DateColumns

@Entity(primaryKeys = ["keyword", "category"])
@Keep
data class RecentKeywordSearch(
    val keyword: String,
    val category: KeywordCategory,
    @Embedded val dateColumns: DateColumns,
)
