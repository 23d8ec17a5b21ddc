/*
 * Saves and reads a user's notification and contact preferences in the UserContactOptions table. A
 * stored row flattens an embedded ContactOptions and a DateColumns timestamp into nine columns,
 * with booleans kept as 0/1 integers. Reads rebuild only the ContactOptions part and ignore userId
 * and lastUpdated. Inserts and the table-wide clear run in write transactions through
 * CoroutinesRoom. The one-shot reads run with a cancellation signal and release their query in
 * finally. The flow re-queries every time the table changes and holds its bound query until the
 * callable is collected.
 */
package org.valnoria.justserve.model.db.user.notifications;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.justserve.model.db.DateColumns;
import org.valnoria.justserve.model.db.converter.DateConverters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactOptionsDao_Impl implements ContactOptionsDao {
  // The insertion adapter, the clear statement and every query run against this database. Each
  // write opens its own transaction here.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserContactOptions> __insertionAdapterOfUserContactOptions;

  private final SharedSQLiteStatement __preparedStmtOfClearContactOptions;

  // This converter turns DateColumns.lastUpdated into the string stored in column 9.
  private final DateConverters __dateConverters = new DateConverters();

  public ContactOptionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserContactOptions = new EntityInsertionAdapter<UserContactOptions>(__db) {
      @Override
      public String createQuery() {
        // Saving options again for a user whose row clashes on a key replaces all nine columns at
        // once rather than failing.
        return "INSERT OR REPLACE INTO `UserContactOptions` (`userId`,`weeklyUpdates`,`weeklyUpdatesRadius`,`statusEmails`,`contactHelpDisasterRecovery`,`contactDonateDisasterRelief`,`notifyUpcomingVolunteeredProjects`,`notifyUpcomingVolunteeredProjectsDaysPrior`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserContactOptions value) {
        // Placeholder 1 takes userId; a null id is stored as NULL.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        // ContactOptions is embedded, so its seven fields occupy placeholders 2 to 8. With no
        // ContactOptions, all seven are bound as NULL.
        final ContactOptions _tmpContactOptions = value.getContactOptions();
        if (_tmpContactOptions != null) {
          // Booleans are stored as integers: true becomes 1 and false becomes 0. For example,
          // weeklyUpdates = true binds 1 into placeholder 2. The readers turn any nonzero value
          // back into true.
          final int _tmp = _tmpContactOptions.getWeeklyUpdates() ? 1 : 0;
          stmt.bindLong(2, _tmp);
          // The radius and the days-prior count are plain ints bound unchanged through bindLong.
          stmt.bindLong(3, _tmpContactOptions.getWeeklyUpdatesRadius());
          final int _tmp_1 = _tmpContactOptions.getStatusEmails() ? 1 : 0;
          stmt.bindLong(4, _tmp_1);
          final int _tmp_2 = _tmpContactOptions.getContactHelpDisasterRecovery() ? 1 : 0;
          stmt.bindLong(5, _tmp_2);
          final int _tmp_3 = _tmpContactOptions.getContactDonateDisasterRelief() ? 1 : 0;
          stmt.bindLong(6, _tmp_3);
          final int _tmp_4 = _tmpContactOptions.getNotifyUpcomingVolunteeredProjects() ? 1 : 0;
          stmt.bindLong(7, _tmp_4);
          stmt.bindLong(8, _tmpContactOptions.getNotifyUpcomingVolunteeredProjectsDaysPrior());
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
        // lastUpdated is stored as NULL when DateColumns is absent, and also when the converter
        // returns null for its Instant.
        final DateColumns _tmpDateColumns = value.getDateColumns();
        if (_tmpDateColumns != null) {
          final String _tmpLastUpdated = __dateConverters.fromInstantToString(_tmpDateColumns.getLastUpdated());
          if (_tmpLastUpdated == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpLastUpdated);
          }
        } else {
          stmt.bindNull(9);
        }
      }
    };
    // This statement removes every row in UserContactOptions, for all users.
    this.__preparedStmtOfClearContactOptions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserContactOptions";
        return _query;
      }
    };
  }

  @Override
  public Object insertContactOptions(final UserContactOptions userContactOptions, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // One row is inserted inside the transaction. The coroutine resumes with Unit only after
          // setTransactionSuccessful and endTransaction have committed it.
          __insertionAdapterOfUserContactOptions.insert(userContactOptions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearContactOptions(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is borrowed before the transaction and returned in finally, so it goes
        // back to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearContactOptions.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearContactOptions.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getWeeklyUpdatesRadius(final String userId, final Continuation<? super Integer> continuation) {
    // There is no LIMIT, so if several rows share this userId, only the first row the cursor
    // returns is used.
    final String _sql = "SELECT weeklyUpdatesRadius FROM UserContactOptions WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Column 0 is weeklyUpdatesRadius, read as an int.
          if(_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            // A user with no row gets 0, the same value as a stored radius of 0, so the two cases
            // look alike to the caller.
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getContactOptions(final String userId, final Continuation<? super ContactOptions> continuation) {
    // SELECT * also returns userId and lastUpdated, but only the seven ContactOptions columns are
    // looked up and read below.
    final String _sql = "SELECT * FROM UserContactOptions WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContactOptions>() {
      @Override
      public ContactOptions call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved by name because SELECT * fixes no order. getColumnIndexOrThrow
          // throws IllegalArgumentException if any of these seven is missing.
          final int _cursorIndexOfWeeklyUpdates = CursorUtil.getColumnIndexOrThrow(_cursor, "weeklyUpdates");
          final int _cursorIndexOfWeeklyUpdatesRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "weeklyUpdatesRadius");
          final int _cursorIndexOfStatusEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "statusEmails");
          final int _cursorIndexOfContactHelpDisasterRecovery = CursorUtil.getColumnIndexOrThrow(_cursor, "contactHelpDisasterRecovery");
          final int _cursorIndexOfContactDonateDisasterRelief = CursorUtil.getColumnIndexOrThrow(_cursor, "contactDonateDisasterRelief");
          final int _cursorIndexOfNotifyUpcomingVolunteeredProjects = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyUpcomingVolunteeredProjects");
          final int _cursorIndexOfNotifyUpcomingVolunteeredProjectsDaysPrior = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyUpcomingVolunteeredProjectsDaysPrior");
          final ContactOptions _result;
          if(_cursor.moveToFirst()) {
            final boolean _tmpWeeklyUpdates;
            final int _tmp;
            // Any nonzero stored value decodes as true: 1 gives true and 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfWeeklyUpdates);
            _tmpWeeklyUpdates = _tmp != 0;
            final int _tmpWeeklyUpdatesRadius;
            _tmpWeeklyUpdatesRadius = _cursor.getInt(_cursorIndexOfWeeklyUpdatesRadius);
            final boolean _tmpStatusEmails;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfStatusEmails);
            _tmpStatusEmails = _tmp_1 != 0;
            final boolean _tmpContactHelpDisasterRecovery;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfContactHelpDisasterRecovery);
            _tmpContactHelpDisasterRecovery = _tmp_2 != 0;
            final boolean _tmpContactDonateDisasterRelief;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfContactDonateDisasterRelief);
            _tmpContactDonateDisasterRelief = _tmp_3 != 0;
            final boolean _tmpNotifyUpcomingVolunteeredProjects;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNotifyUpcomingVolunteeredProjects);
            _tmpNotifyUpcomingVolunteeredProjects = _tmp_4 != 0;
            final int _tmpNotifyUpcomingVolunteeredProjectsDaysPrior;
            _tmpNotifyUpcomingVolunteeredProjectsDaysPrior = _cursor.getInt(_cursorIndexOfNotifyUpcomingVolunteeredProjectsDaysPrior);
            // The arguments follow the ContactOptions constructor order, which matches the order
            // the adapter binds them in.
            _result = new ContactOptions(_tmpWeeklyUpdates,_tmpWeeklyUpdatesRadius,_tmpStatusEmails,_tmpContactHelpDisasterRecovery,_tmpContactDonateDisasterRelief,_tmpNotifyUpcomingVolunteeredProjects,_tmpNotifyUpcomingVolunteeredProjectsDaysPrior);
          } else {
            // With no row for the user, the result is null rather than a ContactOptions holding
            // defaults.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<ContactOptions> getContactOptionsFlow(final String userId) {
    final String _sql = "SELECT * FROM UserContactOptions WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Room tracks invalidation per table, so a write to any user's row re-runs this query, and the
    // flow emits again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"UserContactOptions"}, new Callable<ContactOptions>() {
      @Override
      public ContactOptions call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // This mapping repeats getContactOptions column for column. A change to the stored
          // layout has to be made in both places.
          final int _cursorIndexOfWeeklyUpdates = CursorUtil.getColumnIndexOrThrow(_cursor, "weeklyUpdates");
          final int _cursorIndexOfWeeklyUpdatesRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "weeklyUpdatesRadius");
          final int _cursorIndexOfStatusEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "statusEmails");
          final int _cursorIndexOfContactHelpDisasterRecovery = CursorUtil.getColumnIndexOrThrow(_cursor, "contactHelpDisasterRecovery");
          final int _cursorIndexOfContactDonateDisasterRelief = CursorUtil.getColumnIndexOrThrow(_cursor, "contactDonateDisasterRelief");
          final int _cursorIndexOfNotifyUpcomingVolunteeredProjects = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyUpcomingVolunteeredProjects");
          final int _cursorIndexOfNotifyUpcomingVolunteeredProjectsDaysPrior = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyUpcomingVolunteeredProjectsDaysPrior");
          final ContactOptions _result;
          if(_cursor.moveToFirst()) {
            final boolean _tmpWeeklyUpdates;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfWeeklyUpdates);
            _tmpWeeklyUpdates = _tmp != 0;
            final int _tmpWeeklyUpdatesRadius;
            _tmpWeeklyUpdatesRadius = _cursor.getInt(_cursorIndexOfWeeklyUpdatesRadius);
            final boolean _tmpStatusEmails;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfStatusEmails);
            _tmpStatusEmails = _tmp_1 != 0;
            final boolean _tmpContactHelpDisasterRecovery;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfContactHelpDisasterRecovery);
            _tmpContactHelpDisasterRecovery = _tmp_2 != 0;
            final boolean _tmpContactDonateDisasterRelief;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfContactDonateDisasterRelief);
            _tmpContactDonateDisasterRelief = _tmp_3 != 0;
            final boolean _tmpNotifyUpcomingVolunteeredProjects;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNotifyUpcomingVolunteeredProjects);
            _tmpNotifyUpcomingVolunteeredProjects = _tmp_4 != 0;
            final int _tmpNotifyUpcomingVolunteeredProjectsDaysPrior;
            _tmpNotifyUpcomingVolunteeredProjectsDaysPrior = _cursor.getInt(_cursorIndexOfNotifyUpcomingVolunteeredProjectsDaysPrior);
            _result = new ContactOptions(_tmpWeeklyUpdates,_tmpWeeklyUpdatesRadius,_tmpStatusEmails,_tmpContactHelpDisasterRecovery,_tmpContactDonateDisasterRelief,_tmpNotifyUpcomingVolunteeredProjects,_tmpNotifyUpcomingVolunteeredProjectsDaysPrior);
          } else {
            // After the user's row is cleared, the flow emits null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // call runs again for every emission, so the bound query is released only when the callable
      // itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
