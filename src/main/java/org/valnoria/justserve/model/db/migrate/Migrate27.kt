/*
 * Room migration from version 26 to 27. It adds two upcoming-project notification settings to
 * UserContactOptions inside its own transaction.
 */
package org.valnoria.justserve.model.db.migrate

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

class Migrate27 : Migration(26, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("RUNNING MIGRATION --- 26 to 27")

        database.apply {
            // If the second ALTER fails, the first is rolled back. endTransaction in finally
            // commits only when setTransactionSuccessful was reached.
            beginTransaction()
            try {
                execSQL("ALTER TABLE `UserContactOptions` ADD `notifyUpcomingVolunteeredProjects` INT NOT NULL DEFAULT 0")
                // Existing rows get 0 (off) for the flag above and 3 for the days-prior count.
                execSQL("ALTER TABLE `UserContactOptions` ADD `notifyUpcomingVolunteeredProjectsDaysPrior` INT NOT NULL DEFAULT 3")
                setTransactionSuccessful()
            } finally {
                endTransaction()
            }
        }
    }
}
