/*
 * Declares the app's Room database as one abstract accessor per DAO, plus the file name and the
 * migration list that MainDatabaseWrapper hands to Room.databaseBuilder. Room supplies the
 * concrete implementation that builder returns, so callers get each DAO from that built instance
 * rather than creating one. A schema change needs a matching Migration added to the array. Without
 * one, opening a database whose version is outside the destructive range set by the wrapper fails,
 * because Room finds no upgrade path.
 */
package org.valnoria.justserve.model.db

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import org.valnoria.justserve.model.db.about.AboutOptionDao
import org.valnoria.justserve.model.db.country.CountryDao
import org.valnoria.justserve.model.db.interests.InterestsDao
import org.valnoria.justserve.model.db.language.LanguageDao
import org.valnoria.justserve.model.db.migrate.Migrate21
import org.valnoria.justserve.model.db.migrate.Migrate22
import org.valnoria.justserve.model.db.migrate.Migrate23
import org.valnoria.justserve.model.db.migrate.Migrate24
import org.valnoria.justserve.model.db.migrate.Migrate25
import org.valnoria.justserve.model.db.migrate.Migrate26
import org.valnoria.justserve.model.db.migrate.Migrate27
import org.valnoria.justserve.model.db.migrate.Migrate28
import org.valnoria.justserve.model.db.notification.UpcomingEventNotificationDao
import org.valnoria.justserve.model.db.organization.OrganizationDao
import org.valnoria.justserve.model.db.project.ProjectDao
import org.valnoria.justserve.model.db.radius.RadiusOptionDao
import org.valnoria.justserve.model.db.search.RecentKeywordSearchDao
import org.valnoria.justserve.model.db.search.RecentLocationSearchDao
import org.valnoria.justserve.model.db.skills.SkillsDao
import org.valnoria.justserve.model.db.state.StateProvinceDao
import org.valnoria.justserve.model.db.tool.ToolOptionDao
import org.valnoria.justserve.model.db.user.interest.UserInterestDao
import org.valnoria.justserve.model.db.user.location.UserLocationDao
import org.valnoria.justserve.model.db.user.notifications.ContactOptionsDao
import org.valnoria.justserve.model.db.user.personalsettings.UserPersonalSettingsDao
import org.valnoria.justserve.model.db.user.projectoptions.UserProjectAttributesDao
import org.valnoria.justserve.model.db.user.skill.UserSkillDao
import org.valnoria.justserve.model.db.user.tools.UserToolDao

abstract class MainDatabase : RoomDatabase() {
    abstract val languageDao: LanguageDao
    abstract val countryDao: CountryDao
    abstract val stateProvinceDao: StateProvinceDao
    abstract val interestsDao: InterestsDao
    abstract val skillsDao: SkillsDao
    abstract val toolOptionDao: ToolOptionDao
    abstract val contactOptionsDao: ContactOptionsDao
    abstract val aboutOptionDao: AboutOptionDao
    abstract val userLocationDao: UserLocationDao
    abstract val userInterestDao: UserInterestDao
    abstract val organizationDao: OrganizationDao
    abstract val projectDao: ProjectDao
    abstract val userToolDao: UserToolDao
    abstract val recentKeywordSearchDao: RecentKeywordSearchDao
    abstract val recentLocationSearchDao: RecentLocationSearchDao
    abstract val radiusOptionDao: RadiusOptionDao
    abstract val userProjectAttributesDao: UserProjectAttributesDao
    abstract val upcomingEventNotificationDao: UpcomingEventNotificationDao
    abstract val userPersonalSettingsDao: UserPersonalSettingsDao
    abstract val userSkillDao: UserSkillDao

    companion object {
        /**
         * This is the file name of the on-disk SQLite database, and changing it makes the app open
         * a new empty file while the old file's data stays unread.
         */
        const val DATABASE_NAME = "main.db"

        /**
         * Room chains these by each migration's start and end versions, not by array position.
         * Their versions must stay outside 1..19, because build() throws when a migration version
         * is also listed as a destructive fallback version.
         */
        val migrations = arrayOf<Migration>(
            Migrate21(),
            Migrate22(),
            Migrate23(),
            Migrate24(),
            Migrate25(),
            Migrate26(),
            Migrate27(),
            Migrate28()
        )
    }
}
