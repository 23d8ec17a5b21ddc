/*
 * Room entity linking an owner, with name and email, to an organization, with one row per
 * organization and owner pair.
 */
package org.valnoria.justserve.model.db.organization

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(primaryKeys = ["organization_id", "owner_id"])
data class OrganizationOwner(
	@ColumnInfo(name = "organization_id") val organizationId: String,
	@ColumnInfo(name = "owner_id") val ownerId: String,
	@ColumnInfo(name = "name") val name: String,
	@ColumnInfo(name = "email") val email: String
)
