/*
 * Injectable singleton that adds account lookups on top of the table manager, built on the
 * library's query helpers. Accounts can be found by email address or by row id, and a single
 * user_id value can be read for a row id.
 */
package org.valnoria.justserve.model.database.userdata.account;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.dalrevio.query.sql.SQLQueryBuilder;
import org.valnoria.justserve.model.database.DatabaseManager;

@Singleton
public class AccountManager extends AccountBaseManager {
    @Inject
    public AccountManager(DatabaseManager databaseManager) {
        super(databaseManager);
    }

    public Account findByEmail(String emailAddress) {
        // The email is bound as a selection argument instead of being joined into the SQL, and no
        // sort order is given.
        return findBySelection(AccountConst.C_EMAIL_ADDRESS+"=?", new String[]{ emailAddress }, null);
    }

    public Account findAccountById(long id) {
        return findByRowId(id);
    }

    public String findUserId(long id) {
        // Uses table-qualified column names and turns the long row id into selection arguments
        // with SQLQueryBuilder.
        return findValueBySelection(String.class, AccountConst.FULL_C_USER_ID, AccountConst.FULL_C_ID+"=?", SQLQueryBuilder.toSelectionArgs(id), "");
    }
}
