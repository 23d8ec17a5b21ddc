/*
 * Stores, deletes and reads one user's personal settings in the UserPersonalSettings table for
 * coroutine and Flow callers. On insert, a UserPersonalSettings is flattened into eight columns:
 * the user id, the six UserContactInfo fields and lastUpdated, which goes through DateConverters.
 * The read queries rebuild the same nested objects from a cursor row. Every method hands its work
 * to CoroutinesRoom. Writes run inside a transaction on the shared __db, and every pooled
 * statement or cursor is returned or closed in a finally block. The delete clears the whole table,
 * and the lookups select by userId.
 */
package org.valnoria.justserve.model.db.user.personalsettings;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.Instant;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.justserve.model.data.user.EditPersonalSettingsDetails;
import org.valnoria.justserve.model.db.DateColumns;
import org.valnoria.justserve.model.db.converter.DateConverters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserPersonalSettingsDao_Impl implements UserPersonalSettingsDao {
  // The one database that every statement, transaction and query here runs against; the adapters
  // below are bound to it too.
  private final RoomDatabase __db;

  // Holds the insert SQL and the bind step, so each insert only has to fill the eight placeholders
  // from a UserPersonalSettings.
  private final EntityInsertionAdapter<UserPersonalSettings> __insertionAdapterOfUserPersonalSettings;

  // A reusable compiled DELETE; callers must acquire it and then release it so the same statement
  // can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeletePersonalSettings;

  // A single converter instance shared by the insert binding and both full-row reads, so
  // lastUpdated is written and parsed by the same Instant/String rules.
  private final DateConverters __dateConverters = new DateConverters();

  public UserPersonalSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserPersonalSettings = new EntityInsertionAdapter<UserPersonalSettings>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in bind. With OR ABORT, a row
        // the table's constraints reject throws rather than replacing or skipping the old row.
        return "INSERT OR ABORT INTO `UserPersonalSettings` (`userId`,`username`,`firstName`,`lastName`,`email`,`phone`,`bcp47Language`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPersonalSettings value) {
        // Placeholders are numbered from 1. A null id is bound as SQL NULL rather than passed to
        // bindString.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        // The embedded contact info fills placeholders 2 to 7. When the object itself is null, all
        // six are bound NULL, so the placeholder count stays at eight either way.
        final UserContactInfo _tmpUserContactInfo = value.getUserContactInfo();
        if (_tmpUserContactInfo != null) {
          if (_tmpUserContactInfo.getUsername() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpUserContactInfo.getUsername());
          }
          if (_tmpUserContactInfo.getFirstName() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpUserContactInfo.getFirstName());
          }
          if (_tmpUserContactInfo.getLastName() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpUserContactInfo.getLastName());
          }
          if (_tmpUserContactInfo.getEmail() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpUserContactInfo.getEmail());
          }
          if (_tmpUserContactInfo.getPhone() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpUserContactInfo.getPhone());
          }
          if (_tmpUserContactInfo.getBcp47Language() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpUserContactInfo.getBcp47Language());
          }
        } else {
          // A row written with no contact info comes back from the full-row reads with contact
          // info null, because they treat six NULL columns as an absent object.
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
        // lastUpdated is placeholder 8. It is NULL when the DateColumns object is missing or when
        // the converter returns null for its Instant.
        final DateColumns _tmpDateColumns = value.getDateColumns();
        if (_tmpDateColumns != null) {
          final String _tmpLastUpdated = __dateConverters.fromInstantToString(_tmpDateColumns.getLastUpdated());
          if (_tmpLastUpdated == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpLastUpdated);
          }
        } else {
          stmt.bindNull(8);
        }
      }
    };
    this.__preparedStmtOfDeletePersonalSettings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserPersonalSettings";
        return _query;
      }
    };
  }

  @Override
  public Object insertPersonalSettings(final UserPersonalSettings userPersonalSettings, final Continuation<? super Unit> continuation) {
    // Passing true runs the callable on Room's transaction executor, and the caller's coroutine
    // resumes with Unit once the insert commits.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Only a call to setTransactionSuccessful before endTransaction commits. If the insert
        // throws, the finally block ends the transaction without it and the insert is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserPersonalSettings.insert(userPersonalSettings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deletePersonalSettings(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction starts and released in the
        // finally block after endTransaction, so it goes back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePersonalSettings.acquire();
        __db.beginTransaction();
        try {
          // No WHERE clause applies, so every user's row is removed, not just one.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeletePersonalSettings.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object findPersonalSettings(final String userId, final Continuation<? super UserPersonalSettings> continuation) {
    // The SELECT * column order isn't fixed, so the read below finds each column by name.
    final String _sql = "SELECT * FROM UserPersonalSettings WHERE userId = ?";
    // A pooled query with one bind slot; the finally block below must release it after the single
    // run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId is bound as NULL, and "userId = NULL" matches no row in SQL, so the call
    // resolves to null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The signal ties cancellation of the calling coroutine to this query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs this read outside a transaction on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserPersonalSettings>() {
      @Override
      public UserPersonalSettings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index is looked up by column name, and getColumnIndexOrThrow throws if the table
          // lacks that column instead of reading the wrong one.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfBcp47Language = CursorUtil.getColumnIndexOrThrow(_cursor, "bcp47Language");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final UserPersonalSettings _result;
          // Only the first row is read. With no matching row the method returns null instead of
          // throwing.
          if(_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final UserContactInfo _tmpUserContactInfo;
            // Contact info becomes null only when all six of its columns are NULL. If only email
            // holds a value, a UserContactInfo is built with five null fields and that email.
            if (_cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfBcp47Language)) {
              _tmpUserContactInfo = null;
            } else {
              final String _tmpUsername;
              if (_cursor.isNull(_cursorIndexOfUsername)) {
                _tmpUsername = null;
              } else {
                _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
              }
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final String _tmpBcp47Language;
              if (_cursor.isNull(_cursorIndexOfBcp47Language)) {
                _tmpBcp47Language = null;
              } else {
                _tmpBcp47Language = _cursor.getString(_cursorIndexOfBcp47Language);
              }
              _tmpUserContactInfo = new UserContactInfo(_tmpUsername,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone,_tmpBcp47Language);
            }
            final DateColumns _tmpDateColumns;
            // A NULL lastUpdated gives a null DateColumns rather than a DateColumns holding a null
            // Instant.
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmpDateColumns = null;
            } else {
              final Instant _tmpLastUpdated;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfLastUpdated);
              }
              // The stored string is turned back into an Instant by the same converter that wrote
              // it.
              _tmpLastUpdated = __dateConverters.fromStringToInstant(_tmp);
              _tmpDateColumns = new DateColumns(_tmpLastUpdated);
            }
            _result = new UserPersonalSettings(_tmpUserId,_tmpUserContactInfo,_tmpDateColumns);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and pooled query are freed even if mapping throws, since this statement
          // runs only once.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<UserPersonalSettings> findPersonalSettingsFlow(final String userId) {
    // Same query and row mapping as findPersonalSettings, but wrapped in a Flow that runs again
    // when the table changes.
    final String _sql = "SELECT * FROM UserPersonalSettings WHERE userId = ?";
    // This statement is bound once here and reused for every re-run of the Flow, so it is not
    // released after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Room watches the UserPersonalSettings table and reruns the callable after each change to it,
    // sending the new result, or null when the row is gone.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"UserPersonalSettings"}, new Callable<UserPersonalSettings>() {
      @Override
      public UserPersonalSettings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfBcp47Language = CursorUtil.getColumnIndexOrThrow(_cursor, "bcp47Language");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final UserPersonalSettings _result;
          if(_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final UserContactInfo _tmpUserContactInfo;
            if (_cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfBcp47Language)) {
              _tmpUserContactInfo = null;
            } else {
              final String _tmpUsername;
              if (_cursor.isNull(_cursorIndexOfUsername)) {
                _tmpUsername = null;
              } else {
                _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
              }
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final String _tmpBcp47Language;
              if (_cursor.isNull(_cursorIndexOfBcp47Language)) {
                _tmpBcp47Language = null;
              } else {
                _tmpBcp47Language = _cursor.getString(_cursorIndexOfBcp47Language);
              }
              _tmpUserContactInfo = new UserContactInfo(_tmpUsername,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone,_tmpBcp47Language);
            }
            final DateColumns _tmpDateColumns;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmpDateColumns = null;
            } else {
              final Instant _tmpLastUpdated;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfLastUpdated);
              }
              _tmpLastUpdated = __dateConverters.fromStringToInstant(_tmp);
              _tmpDateColumns = new DateColumns(_tmpLastUpdated);
            }
            _result = new UserPersonalSettings(_tmpUserId,_tmpUserContactInfo,_tmpDateColumns);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement must stay open for the next
          // run.
          _cursor.close();
        }
      }

      // The shared statement goes back to the pool only when this callable is finalized, once the
      // Flow no longer holds it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object findEditPersonalSettingsDetails(final String userId, final Continuation<? super EditPersonalSettingsDetails> continuation) {
    // The language column is aliased to the bcp47 field of EditPersonalSettingsDetails; userId is
    // selected but not mapped.
    final String _sql = "SELECT userId, username, firstName, lastName, phone, email, bcp47Language AS bcp47 from UserPersonalSettings WHERE userId = ?";
    // A pooled query with one bind slot, released in the finally block after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Returns an EditPersonalSettingsDetails, or null when no row matches the userId.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EditPersonalSettingsDetails>() {
      @Override
      public EditPersonalSettingsDetails call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The indexes are fixed by the explicit SELECT list. Index 0 (userId) is never read, and
          // phone (4) comes before email (5) in the query.
          final int _cursorIndexOfUsername = 1;
          final int _cursorIndexOfFirstName = 2;
          final int _cursorIndexOfLastName = 3;
          final int _cursorIndexOfPhone = 4;
          final int _cursorIndexOfEmail = 5;
          final int _cursorIndexOfBcp47 = 6;
          final EditPersonalSettingsDetails _result;
          if(_cursor.moveToFirst()) {
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpBcp47;
            if (_cursor.isNull(_cursorIndexOfBcp47)) {
              _tmpBcp47 = null;
            } else {
              _tmpBcp47 = _cursor.getString(_cursorIndexOfBcp47);
            }
            // The constructor takes email before phone, the reverse of the SELECT order, so the
            // values are passed here by variable and not by column position.
            _result = new EditPersonalSettingsDetails(_tmpUsername,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone,_tmpBcp47);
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

  // Returns an empty list; date conversion uses the __dateConverters field created in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
