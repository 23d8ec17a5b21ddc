/*
 * Persists organizations and their related rows through Room and tracks which organizations the
 * user has favorited. Writes go through four insertion adapters, which flatten each entity into
 * positional statement arguments, and through reusable shared statements; each write runs inside
 * its own transaction via CoroutinesRoom. The favorite table carries an isFavorite and an isDirty
 * flag. updateOrganizationFavoriteStatusAndMarkAsDirty sets isDirty to 1, the two dirty-id queries
 * read those rows back split by isFavorite, and changeFavoriteDirtyFlag writes the dirty flag
 * back. Reads either return once through a suspend call or stream through a Flow that Room re-runs
 * when FavoriteOrganization or Organization change.
 */
package org.valnoria.justserve.model.db.organization;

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

import org.valnoria.justserve.model.data.organization.OrganizationType;
import org.valnoria.justserve.model.data.organization.adapteritem.FavoriteOrganizationAdapterItem;
import org.valnoria.justserve.model.db.DateColumns;
import org.valnoria.justserve.model.db.contact.Contact;
import org.valnoria.justserve.model.db.converter.DateConverters;
import org.valnoria.justserve.model.db.converter.JsonArrayConverter;
import org.valnoria.justserve.model.db.converter.OrganizationTypeConverter;
import org.valnoria.justserve.model.db.location.Address;
import org.valnoria.justserve.model.db.location.Coordinates;
import org.valnoria.justserve.model.db.location.Location;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrganizationDao_Impl implements OrganizationDao {
  // Every adapter, shared statement and query below is bound to this database, and every write
  // opens and ends its transaction on it.
  private final RoomDatabase __db;

  // Turns one Organization, with its nested Contact, Location and DateColumns, into the 32
  // positional arguments of a single INSERT OR REPLACE.
  private final EntityInsertionAdapter<Organization> __insertionAdapterOfOrganization;

  private final EntityInsertionAdapter<OrganizationOwner> __insertionAdapterOfOrganizationOwner;

  private final EntityInsertionAdapter<OrganizationUpcomingProject> __insertionAdapterOfOrganizationUpcomingProject;

  private final EntityInsertionAdapter<FavoriteOrganization> __insertionAdapterOfFavoriteOrganization;

  // Each shared statement holds one compiled statement that is handed out by acquire() and must be
  // handed back by release(). The methods below do that in a finally block so the slot is freed
  // even when the SQL throws.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrganizationById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFavoriteOrganizations;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOrganizationFavoriteStatusAndMarkAsDirty;

  private final SharedSQLiteStatement __preparedStmtOfChangeFavoriteDirtyFlag;

  // The converters are created once per DAO instance and used on both the bind path and the cursor
  // path, so the string form written for a value is the one read back.
  private final OrganizationTypeConverter __organizationTypeConverter = new OrganizationTypeConverter();

  private final JsonArrayConverter __jsonArrayConverter = new JsonArrayConverter();

  private final DateConverters __dateConverters = new DateConverters();

  // Only builds the adapters and statement holders; no SQL runs until one of the methods below is
  // called.
  public OrganizationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrganization = new EntityInsertionAdapter<Organization>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that collides on a key is deleted and the new row is written in
        // full. A refetched organization therefore overwrites all 32 columns, and any field that
        // is null in the new object becomes NULL in the table.
        return "INSERT OR REPLACE INTO `Organization` (`id`,`bcp47`,`organizationType`,`name`,`description`,`externalWebsiteUrl`,`justServeWebsiteUrl`,`logoUrl`,`bannerUrl`,`facebookUrl`,`googleUrl`,`twitterUrl`,`youTubeUrl`,`instagramUrl`,`linkedInUrl`,`projectsOwned`,`activeProjectIds`,`endorsedOrgsCount`,`contactName`,`contactPhone`,`contactEmail`,`address`,`suite`,`city`,`neighborhood`,`county`,`state`,`postal`,`countryCodeAlpha3`,`latitude`,`longitude`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Organization value) {
        // Argument indices are positional and must follow the column order in the INSERT string
        // above. Adding or moving a column means changing both the string and every index after
        // it.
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
        // The enum is stored as the converter's string form; a null result from the converter is
        // written as SQL NULL.
        final String _tmpOrganizationType = __organizationTypeConverter.fromOrganizationTypeToString(value.getOrganizationType());
        if (_tmpOrganizationType == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmpOrganizationType);
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getExternalWebsiteUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExternalWebsiteUrl());
        }
        if (value.getJustServeWebsiteUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getJustServeWebsiteUrl());
        }
        if (value.getLogoUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLogoUrl());
        }
        if (value.getBannerUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBannerUrl());
        }
        if (value.getFacebookUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFacebookUrl());
        }
        if (value.getGoogleUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGoogleUrl());
        }
        if (value.getTwitterUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTwitterUrl());
        }
        if (value.getYouTubeUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getYouTubeUrl());
        }
        if (value.getInstagramUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getInstagramUrl());
        }
        if (value.getLinkedInUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLinkedInUrl());
        }
        // projectsOwned is bound directly as a long with no null branch, because its getter
        // returns a primitive count.
        stmt.bindLong(16, value.getProjectsOwned());
        // The list of active project ids is serialised by JsonArrayConverter into a single TEXT
        // column rather than a child table.
        final String _tmpActiveProjectIds = __jsonArrayConverter.fromListToJsonStringArray(value.getActiveProjectIds());
        if (_tmpActiveProjectIds == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmpActiveProjectIds);
        }
        stmt.bindLong(18, value.getEndorsedOrgsCount());
        // The Contact is embedded in the Organization row. When it is null, columns 19 to 21 are
        // all written as NULL, which stores the same thing as a Contact whose three fields are
        // null.
        final Contact _tmpContact = value.getContact();
        if (_tmpContact != null) {
          if (_tmpContact.getContactName() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpContact.getContactName());
          }
          if (_tmpContact.getContactPhone() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpContact.getContactPhone());
          }
          if (_tmpContact.getContactEmail() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpContact.getContactEmail());
          }
        } else {
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        // Location is embedded two levels deep: Address fills columns 22 to 29 and Coordinates
        // fills 30 and 31. A missing level writes NULL across its whole range, so every one of the
        // 32 placeholders is always bound.
        final Location _tmpLocation = value.getLocation();
        if (_tmpLocation != null) {
          final Address _tmpAddress = _tmpLocation.getAddress();
          if (_tmpAddress != null) {
            if (_tmpAddress.getAddress() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmpAddress.getAddress());
            }
            if (_tmpAddress.getSuite() == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindString(23, _tmpAddress.getSuite());
            }
            if (_tmpAddress.getCity() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindString(24, _tmpAddress.getCity());
            }
            if (_tmpAddress.getNeighborhood() == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindString(25, _tmpAddress.getNeighborhood());
            }
            if (_tmpAddress.getCounty() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindString(26, _tmpAddress.getCounty());
            }
            if (_tmpAddress.getState() == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindString(27, _tmpAddress.getState());
            }
            if (_tmpAddress.getPostal() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindString(28, _tmpAddress.getPostal());
            }
            if (_tmpAddress.getCountryCodeAlpha3() == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindString(29, _tmpAddress.getCountryCodeAlpha3());
            }
          } else {
            stmt.bindNull(22);
            stmt.bindNull(23);
            stmt.bindNull(24);
            stmt.bindNull(25);
            stmt.bindNull(26);
            stmt.bindNull(27);
            stmt.bindNull(28);
            stmt.bindNull(29);
          }
          final Coordinates _tmpCoordinates = _tmpLocation.getCoordinates();
          if (_tmpCoordinates != null) {
            // Latitude and longitude are primitive doubles bound as REAL. Only a missing
            // Coordinates object produces NULL in these two columns.
            stmt.bindDouble(30, _tmpCoordinates.getLatitude());
            stmt.bindDouble(31, _tmpCoordinates.getLongitude());
          } else {
            stmt.bindNull(30);
            stmt.bindNull(31);
          }
        } else {
          // With no Location at all, the ten address and coordinate columns are all NULL.
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
        // DateColumns contributes only lastUpdated. Its Instant is converted to a string at index
        // 32; a null DateColumns or a null conversion both leave the column NULL.
        final DateColumns _tmpDateColumns = value.getDateColumns();
        if (_tmpDateColumns != null) {
          final String _tmpLastUpdated = __dateConverters.fromInstantToString(_tmpDateColumns.getLastUpdated());
          if (_tmpLastUpdated == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpLastUpdated);
          }
        } else {
          stmt.bindNull(32);
        }
      }
    };
    this.__insertionAdapterOfOrganizationOwner = new EntityInsertionAdapter<OrganizationOwner>(__db) {
      @Override
      public String createQuery() {
        // Owner rows use the same replace-on-conflict behaviour as organizations, so reinserting
        // an owner overwrites its name and email.
        return "INSERT OR REPLACE INTO `OrganizationOwner` (`organizationId`,`ownerId`,`name`,`email`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrganizationOwner value) {
        if (value.getOrganizationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrganizationId());
        }
        if (value.getOwnerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOwnerId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
      }
    };
    this.__insertionAdapterOfOrganizationUpcomingProject = new EntityInsertionAdapter<OrganizationUpcomingProject>(__db) {
      @Override
      public String createQuery() {
        // Upcoming projects are stored per organization with five text columns. A conflicting row
        // is replaced in full.
        return "INSERT OR REPLACE INTO `OrganizationUpcomingProject` (`organizationId`,`projectId`,`title`,`shortDescription`,`imageUrl`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrganizationUpcomingProject value) {
        if (value.getOrganizationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrganizationId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProjectId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getShortDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getShortDescription());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageUrl());
        }
      }
    };
    this.__insertionAdapterOfFavoriteOrganization = new EntityInsertionAdapter<FavoriteOrganization>(__db) {
      @Override
      public String createQuery() {
        // Because of REPLACE, inserting a row for an organizationId that already exists overwrites
        // both its isFavorite and its isDirty with the values in the inserted object.
        return "INSERT OR REPLACE INTO `FavoriteOrganization` (`organizationId`,`isFavorite`,`isDirty`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteOrganization value) {
        if (value.getOrganizationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrganizationId());
        }
        // Booleans are stored as 1 or 0. The dirty-id queries and the favorites Flow compare
        // against exactly these integers.
        final int _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1 = value.isDirty() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
      }
    };
    this.__preparedStmtOfDeleteOrganizationById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the FavoriteOrganization row matching the given id. This statement does not
        // touch the Organization table.
        final String _query = "DELETE FROM FavoriteOrganization WHERE organizationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFavoriteOrganizations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every favorite row goes, including rows still marked dirty.
        final String _query = "DELETE FROM FavoriteOrganization";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOrganizationFavoriteStatusAndMarkAsDirty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The favorite flag is written as given and the row is marked dirty for the next sync.
        final String _query = "UPDATE FavoriteOrganization SET isFavorite = ?, isDirty = 1 WHERE organizationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfChangeFavoriteDirtyFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes only the dirty flag and leaves isFavorite as it is. Passing false takes a row out
        // of both dirty-id queries.
        final String _query = "UPDATE FavoriteOrganization SET isDirty = ? WHERE organizationId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAllOrganizations(final List<Organization> organizations, final Continuation<? super Unit> continuation) {
    // CoroutinesRoom.execute with inTransaction=true runs the Callable on Room's transaction
    // executor and suspends the caller until it finishes. The Object return is the
    // suspend-function signature: either the result or the coroutine suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list is inserted under one transaction. If any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row of the
        // batch. An empty list commits a transaction that changes nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfOrganization.insert(organizations);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAllOrganizationOwners(final List<OrganizationOwner> owners, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same all-or-nothing batch as the organization insert, applied to owner rows.
          __insertionAdapterOfOrganizationOwner.insert(owners);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAllOrganizationUpcomingProjects(final List<OrganizationUpcomingProject> upcomingProjects, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same all-or-nothing batch, applied to upcoming-project rows.
          __insertionAdapterOfOrganizationUpcomingProject.insert(upcomingProjects);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAllFavoriteOrganizations(final List<FavoriteOrganization> favoriteOrganizations, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same all-or-nothing batch, applied to favorite rows, with the replace behaviour on
          // existing ids.
          __insertionAdapterOfFavoriteOrganization.insert(favoriteOrganizations);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteOrganizationById(final String organizationId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before binding and bound outside the transaction. A null id
        // binds NULL, and "organizationId = NULL" is never true in SQL, so no row is deleted.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrganizationById.acquire();
        int _argIndex = 1;
        if (organizationId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, organizationId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The release comes after endTransaction in the same finally block, so the statement
          // returns to its holder whether the delete succeeded or threw.
          __preparedStmtOfDeleteOrganizationById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllFavoriteOrganizations(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // This statement has no arguments, so it is executed right after acquire.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFavoriteOrganizations.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllFavoriteOrganizations.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateOrganizationFavoriteStatusAndMarkAsDirty(final String organizationId, final boolean isFavorite, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Arguments are bound in the order of the placeholders: the favorite flag (1 or 0) first,
        // then the organization id.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrganizationFavoriteStatusAndMarkAsDirty.acquire();
        int _argIndex = 1;
        final int _tmp = isFavorite ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (organizationId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, organizationId);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows changed. Zero means there is no
          // FavoriteOrganization row for the id; this UPDATE never inserts one, so a caller must
          // create the row first. For example, a first-time favorite yields 0.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateOrganizationFavoriteStatusAndMarkAsDirty.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object changeFavoriteDirtyFlag(final String organizationId, final boolean isDirty, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The dirty flag is bound at index 1 and the id at index 2, matching the placeholder order
        // of the UPDATE.
        final SupportSQLiteStatement _stmt = __preparedStmtOfChangeFavoriteDirtyFlag.acquire();
        int _argIndex = 1;
        final int _tmp = isDirty ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (organizationId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, organizationId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfChangeFavoriteDirtyFlag.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<FavoriteOrganizationAdapterItem>> findFavoriteOrganizationsFlow() {
    // The table keeps camelCase column names and a favorite flag: a row that is not soft-deleted
    // is one with isFavorite = 1. The columns are aliased to the adapter item's fields
    // (logoUrl is its image, organizationType its type).
    final String _sql = "SELECT favOrg.organizationId AS organizationId, org.name AS name, org.description AS description, org.logoUrl AS imageUrl, org.organizationType AS type FROM FavoriteOrganization as favOrg INNER JOIN Organization AS org ON favOrg.organizationId = org.id WHERE favOrg.isFavorite = 1 ORDER BY org.name ";
    // The query has no arguments. It is acquired once for the Flow's lifetime, because createFlow
    // re-runs the Callable on every emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the query whenever FavoriteOrganization or Organization is invalidated, so a
    // favorite toggle or an organization refresh both produce a new list. inTransaction is false
    // here, so each run is a single plain read.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"FavoriteOrganization","Organization"}, new Callable<List<FavoriteOrganizationAdapterItem>>() {
      @Override
      public List<FavoriteOrganizationAdapterItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Fixed indices follow the order of the SELECT list and its aliases. Reordering the
          // selected columns requires changing these numbers.
          final int _cursorIndexOfOrganizationId = 0;
          final int _cursorIndexOfName = 1;
          final int _cursorIndexOfDescription = 2;
          final int _cursorIndexOfImageUrl = 3;
          final int _cursorIndexOfType = 4;
          // getCount is used only to presize the list. Rows come out in the ORDER BY org.name
          // order of the query.
          final List<FavoriteOrganizationAdapterItem> _result = new ArrayList<FavoriteOrganizationAdapterItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavoriteOrganizationAdapterItem _item;
            final String _tmpOrganizationId;
            if (_cursor.isNull(_cursorIndexOfOrganizationId)) {
              _tmpOrganizationId = null;
            } else {
              _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final OrganizationType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            // A NULL type column reaches the converter as null, and whatever the converter returns
            // for null goes into the item.
            _tmpType = __organizationTypeConverter.fromStringToOrganizationType(_tmp);
            _item = new FavoriteOrganizationAdapterItem(_tmpOrganizationId,_tmpName,_tmpDescription,_tmpImageUrl,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is garbage-collected, not after each
      // run, because every emission reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAllDirtyFavoritedOrganizationIds(final Continuation<? super List<String>> continuation) {
    // Selects favorites whose change is still marked dirty, meaning rows set by the favorite
    // update and not yet reset with changeFavoriteDirtyFlag.
    final String _sql = "SELECT organizationId FROM FavoriteOrganization WHERE isDirty = 1 AND isFavorite = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal ties the query to the coroutine: cancelling the caller cancels the
    // running SQLite query.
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
          // This is a one-shot read, so the pooled query is released right after the cursor is
          // closed, unlike in the Flow above.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllDirtyUnfavoritedOrganizationIds(final Continuation<? super List<String>> continuation) {
    // The counterpart of the query above, listing ids whose dirty change was an unfavorite, where
    // isFavorite is 0.
    final String _sql = "SELECT organizationId FROM FavoriteOrganization WHERE isDirty = 1 AND isFavorite = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list: this DAO creates its own converter instances above, so none has to be
  // supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
