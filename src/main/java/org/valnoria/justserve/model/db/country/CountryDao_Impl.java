/*
 * Stores Country rows per language tag. It can upsert a list, delete every row for a tag, read the
 * oldest lastUpdated for a tag, and list a tag's countries. The suspending methods run their work
 * through CoroutinesRoom.execute, with writes wrapped in an explicit transaction.
 * findCountriesByLanguage is a blocking call. The Instant lastUpdated is stored as text by the one
 * DateConverters instance, which both the insert binder and the readers use, so writes and reads
 * stay in the same format.
 */
package org.valnoria.justserve.model.db.country;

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

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.justserve.model.db.converter.DateConverters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CountryDao_Impl implements CountryDao {
  // The one database that the insertion adapter, the shared delete statement and every query run
  // against.
  private final RoomDatabase __db;

  // Compiles the INSERT once and binds each Country into it in turn.
  private final EntityInsertionAdapter<Country> __insertionAdapterOfCountry;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByLanguage;

  // A single converter instance that turns Instant values into text and back, for writes and reads
  // alike.
  private final DateConverters __dateConverters = new DateConverters();

  public CountryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountry = new EntityInsertionAdapter<Country>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row that conflicts with an existing unique key and writes the new
        // one, so inserting a fetched list again overwrites old rows instead of failing.
        return "INSERT OR REPLACE INTO `Country` (`name`,`bcp47`,`usesPostal`,`countryCodeAlpha3`,`callingCode`,`lastUpdated`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Country value) {
        // Each nullable text field binds SQL NULL instead of failing. The positions 1 to 6 follow
        // the column list in createQuery.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getBcp47() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBcp47());
        }
        // The boolean is stored as 1 or 0; findCountriesByLanguage reads any non-zero value back
        // as true.
        final int _tmp = value.getUsesPostal() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getCountryCodeAlpha3() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCountryCodeAlpha3());
        }
        if (value.getCallingCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCallingCode());
        }
        // The Instant is converted to text first, and a null result from the converter binds NULL.
        final String _tmpLastUpdated = __dateConverters.fromInstantToString(value.getLastUpdated());
        if (_tmpLastUpdated == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmpLastUpdated);
        }
      }
    };
    this.__preparedStmtOfDeleteAllByLanguage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQL '=' never matches NULL, so a null bcp47 deletes nothing.
        final String _query = "DELETE FROM Country WHERE bcp47 = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<Country> countries, final Continuation<? super Unit> continuation) {
    // The true flag has Room run the callable as a transaction on its write path; the callable
    // still opens its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction around the whole list makes it all-or-nothing. If any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCountry.insert(countries);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllByLanguage(final String bcp47, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the compiled DELETE when it is free, and the finally block returns it.
        // The language is bound before the transaction starts.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByLanguage.acquire();
        int _argIndex = 1;
        if (bcp47 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, bcp47);
        }
        __db.beginTransaction();
        try {
          // The number of deleted rows is not used; a tag with no rows still succeeds.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllByLanguage.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object findOldestCacheDate(final String bcp47, final Continuation<? super Instant> continuation) {
    // Ascending order with LIMIT 1 picks the first lastUpdated. ORDER BY compares the stored text,
    // so it is the oldest only as far as the converter's format sorts by time. SQLite sorts NULL
    // first, so a row with no date is picked before any dated row.
    final String _sql = "SELECT lastUpdated FROM Country WHERE bcp47 = ? ORDER BY lastUpdated LIMIT 1";
    // The 1 is the number of ? arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bcp47 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bcp47);
    }
    // The signal lets Room stop the query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Instant>() {
      @Override
      public Instant call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Instant _result;
          // No matching row gives an empty cursor and a null result, so a language with no rows
          // yields null.
          if(_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _result = __dateConverters.fromStringToInstant(_tmp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even when reading throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public List<Country> findCountriesByLanguage(final String bcp47) {
    // callingCode is text, so the descending order is by characters, not by number. Codes "1",
    // "44" and "7" come out as "7", "44", "1", and rows with a null code come last. Ties fall back
    // to name.
    final String _sql = "SELECT * FROM Country WHERE bcp47 = ? ORDER BY callingCode DESC, name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bcp47 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bcp47);
    }
    // This call blocks, so it throws if the current thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * does not fix the column order, so each index is looked up by name; a missing
      // column throws.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBcp47 = CursorUtil.getColumnIndexOrThrow(_cursor, "bcp47");
      final int _cursorIndexOfUsesPostal = CursorUtil.getColumnIndexOrThrow(_cursor, "usesPostal");
      final int _cursorIndexOfCountryCodeAlpha3 = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCodeAlpha3");
      final int _cursorIndexOfCallingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "callingCode");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      // The list is sized to the row count so it never has to grow.
      final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Country _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpBcp47;
        if (_cursor.isNull(_cursorIndexOfBcp47)) {
          _tmpBcp47 = null;
        } else {
          _tmpBcp47 = _cursor.getString(_cursorIndexOfBcp47);
        }
        final boolean _tmpUsesPostal;
        final int _tmp;
        // Cursor.getInt gives 0 for NULL, so a missing flag reads as false.
        _tmp = _cursor.getInt(_cursorIndexOfUsesPostal);
        _tmpUsesPostal = _tmp != 0;
        final String _tmpCountryCodeAlpha3;
        if (_cursor.isNull(_cursorIndexOfCountryCodeAlpha3)) {
          _tmpCountryCodeAlpha3 = null;
        } else {
          _tmpCountryCodeAlpha3 = _cursor.getString(_cursorIndexOfCountryCodeAlpha3);
        }
        final String _tmpCallingCode;
        if (_cursor.isNull(_cursorIndexOfCallingCode)) {
          _tmpCallingCode = null;
        } else {
          _tmpCallingCode = _cursor.getString(_cursorIndexOfCallingCode);
        }
        final Instant _tmpLastUpdated;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdated);
        }
        // A NULL column reaches the converter as a null string.
        _tmpLastUpdated = __dateConverters.fromStringToInstant(_tmp_1);
        _item = new Country(_tmpName,_tmpBcp47,_tmpUsesPostal,_tmpCountryCodeAlpha3,_tmpCallingCode,_tmpLastUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because DateConverters is created directly in this class rather than supplied to Room.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
