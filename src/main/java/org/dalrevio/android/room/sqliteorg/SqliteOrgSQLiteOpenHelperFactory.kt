/*
 * Supplies Room with a sqlite.org-backed open helper for each database configuration it builds.
 */
package org.dalrevio.android.room.sqliteorg

import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Opens Room databases through the sqlite.org SQLite build (org.sqlite.database) instead of the
 * platform's, as FrameworkSQLiteOpenHelperFactory does over android.database.sqlite.
 */
class SqliteOrgSQLiteOpenHelperFactory : SupportSQLiteOpenHelper.Factory {
    /**
     * Only the context, name and callback of the configuration reach the helper.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        SqliteOrgSQLiteOpenHelper(configuration.context, configuration.name, configuration.callback)
}
