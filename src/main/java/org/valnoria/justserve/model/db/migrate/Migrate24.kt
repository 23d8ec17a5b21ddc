/*
 * Room migration from version 23 to 24. It creates the RecentKeywordSearch table.
 */
package org.valnoria.justserve.model.db.migrate

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

class Migrate24 : Migration(23, 24) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("RUNNING MIGRATION --- 23 to 24")

        database.apply {
            // The composite key allows one row per keyword and category pair. For example, keyword
            // "park" under two categories gives two rows, but a second "park" row in the same
            // category breaks the key.
            execSQL("CREATE TABLE IF NOT EXISTS `RecentKeywordSearch` (`keyword` TEXT NOT NULL, `category` TEXT NOT NULL, `lastUpdated` TEXT NOT NULL, PRIMARY KEY(`keyword`, `category`))")
        }
    }
}
