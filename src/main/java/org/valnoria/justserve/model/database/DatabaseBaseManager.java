/*
 * Adds the schema-creation callbacks for the app's databases to the library's database manager. On
 * creation, onCreate logs the database name and then switches on it. Only the userdata name gets
 * tables, built in one transaction by createUserdataTables; any other name is just logged. The
 * view create and drop callbacks only log and change no schema.
 */
package org.valnoria.justserve.model.database;

import javax.annotation.Nonnull;

import org.dalrevio.android.domain.AndroidBaseManager;
import org.dalrevio.android.domain.AndroidDatabase;
import org.dalrevio.android.domain.AndroidDatabaseManager;
import org.dalrevio.android.domain.config.DatabaseConfig;
import org.dalrevio.android.domain.database.DatabaseWrapper;
import org.valnoria.justserve.model.database.userdata.account.AccountConst;

public abstract class DatabaseBaseManager extends AndroidDatabaseManager {

    public DatabaseBaseManager(DatabaseConfig databaseConfig) {
        super(databaseConfig);
    }

    /**
     * Builds the account table in a transaction. The transaction must be marked successful before
     * it ends, or the end call rolls the creation back.
     */
    public void createUserdataTables(@Nonnull AndroidDatabase androidDatabase) {
        DatabaseWrapper db = androidDatabase.getDatabaseWrapper();

        db.beginTransaction();

        // The CREATE TABLE IF NOT EXISTS statement makes this a no-op when the account table is
        // already there.
        AndroidBaseManager.createTable(db, AccountConst.CREATE_TABLE);

        db.setTransactionSuccessful();
        db.endTransaction();
    }

    @Override
    public void onCreate(@Nonnull AndroidDatabase androidDatabase) {
        getLogger().i("AndroidDBTools", "Creating database: " + androidDatabase.getName());

        // Any name other than userdata matches no case and falls through with no tables created.
        switch (androidDatabase.getName()) {
            case DatabaseManagerConst.USERDATA_DATABASE_NAME:
                createUserdataTables(androidDatabase);
                break;
        }
    }

    @Override
    public void onCreateViews(@Nonnull AndroidDatabase androidDatabase) {
        getLogger().i("AndroidDBTools", "Creating database views: " + androidDatabase.getName());
    }

    @Override
    public void onDropViews(@Nonnull AndroidDatabase androidDatabase) {
        getLogger().i("AndroidDBTools", "Dropping database views: " + androidDatabase.getName());
    }
}
