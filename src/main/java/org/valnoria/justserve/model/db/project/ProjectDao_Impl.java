/*
 * Persists projects, their attachments, related interests, events and favorite flags through Room,
 * and reads volunteered projects back with their events attached. Every entity write goes through
 * an EntityUpsertionAdapter, which first tries a plain INSERT and, on a key conflict, runs the
 * paired UPDATE OR ABORT keyed on the same primary-key columns. Existing rows are therefore
 * changed in place rather than deleted and rewritten. Single-column changes use reusable shared
 * statements, each inside its own transaction. The volunteered-projects Flow reads Project rows,
 * gathers their ids, and then loads all matching ProjectEvent rows in one batched IN query through
 * the private relation helper, all within one transaction. As with organizations, favorite rows
 * carry an isDirty flag set by the favorite update, listed by the two dirty-id queries and cleared
 * by changeFavoriteDirtyFlag.
 */
package org.valnoria.justserve.model.db.project;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.justserve.model.data.project.ProjectType;
import org.valnoria.justserve.model.data.project.adapteritem.FavoriteProjectAdapterItem;
import org.valnoria.justserve.model.db.DateColumns;
import org.valnoria.justserve.model.db.contact.Contact;
import org.valnoria.justserve.model.db.converter.DateConverters;
import org.valnoria.justserve.model.db.converter.ProjectAttachmentTypeConverter;
import org.valnoria.justserve.model.db.converter.ProjectTypeConverter;
import org.valnoria.justserve.model.db.location.Address;
import org.valnoria.justserve.model.db.location.Coordinates;
import org.valnoria.justserve.model.db.location.Location;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProjectDao_Impl implements ProjectDao {
  // All adapters and statements below are bound to this database, and every method runs its SQL
  // inside a transaction opened on it.
  private final RoomDatabase __db;

  // Each upsertion adapter pairs an insert half with an update half. The update half runs only
  // when the insert hits a uniqueness conflict, so both halves must bind the same entity
  // consistently.
  private final EntityUpsertionAdapter<FavoriteProject> __upsertionAdapterOfFavoriteProject;

  private final EntityUpsertionAdapter<Project> __upsertionAdapterOfProject;

  private final EntityUpsertionAdapter<ProjectAttachment> __upsertionAdapterOfProjectAttachment;

  private final EntityUpsertionAdapter<ProjectRelatedInterest> __upsertionAdapterOfProjectRelatedInterest;

  private final EntityUpsertionAdapter<ProjectEvent> __upsertionAdapterOfProjectEvent;

  // Shared statements hold one compiled statement each and must be released after acquire. The
  // methods below do so in finally blocks.
  private final SharedSQLiteStatement __preparedStmtOfUpdateVolunteerProjectById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProjectFavoriteStatusAndMarkAsDirty;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFavoriteProjects;

  private final SharedSQLiteStatement __preparedStmtOfChangeFavoriteDirtyFlag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProjectById;

  // The converters are created once here and used both when binding values and when rebuilding
  // objects from cursors, so the stored string forms round-trip.
  private final DateConverters __dateConverters = new DateConverters();

  private final ProjectAttachmentTypeConverter __projectAttachmentTypeConverter = new ProjectAttachmentTypeConverter();

  private final ProjectTypeConverter __projectTypeConverter = new ProjectTypeConverter();

  public ProjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert half has no conflict clause, so a duplicate projectId raises a constraint error.
    // The upsertion adapter catches that error and switches to the update half below.
    this.__upsertionAdapterOfFavoriteProject = new EntityUpsertionAdapter<FavoriteProject>(new EntityInsertionAdapter<FavoriteProject>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `FavoriteProject` (`projectId`,`isFavorite`,`isDirty`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteProject value) {
        if (value.getProjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProjectId());
        }
        final int _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1 = value.isDirty() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
      }
    }, new EntityDeletionOrUpdateAdapter<FavoriteProject>(__db) {
      @Override
      public String createQuery() {
        // The WHERE argument at index 4 is the same projectId as index 1, so the key is rewritten
        // to itself and only the two flags actually change.
        return "UPDATE OR ABORT `FavoriteProject` SET `projectId` = ?,`isFavorite` = ?,`isDirty` = ? WHERE `projectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteProject value) {
        if (value.getProjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProjectId());
        }
        final int _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1 = value.isDirty() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        if (value.getProjectId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProjectId());
        }
      }
    });
    // Plain INSERT of all 20 Project columns; an id already present falls through to the UPDATE OR
    // ABORT half keyed on id.
    this.__upsertionAdapterOfProject = new EntityUpsertionAdapter<Project>(new EntityInsertionAdapter<Project>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `Project` (`id`,`bcp47`,`imageUrl`,`title`,`shortDescription`,`longDescription`,`organizationId`,`organizationName`,`isExternalProject`,`externalVolunteerUrl`,`justServeWebsiteUrl`,`isVolunteered`,`suitableForAllAges`,`groupProject`,`participateFromHome`,`itemDonations`,`wheelchairAccessible`,`indoors`,`forYouthGroups`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Project value) {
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
        if (value.getImageUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getShortDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShortDescription());
        }
        if (value.getLongDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLongDescription());
        }
        if (value.getOrganizationId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOrganizationId());
        }
        if (value.getOrganizationName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOrganizationName());
        }
        // Booleans are stored as 1 or 0; the read path turns any non-zero value back into true.
        final int _tmp = value.isExternalProject() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getExternalVolunteerUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExternalVolunteerUrl());
        }
        if (value.getJustServeWebsiteUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getJustServeWebsiteUrl());
        }
        final int _tmp_1 = value.isVolunteered() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        // ProjectAttributes is embedded as seven boolean columns, 13 to 19. A null attributes
        // object writes seven NULLs, which the read path turns back into a null ProjectAttributes.
        final ProjectAttributes _tmpProjectAttributes = value.getProjectAttributes();
        if (_tmpProjectAttributes != null) {
          final int _tmp_2 = _tmpProjectAttributes.getSuitableForAllAges() ? 1 : 0;
          stmt.bindLong(13, _tmp_2);
          final int _tmp_3 = _tmpProjectAttributes.getGroupProject() ? 1 : 0;
          stmt.bindLong(14, _tmp_3);
          final int _tmp_4 = _tmpProjectAttributes.getParticipateFromHome() ? 1 : 0;
          stmt.bindLong(15, _tmp_4);
          final int _tmp_5 = _tmpProjectAttributes.getItemDonations() ? 1 : 0;
          stmt.bindLong(16, _tmp_5);
          final int _tmp_6 = _tmpProjectAttributes.getWheelchairAccessible() ? 1 : 0;
          stmt.bindLong(17, _tmp_6);
          final int _tmp_7 = _tmpProjectAttributes.getIndoors() ? 1 : 0;
          stmt.bindLong(18, _tmp_7);
          final int _tmp_8 = _tmpProjectAttributes.getForYouthGroups() ? 1 : 0;
          stmt.bindLong(19, _tmp_8);
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // Only lastUpdated comes from DateColumns. It is converted from Instant to a string, and a
        // null holder or a null conversion leaves column 20 NULL.
        final DateColumns _tmpDateColumns = value.getDateColumns();
        if (_tmpDateColumns != null) {
          final String _tmpLastUpdated = __dateConverters.fromInstantToString(_tmpDateColumns.getLastUpdated());
          if (_tmpLastUpdated == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpLastUpdated);
          }
        } else {
          stmt.bindNull(20);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<Project>(__db) {
      @Override
      public String createQuery() {
        // Sets all 20 columns, including id, and matches the row by id at placeholder 21. The bind
        // method below must therefore write the id twice.
        return "UPDATE OR ABORT `Project` SET `id` = ?,`bcp47` = ?,`imageUrl` = ?,`title` = ?,`shortDescription` = ?,`longDescription` = ?,`organizationId` = ?,`organizationName` = ?,`isExternalProject` = ?,`externalVolunteerUrl` = ?,`justServeWebsiteUrl` = ?,`isVolunteered` = ?,`suitableForAllAges` = ?,`groupProject` = ?,`participateFromHome` = ?,`itemDonations` = ?,`wheelchairAccessible` = ?,`indoors` = ?,`forYouthGroups` = ?,`lastUpdated` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Project value) {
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
        if (value.getImageUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getShortDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShortDescription());
        }
        if (value.getLongDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLongDescription());
        }
        if (value.getOrganizationId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOrganizationId());
        }
        if (value.getOrganizationName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOrganizationName());
        }
        final int _tmp = value.isExternalProject() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getExternalVolunteerUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExternalVolunteerUrl());
        }
        if (value.getJustServeWebsiteUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getJustServeWebsiteUrl());
        }
        final int _tmp_1 = value.isVolunteered() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final ProjectAttributes _tmpProjectAttributes = value.getProjectAttributes();
        if (_tmpProjectAttributes != null) {
          final int _tmp_2 = _tmpProjectAttributes.getSuitableForAllAges() ? 1 : 0;
          stmt.bindLong(13, _tmp_2);
          final int _tmp_3 = _tmpProjectAttributes.getGroupProject() ? 1 : 0;
          stmt.bindLong(14, _tmp_3);
          final int _tmp_4 = _tmpProjectAttributes.getParticipateFromHome() ? 1 : 0;
          stmt.bindLong(15, _tmp_4);
          final int _tmp_5 = _tmpProjectAttributes.getItemDonations() ? 1 : 0;
          stmt.bindLong(16, _tmp_5);
          final int _tmp_6 = _tmpProjectAttributes.getWheelchairAccessible() ? 1 : 0;
          stmt.bindLong(17, _tmp_6);
          final int _tmp_7 = _tmpProjectAttributes.getIndoors() ? 1 : 0;
          stmt.bindLong(18, _tmp_7);
          final int _tmp_8 = _tmpProjectAttributes.getForYouthGroups() ? 1 : 0;
          stmt.bindLong(19, _tmp_8);
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        final DateColumns _tmpDateColumns = value.getDateColumns();
        if (_tmpDateColumns != null) {
          final String _tmpLastUpdated = __dateConverters.fromInstantToString(_tmpDateColumns.getLastUpdated());
          if (_tmpLastUpdated == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpLastUpdated);
          }
        } else {
          stmt.bindNull(20);
        }
        // The WHERE id is bound last at index 21 and uses the same value as index 1.
        if (value.getId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getId());
        }
      }
    });
    // Attachments are matched on the pair projectId and locationUrl, so the same file URL under
    // one project updates the existing row rather than adding another.
    this.__upsertionAdapterOfProjectAttachment = new EntityUpsertionAdapter<ProjectAttachment>(new EntityInsertionAdapter<ProjectAttachment>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `ProjectAttachment` (`projectId`,`locationUrl`,`fileType`,`fileName`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectAttachment value) {
        if (value.getProjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProjectId());
        }
        if (value.getLocationUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocationUrl());
        }
        // The attachment type is stored as the converter's string; a null result becomes SQL NULL.
        final String _tmpFileType = __projectAttachmentTypeConverter.fromProjectAttachmentTypeToStringConverter(value.getFileType());
        if (_tmpFileType == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmpFileType);
        }
        if (value.getFileName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileName());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ProjectAttachment>(__db) {
      @Override
      public String createQuery() {
        // Both key columns appear in SET and WHERE. An upsert therefore refreshes fileType and
        // fileName, and the keys are rewritten to themselves.
        return "UPDATE OR ABORT `ProjectAttachment` SET `projectId` = ?,`locationUrl` = ?,`fileType` = ?,`fileName` = ? WHERE `projectId` = ? AND `locationUrl` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectAttachment value) {
        if (value.getProjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProjectId());
        }
        if (value.getLocationUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocationUrl());
        }
        final String _tmpFileType = __projectAttachmentTypeConverter.fromProjectAttachmentTypeToStringConverter(value.getFileType());
        if (_tmpFileType == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmpFileType);
        }
        if (value.getFileName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileName());
        }
        // Indices 5 and 6 are the WHERE key and repeat the values bound at 1 and 2.
        if (value.getProjectId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProjectId());
        }
        if (value.getLocationUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocationUrl());
        }
      }
    });
    // A related interest is only the pair of ids. When the pair already exists, the update half
    // sets both columns to the values they already hold, so the upsert is effectively a no-op.
    this.__upsertionAdapterOfProjectRelatedInterest = new EntityUpsertionAdapter<ProjectRelatedInterest>(new EntityInsertionAdapter<ProjectRelatedInterest>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `ProjectRelatedInterest` (`projectId`,`interestId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectRelatedInterest value) {
        if (value.getProjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProjectId());
        }
        if (value.getInterestId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInterestId());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ProjectRelatedInterest>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ProjectRelatedInterest` SET `projectId` = ?,`interestId` = ? WHERE `projectId` = ? AND `interestId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectRelatedInterest value) {
        if (value.getProjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProjectId());
        }
        if (value.getInterestId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInterestId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProjectId());
        }
        if (value.getInterestId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInterestId());
        }
      }
    });
    // Events flatten their dates, type, capacity numbers, contact and location into 26 columns and
    // are keyed by the pair projectId and eventId.
    this.__upsertionAdapterOfProjectEvent = new EntityUpsertionAdapter<ProjectEvent>(new EntityInsertionAdapter<ProjectEvent>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `ProjectEvent` (`projectId`,`eventId`,`start`,`end`,`projectType`,`isVolunteered`,`ongoingAvailabilitySchedule`,`ongoingAvailabilityDate`,`isGroupCapped`,`groupLimit`,`isVolunteerCapped`,`volunteerLimit`,`volunteersNeeded`,`contactName`,`contactPhone`,`contactEmail`,`address`,`suite`,`city`,`neighborhood`,`county`,`state`,`postal`,`countryCodeAlpha3`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectEvent value) {
        if (value.getProjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProjectId());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventId());
        }
        // Start and end are LocalDateTime values stored as strings produced by DateConverters;
        // null values become SQL NULL.
        final String _tmpStart = __dateConverters.fromLocalDateTimeToString(value.getStart());
        if (_tmpStart == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmpStart);
        }
        final String _tmpEnd = __dateConverters.fromLocalDateTimeToString(value.getEnd());
        if (_tmpEnd == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmpEnd);
        }
        final String _tmpProjectType = __projectTypeConverter.fromProjectTypeToString(value.getProjectType());
        if (_tmpProjectType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmpProjectType);
        }
        final int _tmp = value.isVolunteered() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getOngoingAvailabilitySchedule() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOngoingAvailabilitySchedule());
        }
        // The ongoing-availability date is a LocalDate with its own string conversion, separate
        // from the date-time columns.
        final String _tmpOngoingAvailabilityDate = __dateConverters.fromLocalDateToString(value.getOngoingAvailabilityDate());
        if (_tmpOngoingAvailabilityDate == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpOngoingAvailabilityDate);
        }
        final int _tmp_1 = value.isGroupCapped() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        // Group limit, volunteer limit and volunteers needed are bound as longs without null
        // checks, because their getters return primitives.
        stmt.bindLong(10, value.getGroupLimit());
        final int _tmp_2 = value.isVolunteerCapped() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        stmt.bindLong(12, value.getVolunteerLimit());
        stmt.bindLong(13, value.getVolunteersNeeded());
        // The event contact fills columns 14 to 16. A null contact writes three NULLs, which the
        // relation read turns back into a null Contact.
        final Contact _tmpEventContact = value.getEventContact();
        if (_tmpEventContact != null) {
          if (_tmpEventContact.getContactName() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpEventContact.getContactName());
          }
          if (_tmpEventContact.getContactPhone() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpEventContact.getContactPhone());
          }
          if (_tmpEventContact.getContactEmail() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpEventContact.getContactEmail());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        // The event location fills columns 17 to 26: eight address columns, then latitude and
        // longitude. Each missing level nulls its whole range.
        final Location _tmpEventLocation = value.getEventLocation();
        if (_tmpEventLocation != null) {
          final Address _tmpAddress = _tmpEventLocation.getAddress();
          if (_tmpAddress != null) {
            if (_tmpAddress.getAddress() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, _tmpAddress.getAddress());
            }
            if (_tmpAddress.getSuite() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, _tmpAddress.getSuite());
            }
            if (_tmpAddress.getCity() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpAddress.getCity());
            }
            if (_tmpAddress.getNeighborhood() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmpAddress.getNeighborhood());
            }
            if (_tmpAddress.getCounty() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmpAddress.getCounty());
            }
            if (_tmpAddress.getState() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmpAddress.getState());
            }
            if (_tmpAddress.getPostal() == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindString(23, _tmpAddress.getPostal());
            }
            if (_tmpAddress.getCountryCodeAlpha3() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindString(24, _tmpAddress.getCountryCodeAlpha3());
            }
          } else {
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
            stmt.bindNull(22);
            stmt.bindNull(23);
            stmt.bindNull(24);
          }
          final Coordinates _tmpCoordinates = _tmpEventLocation.getCoordinates();
          if (_tmpCoordinates != null) {
            stmt.bindDouble(25, _tmpCoordinates.getLatitude());
            stmt.bindDouble(26, _tmpCoordinates.getLongitude());
          } else {
            stmt.bindNull(25);
            stmt.bindNull(26);
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ProjectEvent>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten and the row is matched on projectId and eventId at
        // placeholders 27 and 28.
        return "UPDATE OR ABORT `ProjectEvent` SET `projectId` = ?,`eventId` = ?,`start` = ?,`end` = ?,`projectType` = ?,`isVolunteered` = ?,`ongoingAvailabilitySchedule` = ?,`ongoingAvailabilityDate` = ?,`isGroupCapped` = ?,`groupLimit` = ?,`isVolunteerCapped` = ?,`volunteerLimit` = ?,`volunteersNeeded` = ?,`contactName` = ?,`contactPhone` = ?,`contactEmail` = ?,`address` = ?,`suite` = ?,`city` = ?,`neighborhood` = ?,`county` = ?,`state` = ?,`postal` = ?,`countryCodeAlpha3` = ?,`latitude` = ?,`longitude` = ? WHERE `projectId` = ? AND `eventId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectEvent value) {
        if (value.getProjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProjectId());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventId());
        }
        final String _tmpStart = __dateConverters.fromLocalDateTimeToString(value.getStart());
        if (_tmpStart == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmpStart);
        }
        final String _tmpEnd = __dateConverters.fromLocalDateTimeToString(value.getEnd());
        if (_tmpEnd == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmpEnd);
        }
        final String _tmpProjectType = __projectTypeConverter.fromProjectTypeToString(value.getProjectType());
        if (_tmpProjectType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmpProjectType);
        }
        final int _tmp = value.isVolunteered() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getOngoingAvailabilitySchedule() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOngoingAvailabilitySchedule());
        }
        final String _tmpOngoingAvailabilityDate = __dateConverters.fromLocalDateToString(value.getOngoingAvailabilityDate());
        if (_tmpOngoingAvailabilityDate == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpOngoingAvailabilityDate);
        }
        final int _tmp_1 = value.isGroupCapped() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        stmt.bindLong(10, value.getGroupLimit());
        final int _tmp_2 = value.isVolunteerCapped() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        stmt.bindLong(12, value.getVolunteerLimit());
        stmt.bindLong(13, value.getVolunteersNeeded());
        final Contact _tmpEventContact = value.getEventContact();
        if (_tmpEventContact != null) {
          if (_tmpEventContact.getContactName() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpEventContact.getContactName());
          }
          if (_tmpEventContact.getContactPhone() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpEventContact.getContactPhone());
          }
          if (_tmpEventContact.getContactEmail() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpEventContact.getContactEmail());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        final Location _tmpEventLocation = value.getEventLocation();
        if (_tmpEventLocation != null) {
          final Address _tmpAddress = _tmpEventLocation.getAddress();
          if (_tmpAddress != null) {
            if (_tmpAddress.getAddress() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, _tmpAddress.getAddress());
            }
            if (_tmpAddress.getSuite() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, _tmpAddress.getSuite());
            }
            if (_tmpAddress.getCity() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpAddress.getCity());
            }
            if (_tmpAddress.getNeighborhood() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmpAddress.getNeighborhood());
            }
            if (_tmpAddress.getCounty() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmpAddress.getCounty());
            }
            if (_tmpAddress.getState() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmpAddress.getState());
            }
            if (_tmpAddress.getPostal() == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindString(23, _tmpAddress.getPostal());
            }
            if (_tmpAddress.getCountryCodeAlpha3() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindString(24, _tmpAddress.getCountryCodeAlpha3());
            }
          } else {
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
            stmt.bindNull(22);
            stmt.bindNull(23);
            stmt.bindNull(24);
          }
          final Coordinates _tmpCoordinates = _tmpEventLocation.getCoordinates();
          if (_tmpCoordinates != null) {
            stmt.bindDouble(25, _tmpCoordinates.getLatitude());
            stmt.bindDouble(26, _tmpCoordinates.getLongitude());
          } else {
            stmt.bindNull(25);
            stmt.bindNull(26);
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
        // The WHERE key repeats projectId and eventId after the 26 SET values; leaving these out
        // would leave the last two placeholders unbound.
        if (value.getProjectId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getProjectId());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getEventId());
        }
      }
    });
    this.__preparedStmtOfUpdateVolunteerProjectById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the volunteered flag of the Project row. A project that is not stored
        // matches nothing and is silently skipped.
        final String _query = "UPDATE Project SET isVolunteered = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProjectFavoriteStatusAndMarkAsDirty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Favorite state lives in FavoriteProject, not in Project, so the flag and the dirty mark are
        // set there.
        final String _query = "UPDATE FavoriteProject SET isFavorite = ?, isDirty = 1 WHERE projectId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFavoriteProjects = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows with isDirty = 0 are removed, so favorite changes still waiting to be cleared
        // survive a wipe and stay visible to the dirty-id queries.
        final String _query = "DELETE FROM FavoriteProject WHERE isDirty = 0";
        return _query;
      }
    };
    this.__preparedStmtOfChangeFavoriteDirtyFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes only the dirty flag for one project and leaves isFavorite unchanged; false
        // removes the row from both dirty-id queries.
        final String _query = "UPDATE FavoriteProject SET isDirty = ? WHERE projectId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProjectById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes the Project row only. This statement does not touch events, attachments,
        // interests or favorite rows stored under that id.
        final String _query = "DELETE FROM Project WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAllFavoriteProjects(final List<FavoriteProject> favoriteProject, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The upsert of the whole list shares one transaction. A failure on any row, including an
        // ABORT from the update half, rolls back every row of the batch.
        __db.beginTransaction();
        try {
          __upsertionAdapterOfFavoriteProject.upsert(favoriteProject);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAllProjects(final List<Project> projects, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each project is inserted, or updated on an id conflict, under the transaction opened
          // just above.
          __upsertionAdapterOfProject.upsert(projects);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAllProjectAttachments(final List<ProjectAttachment> attachments, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Attachments are upserted as a batch under one transaction, matched on projectId and
          // locationUrl.
          __upsertionAdapterOfProjectAttachment.upsert(attachments);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAllProjectRelatedInterests(final List<ProjectRelatedInterest> projectRelatedInterests, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Interest pairs are upserted under one transaction; pairs already present are rewritten
          // unchanged.
          __upsertionAdapterOfProjectRelatedInterest.upsert(projectRelatedInterests);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAllProjectEvents(final List<ProjectEvent> projectEvents, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Events are upserted under one transaction, keyed on projectId and eventId.
          __upsertionAdapterOfProjectEvent.upsert(projectEvents);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateVolunteerProjectById(final String projectId, final boolean isVolunteered, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The flag goes to placeholder 1 and the id to placeholder 2. A null id binds NULL, which
        // matches no row.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVolunteerProjectById.acquire();
        int _argIndex = 1;
        final int _tmp = isVolunteered ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (projectId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, projectId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateVolunteerProjectById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateProjectFavoriteStatusAndMarkAsDirty(final String projectId, final boolean isFavorite, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProjectFavoriteStatusAndMarkAsDirty.acquire();
        int _argIndex = 1;
        final int _tmp = isFavorite ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (projectId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, projectId);
        }
        __db.beginTransaction();
        try {
          // Returns the count of updated rows. Zero means no FavoriteProject row exists for the
          // id; this UPDATE does not create one, so the row must already have been inserted for
          // the change to stick.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateProjectFavoriteStatusAndMarkAsDirty.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllFavoriteProjects(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Runs without arguments; the WHERE isDirty = 0 filter lives in the statement text itself.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFavoriteProjects.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllFavoriteProjects.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object changeFavoriteDirtyFlag(final String projectId, final boolean isDirty, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binds the dirty flag first and the project id second, matching the placeholder order of
        // the UPDATE.
        final SupportSQLiteStatement _stmt = __preparedStmtOfChangeFavoriteDirtyFlag.acquire();
        int _argIndex = 1;
        final int _tmp = isDirty ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (projectId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, projectId);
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
  public Object deleteProjectById(final String projectId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // A null id binds NULL, and "id = NULL" is never true, so nothing is deleted in that case.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProjectById.acquire();
        int _argIndex = 1;
        if (projectId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, projectId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteProjectById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<ProjectWithEvents>> getAllVolunteeredProjects() {
    // With SELECT *, the column positions are not fixed, so they are looked up by name below; a
    // missing column makes getColumnIndexOrThrow throw.
    final String _sql = "SELECT * FROM Project WHERE isVolunteered = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow observes ProjectEvent as well as Project, so an event upsert re-emits the list even
    // when no Project row changed. inTransaction is true because the Callable issues two queries.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"ProjectEvent","Project"}, new Callable<List<ProjectWithEvents>>() {
      @Override
      public List<ProjectWithEvents> call() throws Exception {
        // Both the Project read and the batched event read run inside this one transaction, so
        // they see the same state of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBcp47 = CursorUtil.getColumnIndexOrThrow(_cursor, "bcp47");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
            final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription");
            final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
            final int _cursorIndexOfOrganizationName = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationName");
            final int _cursorIndexOfIsExternalProject = CursorUtil.getColumnIndexOrThrow(_cursor, "isExternalProject");
            final int _cursorIndexOfExternalVolunteerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "externalVolunteerUrl");
            final int _cursorIndexOfJustServeWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "justServeWebsiteUrl");
            final int _cursorIndexOfIsVolunteered = CursorUtil.getColumnIndexOrThrow(_cursor, "isVolunteered");
            final int _cursorIndexOfSuitableForAllAges = CursorUtil.getColumnIndexOrThrow(_cursor, "suitableForAllAges");
            final int _cursorIndexOfGroupProject = CursorUtil.getColumnIndexOrThrow(_cursor, "groupProject");
            final int _cursorIndexOfParticipateFromHome = CursorUtil.getColumnIndexOrThrow(_cursor, "participateFromHome");
            final int _cursorIndexOfItemDonations = CursorUtil.getColumnIndexOrThrow(_cursor, "itemDonations");
            final int _cursorIndexOfWheelchairAccessible = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelchairAccessible");
            final int _cursorIndexOfIndoors = CursorUtil.getColumnIndexOrThrow(_cursor, "indoors");
            final int _cursorIndexOfForYouthGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "forYouthGroups");
            final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
            // The first pass maps each project id to an empty event list. Duplicate ids collapse
            // into one key, so each project's events are fetched only once.
            final HashMap<String, ArrayList<ProjectEvent>> _collectionEvents = new HashMap<String, ArrayList<ProjectEvent>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (!_collectionEvents.containsKey(_tmpKey)) {
                _collectionEvents.put(_tmpKey, new ArrayList<ProjectEvent>());
              }
            }
            // Rewinding to position -1 lets the second loop's first moveToNext land on row 0 again
            // after the key-collecting pass.
            _cursor.moveToPosition(-1);
            // One batched query fills every list in the map. After this call, a project with no
            // events keeps its empty list rather than null.
            __fetchRelationshipProjectEventAsorgValnoriaJustserveModelDbProjectProjectEvent(_collectionEvents);
            final List<ProjectWithEvents> _result = new ArrayList<ProjectWithEvents>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ProjectWithEvents _item;
              final Project _tmpProject;
              // The Project is built as null only when all 20 columns are NULL. Any single
              // non-null column yields an object, with the missing fields read as null or, for
              // booleans, false.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfBcp47) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfLongDescription) && _cursor.isNull(_cursorIndexOfOrganizationId) && _cursor.isNull(_cursorIndexOfOrganizationName) && _cursor.isNull(_cursorIndexOfIsExternalProject) && _cursor.isNull(_cursorIndexOfExternalVolunteerUrl) && _cursor.isNull(_cursorIndexOfJustServeWebsiteUrl) && _cursor.isNull(_cursorIndexOfIsVolunteered) && _cursor.isNull(_cursorIndexOfSuitableForAllAges) && _cursor.isNull(_cursorIndexOfGroupProject) && _cursor.isNull(_cursorIndexOfParticipateFromHome) && _cursor.isNull(_cursorIndexOfItemDonations) && _cursor.isNull(_cursorIndexOfWheelchairAccessible) && _cursor.isNull(_cursorIndexOfIndoors) && _cursor.isNull(_cursorIndexOfForYouthGroups) && _cursor.isNull(_cursorIndexOfLastUpdated)) {
                _tmpProject = null;
              } else {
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
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                  _tmpImageUrl = null;
                } else {
                  _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpShortDescription;
                if (_cursor.isNull(_cursorIndexOfShortDescription)) {
                  _tmpShortDescription = null;
                } else {
                  _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
                }
                final String _tmpLongDescription;
                if (_cursor.isNull(_cursorIndexOfLongDescription)) {
                  _tmpLongDescription = null;
                } else {
                  _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
                }
                final String _tmpOrganizationId;
                if (_cursor.isNull(_cursorIndexOfOrganizationId)) {
                  _tmpOrganizationId = null;
                } else {
                  _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId);
                }
                final String _tmpOrganizationName;
                if (_cursor.isNull(_cursorIndexOfOrganizationName)) {
                  _tmpOrganizationName = null;
                } else {
                  _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName);
                }
                final boolean _tmpIsExternalProject;
                final int _tmp;
                // getInt returns 0 for a NULL column, so a missing boolean reads as false.
                _tmp = _cursor.getInt(_cursorIndexOfIsExternalProject);
                _tmpIsExternalProject = _tmp != 0;
                final String _tmpExternalVolunteerUrl;
                if (_cursor.isNull(_cursorIndexOfExternalVolunteerUrl)) {
                  _tmpExternalVolunteerUrl = null;
                } else {
                  _tmpExternalVolunteerUrl = _cursor.getString(_cursorIndexOfExternalVolunteerUrl);
                }
                final String _tmpJustServeWebsiteUrl;
                if (_cursor.isNull(_cursorIndexOfJustServeWebsiteUrl)) {
                  _tmpJustServeWebsiteUrl = null;
                } else {
                  _tmpJustServeWebsiteUrl = _cursor.getString(_cursorIndexOfJustServeWebsiteUrl);
                }
                final boolean _tmpIsVolunteered;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsVolunteered);
                _tmpIsVolunteered = _tmp_1 != 0;
                final ProjectAttributes _tmpProjectAttributes;
                // The attributes become null only when all seven columns are NULL. If some are
                // NULL and others are not, the NULL ones read as 0 and therefore false.
                if (_cursor.isNull(_cursorIndexOfSuitableForAllAges) && _cursor.isNull(_cursorIndexOfGroupProject) && _cursor.isNull(_cursorIndexOfParticipateFromHome) && _cursor.isNull(_cursorIndexOfItemDonations) && _cursor.isNull(_cursorIndexOfWheelchairAccessible) && _cursor.isNull(_cursorIndexOfIndoors) && _cursor.isNull(_cursorIndexOfForYouthGroups)) {
                  _tmpProjectAttributes = null;
                } else {
                  final boolean _tmpSuitableForAllAges;
                  final int _tmp_2;
                  _tmp_2 = _cursor.getInt(_cursorIndexOfSuitableForAllAges);
                  _tmpSuitableForAllAges = _tmp_2 != 0;
                  final boolean _tmpGroupProject;
                  final int _tmp_3;
                  _tmp_3 = _cursor.getInt(_cursorIndexOfGroupProject);
                  _tmpGroupProject = _tmp_3 != 0;
                  final boolean _tmpParticipateFromHome;
                  final int _tmp_4;
                  _tmp_4 = _cursor.getInt(_cursorIndexOfParticipateFromHome);
                  _tmpParticipateFromHome = _tmp_4 != 0;
                  final boolean _tmpItemDonations;
                  final int _tmp_5;
                  _tmp_5 = _cursor.getInt(_cursorIndexOfItemDonations);
                  _tmpItemDonations = _tmp_5 != 0;
                  final boolean _tmpWheelchairAccessible;
                  final int _tmp_6;
                  _tmp_6 = _cursor.getInt(_cursorIndexOfWheelchairAccessible);
                  _tmpWheelchairAccessible = _tmp_6 != 0;
                  final boolean _tmpIndoors;
                  final int _tmp_7;
                  _tmp_7 = _cursor.getInt(_cursorIndexOfIndoors);
                  _tmpIndoors = _tmp_7 != 0;
                  final boolean _tmpForYouthGroups;
                  final int _tmp_8;
                  _tmp_8 = _cursor.getInt(_cursorIndexOfForYouthGroups);
                  _tmpForYouthGroups = _tmp_8 != 0;
                  _tmpProjectAttributes = new ProjectAttributes(_tmpSuitableForAllAges,_tmpGroupProject,_tmpParticipateFromHome,_tmpItemDonations,_tmpWheelchairAccessible,_tmpIndoors,_tmpForYouthGroups);
                }
                final DateColumns _tmpDateColumns;
                // A NULL lastUpdated yields a null DateColumns rather than a holder with a null
                // Instant, so the inner null check never takes its null branch.
                if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
                  _tmpDateColumns = null;
                } else {
                  final Instant _tmpLastUpdated;
                  final String _tmp_9;
                  if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
                    _tmp_9 = null;
                  } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfLastUpdated);
                  }
                  _tmpLastUpdated = __dateConverters.fromStringToInstant(_tmp_9);
                  _tmpDateColumns = new DateColumns(_tmpLastUpdated);
                }
                _tmpProject = new Project(_tmpId,_tmpBcp47,_tmpImageUrl,_tmpTitle,_tmpShortDescription,_tmpLongDescription,_tmpOrganizationId,_tmpOrganizationName,_tmpIsExternalProject,_tmpExternalVolunteerUrl,_tmpJustServeWebsiteUrl,_tmpIsVolunteered,_tmpProjectAttributes,_tmpDateColumns);
              }
              final ArrayList<ProjectEvent> _tmpEventsCollection;
              final String _tmpKey_1;
              // The id is read again to find this row's list in the map. Two rows with the same id
              // would share one list object.
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              _tmpEventsCollection = _collectionEvents.get(_tmpKey_1);
              _item = new ProjectWithEvents(_tmpProject,_tmpEventsCollection);
              _result.add(_item);
            }
            // Marking the read-only transaction successful lets endTransaction commit instead of
            // rolling back; nothing was written either way.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<FavoriteProjectAdapterItem>> findFavoriteProjectsFlow() {
    // Title, organization name and image come from the favorited Project row; isFavorite = 1
    // stands for a row that is not soft-deleted.
    final String _sql = "SELECT FavoriteProject.projectId AS projectId, Project.title AS title, Project.organizationName AS organizationName, Project.imageUrl AS imageUrl FROM FavoriteProject INNER JOIN Project ON FavoriteProject.projectId = Project.id WHERE FavoriteProject.isFavorite = 1 ORDER BY title COLLATE LOCALIZED ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // inTransaction is true, so each emission reads inside a transaction. COLLATE LOCALIZED sorts
    // titles with the device locale's collation rather than byte order.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"FavoriteProject","Project"}, new Callable<List<FavoriteProjectAdapterItem>>() {
      @Override
      public List<FavoriteProjectAdapterItem> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Fixed indices match the aliased SELECT list order: projectId, title,
            // organizationName, imageUrl.
            final int _cursorIndexOfProjectId = 0;
            final int _cursorIndexOfTitle = 1;
            final int _cursorIndexOfOrganizationName = 2;
            final int _cursorIndexOfImageUrl = 3;
            final List<FavoriteProjectAdapterItem> _result = new ArrayList<FavoriteProjectAdapterItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final FavoriteProjectAdapterItem _item;
              final String _tmpProjectId;
              if (_cursor.isNull(_cursorIndexOfProjectId)) {
                _tmpProjectId = null;
              } else {
                _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpOrganizationName;
              if (_cursor.isNull(_cursorIndexOfOrganizationName)) {
                _tmpOrganizationName = null;
              } else {
                _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              _item = new FavoriteProjectAdapterItem(_tmpProjectId,_tmpTitle,_tmpOrganizationName,_tmpImageUrl);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAllDirtyFavoritedProjectIds(final Continuation<? super List<String>> continuation) {
    // Lists projects favorited since the last dirty-flag reset; rows set to not-favorite are
    // excluded here.
    final String _sql = "SELECT projectId FROM FavoriteProject WHERE isDirty = 1 AND isFavorite = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets coroutine cancellation abort the running query. The query itself is released
    // in the finally block because it runs only once.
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

  @Override
  public Object getAllDirtyUnfavoritedProjectIds(final Continuation<? super List<String>> continuation) {
    // Counterpart of the query above, listing dirty rows whose flag is now 0, that is, projects
    // unfavorited since the last reset.
    final String _sql = "SELECT projectId FROM FavoriteProject WHERE isDirty = 1 AND isFavorite = 0";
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

  // Fills each list in the map with the ProjectEvent rows whose projectId equals that list's key.
  // Rows whose key is absent from the map are ignored, and lists are appended to, never replaced.
  private void __fetchRelationshipProjectEventAsorgValnoriaJustserveModelDbProjectProjectEvent(
      final HashMap<String, ArrayList<ProjectEvent>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns early; otherwise the query below would end with an empty "IN ()"
    // list.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // When there are more keys than RoomDatabase.MAX_BIND_PARAMETER_CNT, RelationUtil splits the
    // map into smaller maps and calls back into this method for each one. Every chunk then stays
    // within the bind limit, runs its own IN query and fills the shared lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, true, (map) -> {
        __fetchRelationshipProjectEventAsorgValnoriaJustserveModelDbProjectProjectEvent(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The event columns are named explicitly in a fixed order, which is what makes the hard-coded
    // cursor indices below valid.
    _stringBuilder.append("SELECT `projectId`,`eventId`,`start`,`end`,`projectType`,`isVolunteered`,`ongoingAvailabilitySchedule`,`ongoingAvailabilityDate`,`isGroupCapped`,`groupLimit`,`isVolunteerCapped`,`volunteerLimit`,`volunteersNeeded`,`contactName`,`contactPhone`,`contactEmail`,`address`,`suite`,`city`,`neighborhood`,`county`,`state`,`postal`,`countryCodeAlpha3`,`latitude`,`longitude` FROM `ProjectEvent` WHERE `projectId` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder is added per key. For three keys the query ends with "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of keys, because the IN list holds the only
    // placeholders in the query.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order; the order does not matter for IN, only the count
    // must match the placeholders.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is looked up by name; if it is absent the method returns without adding any
      // events.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "projectId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Hard-coded indices 0 to 25 follow the explicit SELECT list written above.
      final int _cursorIndexOfProjectId = 0;
      final int _cursorIndexOfEventId = 1;
      final int _cursorIndexOfStart = 2;
      final int _cursorIndexOfEnd = 3;
      final int _cursorIndexOfProjectType = 4;
      final int _cursorIndexOfIsVolunteered = 5;
      final int _cursorIndexOfOngoingAvailabilitySchedule = 6;
      final int _cursorIndexOfOngoingAvailabilityDate = 7;
      final int _cursorIndexOfIsGroupCapped = 8;
      final int _cursorIndexOfGroupLimit = 9;
      final int _cursorIndexOfIsVolunteerCapped = 10;
      final int _cursorIndexOfVolunteerLimit = 11;
      final int _cursorIndexOfVolunteersNeeded = 12;
      final int _cursorIndexOfContactName = 13;
      final int _cursorIndexOfContactPhone = 14;
      final int _cursorIndexOfContactEmail = 15;
      final int _cursorIndexOfAddress = 16;
      final int _cursorIndexOfSuite = 17;
      final int _cursorIndexOfCity = 18;
      final int _cursorIndexOfNeighborhood = 19;
      final int _cursorIndexOfCounty = 20;
      final int _cursorIndexOfState = 21;
      final int _cursorIndexOfPostal = 22;
      final int _cursorIndexOfCountryCodeAlpha3 = 23;
      final int _cursorIndexOfLatitude = 24;
      final int _cursorIndexOfLongitude = 25;
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Each event row is attached to the list already created for its project. If the map has
        // no list for that key, the row is skipped.
        final ArrayList<ProjectEvent> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ProjectEvent _item_1;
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
          // A NULL projectType reaches the converter as null; the converter's result for null is
          // stored on the event.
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
          final Contact _tmpEventContact;
          // The contact is null only when name, phone and email are all NULL, matching how a null
          // contact is written.
          if (_cursor.isNull(_cursorIndexOfContactName) && _cursor.isNull(_cursorIndexOfContactPhone) && _cursor.isNull(_cursorIndexOfContactEmail)) {
            _tmpEventContact = null;
          } else {
            final String _tmpContactName;
            if (_cursor.isNull(_cursorIndexOfContactName)) {
              _tmpContactName = null;
            } else {
              _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
            }
            final String _tmpContactPhone;
            if (_cursor.isNull(_cursorIndexOfContactPhone)) {
              _tmpContactPhone = null;
            } else {
              _tmpContactPhone = _cursor.getString(_cursorIndexOfContactPhone);
            }
            final String _tmpContactEmail;
            if (_cursor.isNull(_cursorIndexOfContactEmail)) {
              _tmpContactEmail = null;
            } else {
              _tmpContactEmail = _cursor.getString(_cursorIndexOfContactEmail);
            }
            _tmpEventContact = new Contact(_tmpContactName,_tmpContactPhone,_tmpContactEmail);
          }
          final Location _tmpEventLocation;
          // The location is null only when all ten address and coordinate columns are NULL. Inside
          // it, the address is null when its eight columns are NULL.
          if (_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfSuite) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfNeighborhood) && _cursor.isNull(_cursorIndexOfCounty) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfPostal) && _cursor.isNull(_cursorIndexOfCountryCodeAlpha3) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
            _tmpEventLocation = null;
          } else {
            final Address _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfSuite) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfNeighborhood) && _cursor.isNull(_cursorIndexOfCounty) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfPostal) && _cursor.isNull(_cursorIndexOfCountryCodeAlpha3)) {
              _tmpAddress = null;
            } else {
              final String _tmpAddress_1;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress_1 = null;
              } else {
                _tmpAddress_1 = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpSuite;
              if (_cursor.isNull(_cursorIndexOfSuite)) {
                _tmpSuite = null;
              } else {
                _tmpSuite = _cursor.getString(_cursorIndexOfSuite);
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
              final String _tmpPostal;
              if (_cursor.isNull(_cursorIndexOfPostal)) {
                _tmpPostal = null;
              } else {
                _tmpPostal = _cursor.getString(_cursorIndexOfPostal);
              }
              final String _tmpCountryCodeAlpha3;
              if (_cursor.isNull(_cursorIndexOfCountryCodeAlpha3)) {
                _tmpCountryCodeAlpha3 = null;
              } else {
                _tmpCountryCodeAlpha3 = _cursor.getString(_cursorIndexOfCountryCodeAlpha3);
              }
              _tmpAddress = new Address(_tmpAddress_1,_tmpSuite,_tmpCity,_tmpNeighborhood,_tmpCounty,_tmpState,_tmpPostal,_tmpCountryCodeAlpha3);
            }
            final Coordinates _tmpCoordinates;
            // Coordinates are null only when both are NULL. If just one is NULL, getDouble returns
            // 0.0 for it. For example, a row with latitude 40.5 and a NULL longitude gives
            // Coordinates(40.5, 0.0).
            if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpCoordinates = null;
            } else {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpCoordinates = new Coordinates(_tmpLatitude,_tmpLongitude);
            }
            _tmpEventLocation = new Location(_tmpAddress,_tmpCoordinates);
          }
          _item_1 = new ProjectEvent(_tmpProjectId,_tmpEventId,_tmpStart,_tmpEnd,_tmpProjectType,_tmpIsVolunteered,_tmpOngoingAvailabilitySchedule,_tmpOngoingAvailabilityDate,_tmpIsGroupCapped,_tmpGroupLimit,_tmpIsVolunteerCapped,_tmpVolunteerLimit,_tmpVolunteersNeeded,_tmpEventContact,_tmpEventLocation);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed and the pooled query released even if building an event throws
      // partway through the rows.
      _cursor.close();
      _stmt.release();
    }
  }

  // Returns an empty list because every converter this DAO needs is created by the DAO itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
