/*
 * Room migration from version 25 to 26. It makes ProjectEvent.eventId unique and then creates a
 * per-event notification table that references that column.
 */
package org.valnoria.justserve.model.db.migrate

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

class Migrate26 : Migration(25, 26) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("RUNNING MIGRATION --- 25 to 26")

        database.apply {
            // This index is created before the table below because that table's foreign key
            // targets eventId. SQLite requires a foreign key's parent column to be a primary key
            // or to have a unique index.
            execSQL(
                """CREATE UNIQUE INDEX IF NOT EXISTS `index_ProjectEvent_eventId` ON `ProjectEvent` (`eventId`)"""
            )
            // The table holds one row per event. Deleting the event deletes its row.
            execSQL(
                """
                CREATE TABLE IF NOT EXISTS `UpcomingEventNotificationMetadata` (
                 `eventId` TEXT NOT NULL,
                 `isUserNotified` INTEGER NOT NULL, 
                 PRIMARY KEY(`eventId`), 
                 FOREIGN KEY(`eventId`) 
                   REFERENCES `ProjectEvent`(`eventId`) 
                   ON UPDATE CASCADE 
                   ON DELETE CASCADE )
                """.trimIndent()
            )
        }
    }
}
