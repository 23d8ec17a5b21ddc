/*
 * Forwards Room's typed binding calls one-to-one to a sqlite.org program; SqliteOrgSQLiteStatement
 * extends it, and the database's query path wraps compiled queries with it.
 */
package org.dalrevio.android.room.sqliteorg

import androidx.sqlite.db.SupportSQLiteProgram
import org.sqlite.database.sqlite.SQLiteProgram

/**
 * A [SupportSQLiteProgram] that binds Room's arguments to a sqlite.org [SQLiteProgram].
 */
internal open class SqliteOrgSQLiteProgram(
    private val delegate: SQLiteProgram,
) : SupportSQLiteProgram {

    /**
     * Indexes are SQLite's one-based parameter positions and pass through unchanged; index 1 is
     * the first question mark.
     */
    override fun bindNull(index: Int) = delegate.bindNull(index)

    override fun bindLong(index: Int, value: Long) = delegate.bindLong(index, value)

    override fun bindDouble(index: Int, value: Double) = delegate.bindDouble(index, value)

    override fun bindString(index: Int, value: String) = delegate.bindString(index, value)

    override fun bindBlob(index: Int, value: ByteArray) = delegate.bindBlob(index, value)

    override fun clearBindings() = delegate.clearBindings()

    override fun close() = delegate.close()
}
