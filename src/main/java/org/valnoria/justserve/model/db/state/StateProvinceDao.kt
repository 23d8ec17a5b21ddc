/*
 * Reads and replaces cached states and provinces for each language. These calls are not suspend
 * functions, so Room rejects them on the main thread unless main-thread queries are allowed.
 */
package org.valnoria.justserve.model.db.state

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.valnoria.justserve.model.data.option.StateProvinceOption

@Dao
interface StateProvinceDao {
    /**
     * Returns an empty list when nothing is cached for the language.
     */
    @Query("SELECT name, countryCodeAlpha3 FROM StateProvince WHERE bcp47 = :bcp47 ORDER BY name")
    fun findStateProvincesByLangugae(bcp47: String): List<StateProvinceOption>

    /**
     * A row with the same name, country and language overwrites the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(stateProvinces: List<StateProvince>)

    /**
     * Clears only this language's rows.
     */
    @Query("DELETE FROM StateProvince WHERE bcp47 = :bcp47")
    fun deleteAllByLanguage(bcp47: String)
}
