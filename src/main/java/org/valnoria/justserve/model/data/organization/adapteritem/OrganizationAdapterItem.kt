/*
 * Immutable organization value with display text, logo URL, favorite flag and project count;
 * data-class equality compares all seven fields.
 */
package org.valnoria.justserve.model.data.organization.adapteritem

import org.valnoria.justserve.model.data.organization.OrganizationType

data class OrganizationAdapterItem(
    val id: String,
    val type: OrganizationType,
    val name: String,
    val description: String,
    val logoUrl: String,
    val isFavorite: Boolean,
    val projectCount: Int
)
