/*
 * Gives Room access to projects and favorite projects, mostly through batch upserts plus targeted
 * updates and deletes. Favorites use a dirty flag to track local changes, and isDeleted splits
 * pending favorites from pending unfavorites. deleteAllFavoriteProjects removes only clean rows,
 * so dirty edits survive it. Flow queries emit again whenever their tables change.
 */
package org.valnoria.justserve.model.db.project

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import org.valnoria.justserve.model.data.project.adapteritem.FavoriteProjectAdapterItem

@Dao
interface ProjectDao {
    @Upsert
    suspend fun insertAllFavoriteProjects(favoriteProject: List<FavoriteProject>)

    @Upsert
    suspend fun insertAllProjects(projects: List<Project>)

    @Upsert
    suspend fun insertAllProjectAttachments(attachments: List<ProjectAttachment>)

    @Upsert
    suspend fun insertAllProjectRelatedInterests(projectRelatedInterests: List<ProjectRelatedInterest>)

    @Transaction
    @Query("SELECT * FROM Project WHERE isVolunteered = 1")
    fun getAllVolunteeredProjects(): Flow<List<ProjectWithEvents>>

    @Upsert
    suspend fun insertAllProjectEvents(projectEvents: List<ProjectEvent>)

    @Query("UPDATE Project SET isVolunteered = :isVolunteered WHERE id = :projectId")
    suspend fun updateVolunteerProjectById(projectId: String, isVolunteered: Boolean)

    /**
     * Returns the number of rows changed, so 0 means no Project has that id.
     */
    @Query("UPDATE Project SET isFavorite = :isFavorite, isFavoriteDirty = 1 WHERE id = :projectId")
    suspend fun updateProjectFavoriteStatusAndMarkAsDirty(projectId: String, isFavorite: Boolean): Int

    /**
     * Sorts by title with locale-aware collation and hides rows flagged as deleted.
     */
    @Transaction
    @Query("SELECT * FROM FavoriteProject WHERE isDeleted=0 ORDER BY title COLLATE LOCALIZED ASC")
    fun findFavoriteProjectsFlow(): Flow<List<FavoriteProjectAdapterItem>>

    @Query("SELECT projectId FROM FavoriteProject WHERE isDirty = 1 AND isDeleted = 0")
    suspend fun getAllDirtyFavoritedProjectIds(): List<String>

    @Query("SELECT projectId FROM FavoriteProject WHERE isDirty = 1 AND isDeleted = 1")
    suspend fun getAllDirtyUnfavoritedProjectIds(): List<String>

    @Query("DELETE FROM FavoriteProject WHERE isDirty = 0")
    suspend fun deleteAllFavoriteProjects()

    /**
     * Clearing this flag for a project makes its row removable by deleteAllFavoriteProjects.
     */
    @Query("UPDATE FavoriteProject SET isDirty = :isDirty WHERE projectId = :projectId")
    suspend fun changeFavoriteDirtyFlag(projectId: String, isDirty: Boolean)

    @Query("DELETE FROM Project WHERE id = :projectId")
    suspend fun deleteProjectById(projectId: String)
}
