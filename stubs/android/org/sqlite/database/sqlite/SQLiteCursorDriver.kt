// Stand-in for the unserved sqlite.org Android bindings (org.sqlite.database): the driver behind a query's cursor, handed on to the platform SQLite's.
package org.sqlite.database.sqlite

/**
 * Runs a query for its cursor; passed through [SQLiteDatabase.CursorFactory.newCursor] to
 * [SQLiteCursor].
 */
class SQLiteCursorDriver internal constructor(
    internal val driver: android.database.sqlite.SQLiteCursorDriver,
)
