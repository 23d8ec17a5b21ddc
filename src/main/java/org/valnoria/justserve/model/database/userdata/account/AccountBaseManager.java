/*
 * Binds the library's generic writable record manager to the account table by answering its
 * lookups: which database and table, which columns and primary key, and which SQL creates, drops,
 * inserts and updates rows. Each answer is a constant from AccountConst, so the schema and the
 * statement column order stay in one place. newRecord gives the library a blank Account to fill.
 */
package org.valnoria.justserve.model.database.userdata.account;

import javax.annotation.Nonnull;

import org.dalrevio.android.domain.AndroidBaseManagerWritable;
import org.valnoria.justserve.model.database.DatabaseManager;

public abstract class AccountBaseManager extends AndroidBaseManagerWritable<Account> {
    public AccountBaseManager(DatabaseManager databaseManager) {
        super(databaseManager);
    }

    @Override
    @Nonnull
    public String getDatabaseName() {
        // Resolves to the userdata name that AppDatabaseConfig registers; the two must stay equal
        // for this manager to find its database.
        return AccountConst.DATABASE;
    }

    @Override
    @Nonnull
    public Account newRecord()
    {
        return new Account();
    }

    @Override
    @Nonnull
    public String getTableName()
    {
        return AccountConst.TABLE;
    }

    @Override
    @Nonnull
    public String[] getAllColumns() {
        return AccountConst.ALL_COLUMNS;
    }

    @Override
    @Nonnull
    public String getPrimaryKey() {
        // The _id column, which the create SQL makes an AUTOINCREMENT integer key.
        return AccountConst.PRIMARY_KEY_COLUMN;
    }

    @Override
    @Nonnull
    public String getDropSql() {
        return AccountConst.DROP_TABLE;
    }

    @Override
    @Nonnull
    public String getCreateSql() {
        return AccountConst.CREATE_TABLE;
    }

    @Override
    @Nonnull
    public String getInsertSql() {
        // The insert SQL leaves out _id, so SQLite assigns it.
        return AccountConst.INSERT_STATEMENT;
    }

    @Override
    @Nonnull
    public String getUpdateSql() {
        // The update SQL binds the row id last, in its WHERE clause.
        return AccountConst.UPDATE_STATEMENT;
    }
}
