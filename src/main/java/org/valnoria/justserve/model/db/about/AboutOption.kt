/*
 * Holds one row of about, privacy, terms and success-story links and update dates per language
 * tag, keyed uniquely by bcp47.
 */
package org.valnoria.justserve.model.db.about

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    indices = [
        Index(value = ["bcp47"], unique = true)
    ]
)
data class AboutOption(
    @PrimaryKey val bcp47: String,
    val privacyUpdateDate: String,
    val privacyURL: String,
    val termsUpdateDate: String,
    val termsURL: String,
    val aboutURL: String,
    val successStoriesURL: String
)
