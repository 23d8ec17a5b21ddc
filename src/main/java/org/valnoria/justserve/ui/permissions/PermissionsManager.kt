/*
 * Checks and requests the coarse foreground location permission, and tells the user when it stays
 * denied. requestLocationPermission takes one of three paths: it runs the callback if the
 * permission is already held, shows a rationale dialog whose OK button launches the request, or
 * launches the request directly. The result arrives in the caller's launcher callback, not in
 * onHasPermission; on denial that callback can call
 * showLocationPermissionPermanentlyDeniedMessage.
 */
package org.valnoria.justserve.ui.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.valnoria.justserve.R

/**
 * Dagger may reuse an instance, and the class holds no state besides the application context.
 */
@Reusable
class PermissionsManager @Inject constructor(
    @ApplicationContext private val context: Context
) {

    fun hasForegroundLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(context, FOREGROUND_LOCATION_PERMISSION) == PackageManager.PERMISSION_GRANTED
    }

    fun requestLocationPermission(
        activity: Activity,
        requestPermission: ActivityResultLauncher<String>,
        onHasPermission: () -> Unit = { },
    ) {
        // Throws IllegalArgumentException unless the launcher was registered with
        // RequestPermission, because a single permission string is launched below.
        require(requestPermission.contract is ActivityResultContracts.RequestPermission)

        if (ContextCompat.checkSelfPermission(activity, FOREGROUND_LOCATION_PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            // Location permission already holds
            onHasPermission()

        } else if (activity.shouldShowRequestPermissionRationale(FOREGROUND_LOCATION_PERMISSION)) {
            // Location permission is denied and user has indicated to need more explanation
            MaterialAlertDialogBuilder(activity)
                    .setTitle(R.string.location)
                    .setMessage(R.string.location_permission_rationale)
                    .setNegativeButton(R.string.cancel) { _, _ -> }
                    .setPositiveButton(android.R.string.ok) { _, _ -> requestPermission.launch(FOREGROUND_LOCATION_PERMISSION) }
                    .show()

        } else {
            // Request permission for the first time OR permission is permanently denied
            requestPermission.launch(FOREGROUND_LOCATION_PERMISSION)
        }
    }

    fun showLocationPermissionPermanentlyDeniedMessage(activity: Activity, view: View, anchorViewId: Int? = null) {
        // The rationale flag is false after the user has chosen not to be asked again, but it is
        // also false before any request has been made, so callers show this only after a denied
        // result.
        if (!activity.shouldShowRequestPermissionRationale(FOREGROUND_LOCATION_PERMISSION)) {
            Snackbar.make(view, R.string.location_permission_permanently_denied, Snackbar.LENGTH_LONG).apply {
                // With an anchor, the Snackbar is placed above the view with that id instead of at
                // the bottom of the screen.
                anchorViewId?.let { setAnchorView(it) }
            }.show()
        }
    }

    companion object {
        /**
         * This permission is used to grant access to a user’s approximate location.
         * To grant access to a user’s precise location use [Manifest.permission.ACCESS_FINE_LOCATION]
         */
        val FOREGROUND_LOCATION_PERMISSION = Manifest.permission.ACCESS_COARSE_LOCATION

        @Deprecated("Use FOREGROUND_LOCATION_PERMISSION String")
        val FOREGROUND_LOCATION_PERMISSIONS = arrayOf(FOREGROUND_LOCATION_PERMISSION)

        @Deprecated("Use RequestPermission() Activity Contract")
        const val PERMISSION_CODE_LOCATION = 1000
    }
}
