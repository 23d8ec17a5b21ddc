/*
 * Builds the single injected MainDatabase instance through Room. Old stores in the destructive
 * range are wiped, later versions are upgraded with MainDatabase.migrations, and the file is
 * opened through SqliteOrgSQLiteOpenHelperFactory.
 */
package org.valnoria.justserve.model.db

import android.app.Application
import androidx.room.Room
import org.dalrevio.android.room.CloseableDatabaseWrapper
import org.dalrevio.android.room.sqliteorg.SqliteOrgSQLiteOpenHelperFactory
import org.valnoria.justserve.ext.toIntArray
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class MainDatabaseWrapper @Inject constructor(
    context: Application
) : CloseableDatabaseWrapper<MainDatabase>(context) {

    /**
     * A version of 20 or above that has no migration path makes opening the database throw rather
     * than wipe it.
     */
    override fun createDatabase(): MainDatabase =
        Room.databaseBuilder(context, MainDatabase::class.java, MainDatabase.DATABASE_NAME)
            // versions 1 through 19 have no migration path and are recreated
            .fallbackToDestructiveMigrationFrom(*(1..19).toIntArray())
            .addMigrations(*MainDatabase.migrations)
            .openHelperFactory(SqliteOrgSQLiteOpenHelperFactory())
            .build()
}
