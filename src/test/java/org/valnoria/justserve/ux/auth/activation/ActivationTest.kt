/*
 * Drives the account activation deep link end to end against the test server that AppWithServer
 * provides. The link is resolved through the package manager and the resolved activity is
 * launched. Each test then checks which activity it starts next and which toast it shows. A valid
 * token comes from the server for an address it knows, while an unknown token gives the failure
 * toast and leads to the main screen. After a success the app goes to sign-in when nobody is
 * signed in, and to the main screen when someone is.
 */
package org.valnoria.justserve.ux.auth.activation

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import org.valnoria.justserve.AppWithServer
import org.valnoria.justserve.R
import org.valnoria.justserve.launch
import org.valnoria.justserve.signIn
import org.valnoria.justserve.ux.MainActivity
import org.valnoria.justserve.ux.auth.AuthActivity
import org.valnoria.justserve.waitForStartedActivity

/** The account activation link activates the account on the server. */
@RunWith(RobolectricTestRunner::class)
class ActivationTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @get:Rule
    val host = AppWithServer()

    /** Opens the activation link with [token] as the system does: the activity its manifest filter names. */
    private fun openActivationLink(token: String): String? {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("justserve://activation/$token"))
        // Resolving the link, rather than naming the activity, checks that the manifest's intent
        // filter still claims these links.
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(AccountActivationActivity::class.java.name, target.name)
        // The result is the class name of whatever the activation activity starts next, or null
        // when nothing starts.
        val activity = launch(link.setClassName(app, target.name)).get()
        return waitForStartedActivity(activity)?.component?.className
    }

    @Test
    fun theLinkActivatesTheAccountThenSignInOpensAndTheAccountCanSignIn() {
        val next = openActivationLink(host.server.activationToken("newcomer@example.org")!!)

        assertEquals(AuthActivity::class.java.name, next)
        assertEquals(app.getString(R.string.account_activation_success_message), ShadowToast.getTextOfLatestToast())
        // Signing the account in afterwards and reaching the main screen shows that the activation
        // held on the server, not just in the toast.
        assertEquals(MainActivity::class.java.name, signIn("newcomer@example.org", "Serve-2026!")?.component?.className)
    }

    @Test
    fun aBadTokenShowsTheErrorAndOpensTheMainScreen() {
        val next = openActivationLink("activate-nobody")

        assertEquals(MainActivity::class.java.name, next)
        assertEquals(app.getString(R.string.account_activation_fail_message), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSignedInUserGoesOnToTheMainScreen() {
        // With a session already present, a successful activation skips sign-in.
        signIn()

        val next = openActivationLink(host.server.activationToken("newcomer@example.org")!!)

        assertEquals(MainActivity::class.java.name, next)
        assertEquals(app.getString(R.string.account_activation_success_message), ShadowToast.getTextOfLatestToast())
    }
}
