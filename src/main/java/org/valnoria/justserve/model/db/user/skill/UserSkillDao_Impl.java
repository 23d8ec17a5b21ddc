/*
 * Stores and reads the skills a user has selected in the UserSkill table. Writes go through one
 * reusable insert statement and one reusable delete statement, each run inside a database
 * transaction through CoroutinesRoom. Both lookups share one SQL join that keeps only skills whose
 * Skill row matches a language tag. The Flow form reruns that query whenever Skill or UserSkill
 * changes, while the suspend form runs it once. A shared DateConverters instance turns each row's
 * last-updated instant into the text stored in lastUpdated.
 */
package org.valnoria.justserve.model.db.user.skill;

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

import kotlinx.coroutines.flow.Flow;

import org.valnoria.justserve.model.db.DateColumns;
import org.valnoria.justserve.model.db.converter.DateConverters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserSkillDao_Impl implements UserSkillDao {
  // Every statement and transaction runs against this database, and its table invalidation is what
  // makes the Flow query emit again.
  private final RoomDatabase __db;

  // Built once and reused for every insert; it binds each UserSkill to the two placeholders of its
  // INSERT OR REPLACE statement.
  private final EntityInsertionAdapter<UserSkill> __insertionAdapterOfUserSkill;

  // One compiled DELETE shared across calls; it must be acquired before use and released
  // afterwards so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUserSkills;

  private final DateConverters __dateConverters = new DateConverters();

  public UserSkillDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserSkill = new EntityInsertionAdapter<UserSkill>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that breaks a uniqueness constraint replaces the conflicting row
        // instead of failing the insert, so inserting the same skill twice does not throw.
        return "INSERT OR REPLACE INTO `UserSkill` (`skillId`,`lastUpdated`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSkill value) {
        // Placeholders are 1-based: 1 is skillId and 2 is lastUpdated. A null id is bound as SQL
        // NULL rather than passed to bindString.
        if (value.getSkillId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSkillId());
        }
        // lastUpdated becomes NULL both when the row has no DateColumns and when the converter
        // returns null for its instant.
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
    this.__preparedStmtOfDeleteAllUserSkills = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserSkill";
        return _query;
      }
    };
  }

  @Override
  public Object insertSkills(final List<UserSkill> skills, final Continuation<? super Unit> continuation) {
    // The true flag marks this as a transactional write. The whole list goes in under one
    // transaction, so an exception from any row skips setTransactionSuccessful, and endTransaction
    // then rolls back every row of the batch.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserSkill.insert(skills);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllUserSkills(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released only after endTransaction
        // in the finally block, so it is returned for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUserSkills.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllUserSkills.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<String>> findSelectedSkillIdsByLanguageFlow(final String bcp47) {
    // Skill has no skillId column, so the join matches UserSkill.skillId to Skill.id.
    final String _sql = "SELECT skillId FROM UserSkill JOIN Skill ON UserSkill.skillId = Skill.id WHERE bcp47 = ?";
    // There is one argument slot. A null bcp47 binds NULL, and since bcp47 = NULL is never true in
    // SQL, the query then returns no rows.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bcp47 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bcp47);
    }
    // Because both joined tables are watched, a change to either one reruns call and emits a new
    // list. The false flag means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Skill","UserSkill"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Capacity is the row count. A NULL skillId is kept as a null entry, so the list has
          // exactly one element per row.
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

      @Override
      protected void finalize() {
        // The statement is released here rather than after each run, because call may run again
        // every time the watched tables change.
        _statement.release();
      }
    });
  }

  @Override
  public Object findSelectedSkillIdsByLanguage(final String bcp47, final Continuation<? super List<String>> continuation) {
    final String _sql = "SELECT skillId FROM UserSkill JOIN Skill ON UserSkill.skillId = Skill.id WHERE bcp47 = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bcp47 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bcp47);
    }
    // The signal lets cancelling the coroutine also cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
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
          _cursor.close();
          // Unlike the Flow form this query runs only once, so the statement goes back to the pool
          // right after the cursor closes.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reports no converter types, because the only converter used, __dateConverters, is built inside
  // this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
