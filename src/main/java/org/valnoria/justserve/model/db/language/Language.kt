/*
 * Room entity caching one language name per bcp47 tag with its refresh time.
 */
package org.valnoria.justserve.model.db.language

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant

@Entity(tableName = "Language")
data class Language(
    @PrimaryKey
    var bcp47: String,
    var name: String,
    var lastUpdated: Instant,
)
