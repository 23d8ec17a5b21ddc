/*
 * Responds to a corruption report from sqlite by logging it at Error severity and then deleting
 * database files through SqliteOrgDatabaseUtil.deleteDatabaseFiles. An already closed database has
 * only its own path deleted. An open one is first asked for its attached databases and then
 * closed, and deletion runs in a finally block, so a failure in either step still leads to
 * removal.
 */
package org.dalrevio.android.room.sqliteorg;

import android.database.sqlite.SQLiteException;
import android.util.Pair;

import androidx.compose.runtime.Anchor$$ExternalSyntheticOutline0;
import androidx.lifecycle.Lifecycle;

import co.touchlab.kermit.DefaultsJVMKt;
import co.touchlab.kermit.JvmMutableLoggerConfig;
import co.touchlab.kermit.Logger$Companion;
import co.touchlab.kermit.Severity;

import java.io.File;
import java.util.List;

import org.sqlite.database.DatabaseErrorHandler;
import org.sqlite.database.sqlite.SQLiteDatabase;

public final class SqliteOrgDefaultDatabaseErrorHandler implements DatabaseErrorHandler {
    /**
     * Shared instance; the handler holds no fields.
     */
    public static final SqliteOrgDefaultDatabaseErrorHandler INSTANCE = new SqliteOrgDefaultDatabaseErrorHandler();

    @Override
    public final void onCorruption(SQLiteDatabase sQLiteDatabase) {
        Lifecycle logger = Logger$Companion.Companion;
        logger.getClass();
        String tag = DefaultsJVMKt.internalDefaultTag;
        Severity severity = Severity.Error;
        // Writes the log entry only when the configured minimum severity does not rank above
        // Error.
        if (((JvmMutableLoggerConfig) logger.internalScopeRef)._minSeverity.compareTo(severity) <= 0) {
            logger.processLog(severity, tag,
                    Anchor$$ExternalSyntheticOutline0.m$1("Corruption reported by sqlite on database: [",
                    sQLiteDatabase != null ? sQLiteDatabase.getPath() : null, "]"), null);
        }
        // A closed database skips the attachment lookup and the close, and only its own path is
        // deleted.
        if (sQLiteDatabase != null && !sQLiteDatabase.isOpen()) {
            SqliteOrgDatabaseUtil.deleteDatabaseFiles(new File(sQLiteDatabase.getPath()));
            return;
        }
        // Stays null when the database is null or getAttachedDbs throws, which makes the finally
        // block fall back to the main path.
        List<Pair<String, String>> list = null;
        try {
            if (sQLiteDatabase != null) {
                try {
                    list = sQLiteDatabase.getAttachedDbs();
                } catch (SQLiteException ignored) {
                    // the database files are deleted below regardless
                }
            }
            if (sQLiteDatabase != null) {
                try {
                    sQLiteDatabase.close();
                } catch (SQLiteException ignored) {
                    // the database files are deleted below regardless
                }
            }
        } finally {
            // Delete every attached database, or only the main one when the list is unavailable
            if (list != null) {
                for (Pair<String, String> pair : list) {
                    String second = pair.second;
                    // Entries whose second element is null are skipped; for a list of two pairs
                    // that both carry paths, both files are deleted.
                    if (second != null) {
                        SqliteOrgDatabaseUtil.deleteDatabaseFiles(new File(second));
                    }
                }
            } else if (sQLiteDatabase != null) {
                // With a null database and no list, nothing is deleted, and only the log entry
                // records the report.
                SqliteOrgDatabaseUtil.deleteDatabaseFiles(new File(sQLiteDatabase.getPath()));
            }
        }
    }
}
