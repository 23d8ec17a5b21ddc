/*
 * Stores and reads integer radius values in the single-column RadiusOption table through Room,
 * with each method returning a result through a Kotlin coroutine continuation. The constructor
 * builds the insert adapter and the delete statement once, and every later call reuses them. Both
 * writes run in their own transaction on Room's write path, and the read returns the column as a
 * list of Integers.
 */
package org.valnoria.justserve.model.db.radius;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class RadiusOptionDao_Impl implements RadiusOptionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RadiusOption> __insertionAdapterOfRadiusOption;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RadiusOptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT makes a conflicting row throw. The insert runs inside a transaction, so rows
    // already written in that batch are rolled back.
    this.__insertionAdapterOfRadiusOption = new EntityInsertionAdapter<RadiusOption>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `RadiusOption` (`radius`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RadiusOption value) {
        stmt.bindLong(1, value.getRadius());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RadiusOption";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<RadiusOption> options, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Batching the whole list in one transaction means an empty list commits nothing, and a
        // failure partway through leaves the table as it was.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRadiusOption.insert(options);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is released only after endTransaction, so the next deleteAll call
        // can reuse the same compiled statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getRadiusOptions(final Continuation<? super List<Integer>> continuation) {
    final String _sql = "SELECT * FROM RadiusOption";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false marks this as a read outside a transaction. The cancellation signal lets a
    // cancelled coroutine stop the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // SELECT * is read by column index 0. A NULL cell becomes a null list entry rather
            // than 0, so rows 5 and 10 give [5, 10].
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing the query object after the cursor closes returns it to Room's pool for
          // reuse.
          _statement.release();
        }
      }
    }, continuation);
  }

  // The table needs no type converters, so this returns an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
