/*
 * Room migration from schema version 20 to 21. It renames the UserProjectOptions table to
 * UserProjectAttributes and keeps its rows and columns.
 */
package org.valnoria.justserve.model.db.migrate

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

class Migrate21 : Migration(20, 21) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("RUNNING MIGRATION --- 20 to 21")

        database.apply {
            execSQL("ALTER TABLE `UserProjectOptions` RENAME TO `UserProjectAttributes`")
        }
    }
}
