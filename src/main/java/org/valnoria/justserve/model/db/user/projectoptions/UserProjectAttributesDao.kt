/*
 * Room queries for the UserProjectAttributes table: insert a row, read one user's attributes, or
 * delete all rows.
 */
package org.valnoria.justserve.model.db.user.projectoptions

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import org.valnoria.justserve.model.db.project.ProjectAttributes

@Dao
interface UserProjectAttributesDao {
    @Insert
    suspend fun insertProjectAttributes(projectAttributes: UserProjectAttributes)

    /**
     * Reads only the ProjectAttributes columns, returning null when the userId has no row.
     */
    @Query("SELECT projectCategory, virtual, minimumAge, distance, location FROM UserProjectAttributes WHERE userId = :userId")
    suspend fun findUserProjectAttributes(userId: String): ProjectAttributes?

    @Query("DELETE FROM UserProjectAttributes")
    suspend fun deleteProjectAttributes()
}
