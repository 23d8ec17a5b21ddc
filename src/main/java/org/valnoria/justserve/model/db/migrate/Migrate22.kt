/*
 * Room migration from version 21 to 22. It empties the project table and then adds a required
 * justServeWebsiteUrl text column.
 */
package org.valnoria.justserve.model.db.migrate

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

class Migrate22 : Migration(21, 22) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("RUNNING MIGRATION --- 21 to 22")

        database.apply {
            // The delete runs first, so the new NOT NULL column is added to a table with no rows.
            execSQL("DELETE FROM `project`")
            execSQL("ALTER TABLE `project` ADD `justServeWebsiteUrl` TEXT NOT NULL DEFAULT ''")
        }
    }
}
