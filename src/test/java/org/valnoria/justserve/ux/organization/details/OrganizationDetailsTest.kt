/*
 * Robolectric tests of an organization's details screen against the stub server. They open the
 * screen from the organizations list, from a deep link, and while offline, and they check the
 * favorite button and the loaded contents. The openFromList helper waits for the list row and then
 * for loaded details, and it returns the favorite button. Tests pop back and reopen the details to
 * show that a favorite change came from the server and not from the old view. The offline test
 * switches the shadow network off and on around a retry tap.
 */
package org.valnoria.justserve.ux.organization.details

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.valnoria.justserve.AppWithServer
import org.valnoria.justserve.R
import org.valnoria.justserve.clickText
import org.valnoria.justserve.launch
import org.valnoria.justserve.model.data.organization.OrganizationType
import org.valnoria.justserve.model.data.search.SearchTerms
import org.valnoria.justserve.navHost
import org.valnoria.justserve.screen
import org.valnoria.justserve.screenTexts
import org.valnoria.justserve.searchFor
import org.valnoria.justserve.signedInAt
import org.valnoria.justserve.tapItem
import org.valnoria.justserve.texts
import org.valnoria.justserve.ux.MainActivity
import org.valnoria.justserve.waitFor

@RunWith(RobolectricTestRunner::class)
class OrganizationDetailsTest {

    @get:Rule
    val running = AppWithServer()

    /** Opens [name] from the organizations list; returns the details' favorite button once the server's details show. */
    private fun openFromList(main: Activity, name: String): View {
        // Search results arrive asynchronously, so the wait polls until the list shows the name
        // before the row is tapped.
        val list = waitFor { screen(main)?.findViewById<RecyclerView>(R.id.organizationsRecyclerView)?.takeIf { texts(it).contains(name) } }!!
        tapItem(list, name)
        // The wait requires the contact text, so the button is returned only once the server's
        // details have loaded.
        return waitFor { screen(main)?.takeIf { texts(it).contains("volunteer@canyon-literacy-project.example.org") }?.findViewById<View>(R.id.favoriteFab) }!!
    }

    @Test
    fun anOrganizationOpensFromTheListAndItsFavoriteGoesOnAndOffOnTheServer() {
        val main = signedInAt(R.id.organizations_nav)
        searchFor(main, SearchTerms(location = "Provo, UT"))

        var favorite = openFromList(main, "Canyon Literacy Project")
        assertEquals(R.id.organizationDetailFragment, navHost(main).navController.currentDestination?.id)
        assertFalse(favorite.isActivated)

        favorite.performClick()
        waitFor { favorite.isActivated }
        // Popping back and reopening makes the details load again, and the button is looked up
        // anew, so the activated state then reflects what the server holds.
        navHost(main).navController.popBackStack()
        favorite = openFromList(main, "Canyon Literacy Project")
        assertTrue(waitFor { favorite.isActivated } == true)

        favorite.performClick()
        waitFor { !favorite.isActivated }
        navHost(main).navController.popBackStack()
        favorite = openFromList(main, "Canyon Literacy Project")
        assertFalse(favorite.isActivated)
    }

    @Test
    fun theDeepLinkOpensTheDetailsWhoseFavoriteAsksASignedOutUserToSignIn() {
        val app = RuntimeEnvironment.getApplication()
        // The deep link uses the URI that the details fragment builds from an organization id,
        // name and type.
        val link = Intent(Intent.ACTION_VIEW, OrganizationDetailsFragment.getUri("o-10", "Volunteer Center of the Valley", OrganizationType.VC))
        // Resolving the link through the package manager checks that the app routes it to
        // MainActivity.
        val handler = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(MainActivity::class.java.name, handler.name)

        val main = launch(link.setClassName(app, handler.name)).get()
        // The description text marks that the details have loaded before the button is tapped.
        val favorite = waitFor { screen(main)?.takeIf { texts(it).contains("Connects volunteers with service projects of local nonprofits.") }?.findViewById<View>(R.id.favoriteFab) }!!
        favorite.performClick()
        // A signed-out tap shows the sign-in message for changing favorites, and the button stays
        // off.
        assertTrue(waitFor { screenTexts(main).contains(app.getString(R.string.sign_in_change_favorites)) } == true)
        assertFalse(favorite.isActivated)
    }

    @Test
    fun offlineTheDetailsShowNoConnectionUntilRetriedOnline() {
        val app = RuntimeEnvironment.getApplication()
        val network = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // With the default network marked inactive in the ConnectivityManager shadow, the details
        // open without a connection.
        network.setDefaultNetworkActive(false)
        val link = Intent(Intent.ACTION_VIEW, OrganizationDetailsFragment.getUri("o-03", "Canyon Literacy Project", OrganizationType.NORMAL))
        val main = launch(link.setClass(app, MainActivity::class.java)).get()
        val noConnection = listOf(app.getString(R.string.network_unavailable), app.getString(R.string.network_unavailable_message))
        assertTrue(waitFor { screen(main)?.let { texts(it).containsAll(noConnection) } } == true)
        // The phone number is absent, which shows that the details did not load.
        assertFalse(texts(screen(main)!!).contains("555-0112"))

        network.setDefaultNetworkActive(true)
        // After the network returns, the retry tap asks for the details again, and the phone
        // number then replaces the no-connection texts.
        clickText(screen(main)!!, app.getString(R.string.retry))
        assertTrue(waitFor { texts(screen(main)!!).contains("555-0112") } == true)
        assertFalse(texts(screen(main)!!).contains(noConnection[0]))
    }
}
