/*
 * Keeps the local Room copy of the user's favorite organizations along with the flags used to sync
 * favorite changes. Callers observe favorites as a Flow, replace the whole favorite set, or record
 * a single favorite or unfavorite locally. A sync step can then use the dirty-ID queries,
 * changeFavoriteDirtyFlag and deleteUnfavoritedOrganization to push and clear pending changes.
 */
package org.valnoria.justserve.model.datasource.organizations

import androidx.room.withTransaction
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import org.valnoria.justserve.model.data.organization.adapteritem.FavoriteOrganizationAdapterItem
import org.valnoria.justserve.model.db.MainDatabase
import org.valnoria.justserve.model.db.MainDatabaseWrapper
import org.valnoria.justserve.model.db.organization.FavoriteOrganization
import org.valnoria.justserve.model.db.organization.Organization
import org.valnoria.justserve.model.db.organization.OrganizationDao
import org.valnoria.justserve.model.db.organization.OrganizationOwner
import org.valnoria.justserve.model.db.organization.OrganizationUpcomingProject
import timber.log.Timber

@Singleton
class OrganizationsLocalDataSource @Inject constructor(
    private val mainDatabaseWrapper: MainDatabaseWrapper,
) {

    /**
     * Read through the wrapper on every use rather than cached, so a database swapped inside the
     * wrapper is used by the next call.
     */
    private val mainDatabase: MainDatabase
        get() = mainDatabaseWrapper.database

    private val organizationDao: OrganizationDao
        get() = mainDatabase.organizationDao

    fun findFavoriteOrganizationsFlow(): Flow<List<FavoriteOrganizationAdapterItem>> {
        return organizationDao.findFavoriteOrganizationsFlow()
    }

    suspend fun saveFavoriteOrganizations(
        organizations: List<Organization>,
        owners: List<OrganizationOwner>,
        upcomingProjects: List<OrganizationUpcomingProject>,
        favoriteOrganizations: List<FavoriteOrganization>
    ) = withContext(Dispatchers.IO) {
        // A count mismatch throws IllegalStateException to the caller before any write, because
        // this check sits outside the try below. For example, 3 organizations with 2 favorites
        // fails here.
        if (organizations.size != favoriteOrganizations.size) {
            error(
                """
                Organizations and FavoriteOrganizations lists must be same size when saving favorite organizations. 
                Organizations (${organizations.size}) - FavoriteOrganizations (${favoriteOrganizations.size})
            """.trimIndent()
            )
        }

        // Failures inside the transaction are logged, not rethrown. Room rolls back, so the old
        // favorites stay and the caller returns normally.
        try {
            mainDatabase.withTransaction {
                // Clearing first makes the stored favorites exactly the given list rather than a
                // merge with earlier ones.
                organizationDao.deleteAllFavoriteOrganizations()
                organizationDao.insertAllOrganizations(organizations)
                organizationDao.insertAllOrganizationOwners(owners)
                organizationDao.insertAllOrganizationUpcomingProjects(upcomingProjects)
                organizationDao.insertAllFavoriteOrganizations(favoriteOrganizations)
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to save favorite organizations")
        }
    }

    suspend fun unfavoriteOrganizationAndMarkForSync(organizationId: String) {
        // Runs outside any transaction and returns how many rows were changed.
        val numChanges = organizationDao.updateOrganizationFavoriteStatusAndMarkAsDirty(organizationId, false)

        // Zero changed rows means no stored row existed, so a placeholder organization with an
        // empty name and description is inserted with its favorite row.
        if (numChanges < 1) {
            mainDatabase.withTransaction {
                organizationDao.insertAllOrganizations(listOf(Organization.blankFavorite(organizationId, "", "")))
                organizationDao.insertAllFavoriteOrganizations(listOf(FavoriteOrganization(organizationId, false, true)))
            }
        }
    }

    suspend fun favoriteOrganizationAndMarkForSync(organizationId: String, organizationName: String, organizationDescription: String) {
        // Both inserts commit together, so a favorite row never exists without its organization
        // row.
        mainDatabase.withTransaction {
            organizationDao.insertAllOrganizations(listOf(Organization.blankFavorite(organizationId, organizationName, organizationDescription)))
            organizationDao.insertAllFavoriteOrganizations(listOf(FavoriteOrganization(organizationId, true, true)))
        }
    }

    suspend fun deleteUnfavoritedOrganization(organizationId: String) {
        organizationDao.deleteOrganizationById(organizationId)
    }

    suspend fun getAllDirtyUnfavoritedOrganizationIds(): List<String> {
        return organizationDao.getAllDirtyUnfavoritedOrganizationIds()
    }

    suspend fun getAllDirtyFavoritedOrganizationIds(): List<String> {
        return organizationDao.getAllDirtyFavoritedOrganizationIds()
    }

    suspend fun changeFavoriteDirtyFlag(organizationId: String, isDirty: Boolean) {
        organizationDao.changeFavoriteDirtyFlag(organizationId, isDirty)
    }
}
