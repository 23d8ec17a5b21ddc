/*
 * Room migration from version 27 to 28. It creates the AboutOption table of privacy, terms, about
 * and success-story links with update dates.
 */
package org.valnoria.justserve.model.db.migrate

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

class Migrate28 : Migration(27, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.d("RUNNING MIGRATION --- 27 to 28")

        database.apply {
            // bcp47 is the only key column, so the table can hold one set of dates and URLs for
            // each bcp47 value. Every column is NOT NULL.
            execSQL(
                """
                CREATE TABLE IF NOT EXISTS `AboutOption` (
                `bcp47` TEXT NOT NULL, 
                `privacyUpdateDate` TEXT NOT NULL, 
                `privacyURL` TEXT NOT NULL, 
                `termsUpdateDate` TEXT NOT NULL, 
                `termsURL` TEXT NOT NULL, 
                `aboutURL` TEXT NOT NULL, 
                `successStoriesURL` TEXT NOT NULL, 
                PRIMARY KEY(`bcp47`))
                """.trimIndent()
            )
        }
    }
}
