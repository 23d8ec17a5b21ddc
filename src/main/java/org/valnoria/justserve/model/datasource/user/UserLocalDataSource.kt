/*
 * Reads and replaces the signed-in user's profile data (personal settings, location, contact
 * options, interests, skills, tools and project attributes) in the local Room database. Read
 * methods either return a DAO flow directly or build a combined model inside mainDatabase.toFlow,
 * filling null DAO results with defaults. Write methods delete a table's rows and insert new ones,
 * usually inside withTransaction. Most write helpers catch and log their own exceptions, so
 * composite writes that call them get no exception from a failed step. Every DAO is looked up
 * through mainDatabaseWrapper on each access, so all of them come from whatever database the
 * wrapper currently holds.
 */
package org.valnoria.justserve.model.datasource.user

import androidx.room.withTransaction
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import org.dalrevio.android.room.toFlow
import org.valnoria.justserve.model.data.organization.search.UserOrganizationSearchSettings
import org.valnoria.justserve.model.data.project.search.UserProfileProjectSearchFilters
import org.valnoria.justserve.model.data.units.Distance
import org.valnoria.justserve.model.data.units.DistanceUnits
import org.valnoria.justserve.model.data.user.ContactOptionsUnitsPair
import org.valnoria.justserve.model.data.user.EditAccountDetails
import org.valnoria.justserve.model.data.user.UserAddressDetails
import org.valnoria.justserve.model.data.user.UserServiceInterestsAggregate
import org.valnoria.justserve.model.db.DateColumns
import org.valnoria.justserve.model.db.MainDatabase
import org.valnoria.justserve.model.db.MainDatabaseWrapper
import org.valnoria.justserve.model.db.interests.InterestOption
import org.valnoria.justserve.model.db.interests.InterestsDao
import org.valnoria.justserve.model.db.project.ProjectAttributes
import org.valnoria.justserve.model.db.user.interest.UserInterest
import org.valnoria.justserve.model.db.user.interest.UserInterestDao
import org.valnoria.justserve.model.db.user.location.UserLocation
import org.valnoria.justserve.model.db.user.location.UserLocationDao
import org.valnoria.justserve.model.db.user.notifications.ContactOptions
import org.valnoria.justserve.model.db.user.notifications.ContactOptionsDao
import org.valnoria.justserve.model.db.user.notifications.UserContactOptions
import org.valnoria.justserve.model.db.user.personalsettings.UserPersonalSettings
import org.valnoria.justserve.model.db.user.personalsettings.UserPersonalSettingsDao
import org.valnoria.justserve.model.db.user.projectoptions.UserProjectAttributes
import org.valnoria.justserve.model.db.user.projectoptions.UserProjectAttributesDao
import org.valnoria.justserve.model.db.user.skill.UserSkill
import org.valnoria.justserve.model.db.user.skill.UserSkillDao
import org.valnoria.justserve.model.db.user.tools.UserTool
import org.valnoria.justserve.model.db.user.tools.UserToolDao
import org.valnoria.justserve.util.LocaleUtil
import timber.log.Timber

@Singleton
class UserLocalDataSource @Inject constructor(
    private val mainDatabaseWrapper: MainDatabaseWrapper
) {
    /**
     * Read through the wrapper on every access instead of being cached, so the DAOs below always
     * come from the wrapper's current database.
     */
    internal val mainDatabase: MainDatabase
        get() = mainDatabaseWrapper.database

    internal val userPersonalSettingsDao: UserPersonalSettingsDao
        get() = mainDatabaseWrapper.database.userPersonalSettingsDao

    private val userInterestDao: UserInterestDao
        get() = mainDatabaseWrapper.database.userInterestDao

    private val interestsDao: InterestsDao
        get() = mainDatabaseWrapper.database.interestsDao

    private val userSkillDao: UserSkillDao
        get() = mainDatabaseWrapper.database.userSkillDao

    private val userToolDao: UserToolDao
        get() = mainDatabaseWrapper.database.userToolDao

    internal val userLocationDao: UserLocationDao
        get() = mainDatabaseWrapper.database.userLocationDao

    internal val contactOptionsDao: ContactOptionsDao
        get() = mainDatabaseWrapper.database.contactOptionsDao

    private val userProjectAttributesDao: UserProjectAttributesDao
        get() = mainDatabaseWrapper.database.userProjectAttributesDao

    /**
     * Builds the interests screen model from interest options and selected interest ids in the
     * bcp47 language, plus the user's project attributes.
     */
    fun findUserServiceInterestsAggregate(
        userId: String,
        bcp47: String
    ): Flow<UserServiceInterestsAggregate> =
        mainDatabase.toFlow(
            arrayOf(InterestOption.TABLE_NAME, UserInterest.TABLE_NAME, UserPersonalSettings.TABLE_NAME, UserProjectAttributes.TABLE_NAME),
            checkResultChange = true
        ) {
            // When the user has no project attributes row, ProjectAttributes.DEFAULT is used, so
            // the flow emits a model instead of failing.
            UserServiceInterestsAggregate(
                interestOptions = interestsDao.findInterestOptionsByLanguage(bcp47),
                interestSelections = userInterestDao.findUserInterestIdsByLanguage(bcp47),
                projectAttributeSelections = userProjectAttributesDao.findUserProjectAttributes(userId) ?: ProjectAttributes.DEFAULT
            )
        }

    /**
     * Collects the saved filters for project search: distance units, selected interest and skill
     * ids, and project attributes.
     */
    fun findUserProjectSearchFilters(userId: String, bcp47: String): Flow<UserProfileProjectSearchFilters> =
        mainDatabase.toFlow(
            arrayOf(UserLocation.TABLE_NAME, UserInterest.TABLE_NAME, UserSkill.TABLE_NAME, UserProjectAttributes.TABLE_NAME),
            checkResultChange = true
        ) {
            // Missing units fall back to the device locale's unit type here, unlike
            // findContactOptionsWithDistanceUnits, which falls back to miles.
            UserProfileProjectSearchFilters(
                distanceUnits = userLocationDao.getDistanceUnits(userId) ?: LocaleUtil.systemDistanceUnitType,
                interestIds = userInterestDao.findUserInterestIdsByLanguage(bcp47),
                skillIds = userSkillDao.findSelectedSkillIdsByLanguage(bcp47),
                projectAttributes = userProjectAttributesDao.findUserProjectAttributes(userId) ?: ProjectAttributes.DEFAULT
            )
        }

    /**
     * Combines the user's address with the weekly updates radius as the default organization
     * search settings.
     */
    fun findUserOrganizationSearchSettings(userId: String, bcp47: String): Flow<UserOrganizationSearchSettings> =
        mainDatabase.toFlow(
            arrayOf(UserLocation.TABLE_NAME, UserContactOptions.TABLE_NAME),
            checkResultChange = true
        ) {
            // A missing address becomes UserAddressDetails.EMPTY and a missing radius becomes the
            // distance in Distance.DEFAULT, so both fields are always filled.
            UserOrganizationSearchSettings(
                userAddress = userLocationDao.findUserLocationDetails(userId, bcp47) ?: UserAddressDetails.EMPTY,
                userSearchRadius = contactOptionsDao.getWeeklyUpdatesRadius(userId) ?: Distance.DEFAULT.distance
            )
        }

    /**
     * Emits null unless both the personal settings details and the address details exist for this
     * user.
     */
    fun findEditAccountDetails(userId: String, bcp47: String): Flow<EditAccountDetails?> =
        mainDatabase.toFlow(
            arrayOf(UserPersonalSettings.TABLE_NAME, UserLocation.TABLE_NAME),
            checkResultChange = true
        ) {
            val personalSettingsDetails = userPersonalSettingsDao.findEditPersonalSettingsDetails(userId)
            val userAddressDetails = userLocationDao.findUserLocationDetails(userId, bcp47)

            if (personalSettingsDetails != null && userAddressDetails != null) {
                EditAccountDetails(
                    personalDetails = personalSettingsDetails,
                    addressDetails = userAddressDetails
                )
            } else {
                null
            }
        }

    /**
     * Writes personal settings and location together in one transaction on the IO dispatcher.
     */
    suspend fun replacePersonalSettingsAndLocation(
        userPersonalSettings: UserPersonalSettings,
        userLocation: UserLocation
    ) {
        // The two helpers log and swallow their own exceptions, so a failed step does not reach
        // this transaction block and the caller gets no error.
        withContext(Dispatchers.IO) {
            mainDatabase.withTransaction {
                replacePersonalSettings(userPersonalSettings)
                replaceUserLocation(userLocation)
            }
        }
    }

    /**
     * Replaces personal settings by deleting first and then inserting; the delete call takes no
     * user id.
     */
    internal suspend fun replacePersonalSettings(userPersonalSettings: UserPersonalSettings) {
        withContext(Dispatchers.IO) {
            // A failure in either call is logged and swallowed, so callers get no signal of it;
            // after a failed insert the delete may already have run.
            try {
                userPersonalSettingsDao.deletePersonalSettings()
                userPersonalSettingsDao.insertPersonalSettings(userPersonalSettings)
            } catch (e: Exception) {
                Timber.e(e, "Transaction failed to save user personal settings")
            }
        }
    }

    /**
     * Same delete-then-insert pattern as replacePersonalSettings, applied to the location table;
     * errors are logged only.
     */
    internal suspend fun replaceUserLocation(userLocation: UserLocation) {
        withContext(Dispatchers.IO) {
            try {
                userLocationDao.deleteUserLocation()
                userLocationDao.insertLocation(userLocation)
            } catch (e: Exception) {
                Timber.e(e, "Transaction failed to save user location")
            }
        }
    }

    /**
     * Passes straight through to the DAO's own flow, with no default filled in, so it can emit
     * null.
     */
    fun getUserLocationDetailsByUserIdFlow(
        accountId: String,
        bcp47: String
    ): Flow<UserAddressDetails?> =
        userLocationDao.findUserLocationDetailsFlow(accountId, bcp47)

    fun getUserPersonalSettingsFlow(accountId: String): Flow<UserPersonalSettings?> =
        userPersonalSettingsDao.findPersonalSettingsFlow(accountId)

    /**
     * Returns true only if the delete and the insert both finished without throwing inside the
     * transaction; on an exception it logs and returns false.
     */
    suspend fun replaceUserProjectAttributes(userProjectAttributes: UserProjectAttributes): Boolean =
        try {
            mainDatabase.withTransaction {
                userProjectAttributesDao.deleteProjectAttributes()
                userProjectAttributesDao.insertProjectAttributes(userProjectAttributes)
            }
            true
        } catch (e: Exception) {
            Timber.e(e, "Transaction failed to save user project options")
            false
        }

    /**
     * Same contract as replaceUserProjectAttributes; an empty list clears all interests and
     * inserts nothing, which still returns true.
     */
    suspend fun replaceUserInterests(interests: List<UserInterest>): Boolean =
        try {
            mainDatabase.withTransaction {
                userInterestDao.deleteUserInterests()
                userInterestDao.insertUserInterests(interests)
            }
            true
        } catch (e: Exception) {
            Timber.e(e, "Transaction failed to save user interests")
            false
        }

    /**
     * The Boolean is true only when both the interests replace and the project-attributes replace
     * succeed. False is also returned when the outer transaction itself throws.
     */
    suspend fun replaceUserInterestsAndProjectAttributes(
        userId: String,
        interests: List<UserInterest>,
        projectAttributes: ProjectAttributes,
        lastUpdated: Instant
    ): Boolean =
        try {
            // The && short-circuits, so if replaceUserInterests returns false, the project
            // attributes replace is never attempted and the result is false.
            mainDatabase.withTransaction {
                replaceUserInterests(interests) && replaceUserProjectAttributes(
                    UserProjectAttributes(userId, projectAttributes, DateColumns(lastUpdated))
                )
            }
        } catch (e: Exception) {
            Timber.e(e, "Transaction failed to save both user interests and project options to user profile")
            false
        }

    /**
     * Returns false only if the outer transaction throws; the helpers catch their own errors, so a
     * failed contact options or location write can still yield true.
     */
    suspend fun replaceUserContactOptionsAndLocation(
        contactOptions: UserContactOptions,
        location: UserLocation
    ): Boolean =
        withContext(Dispatchers.IO) {
            try {
                mainDatabase.withTransaction {
                    replaceUserContactOptions(contactOptions)
                    replaceUserLocation(location)
                }
                true
            } catch (e: Exception) {
                Timber.e(e, "Transaction failed to save contact options and location")
                false
            }
        }

    /**
     * Clears the contact options and then inserts the new ones; failures are logged, and the
     * function returns Unit either way.
     */
    suspend fun replaceUserContactOptions(contactOptions: UserContactOptions) {
        try {
            mainDatabase.withTransaction {
                contactOptionsDao.clearContactOptions()
                contactOptionsDao.insertContactOptions(contactOptions)
            }
        } catch (e: Exception) {
            Timber.e(e, "Transaction failed to save contact options")
        }
    }

    /**
     * Missing contact options become a default ContactOptions(), and missing units default to
     * miles, so the pair never holds nulls.
     */
    fun findContactOptionsWithDistanceUnits(userId: String): Flow<ContactOptionsUnitsPair> =
        mainDatabase.toFlow(
            arrayOf(UserContactOptions.TABLE_NAME, UserLocation.TABLE_NAME),
            checkResultChange = true
        ) {
            ContactOptionsUnitsPair(
                contactOptions = contactOptionsDao.getContactOptions(userId) ?: ContactOptions(),
                distanceUnits = userLocationDao.getDistanceUnits(userId) ?: DistanceUnits.MILES
            )
        }

    fun findContactOptionsFlow(userId: String): Flow<ContactOptions?> =
        contactOptionsDao.getContactOptionsFlow(userId)

    /**
     * Replaces every user profile table in one transaction in a fixed order: settings, location,
     * contact options, project attributes, interests, skills, tools.
     */
    suspend fun saveUserToDatabase(
        personalSettings: UserPersonalSettings,
        location: UserLocation,
        contactOptions: UserContactOptions,
        projectAttributes: UserProjectAttributes,
        interests: List<UserInterest>,
        skills: List<UserSkill>,
        tools: List<UserTool>
    ) {
        // The Boolean results of the replace helpers are ignored, and this call has no try, so
        // only an exception from withTransaction itself reaches the caller.
        mainDatabase.withTransaction {
            replacePersonalSettings(personalSettings)
            replaceUserLocation(location)
            replaceUserContactOptions(contactOptions)
            replaceUserProjectAttributes(projectAttributes)
            replaceUserInterests(interests)
            replaceUserSkills(skills)
            replaceUserTools(tools)
        }
    }

    fun findSelectedSkillIdsByLanguageFlow(bcp47: String): Flow<List<String>> =
        userSkillDao.findSelectedSkillIdsByLanguageFlow(bcp47)

    /**
     * Deletes all user skills, then inserts the given list; returns false and logs if either step
     * throws.
     */
    suspend fun replaceUserSkills(userSkills: List<UserSkill>): Boolean =
        try {
            mainDatabase.withTransaction {
                userSkillDao.deleteAllUserSkills()
                userSkillDao.insertSkills(userSkills)
            }
            true
        } catch (e: Exception) {
            Timber.e(e, "Transaction failed to save user skills")
            false
        }

    fun findSelectedToolIdsByLanguageFlow(bcp47: String): Flow<List<String>> =
        userToolDao.findUserToolIdsByLanguageFlow(bcp47)

    /**
     * Same pattern for tools: a full delete, then an insert of the list, with true on success and
     * false on a logged exception.
     */
    suspend fun replaceUserTools(userTools: List<UserTool>): Boolean =
        try {
            mainDatabase.withTransaction {
                userToolDao.deleteUserTools()
                userToolDao.insertTools(userTools)
            }
            true
        } catch (e: Exception) {
            Timber.e(e, "Transaction failed to save user tools")
            false
        }

    /**
     * Returns the stored location row for the account, or null when there is none; no default is
     * applied.
     */
    suspend fun getUserLocationByUserId(accountId: String): UserLocation? =
        userLocationDao.findLocationByUserId(accountId)
}
