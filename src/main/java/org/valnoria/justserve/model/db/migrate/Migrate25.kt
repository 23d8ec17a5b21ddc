/*
 * Room migration from version 24 to 25. It creates the ProjectAttachment table, which holds file
 * name, type and location for each attachment of a project.
 */
package org.valnoria.justserve.model.db.migrate

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

class Migrate25 : Migration(24, 25) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("RUNNING MIGRATION --- 24 to 25")

        database.apply {
            // The key allows several attachments per project, one for each locationUrl. Through
            // the cascading foreign key to Project.id, deleting a project removes its attachments,
            // and changing its id moves them with it.
            execSQL(
                """
                CREATE TABLE IF NOT EXISTS `ProjectAttachment` (
                 `projectId` TEXT NOT NULL, 
                 `locationUrl` TEXT NOT NULL, 
                 `fileType` TEXT NOT NULL, 
                 `fileName` TEXT NOT NULL, 
                 PRIMARY KEY(`projectId`, `locationUrl`), 
                 FOREIGN KEY(`projectId`) REFERENCES `Project`(`id`) ON UPDATE CASCADE ON DELETE CASCADE
                 )
                """.trimIndent()
            )
        }
    }
}
