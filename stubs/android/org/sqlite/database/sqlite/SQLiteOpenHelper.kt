// Stand-in for the unserved sqlite.org Android bindings (org.sqlite.database): the open helper, handed on to the platform SQLite's (android.database.sqlite).
package org.sqlite.database.sqlite

import android.content.Context
import org.sqlite.database.DatabaseErrorHandler

/**
 * Opens, creates and upgrades the database [name] (in memory when null) to [version], calling the
 * hooks below as the platform's open helper does.
 */
abstract class SQLiteOpenHelper(
    context: Context,
    name: String?,
    factory: SQLiteDatabase.CursorFactory?,
    version: Int,
    errorHandler: DatabaseErrorHandler?,
) : java.io.Closeable {

    /**
     * The last database handed out, so every hook and caller sees the same wrapper for one open
     * platform database.
     */
    private var database: SQLiteDatabase? = null

    private val openHelper = object : android.database.sqlite.SQLiteOpenHelper(
        context,
        name,
        factory?.let { cursorFactory ->
            android.database.sqlite.SQLiteDatabase.CursorFactory { db, masterQuery, table, query ->
                cursorFactory.newCursor(wrap(db), SQLiteCursorDriver(masterQuery), table, SQLiteQuery(query))
            }
        },
        version,
        errorHandler?.let { handler -> android.database.DatabaseErrorHandler { db -> handler.onCorruption(wrap(db)) } },
    ) {
        override fun onConfigure(db: android.database.sqlite.SQLiteDatabase) = this@SQLiteOpenHelper.onConfigure(wrap(db))

        override fun onCreate(db: android.database.sqlite.SQLiteDatabase) = this@SQLiteOpenHelper.onCreate(wrap(db))

        override fun onUpgrade(db: android.database.sqlite.SQLiteDatabase, oldVersion: Int, newVersion: Int) =
            this@SQLiteOpenHelper.onUpgrade(wrap(db), oldVersion, newVersion)

        override fun onDowngrade(db: android.database.sqlite.SQLiteDatabase, oldVersion: Int, newVersion: Int) =
            this@SQLiteOpenHelper.onDowngrade(wrap(db), oldVersion, newVersion)

        override fun onOpen(db: android.database.sqlite.SQLiteDatabase) = this@SQLiteOpenHelper.onOpen(wrap(db))
    }

    @Synchronized
    private fun wrap(db: android.database.sqlite.SQLiteDatabase): SQLiteDatabase =
        database?.takeIf { it.database === db } ?: SQLiteDatabase(db).also { database = it }

    val databaseName: String?
        get() = openHelper.databaseName

    fun setWriteAheadLoggingEnabled(enabled: Boolean) = openHelper.setWriteAheadLoggingEnabled(enabled)

    val writableDatabase: SQLiteDatabase
        get() = wrap(openHelper.writableDatabase)

    val readableDatabase: SQLiteDatabase
        get() = wrap(openHelper.readableDatabase)

    open fun onConfigure(db: SQLiteDatabase) {}

    abstract fun onCreate(db: SQLiteDatabase)

    abstract fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)

    /**
     * Like the platform's, refuses a downgrade unless overridden.
     */
    open fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        throw android.database.sqlite.SQLiteException("Can't downgrade database from version $oldVersion to $newVersion")
    }

    open fun onOpen(db: SQLiteDatabase) {}

    @Synchronized
    override fun close() {
        openHelper.close()
        database = null
    }
}
