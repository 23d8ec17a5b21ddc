/*
 * Drives the send-feedback form in two cases. A complete entry must hand off to a mail app, with
 * the subject and body built from the fields, and then return to the profile. Invalid entries must
 * mark each field and start nothing. The @Before wait for the send button keeps taps from landing
 * before the form shows. error reads a layout's error as a String, or null when none is set, so it
 * compares directly with resource strings.
 */
package org.valnoria.justserve.ux.profile.feedback

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.justserve.R
import org.valnoria.justserve.chooseInDialog
import org.valnoria.justserve.idleFor
import org.valnoria.justserve.ux.profile.ProfileSettingTest
import org.valnoria.justserve.ux.profile.currentDestination
import org.valnoria.justserve.waitFor
import org.valnoria.justserve.waitForStartedActivity

@RunWith(RobolectricTestRunner::class)
class JSFeedbackTest : ProfileSettingTest(R.string.send_feedback) {

    @Before
    fun waitForTheForm() {
        // The ?. makes a form that is not yet inflated count as not ready, rather than throwing.
        waitFor { main.findViewById<View>(R.id.feedbackSend)?.isShown }
    }

    private fun enter(id: Int, text: String) {
        main.findViewById<TextView>(id)!!.text = text
    }

    private fun error(layoutId: Int) = main.findViewById<TextInputLayout>(layoutId)!!.error?.toString()

    @Test
    fun feedbackFromTheUsersEntriesGoesToTheMailAppWithTheSyncedFeedbackConfigStored() {
        enter(R.id.feedbackName, "Alex Rivera")
        enter(R.id.feedbackEmail, "volunteer@example.org")
        main.findViewById<View>(R.id.feedbackCategory)!!.performClick()
        chooseInDialog(main.getString(R.string.feedback_category_issue_bug))
        enter(R.id.feedbackDescription, "The map does not open.")
        main.findViewById<View>(R.id.feedbackSend)!!.performClick()

        // The !! turns a missing started activity into a test failure at this point.
        val mail = waitForStartedActivity(main)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data?.scheme)
        assertEquals("feedback@app.example", mail.data?.schemeSpecificPart)
        // The subject is the app name, a colon, and the chosen category's label; the bug category
        // gives "Bug".
        assertEquals("${main.getString(R.string.app_name)}: Bug", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        // Passing body as the message prints the whole text if this fails. The body must begin
        // with the description and must hold the name and email joined by a space.
        assertTrue(body, body.startsWith("The map does not open.") && body.contains("Alex Rivera volunteer@example.org"))
        assertTrue(waitFor { currentDestination(main) == R.id.profileFragment } == true)

        // The feedback config synced from its URL (the server, by the remote-config setting) is kept on the device.
        val prefs = main.getSharedPreferences("feedback_remote_config", Context.MODE_PRIVATE)
        // The preferences are read on every poll, so the wait also covers a sync that finishes
        // after the mail intent is sent.
        assertTrue(waitFor { prefs.getString("feedback_config", null)?.contains("attachmentsEnabled") } == true)
    }

    @Test
    fun anEmptyDescriptionAnInvalidEmailAndNoCategoryAreRefused() {
        enter(R.id.feedbackEmail, "volunteer@")
        enter(R.id.feedbackDescription, "   ")
        main.findViewById<View>(R.id.feedbackSend)!!.performClick()
        // A fixed idle is used because the check is that no activity starts, which a wait cannot
        // observe.
        idleFor(200)

        assertEquals(main.getString(R.string.feedback_email_error), error(R.id.feedbackEmailLayout))
        assertEquals(main.getString(R.string.feedback_category_error), error(R.id.feedbackCategoryLayout))
        assertEquals(main.getString(R.string.feedback_description_error), error(R.id.feedbackDescriptionLayout))
        // A null nextStartedActivity means no mail intent was fired.
        assertNull(shadowOf(main).nextStartedActivity)
        assertEquals(R.id.jsFeedbackFragment, currentDestination(main))
    }
}
