/*
 * Defers building a Room database until the first read, then hands out that same instance; a
 * subclass supplies the build step and may use the stored context.
 */
package org.dalrevio.android.room

import android.content.Context
import androidx.room.RoomDatabase

/**
 * Holds one Room database of type [T], built by [createDatabase] on first use of [database].
 */
abstract class CloseableDatabaseWrapper<T : RoomDatabase>(
    protected val context: Context,
) {
    /**
     * Built once, on the first thread that reads it; every later read gets the same database.
     */
    val database: T by lazy { createDatabase() }

    protected abstract fun createDatabase(): T
}
