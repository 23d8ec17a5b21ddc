/*
 * Checks what happens when the skills screen is saved while the device reports no active network.
 * The screen must show the network-unavailable message and stay put. The server's skills must stay
 * at the seeded set supplied by the base class.
 */
package org.valnoria.justserve.ux.profile.skills

import android.net.ConnectivityManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.justserve.R
import org.valnoria.justserve.clickText
import org.valnoria.justserve.screenTexts
import org.valnoria.justserve.ux.profile.ProfileOptionsTest
import org.valnoria.justserve.ux.profile.currentDestination
import org.valnoria.justserve.ux.profile.serverIds
import org.valnoria.justserve.ux.profile.tapToolbarAction
import org.valnoria.justserve.waitFor

@RunWith(RobolectricTestRunner::class)
class SkillsTest : ProfileOptionsTest(R.string.settings_skills_talents, "skills", own = "Cooking", other = "Carpentry", otherId = "sk-carpentry") {

    @Test
    fun savingOfflineShowsTheNetworkErrorAndKeepsTheScreen() {
        clickText(main.window.decorView, "Carpentry")
        // The network goes inactive only after the toggle, so there is a real change that cannot
        // be sent.
        shadowOf(main.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        tapToolbarAction(main, R.id.saveSettingsAction)

        assertTrue(waitFor { screenTexts(main).contains(main.getString(R.string.network_unavailable_message)) } == true)
        assertEquals(R.id.skillsFragment, currentDestination(main))
        assertEquals(seeded, serverIds(server, "skills"))
    }
}
