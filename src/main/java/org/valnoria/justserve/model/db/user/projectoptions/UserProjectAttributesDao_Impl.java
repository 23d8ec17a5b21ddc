/*
 * Saves, clears and reads a user's project attribute choices in the UserProjectAttributes table
 * for coroutine callers. An insert flattens the seven ProjectAttributes booleans into 0/1 integer
 * columns, and lastUpdated is stored as a string through DateConverters. The lookup reads only
 * those seven columns back into a ProjectAttributes. Writes run in a transaction on the shared
 * __db, and each pooled statement is released in a finally block.
 */
package org.valnoria.justserve.model.db.user.projectoptions;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.justserve.model.db.DateColumns;
import org.valnoria.justserve.model.db.converter.DateConverters;
import org.valnoria.justserve.model.db.project.ProjectAttributes;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserProjectAttributesDao_Impl implements UserProjectAttributesDao {
  private final RoomDatabase __db;

  // Holds the nine-column insert SQL and fills its placeholders from a UserProjectAttributes on
  // each insert.
  private final EntityInsertionAdapter<UserProjectAttributes> __insertionAdapterOfUserProjectAttributes;

  // A reused compiled DELETE that must be acquired before each use and released afterward.
  private final SharedSQLiteStatement __preparedStmtOfDeleteProjectAttributes;

  // Used only when binding, to turn the lastUpdated Instant into its stored string.
  private final DateConverters __dateConverters = new DateConverters();

  public UserProjectAttributesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserProjectAttributes = new EntityInsertionAdapter<UserProjectAttributes>(__db) {
      @Override
      public String createQuery() {
        // The column order sets the placeholder numbers in bind below. With OR ABORT, a row that
        // breaks a table constraint throws instead of replacing the row already stored.
        return "INSERT OR ABORT INTO `UserProjectAttributes` (`userId`,`suitableForAllAges`,`groupProject`,`participateFromHome`,`itemDonations`,`wheelchairAccessible`,`indoors`,`forYouthGroups`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserProjectAttributes value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        final ProjectAttributes _tmpProjectAttributes = value.getProjectAttributes();
        if (_tmpProjectAttributes != null) {
          // Booleans are stored as integers: true binds 1 and false binds 0.
          final int _tmp = _tmpProjectAttributes.getSuitableForAllAges() ? 1 : 0;
          stmt.bindLong(2, _tmp);
          final int _tmp_1 = _tmpProjectAttributes.getGroupProject() ? 1 : 0;
          stmt.bindLong(3, _tmp_1);
          final int _tmp_2 = _tmpProjectAttributes.getParticipateFromHome() ? 1 : 0;
          stmt.bindLong(4, _tmp_2);
          final int _tmp_3 = _tmpProjectAttributes.getItemDonations() ? 1 : 0;
          stmt.bindLong(5, _tmp_3);
          final int _tmp_4 = _tmpProjectAttributes.getWheelchairAccessible() ? 1 : 0;
          stmt.bindLong(6, _tmp_4);
          final int _tmp_5 = _tmpProjectAttributes.getIndoors() ? 1 : 0;
          stmt.bindLong(7, _tmp_5);
          final int _tmp_6 = _tmpProjectAttributes.getForYouthGroups() ? 1 : 0;
          stmt.bindLong(8, _tmp_6);
        } else {
          // A missing ProjectAttributes leaves all seven flag columns NULL, so the statement still
          // has nine bound values.
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
        // lastUpdated is placeholder 9. It is NULL when there is no DateColumns or when the
        // converter returns null.
        final DateColumns _tmpDateColumns = value.getDateColumns();
        if (_tmpDateColumns != null) {
          final String _tmpLastUpdated = __dateConverters.fromInstantToString(_tmpDateColumns.getLastUpdated());
          if (_tmpLastUpdated == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpLastUpdated);
          }
        } else {
          stmt.bindNull(9);
        }
      }
    };
    this.__preparedStmtOfDeleteProjectAttributes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserProjectAttributes";
        return _query;
      }
    };
  }

  @Override
  public Object insertProjectAttributes(final UserProjectAttributes projectAttributes, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The insert commits only if it returns normally and setTransactionSuccessful runs. If
          // it throws, the finally block ends the transaction and the insert is rolled back.
          __insertionAdapterOfUserProjectAttributes.insert(projectAttributes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteProjectAttributes(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released after endTransaction, even
        // if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProjectAttributes.acquire();
        __db.beginTransaction();
        try {
          // With no WHERE clause this empties the table for every user.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteProjectAttributes.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object findUserProjectAttributes(final String userId, final Continuation<? super ProjectAttributes> continuation) {
    // Only the seven ProjectAttributes columns are read, so the user and date columns stay out.
    final String _sql = "SELECT suitableForAllAges, groupProject, participateFromHome, itemDonations, wheelchairAccessible, indoors, forYouthGroups FROM UserProjectAttributes WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs outside a transaction on Room's query executor, and the signal lets cancellation of the
    // caller's coroutine cancel the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProjectAttributes>() {
      @Override
      public ProjectAttributes call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The fixed indexes 0 to 6 follow the order of the SELECT list, so reordering that list
          // means renumbering these.
          final int _cursorIndexOfSuitableForAllAges = 0;
          final int _cursorIndexOfGroupProject = 1;
          final int _cursorIndexOfParticipateFromHome = 2;
          final int _cursorIndexOfItemDonations = 3;
          final int _cursorIndexOfWheelchairAccessible = 4;
          final int _cursorIndexOfIndoors = 5;
          final int _cursorIndexOfForYouthGroups = 6;
          final ProjectAttributes _result;
          if(_cursor.moveToFirst()) {
            final boolean _tmpSuitableForAllAges;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSuitableForAllAges);
            // Any nonzero value reads as true, so a stored 1 (or 2) gives true and 0 gives false.
            _tmpSuitableForAllAges = _tmp != 0;
            final boolean _tmpGroupProject;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfGroupProject);
            _tmpGroupProject = _tmp_1 != 0;
            final boolean _tmpParticipateFromHome;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfParticipateFromHome);
            _tmpParticipateFromHome = _tmp_2 != 0;
            final boolean _tmpItemDonations;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfItemDonations);
            _tmpItemDonations = _tmp_3 != 0;
            final boolean _tmpWheelchairAccessible;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfWheelchairAccessible);
            _tmpWheelchairAccessible = _tmp_4 != 0;
            final boolean _tmpIndoors;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIndoors);
            _tmpIndoors = _tmp_5 != 0;
            final boolean _tmpForYouthGroups;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfForYouthGroups);
            _tmpForYouthGroups = _tmp_6 != 0;
            _result = new ProjectAttributes(_tmpSuitableForAllAges,_tmpGroupProject,_tmpParticipateFromHome,_tmpItemDonations,_tmpWheelchairAccessible,_tmpIndoors,_tmpForYouthGroups);
          } else {
            // When no row has this userId, the call resolves to null rather than to a
            // ProjectAttributes with all flags false.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor and pooled query are released even if reading a column throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list; the date conversion in this class uses its own __dateConverters field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
