/*
 * Tests the Google and Facebook buttons on the sign-in screen without the real services. Each
 * helper drains earlier starts, presses a button and takes the activity start that Robolectric
 * recorded. It then feeds back a result intent built the way the service's own sign-in screen
 * would return it. The app sends the service's token on to the test server. The tests check either
 * that the main screen starts and an access token is stored, or that nothing is stored.
 * configureGoogleSignIn runs before each test so that the Google button has a client id to request
 * with.
 */
package org.valnoria.justserve.ux.auth.login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment as FacebookLoginFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.valnoria.justserve.AppWithServer
import org.valnoria.justserve.R
import org.valnoria.justserve.activateRemoteConfig
import org.valnoria.justserve.dialogTexts
import org.valnoria.justserve.findText
import org.valnoria.justserve.openSignIn
import org.valnoria.justserve.storedTokens
import org.valnoria.justserve.ux.MainActivity
import org.valnoria.justserve.waitFor
import org.valnoria.justserve.waitForStartedActivity
import org.valnoria.mobile.util.EncryptUtil

/** The Google and Facebook sign-in buttons; the services' answers are given as the services would give them. */
@RunWith(RobolectricTestRunner::class)
class ThirdPartySignInTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @get:Rule
    val host = AppWithServer()

    /**
     * The sign-in client id, which the app reads from remote config encrypted with its own key: this test's id,
     * for the Google answers it gives.
     */
    @Before
    fun configureGoogleSignIn() = activateRemoteConfig("maintenanceId5" to EncryptUtil(app).encrypt("test-client.apps.example")!!)

    /** Presses the Google button and answers the sign-in screen it starts with [resultCode] and [account]. */
    private fun Activity.signInWithGoogle(resultCode: Int, account: GoogleSignInAccount?) {
        // Robolectric keeps the earlier starts of the run in its queue: they are passed over.
        while (shadowOf(this).nextStartedActivityForResult != null) continue
        // A tap lands on the button inside the sign-in button.
        findViewById<ViewGroup>(R.id.googleLogin)!!.getChildAt(0).performClick()
        // This is the sign-in intent that the Google button started for a result.
        val request = waitFor { shadowOf(this).nextStartedActivityForResult }!!
        // The same start also sits in the plain started-activity queue. Taking it here keeps later
        // waitForStartedActivity calls from finding the sign-in screen instead of the next screen.
        assertEquals(request.intent, shadowOf(this).nextStartedActivity)
        // The success status is always attached and the account only when one is given, so a
        // cancel carries no account.
        val answer = Intent().putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        account?.let { answer.putExtra("googleSignInAccount", it) }
        // Delivers the answer to the activity's onActivityResult as if the sign-in screen had
        // finished with resultCode.
        shadowOf(this).receiveResult(request.intent, resultCode, answer)
    }

    /** The account that Play services' sign-in hands back, in the form it keeps one; its ID token names the email. */
    private fun googleAccount(email: String, idToken: String?) = GoogleSignInAccount.zab(JSONObject()
        .put("id", "g-" + email.hashCode())
        .put("email", email)
        .put("obfuscatedIdentifier", "g-" + email.hashCode())
        .apply { idToken?.let { put("tokenId", it) } }
        .put("expirationTime", (System.currentTimeMillis() / 1000 + 3600).toString())
        .put("grantedScopes", JSONArray(listOf("email", "profile")))
        .toString())

    /**
     * Presses the Facebook button, goes on in its dialog and answers the Facebook screen it starts as the SDK's
     * screen does after a login: a token for the permissions asked.
     */
    private fun Activity.signInWithFacebook(token: String) {
        while (shadowOf(this).nextStartedActivityForResult != null) continue
        findViewById<View>(R.id.facebookLogin)!!.performClick()
        // The app shows a warning dialog first, and the SDK's screen starts only after Continue is
        // pressed there.
        waitFor { dialogTexts().contains(app.getString(R.string.facebook_login_warning_message)) }
        // Continue is found by its text inside the dialog's view tree.
        findText(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.continue_label))!!.performClick()
        val started = waitFor { shadowOf(this).nextStartedActivityForResult }!!.intent
        assertEquals(started, shadowOf(this).nextStartedActivity)
        // The SDK's login fragment puts its LoginClient.Request in a bundle under REQUEST_KEY. The
        // answer has to echo that request's application id and permissions.
        val request = started.getBundleExtra(FacebookLoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(FacebookLoginFragment.EXTRA_REQUEST)!!
        val now = System.currentTimeMillis()
        // The token grants the requested permissions, with no declined or expired ones. It expires
        // one hour after now (3,600,000 ms) and was last refreshed now.
        val accessToken = AccessToken(token, request.applicationId, "fb-user", request.permissions, emptyList(), emptyList(),
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, Date(now + 3_600_000), Date(now), Date(now + 3_600_000))
        // The SDK's login fragment reads its result from this extra.
        shadowOf(this).receiveResult(started, Activity.RESULT_OK,
            Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, accessToken)))
    }

    @Test
    fun facebookSignInSendsTheTokenToTheServerAndOpensTheMainScreen() {
        val auth = openSignIn()

        // The app passes this token string to the test server, which must accept it before an
        // access token can be stored.
        auth.signInWithFacebook("facebook:volunteer@example.org")

        assertEquals(MainActivity::class.java.name, waitForStartedActivity(auth)?.component?.className)
        assertTrue(storedTokens().any { it.startsWith("at-") })
    }

    @Test
    fun googleSignInSendsTheTokenToTheServerAndOpensTheMainScreen() {
        val auth = openSignIn()

        auth.signInWithGoogle(Activity.RESULT_OK, googleAccount("volunteer@example.org", "google:volunteer@example.org"))

        assertEquals(MainActivity::class.java.name, waitForStartedActivity(auth)?.component?.className)
        assertTrue(storedTokens().any { it.startsWith("at-") })
    }

    @Test
    fun aCancelledGoogleSignInLeavesTheUserOnTheSignInScreen() {
        val auth = openSignIn()

        auth.signInWithGoogle(Activity.RESULT_CANCELED, null)

        // Two seconds without a started activity, and then no dialog and no tokens, show that a
        // cancel leaves everything as it was.
        assertNull(waitForStartedActivity(auth, 2_000))
        assertTrue(dialogTexts().isEmpty() && storedTokens().isEmpty())
    }

    @Test
    fun aGoogleAccountWithoutAnIdTokenIsRefusedByTheServerAndShownAsAnError() {
        val auth = openSignIn()

        // Without an ID token the server refuses the sign-in, and the app turns that refusal into
        // the try-later dialog.
        auth.signInWithGoogle(Activity.RESULT_OK, googleAccount("volunteer@example.org", null))

        val message = app.getString(R.string.unable_login_try_later_message)
        assertEquals(message, waitFor { dialogTexts().firstOrNull { it == message } })
        assertTrue(storedTokens().isEmpty())
    }
}
