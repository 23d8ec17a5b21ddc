/*
 * Walks the forgot-password flow inside the auth activity's navigation host. The email typed at
 * sign-in carries over, the submission reaches the test server, and the destination shown tells
 * which page is on screen. Waits compare shown() with fragment ids rather than looking for views.
 * The server records every recovery request, which lets the tests prove that invalid input sends
 * nothing.
 */
package org.valnoria.justserve.ux.auth.recovery

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.valnoria.justserve.AppWithServer
import org.valnoria.justserve.R
import org.valnoria.justserve.dialogTexts
import org.valnoria.justserve.findText
import org.valnoria.justserve.idleFor
import org.valnoria.justserve.openSignIn
import org.valnoria.justserve.screenTexts
import org.valnoria.justserve.shownDestination
import org.valnoria.justserve.waitFor

/** Forgot password sends the email to the server and shows the result page. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    private val app get() = RuntimeEnvironment.getApplication()
    @get:Rule
    val host = AppWithServer()
    private val server get() = host.server

    /**
     * Gives the id of the destination now shown in the navigation host that holds the sign-in
     * pages.
     */
    private fun Activity.shown() = shownDestination(this, R.id.navHostFragmentContainer)

    /** Opens sign-in, types [email] there and presses "forgot password". */
    private fun openForgotPassword(email: String): Activity {
        val auth = openSignIn()
        auth.findViewById<TextView>(R.id.email)!!.text = email
        auth.findViewById<View>(R.id.forgotPassword)!!.performClick()
        // Returns only once the forgot-password destination is shown, so callers can find its
        // views.
        waitFor { auth.shown() == R.id.forgotPasswordFragment }
        return auth
    }

    @Test
    fun theEmailTypedAtSignInGoesToTheServerAndTheResultPageLeadsBackToSignIn() {
        val auth = openForgotPassword("volunteer@example.org")
        // The email field on the new page already holds what was typed at sign-in.
        assertEquals("volunteer@example.org", auth.findViewById<TextView>(R.id.email)!!.text.toString())

        auth.findViewById<View>(R.id.submit)!!.performClick()

        // takeIf keeps the wait going until the result page itself is shown, not just any
        // destination.
        assertEquals(R.id.forgotPasswordResultFragment, waitFor { auth.shown().takeIf { it == R.id.forgotPasswordResultFragment } })
        // Exactly one recovery request is recorded, for the typed email.
        assertEquals(listOf("volunteer@example.org"), server.recoveryMails())
        assertTrue(screenTexts(auth).contains(app.getString(R.string.password_recovery_message)))
        // The result page's sign-in button leads back to the sign-in destination.
        findText(auth.window.decorView, app.getString(R.string.sign_in))!!.performClick()
        assertEquals(R.id.loginFragment, waitFor { auth.shown().takeIf { it == R.id.loginFragment } })
    }

    @Test
    fun anInvalidEmailShowsTheFieldErrorUntilItIsMendedAndSendsNothing() {
        val auth = openForgotPassword("volunteer")
        val layout = auth.findViewById<TextInputLayout>(R.id.emailTextInputLayout)!!

        auth.findViewById<View>(R.id.submit)!!.performClick()

        assertEquals(app.getString(R.string.invalid_email_username_message), waitFor { layout.error?.toString() })
        // An address with no dot after the @ still fails. After 600 ms of idling the error is
        // unchanged, so typing alone does not clear it.
        auth.findViewById<TextView>(R.id.email)!!.text = "volunteer@example"
        idleFor(600)
        assertEquals(app.getString(R.string.invalid_email_username_message), layout.error?.toString())
        auth.findViewById<TextView>(R.id.email)!!.text = "volunteer@example.org"
        // A valid address clears the error by itself, without another submit.
        assertTrue(waitFor { layout.error == null } == true)
        assertEquals(R.id.forgotPasswordFragment, auth.shown())
        // Neither the failed submit nor the typing sent a request.
        assertTrue(server.recoveryMails().isEmpty())
    }

    @Test
    fun anEmailTheServerDoesNotKnowShowsTheUnexpectedErrorAndStays() {
        val auth = openForgotPassword("nobody@example.org")

        auth.findViewById<View>(R.id.submit)!!.performClick()

        // An address the server does not know gives the generic unexpected-error dialog, and the
        // page stays where it is.
        val message = app.getString(R.string.unexpected_error_message)
        assertEquals(message, waitFor { dialogTexts().firstOrNull { it == message } })
        assertEquals(R.id.forgotPasswordFragment, auth.shown())
    }
}
