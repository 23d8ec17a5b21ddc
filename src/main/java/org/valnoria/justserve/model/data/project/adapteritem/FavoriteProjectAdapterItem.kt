/*
 * Holds the id, title, organization name and image URL of one favorite project entry.
 */
package org.valnoria.justserve.model.data.project.adapteritem

data class FavoriteProjectAdapterItem(
    val projectId: String,
    val title: String,
    val organizationName: String,
    val imageUrl: String
)
