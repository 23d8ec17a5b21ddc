/*
 * Stores recent keyword searches in the RecentKeywordSearch table, one history per
 * KeywordCategory, and reads back up to three matching keywords as suggestions. Inserts and
 * deletions are suspending calls that go through CoroutinesRoom.execute and run inside a
 * transaction. The lookup binds its arguments first and then reads on the coroutine side.
 * Categories are written and filtered through the same converter field, so the stored text for a
 * category must equal what that converter yields at query time. Calling
 * removeNonRecentKeywordSearches after an insert trims that category back to its twenty newest
 * rows.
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

import org.valnoria.justserve.model.data.search.KeywordCategory;
import org.valnoria.justserve.model.db.DateColumns;
import org.valnoria.justserve.model.db.converter.DateConverters;
import org.valnoria.justserve.model.db.converter.KeywordCategoryConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentKeywordSearchDao_Impl implements RecentKeywordSearchDao {
  private final RoomDatabase __db;

  // Binds each RecentKeywordSearch to the three-column insert and lives as long as this object, so
  // the compiled statement is reused across calls.
  private final EntityInsertionAdapter<RecentKeywordSearch> __insertionAdapterOfRecentKeywordSearch;

  // One compiled delete shared by every call. Each acquire must be paired with a release so the
  // next caller can take the statement.
  private final SharedSQLiteStatement __preparedStmtOfRemoveNonRecentKeywordSearches;

  private final KeywordCategoryConverter __keywordCategoryConverter = new KeywordCategoryConverter();

  private final DateConverters __dateConverters = new DateConverters();

  public RecentKeywordSearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentKeywordSearch = new EntityInsertionAdapter<RecentKeywordSearch>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing key or unique constraint
        // overwrites the old row instead of making the insert fail.
        return "INSERT OR REPLACE INTO `RecentKeywordSearch` (`keyword`,`category`,`lastUpdated`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentKeywordSearch value) {
        if (value.getKeyword() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyword());
        }
        // The category is stored as the converter's string. A null result binds SQL NULL, which no
        // later category = ? filter can match.
        final String _tmpCategory = __keywordCategoryConverter.fromKeywordCategoryToString(value.getCategory());
        if (_tmpCategory == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmpCategory);
        }
        // lastUpdated lives inside the embedded DateColumns. When the whole embedded object is
        // null, the column is written as NULL too.
        final DateColumns _tmpDateColumns = value.getDateColumns();
        if (_tmpDateColumns != null) {
          final String _tmpLastUpdated = __dateConverters.fromInstantToString(_tmpDateColumns.getLastUpdated());
          if (_tmpLastUpdated == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpLastUpdated);
          }
        } else {
          stmt.bindNull(3);
        }
      }
    };
    this.__preparedStmtOfRemoveNonRecentKeywordSearches = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery picks the 20 newest rowids in one category, and the outer delete removes
        // every other row of that category. Example: a category holding 23 rows loses its 3
        // oldest. Other categories are untouched because both sides filter on category.
        final String _query = "DELETE FROM RecentKeywordSearch WHERE category = ? AND rowid NOT IN (SELECT rowid FROM RecentKeywordSearch WHERE category = ? ORDER BY lastUpdated DESC LIMIT 20)";
        return _query;
      }
    };
  }

  @Override
  public Object insertRecentKeywordSearch(final RecentKeywordSearch recentKeywordSearch, final Continuation<? super Unit> continuation) {
    // The true flag has Room run the callable for a transaction. The begin and end pair inside
    // still makes the insert one unit that is rolled back if it throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecentKeywordSearch.insert(recentKeywordSearch);
          // endTransaction commits only if this line was reached. If insert throws, this call is
          // skipped and the row is rolled back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object removeNonRecentKeywordSearches(final KeywordCategory category, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding happens inside the callable, after acquire, because the shared statement can be
        // held by another caller until then.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveNonRecentKeywordSearches.acquire();
        int _argIndex = 1;
        final String _tmp = __keywordCategoryConverter.fromKeywordCategoryToString(category);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        // The same category fills both placeholders, the outer delete and the inner subquery, so
        // both must carry the same value.
        _argIndex = 2;
        final String _tmp_1 = __keywordCategoryConverter.fromKeywordCategoryToString(category);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp_1);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction and runs even on failure, which hands the shared
          // statement back for the next call.
          __preparedStmtOfRemoveNonRecentKeywordSearches.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getRecentKeywordSearches(final String keyword, final KeywordCategory category, final Continuation<? super List<String>> continuation) {
    // Newest first by the embedded lastUpdated column, the only date the table has.
    final String _sql = "SELECT DISTINCT keyword FROM RecentKeywordSearch WHERE keyword LIKE '%' || ? || '%' AND category = ? ORDER BY lastUpdated DESC LIMIT 3";
    // Takes a pooled query sized for two arguments. It is released in the finally block below and
    // must not be touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null keyword makes the pattern '%' || NULL || '%' evaluate to NULL, so no row matches and
    // an empty list comes back. Example: keyword "pa" becomes '%pa%' and matches both "spanish"
    // and "paint".
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    final String _tmp = __keywordCategoryConverter.fromKeywordCategoryToString(category);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Created before execute and handed to it together with the callable.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount only sizes the list. The loop adds one entry per row, null where the column
          // is NULL, and LIMIT 3 caps the result at three strings.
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
          // The cursor is closed before the pooled statement is released, and both steps run even
          // when reading fails.
          _statement.release();
        }
      }
    }, continuation);
  }

  // No converter has to be supplied from outside, because both converters used here are created in
  // this object's own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
