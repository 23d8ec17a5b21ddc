// Stand-in for the unserved sqlite.org Android bindings (org.sqlite.database): an open database, handed on to the platform SQLite (android.database.sqlite).
package org.sqlite.database.sqlite

import android.content.ContentValues
import android.database.Cursor
import android.os.CancellationSignal
import android.util.Pair
import java.util.Locale

/**
 * An open database, as handed out by [SQLiteOpenHelper].
 */
class SQLiteDatabase internal constructor(
    internal val database: android.database.sqlite.SQLiteDatabase,
) : java.io.Closeable {

    /**
     * Makes the cursor of a query; it is given the compiled query before any row is read.
     */
    fun interface CursorFactory {
        fun newCursor(db: SQLiteDatabase, masterQuery: SQLiteCursorDriver, editTable: String?, query: SQLiteQuery): Cursor
    }

    /**
     * Only these calls exist; the bindings' class also has query, rawQuery, insert, update, delete
     * and more.
     */
    fun compileStatement(sql: String): SQLiteStatement = SQLiteStatement(database.compileStatement(sql))

    fun beginTransaction() = database.beginTransaction()

    fun beginTransactionNonExclusive() = database.beginTransactionNonExclusive()

    fun beginTransactionWithListener(transactionListener: SQLiteTransactionListener) =
        database.beginTransactionWithListener(transactionListener.toPlatformListener())

    fun beginTransactionWithListenerNonExclusive(transactionListener: SQLiteTransactionListener) =
        database.beginTransactionWithListenerNonExclusive(transactionListener.toPlatformListener())

    fun endTransaction() = database.endTransaction()

    fun setTransactionSuccessful() = database.setTransactionSuccessful()

    fun inTransaction(): Boolean = database.inTransaction()

    val isDbLockedByCurrentThread: Boolean
        get() = database.isDbLockedByCurrentThread

    fun yieldIfContendedSafely(): Boolean = database.yieldIfContendedSafely()

    fun yieldIfContendedSafely(sleepAfterYieldDelay: Long): Boolean = database.yieldIfContendedSafely(sleepAfterYieldDelay)

    var version: Int
        get() = database.version
        set(value) {
            database.version = value
        }

    val maximumSize: Long
        get() = database.maximumSize

    fun setMaximumSize(numBytes: Long): Long = database.setMaximumSize(numBytes)

    var pageSize: Long
        get() = database.pageSize
        set(value) {
            database.pageSize = value
        }

    /**
     * Runs [sql]; a non-null [cursorFactory] makes the cursor and may bind the query's arguments
     * first.
     */
    fun rawQueryWithFactory(
        cursorFactory: CursorFactory?,
        sql: String,
        selectionArgs: Array<String?>?,
        editTable: String?,
        cancellationSignal: CancellationSignal?,
    ): Cursor {
        val platformFactory = cursorFactory?.let { factory ->
            android.database.sqlite.SQLiteDatabase.CursorFactory { _, masterQuery, table, query ->
                factory.newCursor(this, SQLiteCursorDriver(masterQuery), table, SQLiteQuery(query))
            }
        }
        // The platform marks editTable non-null but only keeps it on the cursor; "" stands for none.
        return database.rawQueryWithFactory(platformFactory, sql, selectionArgs, editTable.orEmpty(), cancellationSignal)
    }

    fun insertWithOnConflict(table: String, nullColumnHack: String?, initialValues: ContentValues?, conflictAlgorithm: Int): Long =
        database.insertWithOnConflict(table, nullColumnHack, initialValues, conflictAlgorithm)

    /**
     * SQL runs on the platform's SQLite, so the SQL features and SQLite version are the
     * platform's, not those of the SQLite build that the sqlite.org bindings ship with.
     */
    fun execSQL(sql: String) = database.execSQL(sql)

    fun execSQL(sql: String, bindArgs: Array<out Any?>) = database.execSQL(sql, bindArgs)

    val isReadOnly: Boolean
        get() = database.isReadOnly

    val isOpen: Boolean
        get() = database.isOpen

    fun needUpgrade(newVersion: Int): Boolean = database.needUpgrade(newVersion)

    val path: String?
        get() = database.path

    fun setLocale(locale: Locale) = database.setLocale(locale)

    fun setMaxSqlCacheSize(cacheSize: Int) = database.setMaxSqlCacheSize(cacheSize)

    fun setForeignKeyConstraintsEnabled(enable: Boolean) = database.setForeignKeyConstraintsEnabled(enable)

    fun enableWriteAheadLogging(): Boolean = database.enableWriteAheadLogging()

    fun disableWriteAheadLogging() = database.disableWriteAheadLogging()

    val isWriteAheadLoggingEnabled: Boolean
        get() = database.isWriteAheadLoggingEnabled

    val attachedDbs: List<Pair<String, String>>?
        get() = database.attachedDbs

    val isDatabaseIntegrityOk: Boolean
        get() = database.isDatabaseIntegrityOk

    override fun close() = database.close()

    private fun SQLiteTransactionListener.toPlatformListener() = object : android.database.sqlite.SQLiteTransactionListener {
        override fun onBegin() = this@toPlatformListener.onBegin()
        override fun onCommit() = this@toPlatformListener.onCommit()
        override fun onRollback() = this@toPlatformListener.onRollback()
    }
}
