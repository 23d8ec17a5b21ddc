/*
 * Room queries that replace a language's cached interest options and read their labels, either for
 * chosen ids or as the full option list.
 */
package org.valnoria.justserve.model.db.interests

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.valnoria.justserve.model.data.user.ProfileOption

@Dao
interface InterestsDao {

    @Query("DELETE FROM InterestOption WHERE bcp47 = :bcp47")
    suspend fun deleteAllByLanguage(bcp47: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(interests: List<InterestOption>)

    /**
     * Ids with no row are simply absent, and without ORDER BY the labels need not follow
     * interestIds' order.
     */
    @Query("SELECT name FROM InterestOption WHERE bcp47 = :bcp47 AND id in (:interestIds)")
    suspend fun findInterestLabelsByIds(bcp47: String, interestIds: List<String>): List<String>

    /**
     * The aliases let Room fill ProfileOption through its id and label, sorted by label.
     */
    @Query("SELECT id as id, name as label FROM InterestOption WHERE bcp47 = :bcp47 ORDER BY name")
    suspend fun findInterestOptionsByLanguage(bcp47: String): List<ProfileOption>
}
