/*
 * Reads and refreshes the skill cache for one language at a time, either as ProfileOption pairs or
 * as full rows.
 */
package org.valnoria.justserve.model.db.skills

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import java.time.LocalDateTime

import kotlinx.coroutines.flow.Flow

import org.valnoria.justserve.model.data.user.ProfileOption

@Dao
interface SkillsDao {
    /**
     * Only id and name are mapped into ProfileOption. The Flow emits again whenever the Skill
     * table changes.
     */
    @Query("SELECT id, name from Skill WHERE bcp47 = :bcp47 ORDER BY name")
    fun findProfileOptionsByLanguageFlow(bcp47: String): Flow<List<ProfileOption>>

    /**
     * id alone is the key, so a skill with the same id in another language overwrites the existing
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(skills: List<Skill>)

    @Query("DELETE FROM Skill WHERE bcp47 = :bcp47")
    suspend fun deleteAllByLanguage(bcp47: String)

    /**
     * Returns null when no skills are cached for that language.
     */
    @Query("SELECT MIN(lastUpdated) FROM Skill WHERE bcp47 = :bcp47")
    suspend fun findOldestCacheDate(bcp47: String): LocalDateTime?

    @Query("DELETE FROM Skill")
    fun deleteAll()

    /**
     * Same filter and order as the ProfileOption flow, but emits whole rows.
     */
    @Query("SELECT id, bcp47, name, lastUpdated from Skill WHERE bcp47 = :bcp47 ORDER BY name")
    fun findSkillsFlow(bcp47: String): Flow<List<Skill>>
}
