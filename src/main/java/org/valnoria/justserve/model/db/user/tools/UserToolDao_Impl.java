/*
 * Stores and reads the user's tool selections in the Room table UserTool through suspend-style
 * calls that take a Continuation. Writes use a shared insertion adapter and a shared delete
 * statement. Each write runs in its own write transaction through CoroutinesRoom.execute, so a
 * batch either commits whole or not at all. The read side joins ToolOption to UserTool and exposes
 * the matching ids as a Flow, which Room runs again whenever either table is invalidated.
 */
package org.valnoria.justserve.model.db.user.tools;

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

import kotlinx.coroutines.flow.Flow;

import org.valnoria.justserve.model.db.DateColumns;
import org.valnoria.justserve.model.db.converter.DateConverters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserToolDao_Impl implements UserToolDao {
  // Every statement, transaction and flow in this class runs against this database.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<UserTool> __insertionAdapterOfUserTool;

  // One reusable DELETE statement, borrowed with acquire and handed back with release around each
  // use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserTools;

  // One converter instance, shared by every bind call, turns the lastUpdated instant into the
  // string stored in column 2.
  private final DateConverters __dateConverters = new DateConverters();

  public UserToolDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // INSERT OR REPLACE means a row that conflicts on a unique key is replaced instead of making
    // the insert fail.
    this.__insertionAdapterOfUserTool = new EntityInsertionAdapter<UserTool>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UserTool` (`toolId`,`lastUpdated`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserTool value) {
        // Column 1 is toolId; a null id binds SQL NULL rather than throwing.
        if (value.getToolId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getToolId());
        }
        // lastUpdated sits inside a nested DateColumns object, and column 2 gets NULL both when
        // that object is missing and when the converter returns null.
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
    this.__preparedStmtOfDeleteUserTools = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserTool";
        return _query;
      }
    };
  }

  @Override
  public Object insertTools(final List<UserTool> tools,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list goes in under one transaction. setTransactionSuccessful is reached only
        // after every row is inserted, so an exception on, say, the third of five rows rolls back
        // the first two.
        db.beginTransaction();
        try {
          __insertionAdapterOfUserTool.insert(tools);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteUserTools(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserTools.acquire();
        db.beginTransaction();
        try {
          // The statement has no WHERE clause, so this removes every UserTool row.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteUserTools.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<String>> findUserToolIdsByLanguageFlow(final String bcp47) {
    // Returns ids only for tools present in both ToolOption and UserTool whose row matches the
    // given language tag.
    final String _sql = "\n"
            + "            SELECT ToolOption.id AS id\n"
            + "            FROM ToolOption\n"
            + "            INNER JOIN UserTool ON ToolOption.id = UserTool.toolId\n"
            + "            WHERE bcp47 = ?\n"
            + "        ";
    // The query has one argument slot. A null tag binds NULL, and because `= NULL` is never true
    // in SQL, the flow then emits only empty lists.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bcp47 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bcp47);
    }
    // The table names tell Room which invalidations re-run call(); false means the read is not
    // wrapped in a transaction.
    return CoroutinesRoom.createFlow(db, false, new String[]{"ToolOption",
        "UserTool"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // The cursor count presizes the list, and null column values are kept as null entries
          // rather than skipped.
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
        }
      }

      // The bound query may run many times over the flow's life, so it is released back to the
      // pool only when this Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list, so no converter classes are reported as required by this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
