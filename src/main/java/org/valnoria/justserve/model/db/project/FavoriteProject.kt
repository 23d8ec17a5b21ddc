/*
 * Records a project's favorite flag; new instances default to favorite and not dirty.
 */
package org.valnoria.justserve.model.db.project

data class FavoriteProject(
    val projectId: String,
    val isFavorite: Boolean = true,
    val isDirty: Boolean = false
)
