/*
 * Keeps recent location and keyword searches in the Room database and reads them back for a given
 * search text. Reads go straight to the DAOs. Writes first check the value with SearchValidator,
 * then insert the row and prune older rows inside one transaction. The DAOs are looked up through
 * the wrapper on every access rather than being held.
 */
package org.valnoria.justserve.model.datasource.search

import androidx.room.withTransaction
import dagger.Reusable
import javax.inject.Inject
import org.valnoria.justserve.model.data.search.KeywordCategory
import org.valnoria.justserve.model.data.search.SearchValidator
import org.valnoria.justserve.model.db.MainDatabase
import org.valnoria.justserve.model.db.MainDatabaseWrapper
import org.valnoria.justserve.model.db.search.RecentKeywordSearch
import org.valnoria.justserve.model.db.search.RecentKeywordSearchDao
import org.valnoria.justserve.model.db.search.RecentLocationSearch
import org.valnoria.justserve.model.db.search.RecentLocationSearchDao

@Reusable
class SearchLocalDataSource @Inject constructor(
    private val mainDatabaseWrapper: MainDatabaseWrapper,
    private val searchValidator: SearchValidator,
) {

    /**
     * Read from the wrapper on every access, so each DAO comes from whatever database the wrapper
     * returns at that moment.
     */
    private val mainDatabase: MainDatabase
        get() = mainDatabaseWrapper.database

    private val recentLocationSearchDao: RecentLocationSearchDao
        get() = mainDatabase.recentLocationSearchDao

    private val recentKeywordsSearchDao: RecentKeywordSearchDao
        get() = mainDatabase.recentKeywordSearchDao

    suspend fun getRecentLocationSearches(search: String): List<String> {
        return recentLocationSearchDao.getRecentLocationSearches(search)
    }

    suspend fun updateRecentLocationSearches(recentLocationSearch: RecentLocationSearch) {
        // An invalid location is silently skipped: nothing is inserted and nothing is pruned.
        if (searchValidator.hasValidLocation(recentLocationSearch.location)) {
            // The insert and the prune commit together, so other readers never see the new row
            // before the older rows are trimmed.
            mainDatabase.withTransaction {
                recentLocationSearchDao.insertRecentLocationSearch(recentLocationSearch)
                recentLocationSearchDao.removeNonRecentLocationSearches()
            }
        }
    }

    suspend fun getRecentKeywordSearches(search: String, category: KeywordCategory): List<String> {
        return recentKeywordsSearchDao.getRecentKeywordSearches(search, category)
    }

    suspend fun updateRecentKeywordSearches(recentKeywordSearch: RecentKeywordSearch) {
        if (searchValidator.hasValidKeywords(recentKeywordSearch.keyword)) {
            mainDatabase.withTransaction {
                recentKeywordsSearchDao.insertRecentKeywordSearch(recentKeywordSearch)
                // Pruning is limited to the saved row's category, so keyword history in other
                // categories stays as it is.
                recentKeywordsSearchDao.removeNonRecentKeywordSearches(recentKeywordSearch.category)
            }
        }
    }

}
