package org.valnoria.justserve.model.db.radius

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * This object is used to cache the possible radius options
 */
@Entity
@Keep
data class RadiusOption(
    @PrimaryKey
    val radius: Int,
)
