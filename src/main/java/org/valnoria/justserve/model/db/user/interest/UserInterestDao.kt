/*
 * Room DAO that replaces, clears and looks up the user's saved interests.
 */
package org.valnoria.justserve.model.db.user.interest

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface UserInterestDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE) suspend fun insertUserInterests(interests: List<UserInterest>)

    @Query("DELETE FROM UserInterest")
    suspend fun deleteUserInterests()

    /**
     * The inner join drops interests with no OrgTypeInterest row in the given language, and it
     * repeats an id once for each matching row.
     */
    @Query(
        """
            SELECT UserInterest.interestId
            FROM UserInterest
            JOIN OrgTypeInterest ON UserInterest.interestId = OrgTypeInterest.interestId
            WHERE OrgTypeInterest.bcp47 = :bcp47
        """
    )
    /**
     * This is not suspend, so it blocks whichever thread calls it.
     */
    fun findUserInterestIdsByLanguage(bcp47: String): List<String>
}
