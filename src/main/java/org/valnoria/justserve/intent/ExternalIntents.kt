/*
 * Builds implicit intents for a URL, a mailto address, a tel number, a geo position and the app's
 * notification settings. The first four go through start. It adds NEW_TASK when the context is not
 * an Activity, and it logs instead of throwing when no app handles the intent. The settings intent
 * goes through the caller's ActivityResultLauncher instead, and a missing handler is logged the
 * same way. The class keeps no state, so one shared instance serves every caller.
 */
package org.valnoria.justserve.intent

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.justserve.model.db.location.Coordinates
import timber.log.Timber

/**
 * Intents that leave the app: the browser, the mail client, the dialer, maps and the system settings.
 */
@Singleton
class ExternalIntents @Inject constructor() {

    fun openBrowser(context: Context, url: String) {
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun openEmail(context: Context, email: String) {
        // fromParts escapes the address as the scheme-specific part, so characters such as spaces
        // are encoded. ACTION_SENDTO limits the handlers to apps that accept mailto.
        start(context, Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null)))
    }

    fun openDialer(context: Context, phoneNumber: String) {
        // ACTION_DIAL only fills in the number in the dialer and does not place the call.
        start(context, Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)))
    }

    /**
     * Opens Google Maps (or any app that shows a geo uri) with a pin at [coordinates] named [label].
     */
    fun openGoogleMapsToCoordinates(context: Context, coordinates: Coordinates, label: String) {
        // With latitude 40.5 and longitude -111.9 this gives "40.5,-111.9".
        val position = "${coordinates.latitude},${coordinates.longitude}"
        // The query repeats the position followed by the label in parentheses. Uri.encode escapes
        // it, so "40.5,-111.9(Food bank)" becomes "40.5%2C-111.9(Food%20bank)". Characters such as
        // & or # in the label then cannot cut the query short.
        val uri = Uri.parse("geo:$position?q=" + Uri.encode("$position($label)"))
        start(context, Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * Opens the app's notification settings through [launcher], so the caller hears when the user comes back.
     */
    fun openNotificationSettingsWithResult(context: Context, launcher: ActivityResultLauncher<Intent>) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        try {
            launcher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "No activity for the notification settings")
        }
    }

    /**
     * Starts [intent] from [context]; a device with no app for it leaves the user where they are.
     */
    private fun start(context: Context, intent: Intent) {
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs NEW_TASK. An Activity context keeps the new screen in its own task.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // The exception is caught here, so callers never see a missing handler. Only the
            // intent's data URI is logged.
            Timber.w(e, "No activity for %s", intent.data)
        }
    }
}
