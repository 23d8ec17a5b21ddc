/*
 * Covers the register page of the auth activity against the test server. The countries come from
 * the server, and the chosen country decides whether the location field asks for a postal code or
 * a city. Helpers fill every field and press register. The tests then read field errors, dialogs
 * and the activation token that the server creates for each new account. A new account is refused
 * as inactive until its activation URL is fetched, and after that sign-in succeeds.
 */
package org.valnoria.justserve.ux.auth.register

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.valnoria.justserve.AppWithServer
import org.valnoria.justserve.R
import org.valnoria.justserve.activateRemoteConfig
import org.valnoria.justserve.dialogTexts
import org.valnoria.justserve.findText
import org.valnoria.justserve.launch
import org.valnoria.justserve.openSignIn
import org.valnoria.justserve.pressSignIn
import org.valnoria.justserve.shownDestination
import org.valnoria.justserve.startApp
import org.valnoria.justserve.ux.MainActivity
import org.valnoria.justserve.ux.auth.AuthActivity
import org.valnoria.justserve.ux.auth.AuthActivityArgs
import org.valnoria.justserve.waitFor
import org.valnoria.justserve.waitForStartedActivity

/** Registering with the server's countries and the password rule; the new account signs in once activated. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @get:Rule
    val host = AppWithServer()

    /** Opens sign-in ([auth]), types [email] there and presses "register". */
    private fun openRegister(email: String, auth: Activity = openSignIn()): Activity {
        // The email is typed on the sign-in page, and the register page shows it as its own field.
        auth.findViewById<TextView>(R.id.email)!!.text = email
        auth.findViewById<View>(R.id.register)!!.performClick()
        // Returns only once the register destination is shown in the navigation host.
        waitFor { shownDestination(auth, R.id.navHostFragmentContainer) == R.id.registerFragment }
        return auth
    }

    /** Picks [name] in the country list, as a tap on its row does. */
    private fun Activity.chooseCountry(name: String) {
        val country = findViewById<AutoCompleteTextView>(R.id.country)!!
        // The count is read as 0 while no adapter is set. The wait therefore goes on until a row
        // whose text equals name is present, and it gives that row's position.
        val position = waitFor { (0 until (country.adapter?.count ?: 0)).firstOrNull { country.adapter.getItem(it).toString() == name } }!!
        // Calls the item click listener directly with the row's position as both position and id,
        // as a tap on the dropdown would. The parent is passed as null.
        country.onItemClickListener.onItemClick(null, country, position, position.toLong())
    }

    /**
     * Fills in fixed first and last names, picks the country only when one is given, then sets the
     * location and password and presses register. A null country tests the unchosen case.
     */
    private fun Activity.pressRegister(country: String?, zipCity: String, password: String) {
        findViewById<TextView>(R.id.firstName)!!.text = "Nia"
        findViewById<TextView>(R.id.lastName)!!.text = "Owusu"
        country?.let { chooseCountry(it) }
        findViewById<TextView>(R.id.zipTown)!!.text = zipCity
        findViewById<TextView>(R.id.password)!!.text = password
        findViewById<View>(R.id.register)!!.performClick()
    }

    private fun Activity.fieldError(layout: Int) = findViewById<TextInputLayout>(layout)!!.error?.toString()

    /**
     * Fails unless a dialog with exactly this text appears.
     */
    private fun waitForDialog(message: String) = assertEquals(message, waitFor { dialogTexts().firstOrNull { it == message } })

    /**
     * Presses OK on the latest dialog, found by the label's text.
     */
    private fun pressDialogOk() = findText(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.ok))!!.performClick()

    @Test
    fun aNewAccountRegistersWithACountryOfTheServersListAndTheMainScreenOpens() {
        // Keeping the activity controller lets the test pause, stop, restart and resume the screen
        // below.
        val signIn = launch(startApp()!!)
        val auth = openRegister("nia@example.org", signIn.get())

        auth.pressRegister("Ghana", "Accra", "Serve-2027!")

        waitForDialog(app.getString(R.string.register_success_message, "nia@example.org"))
        // The server has created an activation token, so the account now exists there.
        assertNotNull(host.server.activationToken("nia@example.org"))
        // Leaving the app for a moment, as to read the activation mail, keeps the dialog.
        signIn.pause().stop()
        signIn.restart().resume()
        waitForDialog(app.getString(R.string.register_success_message, "nia@example.org"))
        pressDialogOk()
        // OK on the success dialog goes to the main screen without signing in.
        assertEquals(MainActivity::class.java.name, waitForStartedActivity(auth)?.component?.className)
    }

    @Test
    fun eachInvalidFieldShowsItsErrorAndTheCountryChoosesZipOrCity() {
        val auth = openRegister("nia@example")

        // The form has no country, an empty location, a valid password and an email with no dot
        // after the @.
        auth.pressRegister(null, "", "Serve-2027!")

        assertEquals(app.getString(R.string.invalid_country_message), waitFor { auth.fieldError(R.id.countryTextInputLayout) })
        assertEquals(app.getString(R.string.invalid_email_username_message), auth.fieldError(R.id.emailTextInputLayout))
        // With no country chosen, the location and password show no error, and the location hint
        // stays the postal-code one.
        assertNull(auth.fieldError(R.id.zipTownTextInputLayout))
        assertNull(auth.fieldError(R.id.passwordTextInputLayout))
        assertEquals(app.getString(R.string.zip_postal_code_hint), auth.findViewById<TextInputLayout>(R.id.zipTownTextInputLayout)!!.hint)

        auth.chooseCountry("Ghana")
        // Choosing a country switches the hint to city, and the wait holds until the switch
        // happens.
        assertEquals(app.getString(R.string.city_hint), waitFor { auth.findViewById<TextInputLayout>(R.id.zipTownTextInputLayout)!!.hint?.toString()?.takeIf { it == app.getString(R.string.city_hint) } })
        assertNull(auth.fieldError(R.id.countryTextInputLayout))
        auth.findViewById<View>(R.id.register)!!.performClick()
        // Pressing register again now checks the location as a city and reports it as empty.
        assertEquals(app.getString(R.string.invalid_city_message), waitFor { auth.fieldError(R.id.zipTownTextInputLayout) })
        // No account was created under the invalid email.
        assertNull(host.server.activationToken("nia@example"))
    }

    @Test
    fun thePasswordRuleComesFromRemoteConfig() {
        val auth = openRegister("nia@example.org")

        // A password of lowercase letters and digits fails the default rule.
        auth.pressRegister("United States", "84604", "serve2027")
        assertEquals(app.getString(R.string.invalid_register_password_message), waitFor { auth.fieldError(R.id.passwordTextInputLayout) })

        // Once a rule that accepts this password is active, the same open form registers without
        // retyping. The rule is therefore read at each press.
        activateRemoteConfig("passwordValidationRegex" to "^[a-z0-9]{8,}$")
        auth.findViewById<View>(R.id.register)!!.performClick()
        waitForDialog(app.getString(R.string.register_success_message, "nia@example.org"))
    }

    @Test
    fun aTakenEmailShowsTheServersConflict() {
        val auth = openRegister("volunteer@example.org")

        auth.pressRegister("Canada", "K1A 0B1", "Serve-2027!")

        // The email already belongs to an account on the server, whose conflict answer becomes
        // this dialog.
        waitForDialog(app.getString(R.string.account_already_registered_message))
    }

    @Test
    fun theNewAccountIsRefusedAsInactiveUntilItIsActivatedThenSignsIn() {
        openRegister("nia@example.org").pressRegister("Ghana", "Accra", "Serve-2027!")
        waitForDialog(app.getString(R.string.register_success_message, "nia@example.org"))
        // A new auth activity with default arguments opens at sign-in.
        val auth = launch(Intent(app, AuthActivity::class.java).putExtras(AuthActivityArgs().toBundle())).get()

        auth.pressSignIn("nia@example.org", "Serve-2027!")
        // Before activation, the server refuses the correct password as inactive.
        waitForDialog(app.getString(R.string.inactive_account_error_message))

        // Fetching the server's activation URL directly activates the account, as the link would,
        // without going through the app.
        URL(host.url + "v1/user/activation/" + host.server.activationToken("nia@example.org")).readText()
        auth.pressSignIn("nia@example.org", "Serve-2027!")
        assertEquals(MainActivity::class.java.name, waitForStartedActivity(auth)?.component?.className)
    }
}
