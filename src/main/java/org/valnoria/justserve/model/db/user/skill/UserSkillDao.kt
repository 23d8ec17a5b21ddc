/*
 * Declares Room queries that clear, insert and read the user's selected skills, filtered by
 * language.
 */
package org.valnoria.justserve.model.db.user.skill

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface UserSkillDao {
    @Query("DELETE FROM UserSkill")
    suspend fun deleteAllUserSkills()

    /**
     * Joining on Skill keeps only selected ids whose Skill row has this bcp47, and the Flow
     * re-emits when Room sees the tables change.
     */
    @Query("SELECT skillId FROM UserSkill JOIN Skill USING (skillId) WHERE bcp47=:bcp47")
    fun findSelectedSkillIdsByLanguageFlow(bcp47: String): Flow<List<String>>

    /**
     * A skillId that is already stored has its row replaced rather than raising a conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSkills(skills: List<UserSkill>)

    @Query("SELECT skillId FROM UserSkill JOIN Skill USING (skillId) WHERE bcp47=:bcp47")
    suspend fun findSelectedSkillIdsByLanguage(bcp47: String): List<String>
}
