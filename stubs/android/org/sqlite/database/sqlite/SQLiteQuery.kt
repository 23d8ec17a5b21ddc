// Stand-in for the unserved sqlite.org Android bindings (org.sqlite.database): the query that a cursor reads, handed on to the platform SQLite's.
package org.sqlite.database.sqlite

/**
 * The compiled query handed to [SQLiteDatabase.CursorFactory.newCursor], where its arguments can
 * still be bound.
 */
class SQLiteQuery internal constructor(
    internal val query: android.database.sqlite.SQLiteQuery,
) : SQLiteProgram(query)
