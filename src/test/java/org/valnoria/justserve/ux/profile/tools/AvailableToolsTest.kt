/*
 * Checks that saving the tools screen with nothing changed still returns to the profile. The
 * server's tools entry must stay equal to what it held before.
 */
package org.valnoria.justserve.ux.profile.tools

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.justserve.R
import org.valnoria.justserve.ux.profile.ProfileOptionsTest
import org.valnoria.justserve.ux.profile.currentDestination
import org.valnoria.justserve.ux.profile.tapToolbarAction
import org.valnoria.justserve.waitFor

@RunWith(RobolectricTestRunner::class)
class AvailableToolsTest : ProfileOptionsTest(R.string.available_tools, "tools", own = "Pickup truck", other = "Ladder", otherId = "tl-ladder") {

    @Test
    fun savingWithoutAChangeLeavesWithoutWritingTheServer() {
        // The stored element is captured before the save, so equality afterwards shows that no
        // write altered it.
        val before = server.user("volunteer@example.org")["tools"]
        tapToolbarAction(main, R.id.saveSettingsAction)

        assertTrue(waitFor { currentDestination(main) == R.id.profileFragment } == true)
        assertEquals(before, server.user("volunteer@example.org")["tools"])
    }
}
