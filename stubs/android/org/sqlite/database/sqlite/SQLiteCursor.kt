// Stand-in for the unserved sqlite.org Android bindings (org.sqlite.database): the cursor over a query's rows, the platform SQLite's.
package org.sqlite.database.sqlite

/**
 * A cursor over the rows of [query], made in a [SQLiteDatabase.CursorFactory].
 */
class SQLiteCursor(
    driver: SQLiteCursorDriver,
    editTable: String?,
    query: SQLiteQuery,
) : android.database.sqlite.SQLiteCursor(driver.driver, editTable, query.query)
