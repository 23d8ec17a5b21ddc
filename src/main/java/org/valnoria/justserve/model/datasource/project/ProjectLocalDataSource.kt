/*
 * Stores projects and their favorite and volunteer state in the Room database, reaching it through
 * the wrapper on each access. Bulk saves run on the IO dispatcher inside one transaction and log
 * failures instead of throwing. Favorite changes write the project plus a FavoriteProject row
 * marked dirty, and the dirty-id queries and changeFavoriteDirtyFlag read and reset that mark.
 * Flows let observers follow favorite and volunteered projects.
 */
package org.valnoria.justserve.model.datasource.project

import androidx.room.withTransaction
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import org.valnoria.justserve.model.data.project.adapteritem.FavoriteProjectAdapterItem
import org.valnoria.justserve.model.db.MainDatabase
import org.valnoria.justserve.model.db.MainDatabaseWrapper
import org.valnoria.justserve.model.db.project.FavoriteProject
import org.valnoria.justserve.model.db.project.Project
import org.valnoria.justserve.model.db.project.ProjectAttachment
import org.valnoria.justserve.model.db.project.ProjectDao
import org.valnoria.justserve.model.db.project.ProjectEvent
import org.valnoria.justserve.model.db.project.ProjectRelatedInterest
import org.valnoria.justserve.model.db.project.ProjectWithEvents
import timber.log.Timber

@Singleton
class ProjectLocalDataSource @Inject constructor(
    private val mainDatabaseWrapper: MainDatabaseWrapper,
) {
    /**
     * Resolved through the wrapper at every access rather than cached, so the DAO comes from
     * whichever database the wrapper holds at that moment.
     */
    private val mainDatabase: MainDatabase
        get() = mainDatabaseWrapper.database
    private val projectDao: ProjectDao
        get() = mainDatabase.projectDao

    fun findFavoriteProjectsByLanguageFlow(): Flow<List<FavoriteProjectAdapterItem>> {
        return projectDao.findFavoriteProjectsFlow()
    }

    suspend fun saveProjects(
        projects: List<Project>,
        events: List<ProjectEvent>,
        relatedInterests: List<ProjectRelatedInterest>,
        projectAttachments: List<ProjectAttachment>,
        favoriteProjects: List<FavoriteProject>,
    ) {
        withContext(Dispatchers.IO) {
            // Any exception from the transaction is logged and swallowed, so callers get no signal
            // that nothing was saved; the whole transaction is rolled back.
            try {
                mainDatabase.withTransaction {
                    // Clearing favorites before the inserts makes the passed list replace, rather
                    // than add to, the stored favorites; a later failure restores the old ones
                    // through rollback.
                    projectDao.deleteAllFavoriteProjects()
                    projectDao.insertAllProjects(projects)
                    projectDao.insertAllProjectEvents(events)
                    projectDao.insertAllProjectRelatedInterests(relatedInterests)
                    projectDao.insertAllProjectAttachments(projectAttachments)
                    projectDao.insertAllFavoriteProjects(favoriteProjects)
                }
            } catch(e: Exception) {
                Timber.e(e, "Failed to save projects")
            }
        }
    }

    /**
     * Like saveProjects, but leaves the stored favorites as they are.
     */
    suspend fun saveVolunteeredProjects(
        projects: List<Project>,
        events: List<ProjectEvent>,
        relatedInterests: List<ProjectRelatedInterest>,
        projectAttachments: List<ProjectAttachment>,
    ) {
        withContext(Dispatchers.IO) {
            try {
                mainDatabase.withTransaction {
                    projectDao.insertAllProjects(projects)
                    projectDao.insertAllProjectEvents(events)
                    projectDao.insertAllProjectRelatedInterests(relatedInterests)
                    projectDao.insertAllProjectAttachments(projectAttachments)
                }
            } catch(e: Exception) {
                Timber.e(e, "Failed to save volunteered projects")
            }
        }
    }

    suspend fun unfavoriteProjectAndMarkForSync(projectId: String) {
        // The returned value is treated as a count of updated rows, so anything below 1 means no
        // stored entry matched projectId.
        val result = projectDao.updateProjectFavoriteStatusAndMarkAsDirty(projectId, false)
        if (result < 1) {
            // No stored project was updated: insert a blank project and a dirty, unfavorited entry for it
            mainDatabase.withTransaction {
                // Only the id is known here, so name and description are empty strings; the
                // transaction writes the project and its favorite row together or not at all.
                val project = Project.blankFavorite(projectId = projectId, projectName = "", longDescription = "")
                projectDao.insertAllProjects(listOf(project))
                projectDao.insertAllFavoriteProjects(listOf(FavoriteProject(projectId = projectId, isFavorite = false, isDirty = true)))
            }
        }
    }

    suspend fun favoriteProjectAndMarkForSync(projectId: String, projectName: String, longDescription: String) {
        // Unlike the unfavorite path, this writes the project and a favorited, dirty row
        // unconditionally, using the caller's name and description.
        mainDatabase.withTransaction {
            val project = Project.blankFavorite(projectId = projectId, projectName = projectName, longDescription = longDescription)
            projectDao.insertAllProjects(listOf(project))
            projectDao.insertAllFavoriteProjects(listOf(FavoriteProject(projectId = projectId, isFavorite = true, isDirty = true)))
        }
    }

    suspend fun deleteUnfavoritedProject(projectId: String) {
        projectDao.deleteProjectById(projectId)
    }

    /**
     * Reads the ids whose entries carry the dirty mark set by the favorite methods above, limited
     * to unfavorited ones.
     */
    suspend fun getAllDirtyUnfavoritedProjectIds(): List<String> {
        return projectDao.getAllDirtyUnfavoritedProjectIds()
    }

    suspend fun getAllDirtyFavoritedProjectIds(): List<String> {
        return projectDao.getAllDirtyFavoritedProjectIds()
    }

    /**
     * Sets the same dirty mark that the favorite methods write as true.
     */
    suspend fun changeFavoriteDirtyFlag(projectId: String, isDirty: Boolean) {
        projectDao.changeFavoriteDirtyFlag(projectId, isDirty)
    }

    /**
     * Updates the volunteer status by id; unlike the favorite methods, it writes no dirty mark.
     */
    suspend fun changeVolunteeredProject(projectId: String, isVolunteered: Boolean) {
        projectDao.updateVolunteerProjectById(projectId, isVolunteered)
    }

    fun getAllVolunteeredProjectsFlow(): Flow<List<ProjectWithEvents>> {
        return projectDao.getAllVolunteeredProjects()
    }
}
