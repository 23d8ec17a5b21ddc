/*
 * Checks Migrate26 on an in-memory database, given by the null name. The database is opened at
 * version 25 and holds only a minimal ProjectEvent table. onConfigure turns on foreign-key
 * enforcement, which SQLite leaves off by default, so any foreign-key actions that the migration
 * declares take effect. The test then shows that UpcomingEventNotificationMetadata rows follow
 * their ProjectEvent: changing the eventId updates them and deleting the event removes them.
 */
package org.valnoria.justserve.model.db.migrate

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MigrationsTest {

    private lateinit var helper: SupportSQLiteOpenHelper
    private lateinit var db: SupportSQLiteDatabase

    @Before
    fun openDatabaseAtVersion25() {
        val configuration = SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
            .name(null)
            .callback(object : SupportSQLiteOpenHelper.Callback(25) {
                override fun onConfigure(db: SupportSQLiteDatabase) = db.setForeignKeyConstraintsEnabled(true)
                override fun onCreate(db: SupportSQLiteDatabase) =
                    db.execSQL("CREATE TABLE `ProjectEvent` (`id` INTEGER PRIMARY KEY, `eventId` TEXT NOT NULL)")
                // Not reached here, because the in-memory database is always created fresh at
                // version 25 through onCreate.
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
            })
            .build()
        helper = FrameworkSQLiteOpenHelperFactory().create(configuration)
        db = helper.writableDatabase
    }

    @After
    fun close() = helper.close()

    @Test
    fun notificationMetadataFollowsItsEvent() {
        Migrate26().migrate(db)
        db.execSQL("INSERT INTO ProjectEvent (id, eventId) VALUES (1, 'e1')")
        db.execSQL("INSERT INTO UpcomingEventNotificationMetadata (eventId, isUserNotified) VALUES ('e1', 0)")

        db.execSQL("UPDATE ProjectEvent SET eventId = 'e2' WHERE id = 1")
        assertEquals("e2", single("SELECT eventId FROM UpcomingEventNotificationMetadata"))

        db.execSQL("DELETE FROM ProjectEvent")
        // single reads the column as a string, so the count comes back as "0".
        assertEquals("0", single("SELECT COUNT(*) FROM UpcomingEventNotificationMetadata"))
    }

    /**
     * Returns the first column of the first row. It does not check moveToFirst's result, so the
     * query must return at least one row.
     */
    private fun single(sql: String): String = db.query(sql).use { it.moveToFirst(); it.getString(0) }
}
