/*
 * Caches tool options per language and exposes them as a live stream of id and name pairs, plus
 * the earliest fetch date for a language. Inserts and deletes are suspending calls that Room runs
 * inside a transaction. The stream queries ToolOption again whenever that table changes. On write
 * the date sits in an embedded DateColumns, and on read the plain lastUpdated text is turned into
 * a LocalDateTime by the converter.
 */
package org.valnoria.justserve.model.db.tool;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.justserve.model.data.user.ProfileOption;
import org.valnoria.justserve.model.db.DateColumns;
import org.valnoria.justserve.model.db.converter.DateConverters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ToolOptionDao_Impl implements ToolOptionDao {
  private final RoomDatabase __db;

  // Reused compiled insert that binds id, bcp47, name and the embedded lastUpdated.
  private final EntityInsertionAdapter<ToolOption> __insertionAdapterOfToolOption;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByLanguage;

  private final DateConverters __dateConverters = new DateConverters();

  public ToolOptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfToolOption = new EntityInsertionAdapter<ToolOption>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that clashes with an existing key or unique constraint, so
        // inserting a language's list again does not fail.
        return "INSERT OR REPLACE INTO `ToolOption` (`id`,`bcp47`,`name`,`lastUpdated`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ToolOption value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getBcp47() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBcp47());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // A null DateColumns and a null converted date both store NULL, which affects what
        // findOldestCacheDate returns below.
        final DateColumns _tmpDateColumns = value.getDateColumns();
        if (_tmpDateColumns != null) {
          final String _tmpLastUpdated = __dateConverters.fromInstantToString(_tmpDateColumns.getLastUpdated());
          if (_tmpLastUpdated == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpLastUpdated);
          }
        } else {
          stmt.bindNull(4);
        }
      }
    };
    this.__preparedStmtOfDeleteAllByLanguage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ToolOption WHERE bcp47 = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<ToolOption> tools, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // One transaction covers the whole list, so a failure on any item rolls all of them
          // back.
          __insertionAdapterOfToolOption.insert(tools);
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
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByLanguage.acquire();
        int _argIndex = 1;
        // A null tag binds NULL, which bcp47 = ? never matches, so such a call deletes nothing.
        if (bcp47 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, bcp47);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Returned after endTransaction on both paths, so the shared statement is free for the
          // next call.
          __preparedStmtOfDeleteAllByLanguage.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<ProfileOption>> findProfileOptionsByLanguageFlow(final String bcp47) {
    // SQLite ignores the line breaks and spaces inside this string. Only id and name are selected,
    // which fixes the indexes 0 and 1 used below.
    final String _sql = "\n            SELECT id, name\n            FROM ToolOption\n            WHERE ToolOption.bcp47 = ?\n            ORDER BY name\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bcp47 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bcp47);
    }
    // Emits a fresh list each time ToolOption is invalidated, reusing the statement bound above
    // for every run.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ToolOption"}, new Callable<List<ProfileOption>>() {
      @Override
      public List<ProfileOption> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfName = 1;
          final List<ProfileOption> _result = new ArrayList<ProfileOption>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProfileOption _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item = new ProfileOption(_tmpId,_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The statement is not released here, because later runs of this callable use it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back only when the garbage collector finalizes the callable.
        _statement.release();
      }
    });
  }

  @Override
  public Object findOldestCacheDate(final String bcp47, final Continuation<? super LocalDateTime> continuation) {
    // The fetch date is the embedded lastUpdated column.
    final String _sql = "SELECT lastUpdated FROM ToolOption WHERE bcp47 = ? ORDER BY lastUpdated LIMIT 1";
    // Ascending order puts the earliest date first, and LIMIT 1 keeps only that row. SQLite sorts
    // NULL before any value, so a row with a NULL lastUpdated is the one returned. A language with
    // no rows gives an empty cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bcp47 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bcp47);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LocalDateTime>() {
      @Override
      public LocalDateTime call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final LocalDateTime _result;
          // An empty cursor takes the else branch and yields null. A first row holding NULL
          // instead hands null to the converter.
          if(_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            // The converter parses the stored text into a LocalDateTime.
            _result = __dateConverters.fromStringToLocalDateTime(_tmp);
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

  // No converter has to be supplied from outside, because the date converter is created in a field
  // here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
