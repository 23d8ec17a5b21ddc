/*
 * Caches skills per language, keyed by a bcp47 tag, and exposes them as live streams, a batch
 * write, deletes and the oldest fetch date of a language. Writes are suspending calls that Room
 * runs in a transaction, except deleteAll, which blocks the calling thread. The two Flow queries
 * watch the Skill table and run their query again whenever it changes, so the bound statement has
 * to outlive each run. That statement goes back to the pool only when its callable is finalized.
 * findOldestCacheDate reads the earliest lastUpdated for one language, and deleteAllByLanguage
 * together with insertAll replaces that language's rows.
 */
package org.valnoria.justserve.model.db.skills;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.Instant;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.justserve.model.data.user.ProfileOption;
import org.valnoria.justserve.model.db.converter.DateConverters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SkillsDao_Impl implements SkillsDao {
  private final RoomDatabase __db;

  // Reused compiled insert that binds id, bcp47, name and lastUpdated from each Skill, in that
  // order.
  private final EntityInsertionAdapter<Skill> __insertionAdapterOfSkill;

  // Compiled delete limited to one language, shared between calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByLanguage;

  // A separate compiled delete with no filter, used only by the blocking deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final DateConverters __dateConverters = new DateConverters();

  public SkillsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSkill = new EntityInsertionAdapter<Skill>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a re-inserted row that clashes with an existing key or unique constraint
        // overwrite the old one, so writing a refreshed list over existing rows does not fail.
        return "INSERT OR REPLACE INTO `Skill` (`id`,`bcp47`,`name`,`lastUpdated`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Skill value) {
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
        // Skill holds lastUpdated directly rather than in an embedded object, so only the
        // converter's result decides whether NULL is bound.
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
        final String _query = "DELETE FROM Skill WHERE bcp47 = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Skill";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<Skill> skills, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so an exception on any row rolls back
          // the entire batch. An empty list commits with no change.
          __insertionAdapterOfSkill.insert(skills);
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
        // A null bcp47 binds NULL, and bcp47 = NULL is never true in SQL, so nothing is deleted.
        if (bcp47 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, bcp47);
        }
        __db.beginTransaction();
        try {
          // The argument is bound before the transaction starts. The delete commits only if
          // setTransactionSuccessful follows it.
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
  public void deleteAll() {
    // Throws when called from inside a suspending Room transaction, because this method blocks the
    // thread it runs on.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared delete is returned after the transaction ends, whether the delete succeeded or
      // not.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flow<List<ProfileOption>> findProfileOptionsByLanguageFlow(final String bcp47) {
    // Only id and name are selected, in that order, which fixes the cursor indexes 0 and 1 used
    // below.
    final String _sql = "SELECT id, name from Skill WHERE bcp47 = ? ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bcp47 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bcp47);
    }
    // Runs the callable again and emits a new list each time the Skill table is invalidated. The
    // false flag means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Skill"}, new Callable<List<ProfileOption>>() {
      @Override
      public List<ProfileOption> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfName = 1;
          // Each row maps to a ProfileOption of id and name, and NULL columns pass through as
          // null.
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
          // Only the cursor is closed here. The statement stays bound because the next
          // invalidation runs the same query again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when the garbage collector finalizes the callable,
        // that is, once nothing can run it again.
        _statement.release();
      }
    });
  }

  @Override
  public Object findOldestCacheDate(final String bcp47, final Continuation<? super LocalDateTime> continuation) {
    // MIN skips NULL dates, and as an aggregate it always yields exactly one row. That row holds
    // NULL when the language has no rows or only NULL dates. Example: two dates stored for "de"
    // give back the earlier one.
    final String _sql = "SELECT MIN(lastUpdated) FROM Skill WHERE bcp47 = ?";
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
          // Because of the aggregate this branch is always taken, so an empty language returns
          // whatever the converter makes of null.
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

  @Override
  public Flow<List<Skill>> findSkillsFlow(final String bcp47) {
    // Reads all four columns so that each row rebuilds a full Skill, in the column order fixed by
    // the indexes below.
    final String _sql = "SELECT id, bcp47, name, lastUpdated from Skill WHERE bcp47 = ? ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bcp47 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bcp47);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Skill"}, new Callable<List<Skill>>() {
      @Override
      public List<Skill> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfBcp47 = 1;
          final int _cursorIndexOfName = 2;
          final int _cursorIndexOfLastUpdated = 3;
          // Each row becomes one Skill, and a NULL column becomes null instead of failing the
          // read.
          final List<Skill> _result = new ArrayList<Skill>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Skill _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpBcp47;
            if (_cursor.isNull(_cursorIndexOfBcp47)) {
              _tmpBcp47 = null;
            } else {
              _tmpBcp47 = _cursor.getString(_cursorIndexOfBcp47);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Instant _tmpLastUpdated;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            // The text read back from lastUpdated is turned into an Instant by the converter.
            _tmpLastUpdated = __dateConverters.fromStringToInstant(_tmp);
            _item = new Skill(_tmpId,_tmpBcp47,_tmpName,_tmpLastUpdated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same rule as the other flow: the statement lives as long as the callable that keeps
        // re-running it.
        _statement.release();
      }
    });
  }

  // No converter must be supplied from outside, because DateConverters is created in a field here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
