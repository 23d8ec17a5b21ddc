/*
 * Injectable singleton database manager that fixes the userdata table and view version numbers and
 * decides what an upgrade does. On any change to the table version, up or down, onUpgrade deletes
 * the database and calls onCleanDatabase instead of migrating rows. Stored accounts therefore do
 * not survive a version bump. View upgrades are handed to the base class unchanged.
 */
package org.valnoria.justserve.model.database;

import javax.annotation.Nonnull;
import javax.inject.Inject;
import javax.inject.Singleton;

import org.dalrevio.android.domain.AndroidDatabase;
import org.dalrevio.android.domain.config.DatabaseConfig;

@Singleton
public class DatabaseManager extends DatabaseBaseManager {
    /**
     * Table version passed in AppDatabaseConfig when the userdata database is registered; a change
     * to it leads into the delete path in onUpgrade.
     */
    public static final int USERDATA_VERSION = 4;
    public static final int USERDATA_VIEWS_VERSION = 1;

    @Inject
    public DatabaseManager(DatabaseConfig databaseConfig) {
        super(databaseConfig);
    }

    @Override
    public void onUpgrade(AndroidDatabase androidDatabase, int oldVersion, int newVersion) {
        // The inequality test makes a same-version call do nothing. For example, 3 to 4 deletes
        // and cleans the database, while 4 to 4 leaves it alone.
        if (oldVersion != newVersion) {
            deleteDatabase(androidDatabase);
            onCleanDatabase(androidDatabase);
        }
    }

    @Override
    public void onUpgradeViews(@Nonnull AndroidDatabase androidDatabase, int oldVersion, int newVersion) {
        super.onUpgradeViews(androidDatabase, oldVersion, newVersion);
    }
}
