/*
 * Adds execution to the shared binding wrapper: Room binds arguments through the inherited
 * methods, then calls one of the execute or simple-query methods here.
 */
package org.dalrevio.android.room.sqliteorg

import androidx.sqlite.db.SupportSQLiteStatement
import org.sqlite.database.sqlite.SQLiteStatement

/**
 * A [SupportSQLiteStatement] over a sqlite.org [SQLiteStatement].
 */
internal class SqliteOrgSQLiteStatement(
    private val delegate: SQLiteStatement,
) : SqliteOrgSQLiteProgram(delegate), SupportSQLiteStatement {

    override fun execute() = delegate.execute()

    /**
     * Returns the number of rows changed; delete and update in SqliteOrgSQLiteDatabase return this
     * count.
     */
    override fun executeUpdateDelete(): Int = delegate.executeUpdateDelete()

    override fun executeInsert(): Long = delegate.executeInsert()

    override fun simpleQueryForLong(): Long = delegate.simpleQueryForLong()

    override fun simpleQueryForString(): String? = delegate.simpleQueryForString()
}
