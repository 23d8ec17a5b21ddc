/*
 * Checks the notification settings screen against the seeded user's contact options. It loads the
 * options, saves a changed option, radius and days prior to the server, and opens the system's
 * notification settings for the app from one row. serverContactOption returns the stored value's
 * text, so booleans and numbers are compared as strings.
 */
package org.valnoria.justserve.ux.profile.notifications

import android.provider.Settings
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.justserve.R
import org.valnoria.justserve.chooseInDialog
import org.valnoria.justserve.clickText
import org.valnoria.justserve.findText
import org.valnoria.justserve.ux.profile.ProfileSettingTest
import org.valnoria.justserve.ux.profile.currentDestination
import org.valnoria.justserve.ux.profile.isOptionChecked
import org.valnoria.justserve.ux.profile.tapToolbarAction
import org.valnoria.justserve.waitFor

@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest : ProfileSettingTest(R.string.settings_notifications) {

    @Before
    fun waitForTheUsersSettings() {
        // The seed's user is reminded 2 days before and hears weekly of projects within 25 miles.
        waitFor { findText(main.window.decorView, "2 days before") }
    }

    /**
     * Each !! fails the test when contactOptions or the key is missing from the stored user.
     */
    private fun serverContactOption(key: String) =
        server.user("volunteer@example.org")["contactOptions"]!!.jsonObject[key]!!.jsonPrimitive.content

    @Test
    fun notificationSettingsLoadFromTheServerAndSaveContactOptionsRadiusAndDaysPrior() {
        assertTrue(isOptionChecked(main, main.getString(R.string.status_emails)))
        assertFalse(isOptionChecked(main, main.getString(R.string.contact_help_disaster_recovery)))
        // The radius is shown with its unit, so the seeded 25 reads "25 mi".
        assertTrue(findText(main.window.decorView, "25 mi") != null)

        clickText(main.window.decorView, main.getString(R.string.contact_help_disaster_recovery))
        clickText(main.window.decorView, main.getString(R.string.weekly_updates_radius))
        chooseInDialog("50 mi")
        clickText(main.window.decorView, main.getString(R.string.days_before_event))
        // Each dialog choice is stored as a bare number: "50 mi" is saved as "50" and "1 day
        // before" as "1", as the asserts below expect.
        chooseInDialog("1 day before")
        tapToolbarAction(main, R.id.saveSettingsAction)

        assertTrue(waitFor { currentDestination(main) == R.id.profileFragment } == true)
        assertEquals("true", serverContactOption("contactHelpDisasterRecovery"))
        assertEquals("50", serverContactOption("weeklyUpdatesRadius"))
        assertEquals("1", serverContactOption("notifyUpcomingVolunteeredProjectsDaysPrior"))
    }

    @Test
    fun theUpcomingProjectsRowOpensTheSystemNotificationSettingsOfTheApp() {
        clickText(main.window.decorView, main.getString(R.string.manage_system_notifications))

        // The settings screen is started for a result, so it is read from
        // nextStartedActivityForResult, not nextStartedActivity.
        val settings = waitFor { shadowOf(main).nextStartedActivityForResult }!!.intent
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        // The package extra names which app's notification settings the system should open.
        assertEquals(main.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }
}
