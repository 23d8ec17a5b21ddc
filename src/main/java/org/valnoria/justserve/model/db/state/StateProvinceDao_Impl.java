/*
 * Caches state and province names per language together with a three-letter country code, using
 * blocking calls that run on whatever thread calls them. Every method first checks that it is not
 * inside a suspending Room transaction and then works on the calling thread. Writes are wrapped in
 * a transaction, so a batch is applied whole or not at all. A lookup by bcp47 returns the rows
 * sorted by name as StateProvinceOption values.
 */
package org.valnoria.justserve.model.db.state;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.valnoria.justserve.model.data.option.StateProvinceOption;
import org.valnoria.justserve.model.db.converter.DateConverters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StateProvinceDao_Impl implements StateProvinceDao {
  private final RoomDatabase __db;

  // Reused compiled insert that binds name, countryCodeAlpha3, bcp47 and lastUpdated, in that
  // order.
  private final EntityInsertionAdapter<StateProvince> __insertionAdapterOfStateProvince;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByLanguage;

  private final DateConverters __dateConverters = new DateConverters();

  public StateProvinceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStateProvince = new EntityInsertionAdapter<StateProvince>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a clash with an existing key or unique constraint into an overwrite, so
        // reloading a language's list over old rows does not fail.
        return "INSERT OR REPLACE INTO `StateProvince` (`name`,`countryCodeAlpha3`,`bcp47`,`lastUpdated`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StateProvince value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getCountryCodeAlpha3() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCountryCodeAlpha3());
        }
        if (value.getBcp47() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBcp47());
        }
        // lastUpdated is a direct field, and a null converted value is stored as NULL.
        final String _tmpLastUpdated = __dateConverters.fromInstantToString(value.getLastUpdated());
        if (_tmpLastUpdated == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmpLastUpdated);
        }
      }
    };
    this.__preparedStmtOfDeleteAllByLanguage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM StateProvince WHERE bcp47 = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<StateProvince> stateProvinces) {
    // Fails fast inside a suspending Room transaction, because this call blocks the current
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction, so an exception on any of them rolls back the whole
      // list.
      __insertionAdapterOfStateProvince.insert(stateProvinces);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllByLanguage(final String bcp47) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByLanguage.acquire();
    int _argIndex = 1;
    // A null tag binds NULL, and bcp47 = NULL is never true in SQL, so no row is deleted.
    if (bcp47 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bcp47);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even on failure, so the next caller can reuse the
      // statement.
      __preparedStmtOfDeleteAllByLanguage.release(_stmt);
    }
  }

  @Override
  public List<StateProvinceOption> findStateProvincesByLangugae(final String bcp47) {
    // bcp47 is read too, because StateProvinceOption takes it in its constructor.
    final String _sql = "SELECT name, countryCodeAlpha3, bcp47 FROM StateProvince WHERE bcp47 = ? ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bcp47 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bcp47);
    }
    // The check runs after binding but before the read, because the read blocks the calling
    // thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = 0;
      final int _cursorIndexOfCountryCodeAlpha3 = 1;
      final int _cursorIndexOfBcp47 = 2;
      // These indexes follow the SELECT column order, so changing the column list means changing
      // them too.
      final List<StateProvinceOption> _result = new ArrayList<StateProvinceOption>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StateProvinceOption _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCountryCodeAlpha3;
        if (_cursor.isNull(_cursorIndexOfCountryCodeAlpha3)) {
          _tmpCountryCodeAlpha3 = null;
        } else {
          _tmpCountryCodeAlpha3 = _cursor.getString(_cursorIndexOfCountryCodeAlpha3);
        }
        final String _tmpBcp47;
        if (_cursor.isNull(_cursorIndexOfBcp47)) {
          _tmpBcp47 = null;
        } else {
          _tmpBcp47 = _cursor.getString(_cursorIndexOfBcp47);
        }
        _item = new StateProvinceOption(_tmpName,_tmpCountryCodeAlpha3,_tmpBcp47);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released only after the cursor is closed, and both happen even when
      // mapping a row throws.
      _statement.release();
    }
  }

  // No converter has to be supplied from outside, because the date converter is created in a field
  // here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
