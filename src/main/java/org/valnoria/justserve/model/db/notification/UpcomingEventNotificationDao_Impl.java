package org.valnoria.justserve.model.db.notification;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.LocalDate;
import java.time.LocalDateTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.justserve.model.data.project.ProjectType;
import org.valnoria.justserve.model.data.project.event.VolunteeredProjectEventNotificationData;
import org.valnoria.justserve.model.db.contact.Contact;
import org.valnoria.justserve.model.db.converter.DateConverters;
import org.valnoria.justserve.model.db.converter.ProjectTypeConverter;
import org.valnoria.justserve.model.db.location.Address;
import org.valnoria.justserve.model.db.location.Coordinates;
import org.valnoria.justserve.model.db.location.Location;
import org.valnoria.justserve.model.db.project.ProjectEvent;

/**
 * Room DAO implementation over the UpcomingEventNotificationMetadata table. Each row records, by
 * eventId, whether the user has been notified about that event.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UpcomingEventNotificationDao_Impl implements UpcomingEventNotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UpcomingEventNotificationMetadata> __insertionAdapterOfUpcomingEventNotificationMetadata;

  // These converter instances are owned by this DAO and reused for every row it maps.
  private final DateConverters __dateConverters = new DateConverters();

  private final ProjectTypeConverter __projectTypeConverter = new ProjectTypeConverter();

  // The insertion adapter is bound to this database. Every write goes through its SQL and its
  // column order (eventId, isUserNotified).
  public UpcomingEventNotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUpcomingEventNotificationMetadata = new EntityInsertionAdapter<UpcomingEventNotificationMetadata>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an insert that conflicts with an existing row on a unique or primary
        // key replaces that row instead of failing. Re-inserting an eventId therefore overwrites
        // its isUserNotified flag.
        return "INSERT OR REPLACE INTO `UpcomingEventNotificationMetadata` (`eventId`,`isUserNotified`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpcomingEventNotificationMetadata value) {
        // A null eventId is bound as SQL NULL rather than as an empty string.
        if (value.getEventId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEventId());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0. The read side treats any
        // non-zero value as true.
        _tmp = value.isUserNotified() ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
  }

  @Override
  public Object insert(final UpcomingEventNotificationMetadata upcomingEventNotificationMetadata,
      final Continuation<? super Unit> p1) {
    // The true flag runs the callable on Room's transaction dispatcher, and the result is
    // delivered through the continuation p1.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUpcomingEventNotificationMetadata.insert(upcomingEventNotificationMetadata);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object insertAll(final List<UpcomingEventNotificationMetadata> list,
      final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so either every row is stored or none
          // is. An empty list writes nothing and still commits.
          __insertionAdapterOfUpcomingEventNotificationMetadata.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Emits the events that have no metadata row or have isUserNotified = 0, each paired with its
  // project's title.
  @Override
  public Flow<List<VolunteeredProjectEventNotificationData>> getUnnotifiedUpcomingEventDataFlow() {
    // Only the events the user volunteered for count. The LEFT JOIN keeps events that have no
    // metadata row, and IFNULL turns their missing flag into 0, so they count as unnotified. For
    // example, an event with no metadata row gives NULL, then 0, and is returned. An event whose row has isUserNotified = 1 is filtered out. The
    // INNER JOIN on Project drops events whose projectId matches no Project.id. Only
    // ProjectEvent.* is selected, not the metadata table's columns, so "eventId" in the result
    // always means ProjectEvent.eventId.
    final String _sql = "\n        SELECT title, ProjectEvent.*, IFNULL(isUserNotified, 0) AS isUserNotified\n        FROM Project\n        INNER JOIN ProjectEvent ON Project.id = ProjectEvent.projectId\n        LEFT JOIN UpcomingEventNotificationMetadata ON UpcomingEventNotificationMetadata.eventId = ProjectEvent.eventId\n\t\tWHERE ProjectEvent.isVolunteered = 1 AND IFNULL(isUserNotified, 0) = 0\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow re-runs the query whenever Project, ProjectEvent or
    // UpcomingEventNotificationMetadata changes. A table added to the SQL must also be added to
    // this array, or changes to it will not emit. The true flag runs each read inside a
    // transaction, so all three tables are read as one consistent state.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Project","ProjectEvent","UpcomingEventNotificationMetadata"}, new Callable<List<VolunteeredProjectEventNotificationData>>() {
      @Override
      public List<VolunteeredProjectEventNotificationData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column indexes are looked up once, before the loop. getColumnIndexOrThrow throws if
            // a column is missing from the result, so renaming a ProjectEvent column without
            // updating these names fails when the query runs.
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
            final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
            final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
            final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "projectType");
            final int _cursorIndexOfIsVolunteered = CursorUtil.getColumnIndexOrThrow(_cursor, "isVolunteered");
            final int _cursorIndexOfOngoingAvailabilitySchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "ongoingAvailabilitySchedule");
            final int _cursorIndexOfOngoingAvailabilityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ongoingAvailabilityDate");
            final int _cursorIndexOfIsGroupCapped = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupCapped");
            final int _cursorIndexOfGroupLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "groupLimit");
            final int _cursorIndexOfIsVolunteerCapped = CursorUtil.getColumnIndexOrThrow(_cursor, "isVolunteerCapped");
            final int _cursorIndexOfVolunteerLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "volunteerLimit");
            final int _cursorIndexOfVolunteersNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "volunteersNeeded");
            final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
            final int _cursorIndexOfContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPhone");
            final int _cursorIndexOfContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contactEmail");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfSuite = CursorUtil.getColumnIndexOrThrow(_cursor, "suite");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfNeighborhood = CursorUtil.getColumnIndexOrThrow(_cursor, "neighborhood");
            final int _cursorIndexOfCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "county");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfPostal = CursorUtil.getColumnIndexOrThrow(_cursor, "postal");
            final int _cursorIndexOfCountryCodeAlpha3 = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCodeAlpha3");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfIsUserNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserNotified");
            // The list is sized from the cursor's row count so it does not grow while rows are
            // added.
            final List<VolunteeredProjectEventNotificationData> _result = new ArrayList<VolunteeredProjectEventNotificationData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final VolunteeredProjectEventNotificationData _item;
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final boolean _tmpIsUserNotified;
              final int _tmp;
              // IFNULL in the SELECT means this column is never NULL. The WHERE clause means it is
              // 0 on every returned row, so the flag is always false in this result.
              _tmp = _cursor.getInt(_cursorIndexOfIsUserNotified);
              _tmpIsUserNotified = _tmp != 0;
              final ProjectEvent _tmpEvent;
              // The event is null only when every ProjectEvent column is NULL, including the
              // embedded contact and location columns. The inner join on projectId means projectId
              // is non-null on every row, so in this query an event is always built.
              if (_cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd) && _cursor.isNull(_cursorIndexOfProjectType) && _cursor.isNull(_cursorIndexOfIsVolunteered) && _cursor.isNull(_cursorIndexOfOngoingAvailabilitySchedule) && _cursor.isNull(_cursorIndexOfOngoingAvailabilityDate) && _cursor.isNull(_cursorIndexOfIsGroupCapped) && _cursor.isNull(_cursorIndexOfGroupLimit) && _cursor.isNull(_cursorIndexOfIsVolunteerCapped) && _cursor.isNull(_cursorIndexOfVolunteerLimit) && _cursor.isNull(_cursorIndexOfVolunteersNeeded) && _cursor.isNull(_cursorIndexOfContactName) && _cursor.isNull(_cursorIndexOfContactPhone) && _cursor.isNull(_cursorIndexOfContactEmail) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfSuite) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfNeighborhood) && _cursor.isNull(_cursorIndexOfCounty) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfPostal) && _cursor.isNull(_cursorIndexOfCountryCodeAlpha3) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpEvent = null;
              } else {
                final String _tmpProjectId;
                if (_cursor.isNull(_cursorIndexOfProjectId)) {
                  _tmpProjectId = null;
                } else {
                  _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
                }
                final String _tmpEventId;
                if (_cursor.isNull(_cursorIndexOfEventId)) {
                  _tmpEventId = null;
                } else {
                  _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
                }
                final LocalDateTime _tmpStart;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfStart)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfStart);
                }
                // A NULL column is passed to the converter as null. The converter decides what
                // that becomes.
                _tmpStart = __dateConverters.fromStringToLocalDateTime(_tmp_1);
                final LocalDateTime _tmpEnd;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfEnd)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfEnd);
                }
                _tmpEnd = __dateConverters.fromStringToLocalDateTime(_tmp_2);
                final ProjectType _tmpProjectType;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfProjectType)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfProjectType);
                }
                _tmpProjectType = __projectTypeConverter.fromStringToProjectType(_tmp_3);
                final boolean _tmpIsVolunteered;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsVolunteered);
                _tmpIsVolunteered = _tmp_4 != 0;
                final String _tmpOngoingAvailabilitySchedule;
                if (_cursor.isNull(_cursorIndexOfOngoingAvailabilitySchedule)) {
                  _tmpOngoingAvailabilitySchedule = null;
                } else {
                  _tmpOngoingAvailabilitySchedule = _cursor.getString(_cursorIndexOfOngoingAvailabilitySchedule);
                }
                final LocalDate _tmpOngoingAvailabilityDate;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfOngoingAvailabilityDate)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getString(_cursorIndexOfOngoingAvailabilityDate);
                }
                _tmpOngoingAvailabilityDate = __dateConverters.fromStringToLocalDate(_tmp_5);
                final boolean _tmpIsGroupCapped;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsGroupCapped);
                _tmpIsGroupCapped = _tmp_6 != 0;
                final int _tmpGroupLimit;
                _tmpGroupLimit = _cursor.getInt(_cursorIndexOfGroupLimit);
                final boolean _tmpIsVolunteerCapped;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsVolunteerCapped);
                _tmpIsVolunteerCapped = _tmp_7 != 0;
                final int _tmpVolunteerLimit;
                _tmpVolunteerLimit = _cursor.getInt(_cursorIndexOfVolunteerLimit);
                final int _tmpVolunteersNeeded;
                _tmpVolunteersNeeded = _cursor.getInt(_cursorIndexOfVolunteersNeeded);
                final Contact _tmpContact;
                // Contact is null only when name, phone and email are all NULL. If any one of them
                // is set, a Contact is built and the other fields stay null.
                if (((_cursor.isNull(_cursorIndexOfContactName) && _cursor.isNull(_cursorIndexOfContactPhone)) && _cursor.isNull(_cursorIndexOfContactEmail))) {
                  _tmpContact = null;
                } else {
                  final String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfContactName)) {
                    _tmpName = null;
                  } else {
                    _tmpName = _cursor.getString(_cursorIndexOfContactName);
                  }
                  final String _tmpPhone;
                  if (_cursor.isNull(_cursorIndexOfContactPhone)) {
                    _tmpPhone = null;
                  } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfContactPhone);
                  }
                  final String _tmpEmail;
                  if (_cursor.isNull(_cursorIndexOfContactEmail)) {
                    _tmpEmail = null;
                  } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfContactEmail);
                  }
                  _tmpContact = new Contact(_tmpName,_tmpPhone,_tmpEmail);
                }
                final Location _tmpLocation;
                // Location is null only when all eight address columns and both coordinates are
                // NULL.
                if (_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfSuite) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfNeighborhood) && _cursor.isNull(_cursorIndexOfCounty) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfPostal) && _cursor.isNull(_cursorIndexOfCountryCodeAlpha3) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
                  _tmpLocation = null;
                } else {
                  final Address _tmpAddress;
                  // Address and Coordinates are nulled separately, so a Location can hold
                  // coordinates with a null Address, or the reverse.
                  if (_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfSuite) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfNeighborhood) && _cursor.isNull(_cursorIndexOfCounty) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfPostal) && _cursor.isNull(_cursorIndexOfCountryCodeAlpha3)) {
                    _tmpAddress = null;
                  } else {
                    // The column names differ from the Address fields: "address" fills line 1,
                    // "suite" fills line 2, "postal" fills the postal code, and
                    // "countryCodeAlpha3" fills the country code.
                    final String _tmpAddressLine1;
                    if (_cursor.isNull(_cursorIndexOfAddress)) {
                      _tmpAddressLine1 = null;
                    } else {
                      _tmpAddressLine1 = _cursor.getString(_cursorIndexOfAddress);
                    }
                    final String _tmpAddressLine2;
                    if (_cursor.isNull(_cursorIndexOfSuite)) {
                      _tmpAddressLine2 = null;
                    } else {
                      _tmpAddressLine2 = _cursor.getString(_cursorIndexOfSuite);
                    }
                    final String _tmpCity;
                    if (_cursor.isNull(_cursorIndexOfCity)) {
                      _tmpCity = null;
                    } else {
                      _tmpCity = _cursor.getString(_cursorIndexOfCity);
                    }
                    final String _tmpNeighborhood;
                    if (_cursor.isNull(_cursorIndexOfNeighborhood)) {
                      _tmpNeighborhood = null;
                    } else {
                      _tmpNeighborhood = _cursor.getString(_cursorIndexOfNeighborhood);
                    }
                    final String _tmpCounty;
                    if (_cursor.isNull(_cursorIndexOfCounty)) {
                      _tmpCounty = null;
                    } else {
                      _tmpCounty = _cursor.getString(_cursorIndexOfCounty);
                    }
                    final String _tmpState;
                    if (_cursor.isNull(_cursorIndexOfState)) {
                      _tmpState = null;
                    } else {
                      _tmpState = _cursor.getString(_cursorIndexOfState);
                    }
                    final String _tmpPostalCode;
                    if (_cursor.isNull(_cursorIndexOfPostal)) {
                      _tmpPostalCode = null;
                    } else {
                      _tmpPostalCode = _cursor.getString(_cursorIndexOfPostal);
                    }
                    final String _tmpCountryCode;
                    if (_cursor.isNull(_cursorIndexOfCountryCodeAlpha3)) {
                      _tmpCountryCode = null;
                    } else {
                      _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCodeAlpha3);
                    }
                    _tmpAddress = new Address(_tmpAddressLine1,_tmpAddressLine2,_tmpCity,_tmpNeighborhood,_tmpCounty,_tmpState,_tmpPostalCode,_tmpCountryCode);
                  }
                  final Coordinates _tmpCoordinates;
                  // Coordinates are built when at least one of latitude or longitude is non-null.
                  // Both values are then read as doubles.
                  if ((_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
                    _tmpCoordinates = null;
                  } else {
                    final double _tmpLatitude;
                    _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                    final double _tmpLongitude;
                    _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                    _tmpCoordinates = new Coordinates(_tmpLatitude,_tmpLongitude);
                  }
                  _tmpLocation = new Location(_tmpAddress,_tmpCoordinates);
                }
                _tmpEvent = new ProjectEvent(_tmpProjectId,_tmpEventId,_tmpStart,_tmpEnd,_tmpProjectType,_tmpIsVolunteered,_tmpOngoingAvailabilitySchedule,_tmpOngoingAvailabilityDate,_tmpIsGroupCapped,_tmpGroupLimit,_tmpIsVolunteerCapped,_tmpVolunteerLimit,_tmpVolunteersNeeded,_tmpContact,_tmpLocation);
              }
              _item = new VolunteeredProjectEventNotificationData(_tmpTitle,_tmpEvent,_tmpIsUserNotified);
              _result.add(_item);
            }
            // This is marked successful only after every row has been mapped, so a mapping
            // exception ends the transaction without committing. The inner finally closes the
            // cursor before the outer finally ends the transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled query is shared by every emission of the flow, so it cannot be released after
      // one call. It goes back to RoomSQLiteQuery's pool only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the events that have a metadata row, re-querying whenever either joined table changes.
  @Override
  public Flow<List<ProjectEvent>> getAllNotifiedEventsFlow() {
    // The INNER JOIN returns every event that has a metadata row, whatever its isUserNotified
    // value. A row stored with isUserNotified = 0 is still returned. Metadata rows with no
    // matching event, and events with no metadata row, are left out.
    final String _sql = "\n            SELECT ProjectEvent.*\n            From ProjectEvent\n            INNER JOIN UpcomingEventNotificationMetadata ON ProjectEvent.eventId = UpcomingEventNotificationMetadata.eventId\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the unnotified-events flow, this read runs without a transaction. It observes only
    // ProjectEvent and the metadata table, so Project changes do not re-emit.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ProjectEvent","UpcomingEventNotificationMetadata"}, new Callable<List<ProjectEvent>>() {
      @Override
      public List<ProjectEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
          final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "projectType");
          final int _cursorIndexOfIsVolunteered = CursorUtil.getColumnIndexOrThrow(_cursor, "isVolunteered");
          final int _cursorIndexOfOngoingAvailabilitySchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "ongoingAvailabilitySchedule");
          final int _cursorIndexOfOngoingAvailabilityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ongoingAvailabilityDate");
          final int _cursorIndexOfIsGroupCapped = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupCapped");
          final int _cursorIndexOfGroupLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "groupLimit");
          final int _cursorIndexOfIsVolunteerCapped = CursorUtil.getColumnIndexOrThrow(_cursor, "isVolunteerCapped");
          final int _cursorIndexOfVolunteerLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "volunteerLimit");
          final int _cursorIndexOfVolunteersNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "volunteersNeeded");
          final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
          final int _cursorIndexOfContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPhone");
          final int _cursorIndexOfContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contactEmail");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfSuite = CursorUtil.getColumnIndexOrThrow(_cursor, "suite");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfNeighborhood = CursorUtil.getColumnIndexOrThrow(_cursor, "neighborhood");
          final int _cursorIndexOfCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "county");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfPostal = CursorUtil.getColumnIndexOrThrow(_cursor, "postal");
          final int _cursorIndexOfCountryCodeAlpha3 = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCodeAlpha3");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final List<ProjectEvent> _result = new ArrayList<ProjectEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProjectEvent _item;
            // Each row is mapped to a ProjectEvent with the same null rules as in
            // getUnnotifiedUpcomingEventDataFlow. Here no row-level null check is made, so every
            // row yields an event.
            final String _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            }
            final String _tmpEventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            }
            final LocalDateTime _tmpStart;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStart)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStart);
            }
            _tmpStart = __dateConverters.fromStringToLocalDateTime(_tmp);
            final LocalDateTime _tmpEnd;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEnd)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEnd);
            }
            _tmpEnd = __dateConverters.fromStringToLocalDateTime(_tmp_1);
            final ProjectType _tmpProjectType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfProjectType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfProjectType);
            }
            _tmpProjectType = __projectTypeConverter.fromStringToProjectType(_tmp_2);
            final boolean _tmpIsVolunteered;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsVolunteered);
            _tmpIsVolunteered = _tmp_3 != 0;
            final String _tmpOngoingAvailabilitySchedule;
            if (_cursor.isNull(_cursorIndexOfOngoingAvailabilitySchedule)) {
              _tmpOngoingAvailabilitySchedule = null;
            } else {
              _tmpOngoingAvailabilitySchedule = _cursor.getString(_cursorIndexOfOngoingAvailabilitySchedule);
            }
            final LocalDate _tmpOngoingAvailabilityDate;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOngoingAvailabilityDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfOngoingAvailabilityDate);
            }
            _tmpOngoingAvailabilityDate = __dateConverters.fromStringToLocalDate(_tmp_4);
            final boolean _tmpIsGroupCapped;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsGroupCapped);
            _tmpIsGroupCapped = _tmp_5 != 0;
            final int _tmpGroupLimit;
            _tmpGroupLimit = _cursor.getInt(_cursorIndexOfGroupLimit);
            final boolean _tmpIsVolunteerCapped;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsVolunteerCapped);
            _tmpIsVolunteerCapped = _tmp_6 != 0;
            final int _tmpVolunteerLimit;
            _tmpVolunteerLimit = _cursor.getInt(_cursorIndexOfVolunteerLimit);
            final int _tmpVolunteersNeeded;
            _tmpVolunteersNeeded = _cursor.getInt(_cursorIndexOfVolunteersNeeded);
            final Contact _tmpContact;
            if (((_cursor.isNull(_cursorIndexOfContactName) && _cursor.isNull(_cursorIndexOfContactPhone)) && _cursor.isNull(_cursorIndexOfContactEmail))) {
              _tmpContact = null;
            } else {
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfContactName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfContactName);
              }
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfContactPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfContactPhone);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfContactEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfContactEmail);
              }
              _tmpContact = new Contact(_tmpName,_tmpPhone,_tmpEmail);
            }
            final Location _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfSuite) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfNeighborhood) && _cursor.isNull(_cursorIndexOfCounty) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfPostal) && _cursor.isNull(_cursorIndexOfCountryCodeAlpha3) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLocation = null;
            } else {
              final Address _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfSuite) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfNeighborhood) && _cursor.isNull(_cursorIndexOfCounty) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfPostal) && _cursor.isNull(_cursorIndexOfCountryCodeAlpha3)) {
                _tmpAddress = null;
              } else {
                final String _tmpAddressLine1;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                  _tmpAddressLine1 = null;
                } else {
                  _tmpAddressLine1 = _cursor.getString(_cursorIndexOfAddress);
                }
                final String _tmpAddressLine2;
                if (_cursor.isNull(_cursorIndexOfSuite)) {
                  _tmpAddressLine2 = null;
                } else {
                  _tmpAddressLine2 = _cursor.getString(_cursorIndexOfSuite);
                }
                final String _tmpCity;
                if (_cursor.isNull(_cursorIndexOfCity)) {
                  _tmpCity = null;
                } else {
                  _tmpCity = _cursor.getString(_cursorIndexOfCity);
                }
                final String _tmpNeighborhood;
                if (_cursor.isNull(_cursorIndexOfNeighborhood)) {
                  _tmpNeighborhood = null;
                } else {
                  _tmpNeighborhood = _cursor.getString(_cursorIndexOfNeighborhood);
                }
                final String _tmpCounty;
                if (_cursor.isNull(_cursorIndexOfCounty)) {
                  _tmpCounty = null;
                } else {
                  _tmpCounty = _cursor.getString(_cursorIndexOfCounty);
                }
                final String _tmpState;
                if (_cursor.isNull(_cursorIndexOfState)) {
                  _tmpState = null;
                } else {
                  _tmpState = _cursor.getString(_cursorIndexOfState);
                }
                final String _tmpPostalCode;
                if (_cursor.isNull(_cursorIndexOfPostal)) {
                  _tmpPostalCode = null;
                } else {
                  _tmpPostalCode = _cursor.getString(_cursorIndexOfPostal);
                }
                final String _tmpCountryCode;
                if (_cursor.isNull(_cursorIndexOfCountryCodeAlpha3)) {
                  _tmpCountryCode = null;
                } else {
                  _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCodeAlpha3);
                }
                _tmpAddress = new Address(_tmpAddressLine1,_tmpAddressLine2,_tmpCity,_tmpNeighborhood,_tmpCounty,_tmpState,_tmpPostalCode,_tmpCountryCode);
              }
              final Coordinates _tmpCoordinates;
              if ((_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
                _tmpCoordinates = null;
              } else {
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _tmpCoordinates = new Coordinates(_tmpLatitude,_tmpLongitude);
              }
              _tmpLocation = new Location(_tmpAddress,_tmpCoordinates);
            }
            _item = new ProjectEvent(_tmpProjectId,_tmpEventId,_tmpStart,_tmpEnd,_tmpProjectType,_tmpIsVolunteered,_tmpOngoingAvailabilitySchedule,_tmpOngoingAvailabilityDate,_tmpIsGroupCapped,_tmpGroupLimit,_tmpIsVolunteerCapped,_tmpVolunteerLimit,_tmpVolunteersNeeded,_tmpContact,_tmpLocation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes the metadata rows whose eventId is in idsToRemove, as a single transaction.
  @Override
  public Object removeUpcomingEventsByIds(final List<String> idsToRemove,
      final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built on each call because the number of placeholders follows the list size.
        // For example, three ids give "IN (?,?,?)". An empty list gives "IN ()", which SQLite
        // accepts and which matches no rows. More ids than SQLite's bound-parameter limit make
        // compileStatement throw.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("\n");
        _stringBuilder.append("        DELETE FROM UpcomingEventNotificationMetadata");
        _stringBuilder.append("\n");
        _stringBuilder.append("        WHERE eventId IN (");
        final int _inputSize = idsToRemove.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("    ");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled and bound before the transaction begins. Only the delete runs
        // inside it.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Ids are bound in list order starting at index 1, matching the placeholders appended
        // above. A null id is bound as NULL. Since NULL is never equal to anything in IN, it
        // deletes nothing.
        for (String _item : idsToRemove) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          // All matching rows are removed by a single statement. Ids with no metadata row are
          // ignored.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // The list is empty because this class constructs both converters itself in its fields. Nothing
  // has to be supplied to the database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
