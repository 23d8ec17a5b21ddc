package org.valnoria.justserve.model.repository

import android.icu.util.LocaleData
import android.icu.util.ULocale
import android.os.Build
import java.time.Instant
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import org.valnoria.justserve.model.auth.AccountManager
import org.valnoria.justserve.model.data.settings.ContactPreferences
import org.valnoria.justserve.model.data.settings.ContactPreferences.CONTACT_ABOUT_DONATING_TO_DISASTER
import org.valnoria.justserve.model.data.settings.ContactPreferences.EMAIL
import org.valnoria.justserve.model.data.settings.ContactPreferences.HELP_WITH_DISASTER
import org.valnoria.justserve.model.data.settings.ContactPreferences.WEEKLY_UPDATES
import org.valnoria.justserve.model.data.settings.SignUpPreferences
import org.valnoria.justserve.model.data.settings.SignUpPreferences.SMS_NOTIFICATION_NOTIFICATIONS
import org.valnoria.justserve.model.data.settings.VolunteerOptions
import org.valnoria.justserve.model.data.settings.VolunteerOptions.GROUP_PROJECTS
import org.valnoria.justserve.model.data.settings.VolunteerOptions.INDOOR
import org.valnoria.justserve.model.data.settings.VolunteerOptions.ITEM_DONATIONS
import org.valnoria.justserve.model.data.settings.VolunteerOptions.OUTDOOR
import org.valnoria.justserve.model.data.settings.VolunteerOptions.PARTICIPATE_FROM_HOME
import org.valnoria.justserve.model.data.settings.VolunteerOptions.SUITABLE_FOR_ALL_AGES
import org.valnoria.justserve.model.data.settings.VolunteerOptions.WHEELCHAIR_ACCESSIBLE
import org.valnoria.justserve.model.data.units.DistanceUnits
import org.valnoria.justserve.model.data.user.UpdateUserProfileResult
import org.valnoria.justserve.model.datasource.user.UserLocalDataSource
import org.valnoria.justserve.model.datasource.user.UserRemoteDataSource
import org.valnoria.justserve.model.db.DateColumns
import org.valnoria.justserve.model.db.user.dayofweek.DaysOfTheWeek
import org.valnoria.justserve.model.db.user.projectoptions.UserProjectAttributes
import org.valnoria.justserve.model.db.user.timeofday.TimesOfDay
import org.valnoria.justserve.model.webservice.user.dto.DaysOfTheWeekDto
import org.valnoria.justserve.model.webservice.user.dto.TimesOfDayDto
import org.valnoria.justserve.model.webservice.user.dto.UpdateUserProfileRequestDto
import org.valnoria.justserve.model.webservice.user.dto.UserContactOptionsDto
import org.valnoria.justserve.model.webservice.user.dto.UserProjectAttributesDto
import org.valnoria.justserve.work.WorkScheduler

/**
 * Keeps the user's settings in two places: reads come as flows from the local store, and every
 * save first sends one profile update to the remote source, then writes the local store only when
 * that call returns Success. Each save runs on ioDispatcher.
 */
class UserSettingsRepository(
    private val userLocalDataSource: UserLocalDataSource,
    private val userRemoteDataSource: UserRemoteDataSource,
    private val accountManager: AccountManager,
    private val workScheduler: WorkScheduler,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Returns the DAO flow directly, so unlike the contact, sign-up and volunteer flows it is not
     * keyed by the current account id.
     */
    fun getSelectedDaysOfWeekFlow() = userLocalDataSource.daysOfTheWeekDao.findSelectedDayOfTheWeek()

    fun getSelectedTimeOfDayFlow() = userLocalDataSource.timeOfDayDao.findSelectedTimeOfDay()

    @OptIn(ExperimentalCoroutinesApi::class)
    fun getSelectedContactSettingsFlow(): Flow<List<ContactPreferences>> = accountManager.accountIdIfAuthorized.flatMapLatest {
        // This list is created for each row, so each emission starts from an empty list.
        // When no contact-options row exists, nothing is added before emitting.
        userLocalDataSource.getUserContactOptionsFlow(it)
            .map { entity ->
                val selectedContactPreferences = ArrayList<ContactPreferences>()
                // If toContactPreferences gives [EMAIL, WEEKLY_UPDATES], those two are emitted. A
                // null entity, or a null result from the conversion, emits an empty list.
                entity?.toContactPreferences()?.let { preferences -> selectedContactPreferences.addAll(preferences) }
                selectedContactPreferences
            }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun getSelectedSignUpNotificationFlow(): Flow<List<SignUpPreferences>> = accountManager.accountIdIfAuthorized.flatMapLatest {
        // Reads the same contact-options row as getSelectedContactSettingsFlow, but exposes only
        // its SMS flag.
        userLocalDataSource.getUserContactOptionsFlow(it)
            .map { entity ->
                if (entity?.enableSms == true) listOf(SignUpPreferences.SMS_NOTIFICATION_NOTIFICATIONS) else listOf()
            }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun getSelectedVolunteerPreferencesFlow(): Flow<List<VolunteerOptions>> = accountManager.accountIdIfAuthorized.flatMapLatest {
        // Switches to the project-attributes row of whichever account id was emitted last.
        userLocalDataSource.findProjectAttributes(it)
            .map { entity ->
                entity?.projectAttr?.toList().orEmpty()
            }
    }

    /**
     * Turns both selection lists into one contact-options DTO and sends it as a profile update.
     * The DTO is cached only on success. The remote result is returned unchanged either way.
     */
    suspend fun saveContactPreferences(
        selectedContactOptions: List<ContactPreferences>,
        selectedSignUpOptions: List<SignUpPreferences>
    ): UpdateUserProfileResult = withContext(ioDispatcher) {
        // One timestamp is taken so the DTO's modified value and the cached row carry the same
        // time.
        val updated = Instant.now()
        val userId = accountManager.accountId()
        // Each flag depends only on membership, so order and duplicates in the lists make no
        // difference. For example, [EMAIL, WEEKLY_UPDATES] gives project-update and email true,
        // and hands-on and donate false.
        val selectedWeeklyUpdate = selectedContactOptions.contains(WEEKLY_UPDATES)
        val selectedEmail = selectedContactOptions.contains(EMAIL)
        val selectedSpecificProjectUpdates = selectedContactOptions.contains(HELP_WITH_DISASTER)
        val selectedMiscellaneousInformation = selectedContactOptions.contains(CONTACT_ABOUT_DONATING_TO_DISASTER)
        val selectedSMSNotifications = selectedSignUpOptions.contains(SMS_NOTIFICATION_NOTIFICATIONS)
        // Locale-based units are computed but not sent; the request uses a fixed distance unit
        val selectedMeasurementUnits: DistanceUnits = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and later, the ICU measurement system of the default locale decides. SI
            // gives Kilometer; any other system gives Mile.
            if (LocaleData.getMeasurementSystem(ULocale.getDefault()) == LocaleData.MeasurementSystem.SI) {
                DistanceUnits.Kilometer
            } else {
                DistanceUnits.Mile
            }
        } else {
            when (Locale.getDefault()) {
                Locale.US -> DistanceUnits.Mile
                Locale.UK -> DistanceUnits.Mile
                else -> DistanceUnits.Mile
            }
        }

        // This single object is both the request body and, through mapToUserContactOptions, the
        // source of the cached row. The local copy therefore matches exactly what was sent.
        val userContactOptionsDto = UserContactOptionsDto(
            newsletterProjectUpdate = selectedWeeklyUpdate,
            maxDistance = 25,
            newsletterEmailOption = selectedEmail,
            newsletterHandsOnOption = selectedSpecificProjectUpdates,
            newsletterDonateOption = selectedMiscellaneousInformation,
            modified = updated,
            markDeleted = false,
            distanceUnit = 3,
            enableSms = selectedSMSNotifications
        )

        // Only the contact-options part of the request is set. The other request sections are left
        // at their defaults.
        val updateResult = userRemoteDataSource.updateUserProfile(
            userId = userId,
            requestBodyDto = UpdateUserProfileRequestDto(userContactOptionsDto = userContactOptionsDto)
        )

        // On any non-Success result the local store is not touched, so the flows keep emitting the
        // earlier values. The caller decides how to react to the returned result.
        if (updateResult == UpdateUserProfileResult.Success) {
            userLocalDataSource
                .replaceUserContactOptions(userContactOptionsDto.mapToUserContactOptions(userId))
        }

        updateResult
    }

    /**
     * The day strings go to the server and the cache exactly as given, with no checking. An empty
     * list sends empty days and passes an empty list to replaceDayOfTheWeek.
     */
    suspend fun saveDayOfWeek(selectedDays: List<String>): UpdateUserProfileResult = withContext(ioDispatcher) {
        val days = selectedDays
        val updated = Instant.now()
        val userId = accountManager.accountId()

        val updateResult = userRemoteDataSource.updateUserProfile(
            userId = userId,
            requestBodyDto = UpdateUserProfileRequestDto(daysOfTheWeekDto = DaysOfTheWeekDto(days = days, modified = updated))
        )

        // Each string becomes one DaysOfTheWeek row. ["Monday", "Friday"] gives two rows, both
        // stamped with the same updated instant as the request.
        if (updateResult == UpdateUserProfileResult.Success) {
            userLocalDataSource
                .replaceDayOfTheWeek(days.map { DaysOfTheWeek(it, DateColumns(updated)) })
        }

        updateResult
    }

    /**
     * Follows the same order as saveDayOfWeek: send remotely, then cache only on Success. Here the
     * data is time-of-day strings.
     */
    suspend fun saveTimesOfDay(selectedTimesOfDay: List<String>): UpdateUserProfileResult = withContext(ioDispatcher) {
        val times = selectedTimesOfDay
        val updated = Instant.now()
        val userId = accountManager.accountId()

        val updateResult = userRemoteDataSource.updateUserProfile(
            userId = userId,
            requestBodyDto = UpdateUserProfileRequestDto(timesOfDayDto = TimesOfDayDto(times = times, modified = updated))
        )

        // Each string becomes a TimesOfDay row sharing the request's timestamp. For example, two
        // selected times give two rows with one modified value.
        if (updateResult == UpdateUserProfileResult.Success) {
            userLocalDataSource
                .replaceTimeOfDay(times.map { TimesOfDay(it, DateColumns(updated)) })
        }

        updateResult
    }

    /**
     * Builds one flag per option from the selection, sends it as a profile update, and on success
     * caches the same flags as the user's project attributes.
     */
    suspend fun saveVolunteerOptions(selectedVolunteerOptions: List<VolunteerOptions>): UpdateUserProfileResult = withContext(ioDispatcher) {
        // Every flag is derived from list membership, so an empty selection sends all of them
        // false.
        val optionsDto = UserProjectAttributesDto(
            suitableForAllAges = selectedVolunteerOptions.contains(SUITABLE_FOR_ALL_AGES),
            groupProjects = selectedVolunteerOptions.contains(GROUP_PROJECTS),
            participateFromHome = selectedVolunteerOptions.contains(PARTICIPATE_FROM_HOME),
            itemDonations = selectedVolunteerOptions.contains(ITEM_DONATIONS),
            wheelchairAccessible = selectedVolunteerOptions.contains(WHEELCHAIR_ACCESSIBLE),
            indoor = selectedVolunteerOptions.contains(INDOOR),
            outdoor = selectedVolunteerOptions.contains(OUTDOOR),
            modified = Instant.now()
        )

        // The same account id is used for the remote request and for the cached row's userId.
        val userId = accountManager.accountId()

        val updateResult = userRemoteDataSource.updateUserProfile(
            userId = userId,
            requestBodyDto = UpdateUserProfileRequestDto(userProjectAttrDto = optionsDto)
        )

        if (updateResult == UpdateUserProfileResult.Success) {
            // The cached row takes its attributes and its modified time from optionsDto.
            // getSelectedVolunteerPreferencesFlow then reads these back through projectAttr.
            userLocalDataSource.replaceUserProjectAttributes(
                UserProjectAttributes(
                    userId = userId,
                    projectAttr = optionsDto.mapToProjectAttributes(),
                    modified = DateColumns(optionsDto.modified)
                )
            )
        }

        // The remote result is returned whether or not the cache was written.
        updateResult
    }
}
