/*
 * Background work that saves the user's notification and contact options in a single repository
 * call. It reads two arrays of enum names, a weekly update radius, a days-prior count and a mobile
 * phone flag from the work input. Any value that is absent, or stored under the wrong type, is
 * replaced by a default, so only unknown enum names can stop the save.
 */
package org.valnoria.justserve.work.user

import android.content.Context
import android.icu.util.LocaleData
import android.icu.util.ULocale
import android.os.Build
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.valnoria.justserve.model.data.settings.InAppNotificationSettings
import org.valnoria.justserve.model.data.settings.NotificationSettings
import org.valnoria.justserve.model.data.units.DistanceUnits
import org.valnoria.justserve.model.data.user.UpdateUserProfileResult
import org.valnoria.justserve.model.db.user.notifications.ContactOptions
import org.valnoria.justserve.model.repository.ContactOptionsRepository
import java.util.Locale

@HiltWorker
class UserNotificationsWorker @AssistedInject constructor(
    private val contactOptionsRepository: ContactOptionsRepository,
    @Assisted appContext: Context,
    @Assisted private val workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        // Each name must match an InAppNotificationSettings constant exactly, because valueOf
        // throws IllegalArgumentException and ends the work otherwise. A missing key gives an
        // empty list.
        val inAppNotificationSettings = workerParams.inputData
            .getStringArray("inAppNotificationSettings")
            ?.map { InAppNotificationSettings.valueOf(it) }
            ?: emptyList()

        // Unknown names make valueOf throw here as well, and a missing key gives an empty list.
        val notificationSettings = workerParams.inputData
            .getStringArray("notificationSettings")
            ?.map { NotificationSettings.valueOf(it) }
            ?: emptyList()

        val defaultRadius = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (LocaleData.getMeasurementSystem(ULocale.getDefault()) == LocaleData.MeasurementSystem.SI) {
                DistanceUnits.Companion.defaultRadius
            } else {
                DistanceUnits.Companion.defaultRadiusUS
            }
        } else {
            // Fallback to Java's default locale method
            val defaultLocale = Locale.getDefault()
            if (defaultLocale == Locale.US || defaultLocale == Locale.UK) {
                DistanceUnits.Companion.defaultRadiusUS
            } else {
                DistanceUnits.Companion.defaultRadius
            }
        }

        // The raw value map is read with a safe cast, so a missing key or a value stored as
        // another type, such as a Long 30, gives null and the radius becomes 25.
        val weeklyUpdateRadius = (workerParams.inputData.keyValueMap["weeklyUpdateRadius"] as? Int) ?: 25
        // The same safe cast applies here; a missing or non-Int value falls back to the
        // ContactOptions default.
        val projectPriorDays = (workerParams.inputData.keyValueMap["projectPriorDays"] as? Int) ?: ContactOptions.DEFAULT_NOTIFY_UPCOMING_VOLUNTEERED_PROJECTS_DAYS_PRIOR
        // A missing or non-Boolean value turns mobile phone notification off.
        val notifyByMobilePhone = (workerParams.inputData.keyValueMap["notifyByMobilePhone"] as? Boolean) ?: false

        // All five values go to the repository in one call, and any result other than Success
        // fails the work.
        return when (
            contactOptionsRepository.saveContactOptions(
                notificationSettings = notificationSettings,
                weeklyUpdateRadius = weeklyUpdateRadius,
                inAppNotificationSettings = inAppNotificationSettings,
                projectPriorDays = projectPriorDays,
                notifyByMobilePhone = notifyByMobilePhone,
            )
        ) {
            UpdateUserProfileResult.Success -> Result.success()
            else -> Result.failure()
        }
    }
}
