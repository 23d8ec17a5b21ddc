/*
 * Puts the platform's file deletion for a database behind one object, reachable without opening
 * the database.
 */
package org.dalrevio.android.room.util

import android.database.sqlite.SQLiteDatabase
import java.io.File

object DatabaseUtil {
    /**
     * Deletes the database [file] with its journal, shared-memory, write-ahead-log and super
     * journal files. True if any of them was deleted.
     */
    fun deleteDatabaseFiles(file: File): Boolean = SQLiteDatabase.deleteDatabase(file)
}
