/*
 * Drives the edit-account screen under Robolectric, using the activity and test server that the
 * base class provides. It checks what the form loads, what a save writes, and when the form
 * refuses to send. Every test starts only after the @Before step sees the seeded first name in its
 * field, so the form is known to hold the loaded user. Server-side checks go through serverUser,
 * which reads one value from a section of the stored user. A saved change is therefore proven on
 * the server and not only on screen.
 */
package org.valnoria.justserve.ux.profile.account

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputLayout
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.justserve.R
import org.valnoria.justserve.clickText
import org.valnoria.justserve.idleFor
import org.valnoria.justserve.ux.profile.ProfileSettingTest
import org.valnoria.justserve.ux.profile.currentDestination
import org.valnoria.justserve.ux.profile.tapToolbarAction
import org.valnoria.justserve.waitFor

@RunWith(RobolectricTestRunner::class)
class EditAccountTest : ProfileSettingTest(R.string.edit_account_title) {

    /**
     * Without this wait, a test could type into the fields before the loaded values arrive.
     */
    @Before
    fun waitForTheUser() {
        waitFor { field(R.id.firstNameEditText).text.toString() == "Alex" }
    }

    private fun field(id: Int) = main.findViewById<TextView>(id)!!

    private fun save() = tapToolbarAction(main, R.id.saveSettingsAction)

    /**
     * Each !! makes a missing section or key fail the test with a NullPointerException. content
     * returns the primitive's text, so an enum value is compared as its name string, as with
     * "KILOMETERS".
     */
    private fun serverUser(section: String, key: String) = server.user("volunteer@example.org")[section]!!.jsonObject[key]!!.jsonPrimitive.content

    private fun chip(id: Int) = main.findViewById<Chip>(id)!!

    @Test
    fun editAccountLoadsTheUserSavesTheChangeAndALaterReadShowsIt() {
        assertEquals("volunteer@example.org", field(R.id.emailEditText).text.toString())
        assertEquals("Salt Lake City", field(R.id.cityEditText).text.toString())
        // waitFor's result is compared with true, so both a false and a null outcome fail the
        // assertion.
        assertTrue(waitFor { chip(R.id.milesChip).isChecked } == true)

        field(R.id.firstNameEditText).text = "Alexandra"
        // The distance chips behave as a single choice: checking kilometers must uncheck miles,
        // which the next line asserts.
        chip(R.id.kilometersChip).performClick()
        assertFalse(chip(R.id.milesChip).isChecked)
        save()

        // Only after the screen has returned to the profile are the server values read.
        assertTrue(waitFor { currentDestination(main) == R.id.profileFragment } == true)
        assertEquals("Alexandra", serverUser("personal", "firstName"))
        assertEquals("KILOMETERS", serverUser("location", "distanceUnits"))
        // The screen is reopened from the profile list by its title, so the next asserts show the
        // saved values coming back from a fresh load.
        clickText(main.findViewById<RecyclerView>(R.id.recyclerView)!!, main.getString(R.string.edit_account_title))
        assertTrue(waitFor { field(R.id.firstNameEditText).text.toString() == "Alexandra" } == true)
        assertTrue(waitFor { chip(R.id.kilometersChip).isChecked } == true)
    }

    @Test
    fun invalidFieldsAreMarkedAndNothingIsSent() {
        field(R.id.firstNameEditText).text = ""
        field(R.id.emailEditText).text = "not-an-email"
        save()
        // This is a fixed idle rather than a wait, because the test expects something not to
        // happen and there is no condition to poll for.
        idleFor(300)

        assertEquals(main.getString(R.string.invalid_first_name_message), main.findViewById<TextInputLayout>(R.id.firstNameTextInputLayout)!!.error)
        assertEquals(main.getString(R.string.invalid_email_message), main.findViewById<TextInputLayout>(R.id.emailTextInputLayout)!!.error)
        // Staying on the edit screen, with the server still holding the seeded first name, shows
        // that the save was refused before any write.
        assertEquals(R.id.editAccountFragment, currentDestination(main))
        assertEquals("Alex", serverUser("personal", "firstName"))

        // A valid value clears its mark as it is typed.
        field(R.id.firstNameEditText).text = "Al"
        assertTrue(waitFor { main.findViewById<TextInputLayout>(R.id.firstNameTextInputLayout)!!.error == null } == true)
    }

    @Test
    fun anEmailAnotherAccountHoldsIsMarkedAsTaken() {
        field(R.id.emailEditText).text = "newcomer@example.org"
        save()

        val emailLayout = main.findViewById<TextInputLayout>(R.id.emailTextInputLayout)!!
        // The taken-address mark appears only after the server has answered, so it is awaited
        // rather than read at once.
        assertTrue(waitFor { emailLayout.error == main.getString(R.string.email_not_available) } == true)
        assertEquals(R.id.editAccountFragment, currentDestination(main))
        assertEquals("volunteer@example.org", serverUser("personal", "email"))

        // An address that no account holds clears the mark as it is typed.
        field(R.id.emailEditText).text = "alex.rivera@example.org"
        assertTrue(waitFor { emailLayout.error == null } == true)
    }
}
