/*
 * Checks that leaving the interests screen with an unsaved toggle raises a confirmation dialog.
 * Choosing the dialog's negative button must leave without saving. The base class supplies the
 * options, the server and seeded, which is compared with the server's interest ids after leaving.
 */
package org.valnoria.justserve.ux.profile.interests

import android.content.DialogInterface
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.valnoria.justserve.R
import org.valnoria.justserve.clickText
import org.valnoria.justserve.ux.profile.ProfileOptionsTest
import org.valnoria.justserve.ux.profile.currentDestination
import org.valnoria.justserve.ux.profile.serverIds
import org.valnoria.justserve.waitFor

@RunWith(RobolectricTestRunner::class)
class InterestsTest : ProfileOptionsTest(R.string.settings_service_interests, "interests", own = "Hunger", other = "Animals", otherId = "int-animals") {

    @Test
    fun leavingWithUnsavedChangesAsksFirstAndExitKeepsTheServersInterests() {
        clickText(main.window.decorView, "Hunger")
        (main as ComponentActivity).onBackPressedDispatcher.onBackPressed()

        // The dialog shows asynchronously after back is pressed, so the latest one is awaited.
        val dialog = waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }!!
        assertTrue(dialog.isShowing)
        assertEquals(R.id.interestsFragment, currentDestination(main))
        // Here the negative button means exit without saving: the screen moves to the profile and
        // the server's ids stay at the seeded set.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

        assertTrue(waitFor { currentDestination(main) == R.id.profileFragment } == true)
        assertEquals(seeded, serverIds(server, "interests"))
    }
}
