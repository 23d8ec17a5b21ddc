/*
 * Holds the account table's schema in one place: its name, its column names in plain and
 * table-qualified form, and the SQL to create, drop, insert and update rows. The static cursor
 * readers each read one column from the cursor's current row by name. They throw
 * IllegalArgumentException when that column is not in the cursor's projection. The insert and
 * update statements bind the data columns in the same order as ALL_COLUMNS without _id, and update
 * adds the row id as a ninth parameter.
 */
package org.valnoria.justserve.model.database.userdata.account;

import android.database.Cursor;

import org.valnoria.justserve.model.database.DatabaseManagerConst;

public class AccountConst {

    public static final String TABLE = "account";
    public static final String DATABASE = DatabaseManagerConst.USERDATA_DATABASE_NAME;
    /**
     * Table name qualified with the database name, giving userdata.account.
     */
    public static final String FULL_TABLE = DATABASE + "." + TABLE;

    public static final String C_ID = "_id";
    public static final String C_USER_ID = "user_id";
    public static final String C_FIRST_NAME = "first_name";
    public static final String C_LAST_NAME = "last_name";
    public static final String C_EMAIL_ADDRESS = "email_address";
    public static final String C_ACCESS_TOKEN = "access_token";
    public static final String C_REFRESH_TOKEN = "refresh_token";
    public static final String C_TOKEN_EXPIRE = "token_expire";
    public static final String C_VALIDATED = "validated";

    public static final String PRIMARY_KEY_COLUMN = C_ID;

    /**
     * All nine columns with _id first; the insert and update placeholders follow this order,
     * leaving out _id.
     */
    public static final String[] ALL_COLUMNS = new String[] { C_ID, C_USER_ID, C_FIRST_NAME, C_LAST_NAME, C_EMAIL_ADDRESS, C_ACCESS_TOKEN, C_REFRESH_TOKEN, C_TOKEN_EXPIRE, C_VALIDATED };

    /**
     * Table-qualified names such as account._id, used where a bare column name could be ambiguous,
     * as in AccountManager.findUserId.
     */
    public static final String FULL_C_ID = TABLE + "." + C_ID;
    public static final String FULL_C_USER_ID = TABLE + "." + C_USER_ID;
    public static final String FULL_C_FIRST_NAME = TABLE + "." + C_FIRST_NAME;
    public static final String FULL_C_LAST_NAME = TABLE + "." + C_LAST_NAME;
    public static final String FULL_C_EMAIL_ADDRESS = TABLE + "." + C_EMAIL_ADDRESS;
    public static final String FULL_C_ACCESS_TOKEN = TABLE + "." + C_ACCESS_TOKEN;
    public static final String FULL_C_REFRESH_TOKEN = TABLE + "." + C_REFRESH_TOKEN;
    public static final String FULL_C_TOKEN_EXPIRE = TABLE + "." + C_TOKEN_EXPIRE;
    public static final String FULL_C_VALIDATED = TABLE + "." + C_VALIDATED;

    public static final String[] ALL_COLUMNS_FULL = new String[] { FULL_C_ID, FULL_C_USER_ID, FULL_C_FIRST_NAME, FULL_C_LAST_NAME, FULL_C_EMAIL_ADDRESS, FULL_C_ACCESS_TOKEN, FULL_C_REFRESH_TOKEN, FULL_C_TOKEN_EXPIRE, FULL_C_VALIDATED };

    /**
     * IF NOT EXISTS makes creation repeatable. Every column except _id and validated is NOT NULL
     * with no default, so an insert must bind a non-null value for each of them; validated
     * defaults to 0.
     */
    public static final String CREATE_TABLE =
                    "CREATE TABLE IF NOT EXISTS " + TABLE + " (" +
                    C_ID+" INTEGER PRIMARY KEY  AUTOINCREMENT," +
                    C_USER_ID+" TEXT NOT NULL," +
                    C_FIRST_NAME+" TEXT NOT NULL," +
                    C_LAST_NAME+" TEXT NOT NULL," +
                    C_EMAIL_ADDRESS+" TEXT NOT NULL," +
                    C_ACCESS_TOKEN+" TEXT NOT NULL," +
                    C_REFRESH_TOKEN+" TEXT NOT NULL," +
                    C_TOKEN_EXPIRE+" INTEGER NOT NULL," +
                    C_VALIDATED+" INTEGER DEFAULT 0 NOT NULL" +
                    ");";

    public static final String DROP_TABLE="DROP TABLE IF EXISTS " + TABLE + ";";

    /**
     * Eight placeholders bind user_id through validated in ALL_COLUMNS order; _id is left for
     * AUTOINCREMENT to assign.
     */
    public static final String INSERT_STATEMENT="INSERT INTO " + TABLE + " (" +
                    C_USER_ID+"," +
                    C_FIRST_NAME+"," +
                    C_LAST_NAME+"," +
                    C_EMAIL_ADDRESS+"," +
                    C_ACCESS_TOKEN+"," +
                    C_REFRESH_TOKEN+"," +
                    C_TOKEN_EXPIRE+"," +
                    C_VALIDATED+") VALUES (?,?,?,?,?,?,?,?)";

    /**
     * Nine placeholders: the eight data columns in insert order, then _id for the WHERE clause, so
     * binding must end with the row id.
     */
    public static final String UPDATE_STATEMENT="UPDATE " + TABLE+ " SET "+
                    C_USER_ID+"=?, " +
                    C_FIRST_NAME+"=?, " +
                    C_LAST_NAME+"=?, " +
                    C_EMAIL_ADDRESS+"=?, " +
                    C_ACCESS_TOKEN+"=?, " +
                    C_REFRESH_TOKEN+"=?, " +
                    C_TOKEN_EXPIRE+"=?, " +
                    C_VALIDATED+"=? WHERE "+C_ID+" = ?";

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException if _id is missing from the cursor,
     * rather than reading a wrong index.
     */
    public static long getId(Cursor cursor) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(C_ID));
    }

    /**
     * user_id is a TEXT column, so it is read as a String, though the validation event carries
     * user ids as a long.
     */
    public static String getUserId(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndexOrThrow(C_USER_ID));
    }

    public static String getFirstName(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndexOrThrow(C_FIRST_NAME));
    }

    public static String getLastName(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndexOrThrow(C_LAST_NAME));
    }

    public static String getEmailAddress(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndexOrThrow(C_EMAIL_ADDRESS));
    }

    /**
     * Returns the stored, still-encrypted text; the decrypting reader is
     * Account.getAccessToken(EncryptUtil).
     */
    public static String getAccessToken(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndexOrThrow(C_ACCESS_TOKEN));
    }

    /**
     * Returns the encrypted refresh token as stored, with no decryption.
     */
    public static String getRefreshToken(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndexOrThrow(C_REFRESH_TOKEN));
    }

    /**
     * Returns the expiry in epoch milliseconds, as Account writes it.
     */
    public static long getTokenExpire(Cursor cursor) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(C_TOKEN_EXPIRE));
    }

    /**
     * Any non-zero integer counts as validated; 0, the column default, means not validated.
     */
    public static boolean isValidated(Cursor cursor) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(C_VALIDATED)) != 0;
    }

}
