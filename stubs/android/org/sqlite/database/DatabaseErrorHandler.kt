// Stand-in for the unserved sqlite.org Android bindings (org.sqlite.database): the corruption handler that their open helper reports to.
package org.sqlite.database

import org.sqlite.database.sqlite.SQLiteDatabase

/**
 * Told when SQLite reports that [SQLiteDatabase] is corrupt.
 */
fun interface DatabaseErrorHandler {
    fun onCorruption(dbObj: SQLiteDatabase)
}
