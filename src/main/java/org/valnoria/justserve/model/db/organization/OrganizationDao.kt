/*
 * Room data access for organizations and their favorite state. A favorite row is soft-deleted
 * through has_been_deleted_favorite, and local changes are marked with favorite_dirty_flag.
 * Toggling a favorite stores the negated flag, so isFavorite true writes 0, and marks the row
 * dirty. The two dirty queries then split pending ids into favorited and unfavorited, and
 * changeFavoriteDirtyFlag resets the mark per id.
 */
package org.valnoria.justserve.model.db.organization

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

import org.valnoria.justserve.model.data.organization.adapteritem.FavoriteOrganizationAdapterItem

@Dao
interface OrganizationDao {

    /**
     * The inner join drops favorites with no matching Organization row, and soft-deleted favorites
     * are filtered out before sorting by name.
     */
    @Query(
        "SELECT * FROM FavoriteOrganization as favOrg " +
        "INNER JOIN Organization AS org ON favOrg.organization_id_favorite_organization = org.id " +
        "WHERE favOrg.has_been_deleted_favorite = 0 " +
        "ORDER BY org.name "
    )
    /**
     * As a Flow, Room re-runs the query and emits a new list whenever the queried tables change.
     */
    fun findFavoriteOrganizationsFlow(): Flow<List<FavoriteOrganizationAdapterItem>>

    @Query("SELECT organization_id_favorite_organization FROM FavoriteOrganization WHERE favorite_dirty_flag = 1 AND has_been_deleted_favorite = 0")
    suspend fun getAllDirtyFavoritedOrganizationIds(): List<String>

    /**
     * Dirty and soft-deleted rows give the ids unfavorited locally.
     */
    @Query("SELECT organization_id_favorite_organization FROM FavoriteOrganization WHERE favorite_dirty_flag = 1 AND has_been_deleted_favorite = 1")
    suspend fun getAllDirtyUnfavoritedOrganizationIds(): List<String>


    // Inserts

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllOrganizations(organizations: List<Organization>)

    /**
     * Owners conflict on the organization and owner id pair, so a repeated pair replaces the
     * stored name and email.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllOrganizationOwners(owners: List<OrganizationOwner>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllOrganizationUpcomingProjects(upcomingProjects: List<OrganizationUpcomingProject>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllFavoriteOrganizations(favoriteOrganizations: List<FavoriteOrganization>)


    // Deletes
    @Query("DELETE FROM FavoriteOrganization WHERE organization_id_favorite_organization = :organizationId")
    suspend fun deleteOrganizationById(organizationId: String)

    /**
     * Removes every favorite row, including soft-deleted and dirty ones, so pending dirty ids are
     * lost too.
     */
    @Query("DELETE FROM FavoriteOrganization")
    suspend fun deleteAllFavoriteOrganizations()


    // Updates
    @Query("UPDATE FavoriteOrganization SET has_been_deleted_favorite = NOT :isFavorite, favorite_dirty_flag = 1 WHERE organization_id_favorite_organization = :organizationId")
    suspend fun updateOrganizationFavoriteStatusAndMarkAsDirty(organizationId: String, isFavorite: Boolean): Int

    /**
     * Passing false takes the id out of both dirty queries without changing its favorite state.
     */
    @Query("UPDATE FavoriteOrganization SET favorite_dirty_flag = :isDirty WHERE organization_id_favorite_organization = :organizationId")
    suspend fun changeFavoriteDirtyFlag(organizationId: String, isDirty: Boolean)
}
