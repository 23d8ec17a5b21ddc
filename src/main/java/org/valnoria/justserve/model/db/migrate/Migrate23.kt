/*
 * Room migration from version 22 to 23. It creates the RecentLocationSearch table, which stores a
 * location text and its lastUpdated text.
 */
package org.valnoria.justserve.model.db.migrate

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

class Migrate23 : Migration(22, 23) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("RUNNING MIGRATION --- 22 to 23")

        database.apply {
            // With location as the primary key, each location string can be stored at most once.
            execSQL("CREATE TABLE IF NOT EXISTS `RecentLocationSearch` (`location` TEXT NOT NULL, `lastUpdated` TEXT NOT NULL, PRIMARY KEY(`location`))")
        }
    }
}
