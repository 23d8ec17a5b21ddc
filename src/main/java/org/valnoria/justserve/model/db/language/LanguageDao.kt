/*
 * Room access to the cached language list: an observable list sorted by name, matching locale tags
 * to a cached tag, checking cache age, and clearing then refilling the table.
 */
package org.valnoria.justserve.model.db.language

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import org.valnoria.justserve.model.data.option.LanguageOption
import org.valnoria.justserve.util.LanguageUtil

@Dao
interface LanguageDao {

    @Transaction
    @Query("SELECT bcp47, name FROM Language ORDER BY name")
    fun findAllLanguagesFlow(): Flow<List<LanguageOption>>

    /**
     * Defaults to LanguageUtil.systemBcp47TagWithFallback; when several tags match, the one whose
     * name sorts first wins regardless of tag order, and null means none match.
     */
    @Query("SELECT bcp47 FROM Language WHERE bcp47 in (:bcp47Tags) ORDER BY name LIMIT 1")
    suspend fun findLanguageBcp47FromLocale(bcp47Tags: Array<String> = LanguageUtil.systemBcp47TagWithFallback.toArray()): String?

    @Query("SELECT lastUpdated FROM Language ORDER BY lastUpdated LIMIT 1")
    suspend fun findOldestCacheDate(): Instant?

    @Query("DELETE FROM Language")
    suspend fun deleteAllLanguages()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllLanguages(languages: List<Language>)
}
