/*
 * Room queries for the UserPersonalSettings table, keyed by userId: insert a row, read it once or
 * as a Flow, or delete every row.
 */
package org.valnoria.justserve.model.db.user.personalsettings

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.justserve.model.data.user.EditPersonalSettingsDetails

@Dao
interface UserPersonalSettingsDao {
    /**
     * With Room's default abort strategy, inserting a second row for an existing userId fails.
     */
    @Insert
    suspend fun insertPersonalSettings(userPersonalSettings: UserPersonalSettings)

    /**
     * Returns null when no row matches; the primary key allows at most one.
     */
    @Query("SELECT * FROM UserPersonalSettings WHERE userId = :userId")
    suspend fun findPersonalSettings(userId: String): UserPersonalSettings?

    @Query("SELECT * FROM UserPersonalSettings WHERE userId = :userId")
    fun findPersonalSettingsFlow(userId: String): Flow<UserPersonalSettings?>

    /**
     * Only the listed columns are read, and Room maps them by name onto
     * EditPersonalSettingsDetails.
     */
    @Query("SELECT userId, username, firstName, lastName, phone, email, bcp47Language from UserPersonalSettings WHERE userId = :userId")
    suspend fun findEditPersonalSettingsDetails(userId: String): EditPersonalSettingsDetails?

    @Query("DELETE FROM UserPersonalSettings")
    suspend fun deletePersonalSettings()
}
