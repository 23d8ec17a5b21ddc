/*
 * Supplies the database library with the app's setup: which database to register, plus factories
 * for the wrapper, content-values and logger objects the library works with. identifyDatabases
 * registers the userdata database under the Application context. It passes the table and view
 * version numbers held on DatabaseManager, so version changes are made there rather than here.
 * Each create method returns a new instance on every call.
 */
package org.valnoria.justserve.model.database;

import android.app.Application;

import org.dalrevio.android.domain.AndroidDatabase;
import org.dalrevio.android.domain.AndroidDatabaseBaseManager;
import org.dalrevio.android.domain.config.DatabaseConfig;
import org.dalrevio.android.domain.database.AndroidDatabaseWrapper;
import org.dalrevio.android.domain.database.DatabaseWrapper;
import org.dalrevio.android.domain.database.contentvalues.AndroidDBToolsContentValues;
import org.dalrevio.android.domain.database.contentvalues.DBToolsContentValues;
import org.dalrevio.android.domain.log.DBToolsAndroidLogger;
import org.dalrevio.android.domain.log.DBToolsLogger;

public class AppDatabaseConfig implements DatabaseConfig {

    /**
     * Context that is needed only when the database is registered, and is held for the life of
     * this config.
     */
    private Application application;

    public AppDatabaseConfig(Application application) {
        this.application = application;
    }

    @Override
    public void identifyDatabases(AndroidDatabaseBaseManager databaseBaseManager) {
        // The name comes from DatabaseManagerConst, the same constant AccountConst.DATABASE
        // resolves to, so the account table manager finds this registration.
        databaseBaseManager.addDatabase(application, DatabaseManagerConst.USERDATA_DATABASE_NAME, DatabaseManager.USERDATA_VERSION, DatabaseManager.USERDATA_VIEWS_VERSION);
    }

    @Override
    public DatabaseWrapper createNewDatabaseWrapper(AndroidDatabase androidDatabase) {
        // Opens a new wrapper on the file path the library assigned to this database.
        return new AndroidDatabaseWrapper(androidDatabase.getPath());
    }

    @Override
    public DBToolsContentValues createNewDBToolsContentValues() {
        return new AndroidDBToolsContentValues();
    }

    @Override
    public DBToolsLogger createNewDBToolsLogger() {
        return new DBToolsAndroidLogger();
    }
}
