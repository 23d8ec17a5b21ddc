/*
 * Keeps the set of interest ids a user picked in the UserInterest table and reads them back
 * filtered by language. The constructor builds one insertion adapter and one shared delete
 * statement. Both writes run as suspend calls through CoroutinesRoom, each inside its own write
 * transaction. The language lookup is a blocking call on the caller's thread that joins against
 * InterestOption. Only ids that have an option row in the requested language come back.
 */
package org.valnoria.justserve.model.db.user.interest;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.justserve.model.db.DateColumns;
import org.valnoria.justserve.model.db.converter.DateConverters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInterestDao_Impl implements UserInterestDao {
  // The insertion adapter, the delete statement and the lookup query all run against this handle,
  // and each write below opens its transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserInterest> __insertionAdapterOfUserInterest;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserInterests;

  private final DateConverters __dateConverters = new DateConverters();

  public UserInterestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInterest = new EntityInsertionAdapter<UserInterest>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a key or unique constraint is overwritten instead
        // of raising a constraint error, so saving the same interests again succeeds.
        return "INSERT OR REPLACE INTO `UserInterest` (`interestId`,`lastUpdated`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInterest value) {
        // Placeholder 1 takes interestId and placeholder 2 takes lastUpdated; these indices must
        // follow the column order in createQuery.
        if (value.getInterestId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInterestId());
        }
        // lastUpdated is stored as NULL when there are no DateColumns, and also when the converter
        // yields null.
        final DateColumns _tmpDateColumns = value.getDateColumns();
        if (_tmpDateColumns != null) {
          final String _tmpLastUpdated = __dateConverters.fromInstantToString(_tmpDateColumns.getLastUpdated());
          if (_tmpLastUpdated == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpLastUpdated);
          }
        } else {
          stmt.bindNull(2);
        }
      }
    };
    // The statement is compiled once; each delete borrows it with acquire and must hand it back
    // with release.
    this.__preparedStmtOfDeleteUserInterests = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserInterest";
        return _query;
      }
    };
  }

  @Override
  public Object insertUserInterests(final List<UserInterest> interests, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in under one transaction. If any insert throws,
          // setTransactionSuccessful is skipped and endTransaction rolls the whole list back. An
          // empty list commits without writing anything.
          __insertionAdapterOfUserInterest.insert(interests);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteUserInterests(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserInterests.acquire();
        __db.beginTransaction();
        try {
          // There is no WHERE clause, so every stored interest row is removed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The release happens after endTransaction inside finally, so the statement goes back to
          // the pool even when the delete throws.
          __preparedStmtOfDeleteUserInterests.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public List<String> findUserInterestIdsByLanguage(final String bcp47) {
    // Interest names per language are stored in InterestOption, keyed on id and bcp47.
    final String _sql = "\n            SELECT UserInterest.interestId\n            FROM UserInterest\n            JOIN InterestOption ON UserInterest.interestId = InterestOption.id\n            WHERE InterestOption.bcp47 = ?\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null language binds NULL. Because "= NULL" never matches in SQL, the result is then an
    // empty list.
    if (bcp47 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bcp47);
    }
    // This lookup blocks the calling thread, and Room rejects it when it is called from inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // The join yields one row per matching InterestOption row, so an id with two options in
        // the same language appears twice. A NULL id is kept as a null entry rather than skipped.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
