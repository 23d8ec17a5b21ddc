/*
 * Room entity that marks an organization as a favorite by its id. By default, isFavorite is true
 * and isDirty is false.
 */
package org.valnoria.justserve.model.db.organization

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class FavoriteOrganization(
    @PrimaryKey
    val organizationId: String,
    val isFavorite: Boolean = true,
    val isDirty: Boolean = false,
)
