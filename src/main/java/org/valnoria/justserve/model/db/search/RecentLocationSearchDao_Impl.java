/*
 * Keeps a short history of location searches in RecentLocationSearch and offers up to three
 * matching entries as suggestions. The insert and the trimming delete are suspending calls that
 * Room runs inside a transaction. The lookup binds its single argument up front and reads on the
 * coroutine side. There is no category here, so trimming covers the whole table and keeps the ten
 * newest rows.
 */
package org.valnoria.justserve.model.db.search;

import android.database.Cursor;
import android.os.CancellationSignal;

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
public final class RecentLocationSearchDao_Impl implements RecentLocationSearchDao {
  private final RoomDatabase __db;

  // Holds the compiled insert for the life of the object and binds each RecentLocationSearch into
  // its two placeholders.
  private final EntityInsertionAdapter<RecentLocationSearch> __insertionAdapterOfRecentLocationSearch;

  private final SharedSQLiteStatement __preparedStmtOfRemoveNonRecentLocationSearches;

  private final DateConverters __dateConverters = new DateConverters();

  public RecentLocationSearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentLocationSearch = new EntityInsertionAdapter<RecentLocationSearch>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing key or unique constraint replaces
        // the old one instead of raising an error.
        return "INSERT OR REPLACE INTO `RecentLocationSearch` (`location`,`lastUpdated`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentLocationSearch value) {
        if (value.getLocation() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLocation());
        }
        // lastUpdated comes from the embedded DateColumns. A missing embedded object and a null
        // converted date both end up as SQL NULL.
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
    this.__preparedStmtOfRemoveNonRecentLocationSearches = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps the 10 rows with the latest lastUpdated across the whole table and deletes the
        // rest. Example: with 14 rows the 4 oldest are removed, and with 10 or fewer nothing is
        // removed. SQLite sorts NULL below any value, so rows with a NULL date fall to the end of
        // the DESC order and are deleted first.
        final String _query = "DELETE FROM RecentLocationSearch WHERE rowid NOT IN (SELECT rowid FROM RecentLocationSearch ORDER BY `lastUpdated` DESC LIMIT 10)";
        return _query;
      }
    };
  }

  @Override
  public Object insertRecentLocationSearch(final RecentLocationSearch recentLocationSearch, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecentLocationSearch.insert(recentLocationSearch);
          // The commit happens only if this line is reached. A failed insert is rolled back by
          // endTransaction.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object removeNonRecentLocationSearches(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement takes no arguments, so it is executed right after acquire with nothing to
        // bind.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveNonRecentLocationSearches.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is returned after the transaction ends, on success or failure, so later
          // calls can reuse it.
          __preparedStmtOfRemoveNonRecentLocationSearches.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getRecentLocationSearches(final String search, final Continuation<? super List<String>> continuation) {
    // Newest first by the embedded lastUpdated column, the only date the table has.
    final String _sql = "SELECT DISTINCT location FROM RecentLocationSearch WHERE location LIKE '%' || ? || '%' ORDER BY lastUpdated DESC LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null search turns the whole LIKE pattern into NULL, so nothing matches and the list comes
    // back empty. Example: "map" becomes '%map%'.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each row becomes one string, null for a NULL location, and LIMIT 3 caps the list at
          // three entries.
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
          _cursor.close();
          // The cursor is closed first and then the pooled query is released, and both happen even
          // when reading throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Nothing has to be provided from outside, because the date converter is created in a field
  // here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
