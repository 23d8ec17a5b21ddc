/*
 * Adapts a sqlite.org database to Room's SupportSQLiteDatabase. Most members forward to the
 * delegate, and statements and transaction listeners are wrapped in their counterparts. Queries
 * bind their arguments inside a cursor factory, while delete and update build SQL text, compile it
 * through compileStatement and bind positional arguments.
 */
package org.dalrevio.android.room.sqliteorg

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import android.util.Pair
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.Locale
import org.sqlite.database.sqlite.SQLiteCursor
import org.sqlite.database.sqlite.SQLiteDatabase

/**
 * A [SupportSQLiteDatabase] over a sqlite.org [SQLiteDatabase]. Queries bind their arguments with
 * their real types (long, double, blob...) through a cursor factory, not as strings.
 */
internal class SqliteOrgSQLiteDatabase(
    private val delegate: SQLiteDatabase,
) : SupportSQLiteDatabase {

    /**
     * Compares by identity, not equals: the open helper reuses a wrapper only while it sits on the
     * very same database object.
     */
    fun isDelegate(database: SQLiteDatabase): Boolean = delegate === database

    override fun compileStatement(sql: String): SupportSQLiteStatement =
        SqliteOrgSQLiteStatement(delegate.compileStatement(sql))

    override fun beginTransaction() = delegate.beginTransaction()

    override fun beginTransactionNonExclusive() = delegate.beginTransactionNonExclusive()

    /**
     * The platform listener type cannot be handed to the sqlite.org database, so
     * toSqliteOrgListener adapts it; the non-exclusive variant below does the same.
     */
    override fun beginTransactionWithListener(transactionListener: SQLiteTransactionListener) =
        delegate.beginTransactionWithListener(transactionListener.toSqliteOrgListener())

    override fun beginTransactionWithListenerNonExclusive(transactionListener: SQLiteTransactionListener) =
        delegate.beginTransactionWithListenerNonExclusive(transactionListener.toSqliteOrgListener())

    override fun endTransaction() = delegate.endTransaction()

    override fun setTransactionSuccessful() = delegate.setTransactionSuccessful()

    override fun inTransaction(): Boolean = delegate.inTransaction()

    override val isDbLockedByCurrentThread: Boolean
        get() = delegate.isDbLockedByCurrentThread

    override fun yieldIfContendedSafely(): Boolean = delegate.yieldIfContendedSafely()

    override fun yieldIfContendedSafely(sleepAfterYieldDelayMillis: Long): Boolean =
        delegate.yieldIfContendedSafely(sleepAfterYieldDelayMillis)

    override var version: Int
        get() = delegate.version
        set(value) {
            delegate.version = value
        }

    override val maximumSize: Long
        get() = delegate.maximumSize

    override fun setMaximumSize(numBytes: Long): Long = delegate.setMaximumSize(numBytes)

    override var pageSize: Long
        get() = delegate.pageSize
        set(value) {
            delegate.pageSize = value
        }

    override fun query(query: String): Cursor = query(SimpleSQLiteQuery(query))

    override fun query(query: String, bindArgs: Array<out Any?>): Cursor = query(SimpleSQLiteQuery(query, bindArgs))

    override fun query(query: SupportSQLiteQuery): Cursor = query(query, null)

    /**
     * The cursor factory binds [query]'s arguments to the compiled query before its first row is
     * read.
     */
    override fun query(query: SupportSQLiteQuery, cancellationSignal: CancellationSignal?): Cursor {
        // The database hands the factory its compiled SQLiteQuery, and bindTo writes every
        // argument through SqliteOrgSQLiteProgram; the cursor is then built over that same query.
        val cursorFactory = SQLiteDatabase.CursorFactory { _, masterQuery, editTable, sqliteQuery ->
            query.bindTo(SqliteOrgSQLiteProgram(sqliteQuery))
            SQLiteCursor(masterQuery, editTable, sqliteQuery)
        }
        // No selection arguments are passed, so every bound value comes from bindTo in the
        // factory; EMPTY_STRING_ARRAY is shared to avoid an allocation per query.
        return delegate.rawQueryWithFactory(cursorFactory, query.sql, EMPTY_STRING_ARRAY, null, cancellationSignal)
    }

    override fun insert(table: String, conflictAlgorithm: Int, values: ContentValues): Long =
        delegate.insertWithOnConflict(table, null, values, conflictAlgorithm)

    override fun delete(table: String, whereClause: String?, whereArgs: Array<out Any?>?): Int {
        // Example: table user with whereClause id = ? gives DELETE FROM user WHERE id = ?; a null
        // or empty whereClause gives DELETE FROM user, which removes every row.
        val sql = buildString {
            append("DELETE FROM ").append(table)
            if (!whereClause.isNullOrEmpty()) {
                append(" WHERE ").append(whereClause)
            }
        }
        // The statement comes from compileStatement, so whereArgs bind with their own types, and
        // the result is the row count that executeUpdateDelete reports.
        val statement = compileStatement(sql)
        SimpleSQLiteQuery.bind(statement, whereArgs)
        return statement.executeUpdateDelete()
    }

    /**
     * The new values are bound first, in the order of [values]' keys, then [whereArgs].
     */
    override fun update(
        table: String,
        conflictAlgorithm: Int,
        values: ContentValues,
        whereClause: String?,
        whereArgs: Array<out Any?>?,
    ): Int {
        // An empty values set would leave nothing after SET and make invalid SQL, so the call
        // fails early with IllegalArgumentException.
        require(values.size() != 0) { "Empty values" }
        // The keys are copied into one list so that the SET clause and the bind arguments walk the
        // same order; the i-th placeholder always meets the i-th value.
        val columns = values.keySet().toList()
        val sql = buildString {
            // conflictAlgorithm indexes CONFLICT_VALUES, so it must lie in 0 to 5. Example: 0,
            // table user, columns name and age, and whereClause id=? give UPDATE user SET
            // name=?,age=? WHERE id=?; a value of 5 would insert the OR REPLACE clause.
            append("UPDATE ").append(CONFLICT_VALUES[conflictAlgorithm]).append(table).append(" SET ")
            append(columns.joinToString(",") { "$it=?" })
            if (!whereClause.isNullOrEmpty()) {
                append(" WHERE ").append(whereClause)
            }
        }
        // Values come first, then whereArgs, matching the placeholder order, and a null whereArgs
        // adds nothing. In the example above, with whereArgs [7], the arguments are name, age, 7.
        val bindArgs = columns.map { values.get(it) } + whereArgs.orEmpty()
        val statement = compileStatement(sql)
        SimpleSQLiteQuery.bind(statement, bindArgs.toTypedArray())
        return statement.executeUpdateDelete()
    }

    override fun execSQL(sql: String) = delegate.execSQL(sql)

    override fun execSQL(sql: String, bindArgs: Array<out Any?>) = delegate.execSQL(sql, bindArgs)

    override val isReadOnly: Boolean
        get() = delegate.isReadOnly

    override val isOpen: Boolean
        get() = delegate.isOpen

    override fun needUpgrade(newVersion: Int): Boolean = delegate.needUpgrade(newVersion)

    override val path: String?
        get() = delegate.path

    override fun setLocale(locale: Locale) = delegate.setLocale(locale)

    override fun setMaxSqlCacheSize(cacheSize: Int) = delegate.setMaxSqlCacheSize(cacheSize)

    override fun setForeignKeyConstraintsEnabled(enabled: Boolean) = delegate.setForeignKeyConstraintsEnabled(enabled)

    override fun enableWriteAheadLogging(): Boolean = delegate.enableWriteAheadLogging()

    override fun disableWriteAheadLogging() = delegate.disableWriteAheadLogging()

    override val isWriteAheadLoggingEnabled: Boolean
        get() = delegate.isWriteAheadLoggingEnabled

    override val attachedDbs: List<Pair<String, String>>?
        get() = delegate.attachedDbs

    override val isDatabaseIntegrityOk: Boolean
        get() = delegate.isDatabaseIntegrityOk

    override fun close() = delegate.close()

    /**
     * Each call builds a new adapter object that forwards begin, commit and rollback to the
     * platform listener it was made from.
     */
    private fun SQLiteTransactionListener.toSqliteOrgListener() =
        object : org.sqlite.database.sqlite.SQLiteTransactionListener {
            override fun onBegin() = this@toSqliteOrgListener.onBegin()
            override fun onCommit() = this@toSqliteOrgListener.onCommit()
            override fun onRollback() = this@toSqliteOrgListener.onRollback()
        }

    companion object {
        /**
         * The conflict clause of each SQLiteDatabase.CONFLICT_* value, indexed by that value.
         */
        private val CONFLICT_VALUES = arrayOf("", " OR ROLLBACK ", " OR ABORT ", " OR FAIL ", " OR IGNORE ", " OR REPLACE ")
        private val EMPTY_STRING_ARRAY = arrayOf<String?>()
    }
}
