/*
 * Tests the volunteer flow from a project's details page, through the confirm page, to the test
 * server's record of sign-ups. A project is reached either from the Provo list or, after signing
 * in, from its link. Both helpers tap the details page's volunteer button once it shows.
 * verifyPage waits for the confirm fragment and returns its data binding, through which each
 * section is read and clicked. signedUp asks the server for the event ids recorded for the test
 * user, so each test checks that the server took or dropped the event.
 */
package org.valnoria.justserve.ux.project.volunteer

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.valnoria.justserve.AppWithServer
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.VerifyVolunteerFragmentBinding
import org.valnoria.justserve.model.data.search.SearchTerms
import org.valnoria.justserve.navFragment
import org.valnoria.justserve.openFromList
import org.valnoria.justserve.openProjectLink
import org.valnoria.justserve.openProjectsList
import org.valnoria.justserve.projectDetailsPage
import org.valnoria.justserve.screenTexts
import org.valnoria.justserve.signIn
import org.valnoria.justserve.startedIntent
import org.valnoria.justserve.waitFor

@RunWith(RobolectricTestRunner::class)
class VolunteerTest {

    @get:Rule
    val host = AppWithServer()

    /**
     * The user whose recorded sign-ups signedUp reads from the server.
     */
    private val email = "volunteer@example.org"

    private fun signedUp() = host.server.volunteeredEvents(email)

    /** The confirm page that [main] shows, through its binding, once it is up. */
    private fun verifyPage(main: Activity): VerifyVolunteerFragmentBinding =
        waitFor { navFragment<VerifyVolunteerFragment>(main)?.let { DataBindingUtil.getBinding<VerifyVolunteerFragmentBinding>(it.requireView()) } }!!

    /** Opens the Provo project titled [title] from the list and taps its volunteer button; returns the main screen. */
    private fun startVolunteering(title: String): Activity {
        val main = openProjectsList(SearchTerms(location = "Provo, UT"))
        assertTrue(openFromList(main, title))
        assertTrue(waitFor { projectDetailsPage(main).volunteerButton.isShown } == true)
        projectDetailsPage(main).volunteerButton.performClick()
        return main
    }

    /** Signed in, opens project [projectId] from its link and taps its volunteer button; returns the main screen. */
    private fun volunteerFromLink(projectId: String): Activity {
        signIn()
        val main = openProjectLink(projectId)
        assertTrue(waitFor { projectDetailsPage(main).volunteerButton.isShown } == true)
        projectDetailsPage(main).volunteerButton.performClick()
        return main
    }

    @Test
    fun aVolunteerForOneEventReachesTheServerAfterThePrivacyNoticeGoesToTheCalendarAndCanBeUndone() {
        val main = startVolunteering("Concert for care homes")

        val verify = verifyPage(main)
        // The privacy notice text may arrive later, so it is waited for before the button is
        // checked.
        assertTrue(waitFor { verify.privacyNotice.text.contains("The project organizer will see your name") } == true)
        assertTrue(verify.areYouSureSection.volunteerButton.isEnabled)
        // A project with one fixed event shows no group count input.
        assertFalse(verify.dtlEventInfoSection.groupCountTextInputLayout.isShown)
        verify.areYouSureSection.volunteerButton.performClick()
        // Success is judged by the server's record, not by the screen.
        assertTrue(waitFor { "p-039-e1" in signedUp() } == true)

        assertTrue(waitFor { verify.successSection.addToCalendarButton.isShown } == true)
        assertTrue(verify.successSection.allSetHeading.isShown)
        assertFalse(verify.successSection.unvolunteerSuccessLabel.isShown)
        verify.successSection.addToCalendarButton.performClick()
        // startedIntent picks the intent started with ACTION_INSERT. Its data must be the
        // calendar's events URI and its title the project's.
        val calendar = startedIntent(main, Intent.ACTION_INSERT)
        assertEquals(CalendarContract.Events.CONTENT_URI, calendar.data)
        assertEquals("Concert for care homes", calendar.getStringExtra(CalendarContract.Events.TITLE))

        (main as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        assertTrue(waitFor { projectDetailsPage(main).unvolunteerButton.isShown } == true)
        projectDetailsPage(main).unvolunteerButton.performClick()
        val undo = verifyPage(main)
        undo.areYouSureSection.unvolunteerButton.performClick()
        // Unvolunteering asks first in an AlertDialog, which is waited for and confirmed with its
        // positive button.
        val confirm = waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }!!
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { "p-039-e1" !in signedUp() } == true)
        assertTrue(waitFor { undo.successSection.unvolunteerSuccessLabel.isShown } == true)
        // After undoing, the success section shows only the unvolunteer label, with neither the
        // all-set heading nor the calendar button.
        assertFalse(undo.successSection.allSetHeading.isShown || undo.successSection.addToCalendarButton.isShown)
    }

    @Test
    fun anOngoingProjectsDateAndContactInputsGiveWayToTheSuccessOnceTheServerTakesTheVolunteer() {
        val main = volunteerFromLink("p-049")
        val verify = verifyPage(main)
        val inputs = verify.ongoingEventInfoSection
        assertTrue(waitFor { inputs.selectADateButton.isShown } == true)
        inputs.selectADateButton.performClick()
        // The date picker opens as a child fragment of the confirm page. The first child, cast to
        // MaterialDatePicker, is awaited.
        val picker = waitFor { navFragment<VerifyVolunteerFragment>(main)!!.childFragmentManager.fragments.firstOrNull() as? MaterialDatePicker<*> }!!
        // Confirming takes the picker's preselected date.
        waitFor { picker.dialog?.findViewById<View>(com.google.android.material.R.id.confirm_button) }!!.performClick()
        inputs.volunteerAtTimesEditText.setText("Weekday mornings")
        // The volunteer button is awaited as enabled only after both a date and the times have
        // been given.
        assertTrue(waitFor { verify.areYouSureSection.volunteerButton.isEnabled } == true)
        verify.areYouSureSection.volunteerButton.performClick()
        assertTrue(waitFor { "p-049-e1" in signedUp() } == true)

        assertTrue(waitFor { verify.successSection.addToCalendarButton.isShown } == true)
        // Once the server takes the sign-up, the date button and contact checkbox are hidden
        // behind the success section.
        assertFalse(inputs.selectADateButton.isShown || inputs.allowContactDirectlyDisclaimerCheckBox.isShown)
    }

    @Test
    fun aProjectWithSeveralEventsVolunteersForTheEventChosenFromItsList() {
        val main = startVolunteering("Community mural painting")

        val list = waitFor { navFragment<SelectVolunteerEventFragment>(main)?.requireView()?.findViewById<RecyclerView>(R.id.recyclerView) }!!
        val events = (list.adapter as ProjectEventListAdapter).currentList
        // The event list shows e2 before e1.
        assertEquals(listOf("p-037-e2", "p-037-e1"), events.map { it.eventId })
        // Scrolling to position 1 makes a view holder for it. The click then chooses p-037-e1, the
        // second row.
        list.scrollToPosition(1)
        assertTrue(waitFor { list.findViewHolderForAdapterPosition(1)?.itemView?.performClick() } == true)

        val verify = verifyPage(main)
        assertTrue(waitFor { verify.privacyNotice.text.isNotBlank() } == true)
        verify.areYouSureSection.volunteerButton.performClick()
        // Of this project's events, only e1 may be recorded, so the chosen row decided which event
        // was sent.
        assertTrue(waitFor { signedUp().filter { it.startsWith("p-037") } == listOf("p-037-e1") } == true)
    }

    @Test
    fun aSignUpTheServerDoesNotTakeShowsTheErrorAndNoSuccess() {
        val main = startVolunteering("Concert for care homes")
        val verify = verifyPage(main)
        // The page is ready before the server stops, so only the sign-up request itself fails.
        assertTrue(waitFor { verify.areYouSureSection.volunteerButton.isEnabled } == true)

        host.server.stop()
        verify.areYouSureSection.volunteerButton.performClick()
        assertTrue(waitFor { screenTexts(main).contains(main.getString(R.string.error_volunteering_message)) } == true)
        assertFalse(verify.successSection.addToCalendarButton.isShown)
    }

    @Test
    fun aGroupLargerThanThePlacesLeftIsCutToThemAndTheServerTakesIt() {
        val main = volunteerFromLink("p-054")
        val verify = verifyPage(main)
        val group = verify.dtlEventInfoSection.groupCountEditText
        assertTrue(waitFor { group.isShown } == true)
        // Asking for 40 places is cut to 28 in the field, the places this event has left on the
        // test server. The server then accepts the sign-up.
        group.setText("40")
        assertTrue(waitFor { group.text.toString() == "28" } == true)
        assertTrue(waitFor { verify.areYouSureSection.volunteerButton.isEnabled } == true)
        verify.areYouSureSection.volunteerButton.performClick()
        assertTrue(waitFor { "p-054-e1" in signedUp() } == true)
    }
}
