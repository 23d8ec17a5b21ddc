/*
 * Stores Language rows. It can upsert a list, delete every row, watch all languages as a Flow of
 * LanguageOption sorted by name, pick one stored tag out of several candidates, and read the
 * oldest lastUpdated. Suspending writes run inside an explicit transaction. The Flow re-runs its
 * query each time Room marks the Language table changed, so each insert or delete sends a new list
 * to collectors. Dates go through the one DateConverters instance in both directions.
 */
package org.valnoria.justserve.model.db.language;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.justserve.model.data.option.LanguageOption;
import org.valnoria.justserve.model.db.converter.DateConverters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LanguageDao_Impl implements LanguageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Language> __insertionAdapterOfLanguage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLanguages;

  private final DateConverters __dateConverters = new DateConverters();

  public LanguageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Compiles the INSERT once and binds each Language into it.
    this.__insertionAdapterOfLanguage = new EntityInsertionAdapter<Language>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE replaces a row that conflicts with an existing unique key instead of failing.
        return "INSERT OR REPLACE INTO `Language` (`bcp47`,`name`,`lastUpdated`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Language value) {
        if (value.getBcp47() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBcp47());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final String _tmpLastUpdated = __dateConverters.fromInstantToString(value.getLastUpdated());
        if (_tmpLastUpdated == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmpLastUpdated);
        }
      }
    };
    this.__preparedStmtOfDeleteAllLanguages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this empties the whole table and, through the Flow, sends
        // collectors an empty list.
        final String _query = "DELETE FROM Language";
        return _query;
      }
    };
  }

  @Override
  public Object insertAllLanguages(final List<Language> languages, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction makes the batch all-or-nothing, and a single table change then reaches
        // the Flow.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLanguage.insert(languages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllLanguages(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLanguages.acquire();
        // The delete runs in its own transaction, and the borrowed statement is returned in the
        // finally block.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllLanguages.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<LanguageOption>> findAllLanguagesFlow() {
    final String _sql = "SELECT bcp47, name FROM Language ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the "Language" table and runs this callable again after each change to it. The
    // true flag is why the read opens its own transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Language"}, new Callable<List<LanguageOption>>() {
      @Override
      public List<LanguageOption> call() throws Exception {
        // The read runs inside a transaction, and it is committed only once the whole list has
        // been built.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // These fixed indexes follow the SELECT order: bcp47 first, name second.
            final int _cursorIndexOfBcp47 = 0;
            final int _cursorIndexOfName = 1;
            final List<LanguageOption> _result = new ArrayList<LanguageOption>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final LanguageOption _item;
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
              // The constructor takes the name first and the tag second, the reverse of the
              // SELECT, so argument order follows LanguageOption and not the columns.
              _item = new LanguageOption(_tmpName,_tmpBcp47);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The Flow may run the query many times, so the pooled query is released only when this
      // callable is finalized, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object findLanguageBcp47FromLocale(final String[] bcp47Tags, final Continuation<? super String> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT bcp47 FROM Language WHERE bcp47 in (");
    final int _inputSize = bcp47Tags.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The order of bcp47Tags does not matter: among the stored matches, the one whose name sorts
    // first wins. If "en" (English) and "es" (Español) both match, "en" is returned. An empty
    // array gives "in ()", which matches nothing.
    _stringBuilder.append(") ORDER BY name LIMIT 1");
    final String _sql = _stringBuilder.toString();
    // The tags are the only arguments, so the count equals the array length.
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : bcp47Tags) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // No stored tag matches, so the result is null.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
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
  public Object findOldestCacheDate(final Continuation<? super Instant> continuation) {
    // The oldest value is taken over all languages. SQLite sorts NULL first, so a row with no date
    // wins, and the ordering is by the converter's text.
    final String _sql = "SELECT lastUpdated FROM Language ORDER BY lastUpdated LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Instant>() {
      @Override
      public Instant call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Instant _result;
          if(_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            // A NULL column reaches the converter as a null string.
            _result = __dateConverters.fromStringToInstant(_tmp);
          } else {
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

  // Empty because DateConverters is created directly in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
