/*
 * Exercises the sign-in screen against the test server. The cases are a successful sign-in, the
 * server's escalating answers to wrong passwords, local field validation, the offline check and
 * the explore button. The shared helpers openSignIn, pressSignIn and signIn open the auth screen
 * and submit credentials. Results are read back from dialogs, field errors, the next started
 * activity, the DataStore file and WorkManager. Results that appear after asynchronous work are
 * awaited with waitFor before they are compared.
 */
package org.valnoria.justserve.ux.auth.login

import android.app.Activity
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.valnoria.justserve.AppWithServer
import org.valnoria.justserve.R
import org.valnoria.justserve.dialogTexts
import org.valnoria.justserve.openSignIn
import org.valnoria.justserve.pressSignIn
import org.valnoria.justserve.signIn
import org.valnoria.justserve.storedTokens
import org.valnoria.justserve.ux.MainActivity
import org.valnoria.justserve.waitFor
import org.valnoria.justserve.waitForStartedActivity

/** Sign-in with email and password, its field and server errors, and exploring without signing in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private val app get() = RuntimeEnvironment.getApplication()
    @get:Rule
    val host = AppWithServer()

    /**
     * Gives the error text of a TextInputLayout, or null when the field shows no error.
     */
    private fun Activity.fieldError(layout: Int) = findViewById<TextInputLayout>(layout)!!.error?.toString()

    @Test
    fun signingInStoresTheTokensEncryptedSchedulesTheUserSyncAndOpensTheMainScreen() {
        val next = signIn()

        assertEquals(MainActivity::class.java.name, next?.component?.className)
        // The raw DataStore file is decoded as ISO-8859-1 so that every byte maps to exactly one
        // char. That lets a plain substring search look for the token prefixes inside the binary
        // protobuf.
        val stored = File(app.filesDir, "datastore/user.preferences_pb").readBytes().toString(Charsets.ISO_8859_1)
        // The decrypted values must hold both an access token and a refresh token, recognised by
        // the prefixes the test server's tokens carry.
        val decrypted = storedTokens()
        assertTrue(decrypted.toString(), decrypted.any { it.startsWith("at-") } && decrypted.any { it.startsWith("rt-") })
        // Neither prefix may appear in the raw bytes, so the tokens are not stored in clear.
        assertFalse(stored.contains("at-") || stored.contains("rt-"))
        val sync = WorkManager.getInstance(app).getWorkInfosForUniqueWork("SyncUserWorker").get()
        // Exactly one unique work named SyncUserWorker is expected, and it is waiting to run.
        assertEquals(listOf(WorkInfo.State.ENQUEUED), sync.map { it.state })
    }

    @Test
    fun wrongPasswordsShowTheServersErrorThenTheAttemptsLeftThenTheLockOut() {
        val auth = openSignIn()
        // The server answers the first wrong password with invalid credentials, counts the
        // attempts left down through 3, 2 and 1, and then locks the account. Five presses give
        // these five messages in order.
        val expected = listOf(
            app.getString(R.string.invalid_credentials_message),
            app.resources.getQuantityString(R.plurals.login_attempt_error, 3, 3),
            app.resources.getQuantityString(R.plurals.login_attempt_error, 2, 2),
            app.resources.getQuantityString(R.plurals.login_attempt_error, 1, 1),
            app.getString(R.string.account_locked_out),
        )
        for (message in expected) {
            auth.pressSignIn("volunteer@example.org", "Serve-2025!")
            // Matching on the expected text, rather than on the latest dialog, stops an earlier
            // dialog that is still showing from deciding the step.
            assertEquals(message, waitFor { dialogTexts().firstOrNull { it == message } })
        }
        // Locked, the right password is refused too.
        auth.pressSignIn("volunteer@example.org", "Serve-2026!")
        // Three seconds without a started activity counts as the refusal.
        assertNull(waitForStartedActivity(auth, 3_000))
    }

    @Test
    fun emptyFieldsShowTheFieldErrorsAndSendNothing() {
        val auth = openSignIn()

        // A lone space counts as an empty password, so both fields fail.
        auth.pressSignIn("", " ")

        assertEquals(app.getString(R.string.invalid_email_username_message), waitFor { auth.fieldError(R.id.emailTextInputLayout) })
        assertEquals(app.getString(R.string.invalid_login_password_message), auth.fieldError(R.id.passwordTextInputLayout))
        // No dialog appears, since validation ends the attempt before any request is sent.
        assertTrue(dialogTexts().isEmpty())
        // Typing clears the error of that field only.
        auth.findViewById<TextView>(R.id.email)!!.text = "volunteer@example.org"
        assertTrue(waitFor { auth.fieldError(R.id.emailTextInputLayout) == null } == true)
        assertEquals(app.getString(R.string.invalid_login_password_message), auth.fieldError(R.id.passwordTextInputLayout))
    }

    @Test
    fun offlineSignInShowsTheNoInternetErrorBeforeCheckingTheFields() {
        val auth = openSignIn()
        // The shadow connectivity manager now reports no active network.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)

        auth.pressSignIn("", "")

        assertEquals(app.getString(R.string.network_unavailable_message),
            waitFor { dialogTexts().firstOrNull { it == app.getString(R.string.network_unavailable_message) } })
        // Both fields are empty, yet no field error shows, so the network check ran first and
        // stopped the attempt.
        assertNull(auth.fieldError(R.id.emailTextInputLayout))
    }

    @Test
    fun exploringWithoutSigningInOpensTheMainScreen() {
        val auth = openSignIn()

        auth.findViewById<View>(R.id.explore)!!.performClick()

        assertEquals(MainActivity::class.java.name, waitForStartedActivity(auth)?.component?.className)
        // The sign-in screen finishes rather than staying under the main screen.
        assertTrue(auth.isFinishing)
    }
}
