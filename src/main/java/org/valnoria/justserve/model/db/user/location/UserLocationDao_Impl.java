/*
 * Stores one address record per user in UserLocation and reads it back in three shapes: the whole
 * row, the distance-units column alone, or the address joined with a country name in a given
 * language. Writes use an insertion adapter and a table-wide delete statement built once in the
 * constructor, and run in write transactions through CoroutinesRoom. The one-shot reads bind their
 * arguments on the caller's thread, run the query on Room's executor with a cancellation signal,
 * and release the query in finally. The flow variant keeps its bound query and re-runs it whenever
 * UserLocation or Country changes. DistanceUnits and Instant values pass through LocationConverter
 * and DateConverters in both directions, so the two sides must agree for stored strings to read
 * back.
 */
package org.valnoria.justserve.model.db.user.location;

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

import org.valnoria.justserve.model.data.units.DistanceUnits;
import org.valnoria.justserve.model.data.user.UserAddressDetails;
import org.valnoria.justserve.model.db.converter.DateConverters;
import org.valnoria.justserve.model.db.converter.LocationConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserLocationDao_Impl implements UserLocationDao {
  // Every adapter, statement and query here runs against this database. Both write paths open
  // their own transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserLocation> __insertionAdapterOfUserLocation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserLocation;

  // This converter turns DistanceUnits into the stored string on insert and back into
  // DistanceUnits on every read path.
  private final LocationConverter __locationConverter = new LocationConverter();

  // This converter turns the modified Instant into the string stored in the modified column and
  // parses it back on read.
  private final DateConverters __dateConverters = new DateConverters();

  public UserLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter maps eight UserLocation properties onto the eight placeholders in the order the
    // columns are listed in createQuery. Reordering that list means renumbering every bind index
    // below.
    this.__insertionAdapterOfUserLocation = new EntityInsertionAdapter<UserLocation>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites the whole clashing row. Saving a location again replaces every
        // column, so a field left null in the new object becomes NULL in storage.
        return "INSERT OR REPLACE INTO `UserLocation` (`userId`,`address`,`city`,`state`,`postalCode`,`countryCodeAlpha3`,`distanceUnits`,`modified`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserLocation value) {
        // Each nullable string is bound as NULL when absent. Calling bindString with null is
        // avoided this way.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        if (value.getCity() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getState());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPostalCode());
        }
        if (value.getCountryCodeAlpha3() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCountryCodeAlpha3());
        }
        // The distance units are stored as the converter's string. A null result, such as for an
        // absent unit, is stored as NULL in column 7.
        final String _tmpDistanceUnits = __locationConverter.fromDistanceUnitsToString(value.getDistanceUnits());
        if (_tmpDistanceUnits == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmpDistanceUnits);
        }
        // The modified column holds the converter's string form of the Instant, or NULL when the
        // converter returns null.
        final String _tmpModified = __dateConverters.fromInstantToString(value.getModified());
        if (_tmpModified == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpModified);
        }
      }
    };
    // This statement removes every row in UserLocation regardless of userId.
    this.__preparedStmtOfDeleteUserLocation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserLocation";
        return _query;
      }
    };
  }

  @Override
  public Object insertLocation(final UserLocation userLocation, final Continuation<? super Unit> continuation) {
    // true runs the callable in Room's write transaction context. The coroutine resumes with Unit
    // once the insert has committed.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // This inserts a single row; because of the OR REPLACE clause, an existing clashing row
          // is replaced rather than causing a failure.
          __insertionAdapterOfUserLocation.insert(userLocation);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteUserLocation(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is borrowed before the transaction starts and returned in finally after
        // endTransaction, so it is released whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserLocation.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteUserLocation.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object findLocationByUserId(final String userId, final Continuation<? super UserLocation> continuation) {
    // LIMIT 1 caps the read at one row. A null userId binds NULL, which matches no row, so the
    // result is null.
    final String _sql = "SELECT * FROM UserLocation WHERE userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // If the calling coroutine is cancelled, this signal lets Room abort the query while it is
    // still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a plain read with no transaction. The bound query is released in the callable's
    // finally, after the cursor is closed.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserLocation>() {
      @Override
      public UserLocation call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * is read by column name. getColumnIndexOrThrow throws IllegalArgumentException
          // if the table lacks any of these eight columns.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final int _cursorIndexOfCountryCodeAlpha3 = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCodeAlpha3");
          final int _cursorIndexOfDistanceUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceUnits");
          final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
          final UserLocation _result;
          // When no row matches, the continuation resumes with null rather than an empty
          // UserLocation.
          if(_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            final String _tmpCountryCodeAlpha3;
            if (_cursor.isNull(_cursorIndexOfCountryCodeAlpha3)) {
              _tmpCountryCodeAlpha3 = null;
            } else {
              _tmpCountryCodeAlpha3 = _cursor.getString(_cursorIndexOfCountryCodeAlpha3);
            }
            final DistanceUnits _tmpDistanceUnits;
            // The raw string is read first, and NULL stays null. The converter then decides what
            // DistanceUnits a null or unrecognised string becomes.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDistanceUnits)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDistanceUnits);
            }
            _tmpDistanceUnits = __locationConverter.fromStringToDistanceUnits(_tmp);
            final Instant _tmpModified;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfModified);
            }
            // The modified string is parsed back through DateConverters. A NULL column reaches the
            // converter as null.
            _tmpModified = __dateConverters.fromStringToInstant(_tmp_1);
            // The constructor arguments follow the UserLocation parameter order, which differs
            // from neither the column list nor the insert order.
            _result = new UserLocation(_tmpUserId,_tmpAddress,_tmpCity,_tmpState,_tmpPostalCode,_tmpCountryCodeAlpha3,_tmpDistanceUnits,_tmpModified);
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
  public Object getDistanceUnits(final String userId, final Continuation<? super DistanceUnits> continuation) {
    // Only the distanceUnits column is fetched, so a caller that needs just the units avoids
    // building a whole UserLocation.
    final String _sql = "SELECT distanceUnits FROM UserLocation WHERE userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DistanceUnits>() {
      @Override
      public DistanceUnits call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DistanceUnits _result;
          // The result is null when the user has no row. When a row exists, the result is whatever
          // the converter returns for the stored string, including for a stored NULL.
          if(_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _result = __locationConverter.fromStringToDistanceUnits(_tmp);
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
  public Flow<UserAddressDetails> findUserLocationDetailsFlow(final String userId, final String bcp47) {
    // The LEFT JOIN keeps the user's row even when no Country matches, and IFNULL then turns the
    // missing name into an empty string. COLLATE NOCASE compares the codes without regard to case,
    // so a stored "usa" still matches "USA". The language test sits in ON, not WHERE, so a missing
    // translation drops only the name, not the user's row.
    final String _sql = "\n        SELECT address, city, state, postalCode, distanceUnits, UserLocation.countryCodeAlpha3, IFNULL(Country.name, '') AS countryName\n        FROM UserLocation\n        LEFT JOIN Country ON UserLocation.countryCodeAlpha3 = Country.countryCodeAlpha3 COLLATE NOCASE AND Country.bcp47 = ?\n        WHERE UserLocation.userId = ?\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // bcp47 is bound first because its placeholder comes first, in the join. userId fills the
    // second placeholder, in WHERE. Swapping the two would match nothing without raising any
    // error.
    int _argIndex = 1;
    if (bcp47 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bcp47);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The flow watches both UserLocation and Country. Any write to either table re-runs the
    // callable and emits the new result. That result is null after the user's row is deleted.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"UserLocation","Country"}, new Callable<UserAddressDetails>() {
      @Override
      public UserAddressDetails call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These indices are fixed positions in the SELECT list rather than lookups by name, so
          // reordering the selected columns means renumbering all seven.
          final int _cursorIndexOfAddress = 0;
          final int _cursorIndexOfCity = 1;
          final int _cursorIndexOfState = 2;
          final int _cursorIndexOfPostalCode = 3;
          final int _cursorIndexOfDistanceUnits = 4;
          final int _cursorIndexOfCountryCodeAlpha3 = 5;
          // Because of IFNULL, this column holds an empty string rather than NULL when no country
          // row matched. The isNull branch then still yields an empty string.
          final int _cursorIndexOfCountryName = 6;
          final UserAddressDetails _result;
          // If several Country rows match the same code and language, the join returns several
          // rows, and only the first is read.
          if(_cursor.moveToFirst()) {
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            final DistanceUnits _tmpDistanceUnits;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDistanceUnits)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDistanceUnits);
            }
            _tmpDistanceUnits = __locationConverter.fromStringToDistanceUnits(_tmp);
            final String _tmpCountryCodeAlpha3;
            if (_cursor.isNull(_cursorIndexOfCountryCodeAlpha3)) {
              _tmpCountryCodeAlpha3 = null;
            } else {
              _tmpCountryCodeAlpha3 = _cursor.getString(_cursorIndexOfCountryCodeAlpha3);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            // The address, units and country fields are gathered into one UserAddressDetails. The
            // constructor order here is address, city, state, postalCode, units, code, name.
            _result = new UserAddressDetails(_tmpAddress,_tmpCity,_tmpState,_tmpPostalCode,_tmpDistanceUnits,_tmpCountryCodeAlpha3,_tmpCountryName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is released only when the callable is garbage-collected, not in call. The
      // flow invokes call again on every table change, and each run needs the same bound
      // statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object findUserLocationDetails(final String userId, final String bcp47, final Continuation<? super UserAddressDetails> continuation) {
    // This is the same query as the flow above, but run once with a cancellation signal. Its
    // statement is released in finally rather than on collection.
    final String _sql = "\n        SELECT address, city, state, postalCode, distanceUnits, UserLocation.countryCodeAlpha3, IFNULL(Country.name, '') AS countryName\n        FROM UserLocation\n        LEFT JOIN Country ON UserLocation.countryCodeAlpha3 = Country.countryCodeAlpha3 COLLATE NOCASE AND Country.bcp47 = ?\n        WHERE UserLocation.userId = ?\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bcp47 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bcp47);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Cancelling the awaiting coroutine aborts the running query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserAddressDetails>() {
      @Override
      public UserAddressDetails call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAddress = 0;
          final int _cursorIndexOfCity = 1;
          final int _cursorIndexOfState = 2;
          final int _cursorIndexOfPostalCode = 3;
          final int _cursorIndexOfDistanceUnits = 4;
          final int _cursorIndexOfCountryCodeAlpha3 = 5;
          final int _cursorIndexOfCountryName = 6;
          final UserAddressDetails _result;
          if(_cursor.moveToFirst()) {
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            final DistanceUnits _tmpDistanceUnits;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDistanceUnits)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDistanceUnits);
            }
            _tmpDistanceUnits = __locationConverter.fromStringToDistanceUnits(_tmp);
            final String _tmpCountryCodeAlpha3;
            if (_cursor.isNull(_cursorIndexOfCountryCodeAlpha3)) {
              _tmpCountryCodeAlpha3 = null;
            } else {
              _tmpCountryCodeAlpha3 = _cursor.getString(_cursorIndexOfCountryCodeAlpha3);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            _result = new UserAddressDetails(_tmpAddress,_tmpCity,_tmpState,_tmpPostalCode,_tmpDistanceUnits,_tmpCountryCodeAlpha3,_tmpCountryName);
          } else {
            // A user with no UserLocation row gets null; the LEFT JOIN alone never produces a row
            // for them.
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
