/*
 * Room queries for the per-language country cache: checking how old a language's rows are,
 * deleting and reinserting them, and reading them back sorted.
 */
package org.valnoria.justserve.model.db.country

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import java.time.Instant

@Dao
interface CountryDao {

    /**
     * Ascending order with LIMIT 1 gives the earliest lastUpdated, or null when the language has
     * no rows.
     */
    @Query("SELECT lastUpdated FROM Country WHERE bcp47 = :bcp47 ORDER BY lastUpdated LIMIT 1")
    suspend fun findOldestCacheDate(bcp47: String): Instant?

    @Query("DELETE FROM Country WHERE bcp47 = :bcp47")
    suspend fun deleteAllByLanguage(bcp47: String)

    /**
     * Rows with the same name and bcp47 replace existing ones.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(countries: List<Country>)

    @Query("SELECT * FROM Country WHERE bcp47 = :bcp47 ORDER BY callingCode DESC, name")
    fun findCountriesByLanguage(bcp47: String): List<Country>
}
