/*
 * Runs a sqlite.org open helper on Room's behalf. Each lifecycle callback and the corruption
 * handler pass the sqlite.org database through wrap before it reaches Room's callback, and the two
 * database getters do the same. wrap and close share the cached wrapper under the object's lock.
 */
package org.dalrevio.android.room.sqliteorg

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import org.sqlite.database.DatabaseErrorHandler
import org.sqlite.database.sqlite.SQLiteDatabase
import org.sqlite.database.sqlite.SQLiteOpenHelper

/**
 * A [SupportSQLiteOpenHelper] over the sqlite.org [SQLiteOpenHelper]. Every open, create, upgrade,
 * downgrade and corruption is handed to Room's [callback].
 */
internal class SqliteOrgSQLiteOpenHelper(
    context: Context,
    name: String?,
    private val callback: SupportSQLiteOpenHelper.Callback,
) : SupportSQLiteOpenHelper {

    /**
     * The wrapper of the database last handed out, so Room sees one wrapper per open database.
     */
    private var database: SqliteOrgSQLiteDatabase? = null

    /**
     * Room's callback.version is the target version that the helper compares with the file's to
     * choose onCreate, onUpgrade or onDowngrade; the null is the cursor factory.
     */
    private val openHelper = object : SQLiteOpenHelper(
        context,
        name,
        null,
        callback.version,
        DatabaseErrorHandler { db -> callback.onCorruption(wrap(db)) },
    ) {
        override fun onConfigure(db: SQLiteDatabase) = callback.onConfigure(wrap(db))

        override fun onCreate(db: SQLiteDatabase) = callback.onCreate(wrap(db))

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
            callback.onUpgrade(wrap(db), oldVersion, newVersion)

        override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
            callback.onDowngrade(wrap(db), oldVersion, newVersion)

        override fun onOpen(db: SQLiteDatabase) = callback.onOpen(wrap(db))
    }

    /**
     * Returns the cached wrapper only when it sits on this exact database object; otherwise a new
     * wrapper replaces it. This method is synchronized, as close is, so the check and the
     * replacement happen as one step.
     */
    @Synchronized
    private fun wrap(db: SQLiteDatabase): SqliteOrgSQLiteDatabase =
        database?.takeIf { it.isDelegate(db) } ?: SqliteOrgSQLiteDatabase(db).also { database = it }

    override val databaseName: String?
        get() = openHelper.databaseName

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) = openHelper.setWriteAheadLoggingEnabled(enabled)

    override val writableDatabase: SupportSQLiteDatabase
        get() = wrap(openHelper.writableDatabase)

    override val readableDatabase: SupportSQLiteDatabase
        get() = wrap(openHelper.readableDatabase)

    @Synchronized
    override fun close() {
        openHelper.close()
        // The cache is cleared after closing, so the next getter call wraps whatever database the
        // helper opens next.
        database = null
    }
}
