/*
 * Stores InterestOption rows per language tag. It can upsert a list, delete every row for a tag,
 * fetch the names for a set of ids, and list id and name pairs as ProfileOption. Writes run
 * through CoroutinesRoom.execute inside an explicit transaction; reads run without one and can be
 * cancelled. lastUpdated sits in an embedded DateColumns object, so the insert binder reaches the
 * date through it and turns it into text with the one DateConverters instance.
 */
package org.valnoria.justserve.model.db.interests;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.justserve.model.data.user.ProfileOption;
import org.valnoria.justserve.model.db.DateColumns;
import org.valnoria.justserve.model.db.converter.DateConverters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InterestsDao_Impl implements InterestsDao {
  private final RoomDatabase __db;

  // Compiles the INSERT once and binds each InterestOption into it in turn.
  private final EntityInsertionAdapter<InterestOption> __insertionAdapterOfInterestOption;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByLanguage;

  private final DateConverters __dateConverters = new DateConverters();

  public InterestsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInterestOption = new EntityInsertionAdapter<InterestOption>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that conflicts with an existing unique key, so inserting a
        // language's list again replaces the old rows instead of failing.
        return "INSERT OR REPLACE INTO `InterestOption` (`id`,`bcp47`,`name`,`lastUpdated`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InterestOption value) {
        // A null field binds SQL NULL. The positions follow the column list in createQuery.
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
        final DateColumns _tmpDateColumns = value.getDateColumns();
        // A null DateColumns binds NULL straight away, without calling the converter.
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
        // SQL '=' never matches NULL, so a null bcp47 deletes nothing.
        final String _query = "DELETE FROM InterestOption WHERE bcp47 = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<InterestOption> interests, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Wrapping the batch in one transaction makes it all-or-nothing; a failed insert rolls
        // back the whole list.
        __db.beginTransaction();
        try {
          __insertionAdapterOfInterestOption.insert(interests);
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
        // The shared compiled DELETE is borrowed here and handed back in the finally block.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByLanguage.acquire();
        int _argIndex = 1;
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
          __preparedStmtOfDeleteAllByLanguage.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object findInterestLabelsByIds(final String bcp47, final List<String> interestIds, final Continuation<? super List<String>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is built on each call because its length follows the number of ids.
    _stringBuilder.append("SELECT name FROM InterestOption WHERE bcp47 = ? AND id in (");
    final int _inputSize = interestIds.size();
    // Three ids give "id in (?,?,?)". An empty list gives "in ()", which SQLite accepts and which
    // matches nothing, so the result is empty.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Slot 1 holds the language and the ids fill slots 2 onward, so 3 ids need 4 arguments.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (bcp47 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bcp47);
    }
    _argIndex = 2;
    for (String _item : interestIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        // The SQL has no ORDER BY, and ids with no row are simply left out. The names therefore
        // cannot be matched back to interestIds by position, and the list may be shorter.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even when reading throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object findInterestOptionsByLanguage(final String bcp47, final Continuation<? super List<ProfileOption>> continuation) {
    // ProfileOption has no label field, so the name column keeps its own name and maps onto name.
    final String _sql = "SELECT id AS id, name AS name FROM InterestOption WHERE bcp47 = ? ORDER BY name";
    // The 1 is the single ? for the language.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bcp47 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bcp47);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProfileOption>>() {
      @Override
      public List<ProfileOption> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These fixed indexes match the order of the SELECT; reordering the selected columns
          // means changing them too.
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
          // The cursor and the pooled query are freed even if building a ProfileOption throws.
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
