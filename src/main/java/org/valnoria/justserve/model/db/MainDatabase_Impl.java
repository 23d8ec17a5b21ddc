/*
 * Defines the SQLite store behind MainDatabase through Room. It creates 27 entity tables plus
 * Room's bookkeeping table, checks on open that the file's schema matches what the entities
 * expect, and hands out one lazily built object per DAO interface. createOpenHelper wires in a
 * RoomOpenHelper delegate. That delegate drives createAllTables and onCreate for a new file,
 * schema validation for an existing one, and onOpen for each connection. onOpen turns foreign keys
 * on, which the CASCADE rules linking child tables to Project, Organization and ProjectEvent need.
 * The DAO getters share this instance's monitor and the volatile cache fields, and clearAllTables
 * empties every table in one transaction before compacting the file.
 */
package org.valnoria.justserve.model.db;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.valnoria.justserve.model.db.about.AboutOptionDao;
import org.valnoria.justserve.model.db.about.AboutOptionDao_Impl;
import org.valnoria.justserve.model.db.country.CountryDao;
import org.valnoria.justserve.model.db.country.CountryDao_Impl;
import org.valnoria.justserve.model.db.interests.InterestsDao;
import org.valnoria.justserve.model.db.interests.InterestsDao_Impl;
import org.valnoria.justserve.model.db.language.LanguageDao;
import org.valnoria.justserve.model.db.language.LanguageDao_Impl;
import org.valnoria.justserve.model.db.notification.UpcomingEventNotificationDao;
import org.valnoria.justserve.model.db.notification.UpcomingEventNotificationDao_Impl;
import org.valnoria.justserve.model.db.organization.OrganizationDao;
import org.valnoria.justserve.model.db.organization.OrganizationDao_Impl;
import org.valnoria.justserve.model.db.project.ProjectDao;
import org.valnoria.justserve.model.db.project.ProjectDao_Impl;
import org.valnoria.justserve.model.db.radius.RadiusOptionDao;
import org.valnoria.justserve.model.db.radius.RadiusOptionDao_Impl;
import org.valnoria.justserve.model.db.search.RecentKeywordSearchDao;
import org.valnoria.justserve.model.db.search.RecentKeywordSearchDao_Impl;
import org.valnoria.justserve.model.db.search.RecentLocationSearchDao;
import org.valnoria.justserve.model.db.search.RecentLocationSearchDao_Impl;
import org.valnoria.justserve.model.db.skills.SkillsDao;
import org.valnoria.justserve.model.db.skills.SkillsDao_Impl;
import org.valnoria.justserve.model.db.state.StateProvinceDao;
import org.valnoria.justserve.model.db.state.StateProvinceDao_Impl;
import org.valnoria.justserve.model.db.tool.ToolOptionDao;
import org.valnoria.justserve.model.db.tool.ToolOptionDao_Impl;
import org.valnoria.justserve.model.db.user.interest.UserInterestDao;
import org.valnoria.justserve.model.db.user.interest.UserInterestDao_Impl;
import org.valnoria.justserve.model.db.user.location.UserLocationDao;
import org.valnoria.justserve.model.db.user.location.UserLocationDao_Impl;
import org.valnoria.justserve.model.db.user.notifications.ContactOptionsDao;
import org.valnoria.justserve.model.db.user.notifications.ContactOptionsDao_Impl;
import org.valnoria.justserve.model.db.user.personalsettings.UserPersonalSettingsDao;
import org.valnoria.justserve.model.db.user.personalsettings.UserPersonalSettingsDao_Impl;
import org.valnoria.justserve.model.db.user.projectoptions.UserProjectAttributesDao;
import org.valnoria.justserve.model.db.user.projectoptions.UserProjectAttributesDao_Impl;
import org.valnoria.justserve.model.db.user.skill.UserSkillDao;
import org.valnoria.justserve.model.db.user.skill.UserSkillDao_Impl;
import org.valnoria.justserve.model.db.user.tools.UserToolDao;
import org.valnoria.justserve.model.db.user.tools.UserToolDao_Impl;

/**
 * Final subclass of MainDatabase that fills in its hooks: the open helper with the schema, the
 * invalidation tracker, table clearing, the converter map and one getter per DAO. The getters are
 * the only writers of the volatile fields below, and each writes its field while holding this
 * object's lock.
 */
@SuppressWarnings("unchecked")
public final class MainDatabase_Impl extends MainDatabase {
  /**
   * Cached AboutOptionDao, null until getAboutOptionDao first runs. Volatile is what lets each
   * getter's unlocked first read safely see an object built by another thread; without it, a
   * reader could get the reference before the constructor's writes became visible.
   */
  private volatile AboutOptionDao _aboutOptionDao;

  /**
   * Holds the ContactOptionsDao built by getContactOptionsDao, left null until that getter's first
   * call.
   */
  private volatile ContactOptionsDao _contactOptionsDao;

  /**
   * Set once by getCountryDao under the instance lock; every later call returns this same object.
   */
  private volatile CountryDao _countryDao;

  /**
   * Lazy cache for getInterestsDao; while it is null, the next call takes the lock and builds the
   * implementation.
   */
  private volatile InterestsDao _interestsDao;

  /**
   * Backing field for getLanguageDao, written at most once because the null check is repeated
   * inside the synchronized block.
   */
  private volatile LanguageDao _languageDao;

  /**
   * OrganizationDao cache; the getter reads it without locking once it is non-null.
   */
  private volatile OrganizationDao _organizationDao;

  /**
   * Lazily built ProjectDao returned by getProjectDao.
   */
  private volatile ProjectDao _projectDao;

  /**
   * Cache for getRadiusOptionDao, null until first use.
   */
  private volatile RadiusOptionDao _radiusOptionDao;

  /**
   * Filled by getRecentKeywordSearchDao on first call; volatile for the same reason as the other
   * DAO caches.
   */
  private volatile RecentKeywordSearchDao _recentKeywordSearchDao;

  /**
   * Filled by getRecentLocationSearchDao; null means no caller has asked for it yet.
   */
  private volatile RecentLocationSearchDao _recentLocationSearchDao;

  /**
   * Single SkillsDao instance for this database object, created on demand by getSkillsDao.
   */
  private volatile SkillsDao _skillsDao;

  /**
   * Lazy cache written by getStateProvinceDao.
   */
  private volatile StateProvinceDao _stateProvinceDao;

  /**
   * Lazy cache written by getToolOptionDao.
   */
  private volatile ToolOptionDao _toolOptionDao;

  /**
   * Lazily created UpcomingEventNotificationDao; getUpcomingEventNotificationDao is its only
   * writer.
   */
  private volatile UpcomingEventNotificationDao _upcomingEventNotificationDao;

  /**
   * Cache behind getUserInterestDao, set inside the synchronized block.
   */
  private volatile UserInterestDao _userInterestDao;

  /**
   * Cache behind getUserLocationDao, set inside the synchronized block.
   */
  private volatile UserLocationDao _userLocationDao;

  /**
   * Cache behind getUserPersonalSettingsDao, null until first requested.
   */
  private volatile UserPersonalSettingsDao _userPersonalSettingsDao;

  /**
   * Cache behind getUserProjectAttributesDao, null until first requested.
   */
  private volatile UserProjectAttributesDao _userProjectAttributesDao;

  /**
   * UserSkillDao built once by getUserSkillDao and reused afterwards.
   */
  private volatile UserSkillDao _userSkillDao;

  /**
   * UserToolDao built once by getUserToolDao and reused afterwards.
   */
  private volatile UserToolDao _userToolDao;

  /**
   * Builds the SupportSQLiteOpenHelper that opens the database file. It attaches a RoomOpenHelper
   * callback that knows how to create, drop, validate and open this schema. The helper is only
   * configured here; the file is opened later, when a readable or writable database is first
   * requested.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The Delegate is constructed with schema version 28. The first string after the delegate is
    // the identity hash that createAllTables stores in room_master_table; RoomOpenHelper compares
    // the stored value with it on open. The second string is the legacy hash RoomOpenHelper
    // accepts for older files. Any change to the tables below must keep both in step with the
    // stored row, or the file is rejected.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(28) {
      // Runs for a brand-new file. It issues one CREATE per entity table plus one index, then
      // records the identity hash. IF NOT EXISTS makes each statement a no-op for a table that is
      // already present, so a rerun does not fail on existing tables.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // One row per bcp47 tag, because the tag alone is the primary key. All three columns
        // reject NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Language` (`bcp47` TEXT NOT NULL, `name` TEXT NOT NULL, `lastUpdated` TEXT NOT NULL, PRIMARY KEY(`bcp47`))");
        // The key spans name and bcp47, so a country name may appear once per language tag. For
        // example, rows (N, t1) and (N, t2) can coexist, but a second (N, t1) breaks the key.
        // usesPostal is stored as INTEGER, and countryCodeAlpha3 is ordinary data here rather than
        // part of the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Country` (`name` TEXT NOT NULL, `bcp47` TEXT NOT NULL, `usesPostal` INTEGER NOT NULL, `countryCodeAlpha3` TEXT NOT NULL, `callingCode` TEXT NOT NULL, `lastUpdated` TEXT NOT NULL, PRIMARY KEY(`name`, `bcp47`))");
        // Three-column key: a name is unique only within a given countryCodeAlpha3 and bcp47 pair,
        // so the same name can repeat across countries or tags. There is no foreign key to
        // Country.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StateProvince` (`name` TEXT NOT NULL, `countryCodeAlpha3` TEXT NOT NULL, `bcp47` TEXT NOT NULL, `lastUpdated` TEXT NOT NULL, PRIMARY KEY(`name`, `countryCodeAlpha3`, `bcp47`))");
        // The single radius column is also the key, so the table holds a set of distinct integers
        // with no other data.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RadiusOption` (`radius` INTEGER NOT NULL, PRIMARY KEY(`radius`))");
        // Interest options are keyed by id plus bcp47, which allows one row per id for each
        // language tag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InterestOption` (`id` TEXT NOT NULL, `bcp47` TEXT NOT NULL, `name` TEXT NOT NULL, `lastUpdated` TEXT NOT NULL, PRIMARY KEY(`id`, `bcp47`))");
        // Same shape as InterestOption: the id plus bcp47 key allows a localized name per tag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Skill` (`id` TEXT NOT NULL, `bcp47` TEXT NOT NULL, `name` TEXT NOT NULL, `lastUpdated` TEXT NOT NULL, PRIMARY KEY(`id`, `bcp47`))");
        // Same id plus bcp47 keying as the other option tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ToolOption` (`id` TEXT NOT NULL, `bcp47` TEXT NOT NULL, `name` TEXT NOT NULL, `lastUpdated` TEXT NOT NULL, PRIMARY KEY(`id`, `bcp47`))");
        // Keyed by interestId alone, so each interest id appears at most once. No foreign key ties
        // it to InterestOption, so the database does not check these ids against that table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserInterest` (`interestId` TEXT NOT NULL, `lastUpdated` TEXT NOT NULL, PRIMARY KEY(`interestId`))");
        // Keyed by skillId alone, with no foreign key to Skill.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserSkill` (`skillId` TEXT NOT NULL, `lastUpdated` TEXT NOT NULL, PRIMARY KEY(`skillId`))");
        // Keyed by toolId alone, with no foreign key to ToolOption.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserTool` (`toolId` TEXT NOT NULL, `lastUpdated` TEXT NOT NULL, PRIMARY KEY(`toolId`))");
        // Keyed by userId, so each user id has at most one settings row. Every text column is NOT
        // NULL, so an absent value must be written as some non-null string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserPersonalSettings` (`userId` TEXT NOT NULL, `username` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `email` TEXT NOT NULL, `phone` TEXT NOT NULL, `bcp47Language` TEXT NOT NULL, `lastUpdated` TEXT NOT NULL, PRIMARY KEY(`userId`))");
        // Keyed by userId. The seven INTEGER columns carry the same names as the matching columns
        // in Project.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserProjectAttributes` (`userId` TEXT NOT NULL, `suitableForAllAges` INTEGER NOT NULL, `groupProject` INTEGER NOT NULL, `participateFromHome` INTEGER NOT NULL, `itemDonations` INTEGER NOT NULL, `wheelchairAccessible` INTEGER NOT NULL, `indoors` INTEGER NOT NULL, `forYouthGroups` INTEGER NOT NULL, `lastUpdated` TEXT NOT NULL, PRIMARY KEY(`userId`))");
        // Keyed by userId. Its timestamp column is named modified, not lastUpdated as in most
        // other tables, which matters when writing queries against it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserLocation` (`userId` TEXT NOT NULL, `address` TEXT NOT NULL, `city` TEXT NOT NULL, `state` TEXT NOT NULL, `postalCode` TEXT NOT NULL, `countryCodeAlpha3` TEXT NOT NULL, `distanceUnits` TEXT NOT NULL, `modified` TEXT NOT NULL, PRIMARY KEY(`userId`))");
        // Keyed by userId. Apart from the key and lastUpdated, every column is INTEGER, including
        // the radius and days-prior values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserContactOptions` (`userId` TEXT NOT NULL, `weeklyUpdates` INTEGER NOT NULL, `weeklyUpdatesRadius` INTEGER NOT NULL, `statusEmails` INTEGER NOT NULL, `contactHelpDisasterRecovery` INTEGER NOT NULL, `contactDonateDisasterRelief` INTEGER NOT NULL, `notifyUpcomingVolunteeredProjects` INTEGER NOT NULL, `notifyUpcomingVolunteeredProjectsDaysPrior` INTEGER NOT NULL, `lastUpdated` TEXT NOT NULL, PRIMARY KEY(`userId`))");
        // Keyed by id only; bcp47 is an ordinary column here, unlike the option tables, so there
        // is one row per project id whatever its language. Four tables reference this id through
        // CASCADE foreign keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Project` (`id` TEXT NOT NULL, `bcp47` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `shortDescription` TEXT NOT NULL, `longDescription` TEXT NOT NULL, `organizationId` TEXT NOT NULL, `organizationName` TEXT NOT NULL, `isExternalProject` INTEGER NOT NULL, `externalVolunteerUrl` TEXT NOT NULL, `justServeWebsiteUrl` TEXT NOT NULL, `isVolunteered` INTEGER NOT NULL, `suitableForAllAges` INTEGER NOT NULL, `groupProject` INTEGER NOT NULL, `participateFromHome` INTEGER NOT NULL, `itemDonations` INTEGER NOT NULL, `wheelchairAccessible` INTEGER NOT NULL, `indoors` INTEGER NOT NULL, `forYouthGroups` INTEGER NOT NULL, `lastUpdated` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The composite key allows many attachments per project but only one per locationUrl. Both
        // cascade actions mean deleting a Project row removes its attachments and changing its id
        // rewrites projectId. Neither happens unless foreign keys are on for the connection, which
        // onOpen sets.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProjectAttachment` (`projectId` TEXT NOT NULL, `locationUrl` TEXT NOT NULL, `fileType` TEXT NOT NULL, `fileName` TEXT NOT NULL, PRIMARY KEY(`projectId`, `locationUrl`), FOREIGN KEY(`projectId`) REFERENCES `Project`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Keyed by projectId plus eventId and tied to Project by a CASCADE foreign key.
        // ongoingAvailabilitySchedule, ongoingAvailabilityDate, latitude and longitude lack NOT
        // NULL and may hold NULL. All other columns are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProjectEvent` (`projectId` TEXT NOT NULL, `eventId` TEXT NOT NULL, `start` TEXT NOT NULL, `end` TEXT NOT NULL, `projectType` TEXT NOT NULL, `isVolunteered` INTEGER NOT NULL, `ongoingAvailabilitySchedule` TEXT, `ongoingAvailabilityDate` TEXT, `isGroupCapped` INTEGER NOT NULL, `groupLimit` INTEGER NOT NULL, `isVolunteerCapped` INTEGER NOT NULL, `volunteerLimit` INTEGER NOT NULL, `volunteersNeeded` INTEGER NOT NULL, `contactName` TEXT NOT NULL, `contactPhone` TEXT NOT NULL, `contactEmail` TEXT NOT NULL, `address` TEXT NOT NULL, `suite` TEXT NOT NULL, `city` TEXT NOT NULL, `neighborhood` TEXT NOT NULL, `county` TEXT NOT NULL, `state` TEXT NOT NULL, `postal` TEXT NOT NULL, `countryCodeAlpha3` TEXT NOT NULL, `latitude` REAL, `longitude` REAL, PRIMARY KEY(`projectId`, `eventId`), FOREIGN KEY(`projectId`) REFERENCES `Project`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // UpcomingEventNotificationMetadata references ProjectEvent(eventId). SQLite requires the
        // parent columns of a foreign key to be the primary key or to carry a unique index, and
        // eventId alone is neither without this index. It also makes eventId unique across every
        // project, not just within one.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ProjectEvent_eventId` ON `ProjectEvent` (`eventId`)");
        // Link table pairing a project with interest ids. The key forbids the same pair twice.
        // Only projectId is a foreign key, and rows cascade away with their project.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProjectRelatedInterest` (`projectId` TEXT NOT NULL, `interestId` TEXT NOT NULL, PRIMARY KEY(`projectId`, `interestId`), FOREIGN KEY(`projectId`) REFERENCES `Project`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // At most one row per project, holding two INTEGER flags. The CASCADE foreign key deletes
        // the row when its Project row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteProject` (`projectId` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `isDirty` INTEGER NOT NULL, PRIMARY KEY(`projectId`), FOREIGN KEY(`projectId`) REFERENCES `Project`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Keyed by id alone. latitude and longitude are nullable REAL values; every other column
        // is NOT NULL. activeProjectIds is a single TEXT column, not a link table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Organization` (`id` TEXT NOT NULL, `bcp47` TEXT NOT NULL, `organizationType` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `externalWebsiteUrl` TEXT NOT NULL, `justServeWebsiteUrl` TEXT NOT NULL, `logoUrl` TEXT NOT NULL, `bannerUrl` TEXT NOT NULL, `facebookUrl` TEXT NOT NULL, `googleUrl` TEXT NOT NULL, `twitterUrl` TEXT NOT NULL, `youTubeUrl` TEXT NOT NULL, `instagramUrl` TEXT NOT NULL, `linkedInUrl` TEXT NOT NULL, `projectsOwned` INTEGER NOT NULL, `activeProjectIds` TEXT NOT NULL, `endorsedOrgsCount` INTEGER NOT NULL, `contactName` TEXT NOT NULL, `contactPhone` TEXT NOT NULL, `contactEmail` TEXT NOT NULL, `address` TEXT NOT NULL, `suite` TEXT NOT NULL, `city` TEXT NOT NULL, `neighborhood` TEXT NOT NULL, `county` TEXT NOT NULL, `state` TEXT NOT NULL, `postal` TEXT NOT NULL, `countryCodeAlpha3` TEXT NOT NULL, `latitude` REAL, `longitude` REAL, `lastUpdated` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // At most one row per organization. It is removed or re-keyed together with its
        // Organization row through CASCADE.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteOrganization` (`organizationId` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `isDirty` INTEGER NOT NULL, PRIMARY KEY(`organizationId`), FOREIGN KEY(`organizationId`) REFERENCES `Organization`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Owners keyed by organizationId plus ownerId, so an owner appears once per organization.
        // Rows cascade with the parent organization.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrganizationOwner` (`organizationId` TEXT NOT NULL, `ownerId` TEXT NOT NULL, `name` TEXT NOT NULL, `email` TEXT NOT NULL, PRIMARY KEY(`organizationId`, `ownerId`), FOREIGN KEY(`organizationId`) REFERENCES `Organization`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Keyed by organizationId plus projectId. Only organizationId is a foreign key, so
        // projectId is not checked against Project.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrganizationUpcomingProject` (`organizationId` TEXT NOT NULL, `projectId` TEXT NOT NULL, `title` TEXT NOT NULL, `shortDescription` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, PRIMARY KEY(`organizationId`, `projectId`), FOREIGN KEY(`organizationId`) REFERENCES `Organization`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // The location text is itself the key, so the same text is stored once, with its
        // lastUpdated.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentLocationSearch` (`location` TEXT NOT NULL, `lastUpdated` TEXT NOT NULL, PRIMARY KEY(`location`))");
        // The key pairs keyword with category, so the same keyword may be stored under several
        // categories.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentKeywordSearch` (`keyword` TEXT NOT NULL, `category` TEXT NOT NULL, `lastUpdated` TEXT NOT NULL, PRIMARY KEY(`keyword`, `category`))");
        // Keyed by eventId and referencing ProjectEvent(eventId) through the unique index above.
        // This forms a cascade chain: deleting a Project deletes its ProjectEvent rows, which in
        // turn deletes their notification rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UpcomingEventNotificationMetadata` (`eventId` TEXT NOT NULL, `isUserNotified` INTEGER NOT NULL, PRIMARY KEY(`eventId`), FOREIGN KEY(`eventId`) REFERENCES `ProjectEvent`(`eventId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // One row per bcp47 tag, and all six other columns are required text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AboutOption` (`bcp47` TEXT NOT NULL, `privacyUpdateDate` TEXT NOT NULL, `privacyURL` TEXT NOT NULL, `termsUpdateDate` TEXT NOT NULL, `termsURL` TEXT NOT NULL, `aboutURL` TEXT NOT NULL, `successStoriesURL` TEXT NOT NULL, PRIMARY KEY(`bcp47`))");
        // Bookkeeping table Room reads to check which schema a file was created with. It is not in
        // the invalidation tracker's list and is not touched by dropAllTables or clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE at a fixed id keeps exactly one bookkeeping row, holding the same
        // identity hash that is passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '900614fec65077e87655c37c1b4c749e')");
      }

      // Used when Room falls back to a destructive migration. Each entity table is dropped, while
      // room_master_table and the eventId index go away only with their tables or not at all.
      // Registered callbacks are then told through onDestructiveMigration.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Language`");
        _db.execSQL("DROP TABLE IF EXISTS `Country`");
        _db.execSQL("DROP TABLE IF EXISTS `StateProvince`");
        _db.execSQL("DROP TABLE IF EXISTS `RadiusOption`");
        _db.execSQL("DROP TABLE IF EXISTS `InterestOption`");
        _db.execSQL("DROP TABLE IF EXISTS `Skill`");
        _db.execSQL("DROP TABLE IF EXISTS `ToolOption`");
        _db.execSQL("DROP TABLE IF EXISTS `UserInterest`");
        _db.execSQL("DROP TABLE IF EXISTS `UserSkill`");
        _db.execSQL("DROP TABLE IF EXISTS `UserTool`");
        _db.execSQL("DROP TABLE IF EXISTS `UserPersonalSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `UserProjectAttributes`");
        _db.execSQL("DROP TABLE IF EXISTS `UserLocation`");
        _db.execSQL("DROP TABLE IF EXISTS `UserContactOptions`");
        _db.execSQL("DROP TABLE IF EXISTS `Project`");
        _db.execSQL("DROP TABLE IF EXISTS `ProjectAttachment`");
        _db.execSQL("DROP TABLE IF EXISTS `ProjectEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `ProjectRelatedInterest`");
        _db.execSQL("DROP TABLE IF EXISTS `FavoriteProject`");
        _db.execSQL("DROP TABLE IF EXISTS `Organization`");
        _db.execSQL("DROP TABLE IF EXISTS `FavoriteOrganization`");
        _db.execSQL("DROP TABLE IF EXISTS `OrganizationOwner`");
        _db.execSQL("DROP TABLE IF EXISTS `OrganizationUpcomingProject`");
        _db.execSQL("DROP TABLE IF EXISTS `RecentLocationSearch`");
        _db.execSQL("DROP TABLE IF EXISTS `RecentKeywordSearch`");
        _db.execSQL("DROP TABLE IF EXISTS `UpcomingEventNotificationMetadata`");
        _db.execSQL("DROP TABLE IF EXISTS `AboutOption`");
        // mCallbacks is null when no callbacks were added to the database builder, so the loops
        // here and below are skipped in that case.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables when the file is new. The only work here is forwarding to
      // registered callbacks, which can rely on every table existing by this point.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time a connection is opened, after any create or migrate step. The order
      // matters: callbacks run last, so they already see foreign keys enabled and the invalidation
      // tracker initialized.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Hands the live connection to the RoomDatabase base class before any other statement runs
        // on it.
        mDatabase = _db;
        // SQLite keeps foreign-key enforcement off by default and sets it per connection, so it
        // must be turned on at every open. Without it, the CASCADE rules on the child tables never
        // fire and orphaned rows would stay behind.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection so that observers of the tables
        // listed in createInvalidationTracker are notified when those tables change.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrations run, removes the triggers Room uses to keep FTS tables in sync. This
      // schema declares no FTS tables, and the shadow-table map below is empty.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected TableInfo for each of the 27 entity tables in turn and compares it
      // with what the file actually holds. The first mismatch stops the scan, and its table name
      // plus both descriptions become the failure message. A success result is returned only when
      // every table matches.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments, in order: name, declared type, not-null flag, 1-based position in the
        // primary key (0 means not in the key), default value (null means none), and where the
        // description came from. The map's initial capacity is the column count.
        final HashMap<String, TableInfo.Column> _columnsLanguage = new HashMap<String, TableInfo.Column>(3);
        _columnsLanguage.put("bcp47", new TableInfo.Column("bcp47", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets state that the table is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLanguage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLanguage = new TableInfo("Language", _columnsLanguage, _foreignKeysLanguage, _indicesLanguage);
        // Reads the table's current columns, foreign keys and indices from the open database so
        // they can be compared with the expected description.
        final TableInfo _existingLanguage = TableInfo.read(_db, "Language");
        // A mismatch returns a failed result whose message names the table and its entity class
        // and prints both descriptions. RoomOpenHelper turns a failed result into an error.
        if (! _infoLanguage.equals(_existingLanguage)) {
          return new RoomOpenHelper.ValidationResult(false, "Language(org.valnoria.justserve.model.db.language.Language).\n"
                  + " Expected:\n" + _infoLanguage + "\n"
                  + " Found:\n" + _existingLanguage);
        }
        // Key positions must match exactly. name is key column 1 and bcp47 is column 2, so a file
        // whose key was (bcp47, name) would fail validation.
        final HashMap<String, TableInfo.Column> _columnsCountry = new HashMap<String, TableInfo.Column>(6);
        _columnsCountry.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("bcp47", new TableInfo.Column("bcp47", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("usesPostal", new TableInfo.Column("usesPostal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("countryCodeAlpha3", new TableInfo.Column("countryCodeAlpha3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("callingCode", new TableInfo.Column("callingCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountry = new TableInfo("Country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        final TableInfo _existingCountry = TableInfo.read(_db, "Country");
        if (! _infoCountry.equals(_existingCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "Country(org.valnoria.justserve.model.db.country.Country).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        // The expected key positions 1, 2 and 3 follow the PRIMARY KEY column order in
        // createAllTables.
        final HashMap<String, TableInfo.Column> _columnsStateProvince = new HashMap<String, TableInfo.Column>(4);
        _columnsStateProvince.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateProvince.put("countryCodeAlpha3", new TableInfo.Column("countryCodeAlpha3", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateProvince.put("bcp47", new TableInfo.Column("bcp47", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateProvince.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStateProvince = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStateProvince = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStateProvince = new TableInfo("StateProvince", _columnsStateProvince, _foreignKeysStateProvince, _indicesStateProvince);
        final TableInfo _existingStateProvince = TableInfo.read(_db, "StateProvince");
        if (! _infoStateProvince.equals(_existingStateProvince)) {
          return new RoomOpenHelper.ValidationResult(false, "StateProvince(org.valnoria.justserve.model.db.state.StateProvince).\n"
                  + " Expected:\n" + _infoStateProvince + "\n"
                  + " Found:\n" + _existingStateProvince);
        }
        // A single INTEGER key column with no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsRadiusOption = new HashMap<String, TableInfo.Column>(1);
        _columnsRadiusOption.put("radius", new TableInfo.Column("radius", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRadiusOption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRadiusOption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRadiusOption = new TableInfo("RadiusOption", _columnsRadiusOption, _foreignKeysRadiusOption, _indicesRadiusOption);
        final TableInfo _existingRadiusOption = TableInfo.read(_db, "RadiusOption");
        if (! _infoRadiusOption.equals(_existingRadiusOption)) {
          return new RoomOpenHelper.ValidationResult(false, "RadiusOption(org.valnoria.justserve.model.db.radius.RadiusOption).\n"
                  + " Expected:\n" + _infoRadiusOption + "\n"
                  + " Found:\n" + _existingRadiusOption);
        }
        // The id and bcp47 keying repeats across InterestOption, Skill and ToolOption. Each table
        // gets its own independent comparison.
        final HashMap<String, TableInfo.Column> _columnsInterestOption = new HashMap<String, TableInfo.Column>(4);
        _columnsInterestOption.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterestOption.put("bcp47", new TableInfo.Column("bcp47", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterestOption.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterestOption.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInterestOption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInterestOption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInterestOption = new TableInfo("InterestOption", _columnsInterestOption, _foreignKeysInterestOption, _indicesInterestOption);
        final TableInfo _existingInterestOption = TableInfo.read(_db, "InterestOption");
        if (! _infoInterestOption.equals(_existingInterestOption)) {
          return new RoomOpenHelper.ValidationResult(false, "InterestOption(org.valnoria.justserve.model.db.interests.InterestOption).\n"
                  + " Expected:\n" + _infoInterestOption + "\n"
                  + " Found:\n" + _existingInterestOption);
        }
        // Expected Skill layout: id at key position 1, bcp47 at position 2, and two required text
        // columns.
        final HashMap<String, TableInfo.Column> _columnsSkill = new HashMap<String, TableInfo.Column>(4);
        _columnsSkill.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkill.put("bcp47", new TableInfo.Column("bcp47", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkill.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkill.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSkill = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSkill = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSkill = new TableInfo("Skill", _columnsSkill, _foreignKeysSkill, _indicesSkill);
        final TableInfo _existingSkill = TableInfo.read(_db, "Skill");
        if (! _infoSkill.equals(_existingSkill)) {
          return new RoomOpenHelper.ValidationResult(false, "Skill(org.valnoria.justserve.model.db.skills.Skill).\n"
                  + " Expected:\n" + _infoSkill + "\n"
                  + " Found:\n" + _existingSkill);
        }
        // Expected ToolOption layout, matching the two tables above it.
        final HashMap<String, TableInfo.Column> _columnsToolOption = new HashMap<String, TableInfo.Column>(4);
        _columnsToolOption.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolOption.put("bcp47", new TableInfo.Column("bcp47", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolOption.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolOption.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysToolOption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesToolOption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoToolOption = new TableInfo("ToolOption", _columnsToolOption, _foreignKeysToolOption, _indicesToolOption);
        final TableInfo _existingToolOption = TableInfo.read(_db, "ToolOption");
        if (! _infoToolOption.equals(_existingToolOption)) {
          return new RoomOpenHelper.ValidationResult(false, "ToolOption(org.valnoria.justserve.model.db.tool.ToolOption).\n"
                  + " Expected:\n" + _infoToolOption + "\n"
                  + " Found:\n" + _existingToolOption);
        }
        // Two required columns, with interestId as the whole key.
        final HashMap<String, TableInfo.Column> _columnsUserInterest = new HashMap<String, TableInfo.Column>(2);
        _columnsUserInterest.put("interestId", new TableInfo.Column("interestId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInterest.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInterest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInterest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInterest = new TableInfo("UserInterest", _columnsUserInterest, _foreignKeysUserInterest, _indicesUserInterest);
        final TableInfo _existingUserInterest = TableInfo.read(_db, "UserInterest");
        if (! _infoUserInterest.equals(_existingUserInterest)) {
          return new RoomOpenHelper.ValidationResult(false, "UserInterest(org.valnoria.justserve.model.db.user.interest.UserInterest).\n"
                  + " Expected:\n" + _infoUserInterest + "\n"
                  + " Found:\n" + _existingUserInterest);
        }
        // Same two-column shape as UserInterest, keyed by skillId.
        final HashMap<String, TableInfo.Column> _columnsUserSkill = new HashMap<String, TableInfo.Column>(2);
        _columnsUserSkill.put("skillId", new TableInfo.Column("skillId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSkill.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserSkill = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserSkill = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserSkill = new TableInfo("UserSkill", _columnsUserSkill, _foreignKeysUserSkill, _indicesUserSkill);
        final TableInfo _existingUserSkill = TableInfo.read(_db, "UserSkill");
        if (! _infoUserSkill.equals(_existingUserSkill)) {
          return new RoomOpenHelper.ValidationResult(false, "UserSkill(org.valnoria.justserve.model.db.user.skill.UserSkill).\n"
                  + " Expected:\n" + _infoUserSkill + "\n"
                  + " Found:\n" + _existingUserSkill);
        }
        // Same two-column shape, keyed by toolId.
        final HashMap<String, TableInfo.Column> _columnsUserTool = new HashMap<String, TableInfo.Column>(2);
        _columnsUserTool.put("toolId", new TableInfo.Column("toolId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTool.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserTool = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserTool = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserTool = new TableInfo("UserTool", _columnsUserTool, _foreignKeysUserTool, _indicesUserTool);
        final TableInfo _existingUserTool = TableInfo.read(_db, "UserTool");
        if (! _infoUserTool.equals(_existingUserTool)) {
          return new RoomOpenHelper.ValidationResult(false, "UserTool(org.valnoria.justserve.model.db.user.tools.UserTool).\n"
                  + " Expected:\n" + _infoUserTool + "\n"
                  + " Found:\n" + _existingUserTool);
        }
        // Eight required TEXT columns, with userId as the whole key.
        final HashMap<String, TableInfo.Column> _columnsUserPersonalSettings = new HashMap<String, TableInfo.Column>(8);
        _columnsUserPersonalSettings.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPersonalSettings.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPersonalSettings.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPersonalSettings.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPersonalSettings.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPersonalSettings.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPersonalSettings.put("bcp47Language", new TableInfo.Column("bcp47Language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPersonalSettings.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserPersonalSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserPersonalSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserPersonalSettings = new TableInfo("UserPersonalSettings", _columnsUserPersonalSettings, _foreignKeysUserPersonalSettings, _indicesUserPersonalSettings);
        final TableInfo _existingUserPersonalSettings = TableInfo.read(_db, "UserPersonalSettings");
        if (! _infoUserPersonalSettings.equals(_existingUserPersonalSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "UserPersonalSettings(org.valnoria.justserve.model.db.user.personalsettings.UserPersonalSettings).\n"
                  + " Expected:\n" + _infoUserPersonalSettings + "\n"
                  + " Found:\n" + _existingUserPersonalSettings);
        }
        // The seven flag columns are expected as INTEGER NOT NULL. Declaring any of them with
        // another type would fail the check.
        final HashMap<String, TableInfo.Column> _columnsUserProjectAttributes = new HashMap<String, TableInfo.Column>(9);
        _columnsUserProjectAttributes.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProjectAttributes.put("suitableForAllAges", new TableInfo.Column("suitableForAllAges", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProjectAttributes.put("groupProject", new TableInfo.Column("groupProject", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProjectAttributes.put("participateFromHome", new TableInfo.Column("participateFromHome", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProjectAttributes.put("itemDonations", new TableInfo.Column("itemDonations", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProjectAttributes.put("wheelchairAccessible", new TableInfo.Column("wheelchairAccessible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProjectAttributes.put("indoors", new TableInfo.Column("indoors", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProjectAttributes.put("forYouthGroups", new TableInfo.Column("forYouthGroups", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProjectAttributes.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserProjectAttributes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserProjectAttributes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserProjectAttributes = new TableInfo("UserProjectAttributes", _columnsUserProjectAttributes, _foreignKeysUserProjectAttributes, _indicesUserProjectAttributes);
        final TableInfo _existingUserProjectAttributes = TableInfo.read(_db, "UserProjectAttributes");
        if (! _infoUserProjectAttributes.equals(_existingUserProjectAttributes)) {
          return new RoomOpenHelper.ValidationResult(false, "UserProjectAttributes(org.valnoria.justserve.model.db.user.projectoptions.UserProjectAttributes).\n"
                  + " Expected:\n" + _infoUserProjectAttributes + "\n"
                  + " Found:\n" + _existingUserProjectAttributes);
        }
        // Expects modified rather than lastUpdated as the timestamp column.
        final HashMap<String, TableInfo.Column> _columnsUserLocation = new HashMap<String, TableInfo.Column>(8);
        _columnsUserLocation.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLocation.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLocation.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLocation.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLocation.put("postalCode", new TableInfo.Column("postalCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLocation.put("countryCodeAlpha3", new TableInfo.Column("countryCodeAlpha3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLocation.put("distanceUnits", new TableInfo.Column("distanceUnits", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLocation.put("modified", new TableInfo.Column("modified", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserLocation = new TableInfo("UserLocation", _columnsUserLocation, _foreignKeysUserLocation, _indicesUserLocation);
        final TableInfo _existingUserLocation = TableInfo.read(_db, "UserLocation");
        if (! _infoUserLocation.equals(_existingUserLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "UserLocation(org.valnoria.justserve.model.db.user.location.UserLocation).\n"
                  + " Expected:\n" + _infoUserLocation + "\n"
                  + " Found:\n" + _existingUserLocation);
        }
        // Nine columns, all NOT NULL, and all INTEGER apart from userId and lastUpdated.
        final HashMap<String, TableInfo.Column> _columnsUserContactOptions = new HashMap<String, TableInfo.Column>(9);
        _columnsUserContactOptions.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserContactOptions.put("weeklyUpdates", new TableInfo.Column("weeklyUpdates", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserContactOptions.put("weeklyUpdatesRadius", new TableInfo.Column("weeklyUpdatesRadius", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserContactOptions.put("statusEmails", new TableInfo.Column("statusEmails", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserContactOptions.put("contactHelpDisasterRecovery", new TableInfo.Column("contactHelpDisasterRecovery", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserContactOptions.put("contactDonateDisasterRelief", new TableInfo.Column("contactDonateDisasterRelief", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserContactOptions.put("notifyUpcomingVolunteeredProjects", new TableInfo.Column("notifyUpcomingVolunteeredProjects", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserContactOptions.put("notifyUpcomingVolunteeredProjectsDaysPrior", new TableInfo.Column("notifyUpcomingVolunteeredProjectsDaysPrior", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserContactOptions.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserContactOptions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserContactOptions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserContactOptions = new TableInfo("UserContactOptions", _columnsUserContactOptions, _foreignKeysUserContactOptions, _indicesUserContactOptions);
        final TableInfo _existingUserContactOptions = TableInfo.read(_db, "UserContactOptions");
        if (! _infoUserContactOptions.equals(_existingUserContactOptions)) {
          return new RoomOpenHelper.ValidationResult(false, "UserContactOptions(org.valnoria.justserve.model.db.user.notifications.UserContactOptions).\n"
                  + " Expected:\n" + _infoUserContactOptions + "\n"
                  + " Found:\n" + _existingUserContactOptions);
        }
        // Twenty columns, and only id has a nonzero key position. Project declares no foreign keys
        // of its own; the child tables point at it.
        final HashMap<String, TableInfo.Column> _columnsProject = new HashMap<String, TableInfo.Column>(20);
        _columnsProject.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("bcp47", new TableInfo.Column("bcp47", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("shortDescription", new TableInfo.Column("shortDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("longDescription", new TableInfo.Column("longDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("organizationId", new TableInfo.Column("organizationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("organizationName", new TableInfo.Column("organizationName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("isExternalProject", new TableInfo.Column("isExternalProject", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("externalVolunteerUrl", new TableInfo.Column("externalVolunteerUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("justServeWebsiteUrl", new TableInfo.Column("justServeWebsiteUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("isVolunteered", new TableInfo.Column("isVolunteered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("suitableForAllAges", new TableInfo.Column("suitableForAllAges", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("groupProject", new TableInfo.Column("groupProject", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("participateFromHome", new TableInfo.Column("participateFromHome", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("itemDonations", new TableInfo.Column("itemDonations", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("wheelchairAccessible", new TableInfo.Column("wheelchairAccessible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("indoors", new TableInfo.Column("indoors", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("forYouthGroups", new TableInfo.Column("forYouthGroups", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProject = new TableInfo("Project", _columnsProject, _foreignKeysProject, _indicesProject);
        final TableInfo _existingProject = TableInfo.read(_db, "Project");
        if (! _infoProject.equals(_existingProject)) {
          return new RoomOpenHelper.ValidationResult(false, "Project(org.valnoria.justserve.model.db.project.Project).\n"
                  + " Expected:\n" + _infoProject + "\n"
                  + " Found:\n" + _existingProject);
        }
        // The composite key puts projectId at position 1 and locationUrl at position 2.
        final HashMap<String, TableInfo.Column> _columnsProjectAttachment = new HashMap<String, TableInfo.Column>(4);
        _columnsProjectAttachment.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectAttachment.put("locationUrl", new TableInfo.Column("locationUrl", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectAttachment.put("fileType", new TableInfo.Column("fileType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectAttachment.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjectAttachment = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments: referenced table, on-delete action, on-update action, child
        // columns, parent columns. Both actions here are CASCADE, matching the CREATE statement.
        _foreignKeysProjectAttachment.add(new TableInfo.ForeignKey("Project", "CASCADE", "CASCADE", Arrays.asList("projectId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesProjectAttachment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProjectAttachment = new TableInfo("ProjectAttachment", _columnsProjectAttachment, _foreignKeysProjectAttachment, _indicesProjectAttachment);
        final TableInfo _existingProjectAttachment = TableInfo.read(_db, "ProjectAttachment");
        if (! _infoProjectAttachment.equals(_existingProjectAttachment)) {
          return new RoomOpenHelper.ValidationResult(false, "ProjectAttachment(org.valnoria.justserve.model.db.project.ProjectAttachment).\n"
                  + " Expected:\n" + _infoProjectAttachment + "\n"
                  + " Found:\n" + _existingProjectAttachment);
        }
        // Twenty-six columns in the map, including the nullable ones.
        final HashMap<String, TableInfo.Column> _columnsProjectEvent = new HashMap<String, TableInfo.Column>(26);
        _columnsProjectEvent.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectEvent.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectEvent.put("start", new TableInfo.Column("start", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectEvent.put("end", new TableInfo.Column("end", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectEvent.put("projectType", new TableInfo.Column("projectType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectEvent.put("isVolunteered", new TableInfo.Column("isVolunteered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The not-null flag is false for exactly the columns created without NOT NULL. Here that
        // is the two ongoingAvailability columns, and below it is latitude and longitude.
        _columnsProjectEvent.put("ongoingAvailabilitySchedule", new TableInfo.Column("ongoingAvailabilitySchedule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectEvent.put("ongoingAvailabilityDate", new TableInfo.Column("ongoingAvailabilityDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectEvent.put("isGroupCapped", new TableInfo.Column("isGroupCapped", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectEvent.put("groupLimit", new TableInfo.Column("groupLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectEvent.put("isVolunteerCapped", new TableInfo.Column("isVolunteerCapped", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectEvent.put("volunteerLimit", new TableInfo.Column("volunteerLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectEvent.put("volunteersNeeded", new TableInfo.Column("volunteersNeeded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectEvent.put("contactName", new TableInfo.Column("contactName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectEvent.put("contactPhone", new TableInfo.Column("contactPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectEvent.put("contactEmail", new TableInfo.Column("contactEmail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectEvent.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectEvent.put("suite", new TableInfo.Column("suite", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectEvent.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectEvent.put("neighborhood", new TableInfo.Column("neighborhood", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectEvent.put("county", new TableInfo.Column("county", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectEvent.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectEvent.put("postal", new TableInfo.Column("postal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectEvent.put("countryCodeAlpha3", new TableInfo.Column("countryCodeAlpha3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectEvent.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectEvent.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The single expected foreign key links projectId to Project.id with CASCADE on both
        // update and delete.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjectEvent = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysProjectEvent.add(new TableInfo.ForeignKey("Project", "CASCADE", "CASCADE", Arrays.asList("projectId"), Arrays.asList("id")));
        // Unlike the other tables, ProjectEvent expects one index: the unique index on eventId. A
        // file missing it fails validation.
        final HashSet<TableInfo.Index> _indicesProjectEvent = new HashSet<TableInfo.Index>(1);
        _indicesProjectEvent.add(new TableInfo.Index("index_ProjectEvent_eventId", true, Arrays.asList("eventId")));
        final TableInfo _infoProjectEvent = new TableInfo("ProjectEvent", _columnsProjectEvent, _foreignKeysProjectEvent, _indicesProjectEvent);
        final TableInfo _existingProjectEvent = TableInfo.read(_db, "ProjectEvent");
        if (! _infoProjectEvent.equals(_existingProjectEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "ProjectEvent(org.valnoria.justserve.model.db.project.ProjectEvent).\n"
                  + " Expected:\n" + _infoProjectEvent + "\n"
                  + " Found:\n" + _existingProjectEvent);
        }
        // Both columns are in the key, at positions 1 and 2.
        final HashMap<String, TableInfo.Column> _columnsProjectRelatedInterest = new HashMap<String, TableInfo.Column>(2);
        _columnsProjectRelatedInterest.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectRelatedInterest.put("interestId", new TableInfo.Column("interestId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // Only projectId carries a foreign key; interestId is free text as far as the schema is
        // concerned.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjectRelatedInterest = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysProjectRelatedInterest.add(new TableInfo.ForeignKey("Project", "CASCADE", "CASCADE", Arrays.asList("projectId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesProjectRelatedInterest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProjectRelatedInterest = new TableInfo("ProjectRelatedInterest", _columnsProjectRelatedInterest, _foreignKeysProjectRelatedInterest, _indicesProjectRelatedInterest);
        final TableInfo _existingProjectRelatedInterest = TableInfo.read(_db, "ProjectRelatedInterest");
        if (! _infoProjectRelatedInterest.equals(_existingProjectRelatedInterest)) {
          return new RoomOpenHelper.ValidationResult(false, "ProjectRelatedInterest(org.valnoria.justserve.model.db.project.ProjectRelatedInterest).\n"
                  + " Expected:\n" + _infoProjectRelatedInterest + "\n"
                  + " Found:\n" + _existingProjectRelatedInterest);
        }
        // Three required columns, keyed by projectId.
        final HashMap<String, TableInfo.Column> _columnsFavoriteProject = new HashMap<String, TableInfo.Column>(3);
        _columnsFavoriteProject.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteProject.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteProject.put("isDirty", new TableInfo.Column("isDirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The cascade link to Project is part of the expected shape, so a table without it would
        // not pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteProject = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFavoriteProject.add(new TableInfo.ForeignKey("Project", "CASCADE", "CASCADE", Arrays.asList("projectId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFavoriteProject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteProject = new TableInfo("FavoriteProject", _columnsFavoriteProject, _foreignKeysFavoriteProject, _indicesFavoriteProject);
        final TableInfo _existingFavoriteProject = TableInfo.read(_db, "FavoriteProject");
        if (! _infoFavoriteProject.equals(_existingFavoriteProject)) {
          return new RoomOpenHelper.ValidationResult(false, "FavoriteProject(org.valnoria.justserve.model.db.project.FavoriteProject).\n"
                  + " Expected:\n" + _infoFavoriteProject + "\n"
                  + " Found:\n" + _existingFavoriteProject);
        }
        // Thirty-two columns, the widest table. latitude and longitude are the only ones allowed
        // to be NULL.
        final HashMap<String, TableInfo.Column> _columnsOrganization = new HashMap<String, TableInfo.Column>(32);
        _columnsOrganization.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("bcp47", new TableInfo.Column("bcp47", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("organizationType", new TableInfo.Column("organizationType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("externalWebsiteUrl", new TableInfo.Column("externalWebsiteUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("justServeWebsiteUrl", new TableInfo.Column("justServeWebsiteUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("bannerUrl", new TableInfo.Column("bannerUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("facebookUrl", new TableInfo.Column("facebookUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("googleUrl", new TableInfo.Column("googleUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("twitterUrl", new TableInfo.Column("twitterUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("youTubeUrl", new TableInfo.Column("youTubeUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("instagramUrl", new TableInfo.Column("instagramUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("linkedInUrl", new TableInfo.Column("linkedInUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("projectsOwned", new TableInfo.Column("projectsOwned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("activeProjectIds", new TableInfo.Column("activeProjectIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("endorsedOrgsCount", new TableInfo.Column("endorsedOrgsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("contactName", new TableInfo.Column("contactName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("contactPhone", new TableInfo.Column("contactPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("contactEmail", new TableInfo.Column("contactEmail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("suite", new TableInfo.Column("suite", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("neighborhood", new TableInfo.Column("neighborhood", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("county", new TableInfo.Column("county", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("postal", new TableInfo.Column("postal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("countryCodeAlpha3", new TableInfo.Column("countryCodeAlpha3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrganization = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrganization = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrganization = new TableInfo("Organization", _columnsOrganization, _foreignKeysOrganization, _indicesOrganization);
        final TableInfo _existingOrganization = TableInfo.read(_db, "Organization");
        if (! _infoOrganization.equals(_existingOrganization)) {
          return new RoomOpenHelper.ValidationResult(false, "Organization(org.valnoria.justserve.model.db.organization.Organization).\n"
                  + " Expected:\n" + _infoOrganization + "\n"
                  + " Found:\n" + _existingOrganization);
        }
        // Expected layout mirrors FavoriteProject, but the key and the foreign key point at
        // Organization.
        final HashMap<String, TableInfo.Column> _columnsFavoriteOrganization = new HashMap<String, TableInfo.Column>(3);
        _columnsFavoriteOrganization.put("organizationId", new TableInfo.Column("organizationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteOrganization.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteOrganization.put("isDirty", new TableInfo.Column("isDirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteOrganization = new HashSet<TableInfo.ForeignKey>(1);
        // CASCADE on both actions ties each favorite row to its Organization row.
        _foreignKeysFavoriteOrganization.add(new TableInfo.ForeignKey("Organization", "CASCADE", "CASCADE", Arrays.asList("organizationId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFavoriteOrganization = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteOrganization = new TableInfo("FavoriteOrganization", _columnsFavoriteOrganization, _foreignKeysFavoriteOrganization, _indicesFavoriteOrganization);
        final TableInfo _existingFavoriteOrganization = TableInfo.read(_db, "FavoriteOrganization");
        if (! _infoFavoriteOrganization.equals(_existingFavoriteOrganization)) {
          return new RoomOpenHelper.ValidationResult(false, "FavoriteOrganization(org.valnoria.justserve.model.db.organization.FavoriteOrganization).\n"
                  + " Expected:\n" + _infoFavoriteOrganization + "\n"
                  + " Found:\n" + _existingFavoriteOrganization);
        }
        // The composite key has organizationId at position 1 and ownerId at position 2.
        final HashMap<String, TableInfo.Column> _columnsOrganizationOwner = new HashMap<String, TableInfo.Column>(4);
        _columnsOrganizationOwner.put("organizationId", new TableInfo.Column("organizationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationOwner.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationOwner.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationOwner.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrganizationOwner = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysOrganizationOwner.add(new TableInfo.ForeignKey("Organization", "CASCADE", "CASCADE", Arrays.asList("organizationId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesOrganizationOwner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrganizationOwner = new TableInfo("OrganizationOwner", _columnsOrganizationOwner, _foreignKeysOrganizationOwner, _indicesOrganizationOwner);
        final TableInfo _existingOrganizationOwner = TableInfo.read(_db, "OrganizationOwner");
        if (! _infoOrganizationOwner.equals(_existingOrganizationOwner)) {
          return new RoomOpenHelper.ValidationResult(false, "OrganizationOwner(org.valnoria.justserve.model.db.organization.OrganizationOwner).\n"
                  + " Expected:\n" + _infoOrganizationOwner + "\n"
                  + " Found:\n" + _existingOrganizationOwner);
        }
        // Five required columns. Only organizationId is constrained by a foreign key.
        final HashMap<String, TableInfo.Column> _columnsOrganizationUpcomingProject = new HashMap<String, TableInfo.Column>(5);
        _columnsOrganizationUpcomingProject.put("organizationId", new TableInfo.Column("organizationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationUpcomingProject.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationUpcomingProject.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationUpcomingProject.put("shortDescription", new TableInfo.Column("shortDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationUpcomingProject.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrganizationUpcomingProject = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysOrganizationUpcomingProject.add(new TableInfo.ForeignKey("Organization", "CASCADE", "CASCADE", Arrays.asList("organizationId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesOrganizationUpcomingProject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrganizationUpcomingProject = new TableInfo("OrganizationUpcomingProject", _columnsOrganizationUpcomingProject, _foreignKeysOrganizationUpcomingProject, _indicesOrganizationUpcomingProject);
        final TableInfo _existingOrganizationUpcomingProject = TableInfo.read(_db, "OrganizationUpcomingProject");
        if (! _infoOrganizationUpcomingProject.equals(_existingOrganizationUpcomingProject)) {
          return new RoomOpenHelper.ValidationResult(false, "OrganizationUpcomingProject(org.valnoria.justserve.model.db.organization.OrganizationUpcomingProject).\n"
                  + " Expected:\n" + _infoOrganizationUpcomingProject + "\n"
                  + " Found:\n" + _existingOrganizationUpcomingProject);
        }
        // The location text is the whole key.
        final HashMap<String, TableInfo.Column> _columnsRecentLocationSearch = new HashMap<String, TableInfo.Column>(2);
        _columnsRecentLocationSearch.put("location", new TableInfo.Column("location", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentLocationSearch.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentLocationSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentLocationSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentLocationSearch = new TableInfo("RecentLocationSearch", _columnsRecentLocationSearch, _foreignKeysRecentLocationSearch, _indicesRecentLocationSearch);
        final TableInfo _existingRecentLocationSearch = TableInfo.read(_db, "RecentLocationSearch");
        if (! _infoRecentLocationSearch.equals(_existingRecentLocationSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "RecentLocationSearch(org.valnoria.justserve.model.db.search.RecentLocationSearch).\n"
                  + " Expected:\n" + _infoRecentLocationSearch + "\n"
                  + " Found:\n" + _existingRecentLocationSearch);
        }
        // keyword and category are key positions 1 and 2.
        final HashMap<String, TableInfo.Column> _columnsRecentKeywordSearch = new HashMap<String, TableInfo.Column>(3);
        _columnsRecentKeywordSearch.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentKeywordSearch.put("category", new TableInfo.Column("category", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentKeywordSearch.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentKeywordSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentKeywordSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentKeywordSearch = new TableInfo("RecentKeywordSearch", _columnsRecentKeywordSearch, _foreignKeysRecentKeywordSearch, _indicesRecentKeywordSearch);
        final TableInfo _existingRecentKeywordSearch = TableInfo.read(_db, "RecentKeywordSearch");
        if (! _infoRecentKeywordSearch.equals(_existingRecentKeywordSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "RecentKeywordSearch(org.valnoria.justserve.model.db.search.RecentKeywordSearch).\n"
                  + " Expected:\n" + _infoRecentKeywordSearch + "\n"
                  + " Found:\n" + _existingRecentKeywordSearch);
        }
        // Two columns, keyed by eventId.
        final HashMap<String, TableInfo.Column> _columnsUpcomingEventNotificationMetadata = new HashMap<String, TableInfo.Column>(2);
        _columnsUpcomingEventNotificationMetadata.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpcomingEventNotificationMetadata.put("isUserNotified", new TableInfo.Column("isUserNotified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUpcomingEventNotificationMetadata = new HashSet<TableInfo.ForeignKey>(1);
        // The parent column is ProjectEvent.eventId, not a primary key. That is why ProjectEvent
        // must carry the unique index checked above.
        _foreignKeysUpcomingEventNotificationMetadata.add(new TableInfo.ForeignKey("ProjectEvent", "CASCADE", "CASCADE", Arrays.asList("eventId"), Arrays.asList("eventId")));
        final HashSet<TableInfo.Index> _indicesUpcomingEventNotificationMetadata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUpcomingEventNotificationMetadata = new TableInfo("UpcomingEventNotificationMetadata", _columnsUpcomingEventNotificationMetadata, _foreignKeysUpcomingEventNotificationMetadata, _indicesUpcomingEventNotificationMetadata);
        final TableInfo _existingUpcomingEventNotificationMetadata = TableInfo.read(_db, "UpcomingEventNotificationMetadata");
        if (! _infoUpcomingEventNotificationMetadata.equals(_existingUpcomingEventNotificationMetadata)) {
          return new RoomOpenHelper.ValidationResult(false, "UpcomingEventNotificationMetadata(org.valnoria.justserve.model.db.notification.UpcomingEventNotificationMetadata).\n"
                  + " Expected:\n" + _infoUpcomingEventNotificationMetadata + "\n"
                  + " Found:\n" + _existingUpcomingEventNotificationMetadata);
        }
        // Seven required TEXT columns, keyed by bcp47.
        final HashMap<String, TableInfo.Column> _columnsAboutOption = new HashMap<String, TableInfo.Column>(7);
        _columnsAboutOption.put("bcp47", new TableInfo.Column("bcp47", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAboutOption.put("privacyUpdateDate", new TableInfo.Column("privacyUpdateDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAboutOption.put("privacyURL", new TableInfo.Column("privacyURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAboutOption.put("termsUpdateDate", new TableInfo.Column("termsUpdateDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAboutOption.put("termsURL", new TableInfo.Column("termsURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAboutOption.put("aboutURL", new TableInfo.Column("aboutURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAboutOption.put("successStoriesURL", new TableInfo.Column("successStoriesURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAboutOption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAboutOption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAboutOption = new TableInfo("AboutOption", _columnsAboutOption, _foreignKeysAboutOption, _indicesAboutOption);
        final TableInfo _existingAboutOption = TableInfo.read(_db, "AboutOption");
        if (! _infoAboutOption.equals(_existingAboutOption)) {
          return new RoomOpenHelper.ValidationResult(false, "AboutOption(org.valnoria.justserve.model.db.about.AboutOption).\n"
                  + " Expected:\n" + _infoAboutOption + "\n"
                  + " Found:\n" + _existingAboutOption);
        }
        // Reached only when all 27 tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing runs after migrations.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "900614fec65077e87655c37c1b4c749e", "f512fd507f7e4072bd9930192b94de57");
    // Builds the helper configuration from the context and file name supplied by Room. A null name
    // makes the SupportSQLite helper use an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration decides which SQLite implementation actually backs the
    // helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Sets up change tracking for every entity table. This schema has no FTS shadow tables and no
   * views, so both maps are empty. Every table name must be listed here, or observers of that
   * table would never be notified of its changes.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Initial capacity 0, because there are no shadow tables to map.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Language","Country","StateProvince","RadiusOption","InterestOption","Skill","ToolOption","UserInterest","UserSkill","UserTool","UserPersonalSettings","UserProjectAttributes","UserLocation","UserContactOptions","Project","ProjectAttachment","ProjectEvent","ProjectRelatedInterest","FavoriteProject","Organization","FavoriteOrganization","OrganizationOwner","OrganizationUpcomingProject","RecentLocationSearch","RecentKeywordSearch","UpcomingEventNotificationMetadata","AboutOption");
  }

  /**
   * Deletes every row from every entity table while leaving the tables themselves in place.
   * Foreign-key checks are deferred or disabled so that the delete order cannot fail. The file is
   * then checkpointed and vacuumed.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the work below blocks on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      // SQLite ignores a change to foreign_keys inside a transaction, so this must run before
      // beginTransaction.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // Groups all deletes, so they either all commit or all roll back.
      super.beginTransaction();
      // Deferring the checks to commit time lets parent tables be emptied before their children.
      // By commit every row is gone, so no violation remains.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // The delete order follows the CREATE order. Where foreign keys are active, cascades on
      // Project, ProjectEvent and Organization remove child rows early, and the later DELETEs then
      // find nothing.
      _db.execSQL("DELETE FROM `Language`");
      _db.execSQL("DELETE FROM `Country`");
      _db.execSQL("DELETE FROM `StateProvince`");
      _db.execSQL("DELETE FROM `RadiusOption`");
      _db.execSQL("DELETE FROM `InterestOption`");
      _db.execSQL("DELETE FROM `Skill`");
      _db.execSQL("DELETE FROM `ToolOption`");
      _db.execSQL("DELETE FROM `UserInterest`");
      _db.execSQL("DELETE FROM `UserSkill`");
      _db.execSQL("DELETE FROM `UserTool`");
      _db.execSQL("DELETE FROM `UserPersonalSettings`");
      _db.execSQL("DELETE FROM `UserProjectAttributes`");
      _db.execSQL("DELETE FROM `UserLocation`");
      _db.execSQL("DELETE FROM `UserContactOptions`");
      _db.execSQL("DELETE FROM `Project`");
      _db.execSQL("DELETE FROM `ProjectAttachment`");
      _db.execSQL("DELETE FROM `ProjectEvent`");
      _db.execSQL("DELETE FROM `ProjectRelatedInterest`");
      _db.execSQL("DELETE FROM `FavoriteProject`");
      _db.execSQL("DELETE FROM `Organization`");
      _db.execSQL("DELETE FROM `FavoriteOrganization`");
      _db.execSQL("DELETE FROM `OrganizationOwner`");
      _db.execSQL("DELETE FROM `OrganizationUpcomingProject`");
      _db.execSQL("DELETE FROM `RecentLocationSearch`");
      _db.execSQL("DELETE FROM `RecentKeywordSearch`");
      _db.execSQL("DELETE FROM `UpcomingEventNotificationMetadata`");
      _db.execSQL("DELETE FROM `AboutOption`");
      // Without this call, endTransaction rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // Sits in finally so the transaction is closed even when a DELETE throws; in that case the
      // rows are restored.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A FULL checkpoint copies the write-ahead log into the main file. The cursor is closed at
      // once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open. Otherwise it rebuilds the file to release the freed pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports needing, so Room
   * can check them against the converters supplied to the builder. There is one entry for each of
   * the 20 DAO getters below.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LanguageDao.class, LanguageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CountryDao.class, CountryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StateProvinceDao.class, StateProvinceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InterestsDao.class, InterestsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SkillsDao.class, SkillsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ToolOptionDao.class, ToolOptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RadiusOptionDao.class, RadiusOptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProjectDao.class, ProjectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrganizationDao.class, OrganizationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UpcomingEventNotificationDao.class, UpcomingEventNotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserInterestDao.class, UserInterestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserSkillDao.class, UserSkillDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserToolDao.class, UserToolDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserPersonalSettingsDao.class, UserPersonalSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserProjectAttributesDao.class, UserProjectAttributesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserLocationDao.class, UserLocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactOptionsDao.class, ContactOptionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentLocationSearchDao.class, RecentLocationSearchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentKeywordSearchDao.class, RecentKeywordSearchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AboutOptionDao.class, AboutOptionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Double-checked locking. The unlocked read returns at once once the cache is set. Otherwise the
   * thread locks this instance and checks again, because another thread may have built the DAO
   * while this one waited, and only the thread that still finds null constructs it. Every getter
   * below follows the same pattern on its own field.
   */
  @Override
  public LanguageDao getLanguageDao() {
    if (_languageDao != null) {
      return _languageDao;
    } else {
      synchronized(this) {
        if(_languageDao == null) {
          _languageDao = new LanguageDao_Impl(this);
        }
        return _languageDao;
      }
    }
  }

  /**
   * Same lazy pattern as getLanguageDao, caching in _countryDao.
   */
  @Override
  public CountryDao getCountryDao() {
    if (_countryDao != null) {
      return _countryDao;
    } else {
      synchronized(this) {
        if(_countryDao == null) {
          _countryDao = new CountryDao_Impl(this);
        }
        return _countryDao;
      }
    }
  }

  /**
   * Returns the cached StateProvinceDao, building it under this instance's lock on first use.
   */
  @Override
  public StateProvinceDao getStateProvinceDao() {
    if (_stateProvinceDao != null) {
      return _stateProvinceDao;
    } else {
      synchronized(this) {
        if(_stateProvinceDao == null) {
          _stateProvinceDao = new StateProvinceDao_Impl(this);
        }
        return _stateProvinceDao;
      }
    }
  }

  /**
   * Lazy getter for the interests DAO; concurrent first calls still produce a single instance.
   */
  @Override
  public InterestsDao getInterestsDao() {
    if (_interestsDao != null) {
      return _interestsDao;
    } else {
      synchronized(this) {
        if(_interestsDao == null) {
          _interestsDao = new InterestsDao_Impl(this);
        }
        return _interestsDao;
      }
    }
  }

  /**
   * Builds SkillsDao_Impl at most once, passing this database to its constructor.
   */
  @Override
  public SkillsDao getSkillsDao() {
    if (_skillsDao != null) {
      return _skillsDao;
    } else {
      synchronized(this) {
        if(_skillsDao == null) {
          _skillsDao = new SkillsDao_Impl(this);
        }
        return _skillsDao;
      }
    }
  }

  /**
   * Lazy getter caching in _toolOptionDao.
   */
  @Override
  public ToolOptionDao getToolOptionDao() {
    if (_toolOptionDao != null) {
      return _toolOptionDao;
    } else {
      synchronized(this) {
        if(_toolOptionDao == null) {
          _toolOptionDao = new ToolOptionDao_Impl(this);
        }
        return _toolOptionDao;
      }
    }
  }

  /**
   * Lazy getter caching in _radiusOptionDao.
   */
  @Override
  public RadiusOptionDao getRadiusOptionDao() {
    if (_radiusOptionDao != null) {
      return _radiusOptionDao;
    } else {
      synchronized(this) {
        if(_radiusOptionDao == null) {
          _radiusOptionDao = new RadiusOptionDao_Impl(this);
        }
        return _radiusOptionDao;
      }
    }
  }

  /**
   * Returns the single ProjectDao for this database, creating it on the first call.
   */
  @Override
  public ProjectDao getProjectDao() {
    if (_projectDao != null) {
      return _projectDao;
    } else {
      synchronized(this) {
        if(_projectDao == null) {
          _projectDao = new ProjectDao_Impl(this);
        }
        return _projectDao;
      }
    }
  }

  /**
   * Returns the single OrganizationDao, created on the first call under the lock.
   */
  @Override
  public OrganizationDao getOrganizationDao() {
    if (_organizationDao != null) {
      return _organizationDao;
    } else {
      synchronized(this) {
        if(_organizationDao == null) {
          _organizationDao = new OrganizationDao_Impl(this);
        }
        return _organizationDao;
      }
    }
  }

  /**
   * Lazy getter for the notification DAO, which works against the metadata table tied to
   * ProjectEvent.
   */
  @Override
  public UpcomingEventNotificationDao getUpcomingEventNotificationDao() {
    if (_upcomingEventNotificationDao != null) {
      return _upcomingEventNotificationDao;
    } else {
      synchronized(this) {
        if(_upcomingEventNotificationDao == null) {
          _upcomingEventNotificationDao = new UpcomingEventNotificationDao_Impl(this);
        }
        return _upcomingEventNotificationDao;
      }
    }
  }

  /**
   * Lazy getter caching in _userInterestDao.
   */
  @Override
  public UserInterestDao getUserInterestDao() {
    if (_userInterestDao != null) {
      return _userInterestDao;
    } else {
      synchronized(this) {
        if(_userInterestDao == null) {
          _userInterestDao = new UserInterestDao_Impl(this);
        }
        return _userInterestDao;
      }
    }
  }

  /**
   * Lazy getter caching in _userSkillDao.
   */
  @Override
  public UserSkillDao getUserSkillDao() {
    if (_userSkillDao != null) {
      return _userSkillDao;
    } else {
      synchronized(this) {
        if(_userSkillDao == null) {
          _userSkillDao = new UserSkillDao_Impl(this);
        }
        return _userSkillDao;
      }
    }
  }

  /**
   * Lazy getter caching in _userToolDao.
   */
  @Override
  public UserToolDao getUserToolDao() {
    if (_userToolDao != null) {
      return _userToolDao;
    } else {
      synchronized(this) {
        if(_userToolDao == null) {
          _userToolDao = new UserToolDao_Impl(this);
        }
        return _userToolDao;
      }
    }
  }

  /**
   * Returns the cached personal-settings DAO, building it once if absent.
   */
  @Override
  public UserPersonalSettingsDao getUserPersonalSettingsDao() {
    if (_userPersonalSettingsDao != null) {
      return _userPersonalSettingsDao;
    } else {
      synchronized(this) {
        if(_userPersonalSettingsDao == null) {
          _userPersonalSettingsDao = new UserPersonalSettingsDao_Impl(this);
        }
        return _userPersonalSettingsDao;
      }
    }
  }

  /**
   * Returns the cached project-attributes DAO, building it once if absent.
   */
  @Override
  public UserProjectAttributesDao getUserProjectAttributesDao() {
    if (_userProjectAttributesDao != null) {
      return _userProjectAttributesDao;
    } else {
      synchronized(this) {
        if(_userProjectAttributesDao == null) {
          _userProjectAttributesDao = new UserProjectAttributesDao_Impl(this);
        }
        return _userProjectAttributesDao;
      }
    }
  }

  /**
   * Lazy getter caching in _userLocationDao.
   */
  @Override
  public UserLocationDao getUserLocationDao() {
    if (_userLocationDao != null) {
      return _userLocationDao;
    } else {
      synchronized(this) {
        if(_userLocationDao == null) {
          _userLocationDao = new UserLocationDao_Impl(this);
        }
        return _userLocationDao;
      }
    }
  }

  /**
   * Lazy getter for ContactOptionsDao. The interface and the UserContactOptions table it relates
   * to have different names.
   */
  @Override
  public ContactOptionsDao getContactOptionsDao() {
    if (_contactOptionsDao != null) {
      return _contactOptionsDao;
    } else {
      synchronized(this) {
        if(_contactOptionsDao == null) {
          _contactOptionsDao = new ContactOptionsDao_Impl(this);
        }
        return _contactOptionsDao;
      }
    }
  }

  /**
   * Lazy getter caching in _recentLocationSearchDao.
   */
  @Override
  public RecentLocationSearchDao getRecentLocationSearchDao() {
    if (_recentLocationSearchDao != null) {
      return _recentLocationSearchDao;
    } else {
      synchronized(this) {
        if(_recentLocationSearchDao == null) {
          _recentLocationSearchDao = new RecentLocationSearchDao_Impl(this);
        }
        return _recentLocationSearchDao;
      }
    }
  }

  /**
   * Lazy getter caching in _recentKeywordSearchDao.
   */
  @Override
  public RecentKeywordSearchDao getRecentKeywordSearchDao() {
    if (_recentKeywordSearchDao != null) {
      return _recentKeywordSearchDao;
    } else {
      synchronized(this) {
        if(_recentKeywordSearchDao == null) {
          _recentKeywordSearchDao = new RecentKeywordSearchDao_Impl(this);
        }
        return _recentKeywordSearchDao;
      }
    }
  }

  /**
   * Lazy getter caching in _aboutOptionDao, the first of the cache fields declared above.
   */
  @Override
  public AboutOptionDao getAboutOptionDao() {
    if (_aboutOptionDao != null) {
      return _aboutOptionDao;
    } else {
      synchronized(this) {
        if(_aboutOptionDao == null) {
          _aboutOptionDao = new AboutOptionDao_Impl(this);
        }
        return _aboutOptionDao;
      }
    }
  }
}
