/*
 * Shared helpers and abstract bases for the profile-tab tests. openProfileTab and signInToProfile
 * bring a main activity to a populated profile list, and ProfileSettingTest builds on them so that
 * each subclass starts on the settings screen at its label. ProfileOptionsTest goes further: it
 * waits for the user's options, snapshots the server's ids, and checks that saving adds exactly
 * one id. The free functions read navigation state, scroll lists, read check marks on screen and
 * read the server's stored ids. JUnit runs a superclass's @Before methods before a subclass's, so
 * main is set before any subclass setup uses it.
 */
package org.valnoria.justserve.ux.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Checkable
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.robolectric.annotation.Config
import org.valnoria.justserve.AppWithServer
import org.valnoria.justserve.R
import org.valnoria.justserve.clickText
import org.valnoria.justserve.findText
import org.valnoria.justserve.idleFor
import org.valnoria.justserve.launch
import org.valnoria.justserve.signIn
import org.valnoria.justserve.stub.StubServer
import org.valnoria.justserve.ui.widget.list.ToggleListItem
import org.valnoria.justserve.waitFor

/** Opens the main screen that [mainIntent] names and its profile tab, as a user taps it; returns the activity. */
fun openProfileTab(mainIntent: Intent): Activity {
    val main = launch(mainIntent).get()
    // Setting selectedItemId switches the tab as a user's tap would.
    main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.profile_nav
    // The wait requires both the profile destination and at least one row in its list, so callers
    // read a populated screen.
    waitFor { currentDestination(main) == R.id.profileFragment && main.findViewById<RecyclerView>(R.id.recyclerView)!!.childCount > 0 }
    return main
}

/** Signs in as [email] through the real sign-in screen and opens the profile tab. */
fun signInToProfile(email: String = "volunteer@example.org"): Activity = openProfileTab(signIn(email)!!)

/**
 * A test of a screen that the profile's settings list opens: before each test the server starts, and the
 * seed's user signs in and taps [label] in the profile tab; the server stops after it.
 */
@Config(qualifiers = "h1000dp") // a tall phone: the whole settings list shows at once
abstract class ProfileSettingTest(@StringRes private val label: Int) {

    @get:Rule
    val host = AppWithServer()
    // The server is read through the rule on every access.
    protected val server get() = host.server
    // This is assigned in openTheSetting before each test runs.
    protected lateinit var main: Activity

    @Before
    fun openTheSetting() {
        main = signInToProfile()
        clickText(main.findViewById<RecyclerView>(R.id.recyclerView)!!, main.getString(label))
    }
}

/**
 * A test of a profile options screen (interests, skills, tools) that the settings list opens at [label]:
 * it lists the server's options of the profile [section], marks the user's own ([own] among them, [other]
 * not) and saves a change.
 */
abstract class ProfileOptionsTest(
    @StringRes label: Int,
    private val section: String,
    private val own: String,
    private val other: String,
    private val otherId: String,
) : ProfileSettingTest(label) {

    /** The ids of the section that the server held when the screen opened. */
    protected lateinit var seeded: Set<String>

    @Before
    fun waitForTheUsersOptions() {
        // The user's own option showing checked means their options have loaded, so the server
        // snapshot taken next matches what the screen opened with.
        waitFor { isOptionChecked(main, own) }
        seeded = serverIds(server, section)
    }

    @Test
    fun listsTheServersOptionsMarksTheUsersOwnAndSavesTheChange() {
        assertTrue(isOptionChecked(main, own))
        assertFalse(isOptionChecked(main, other))

        // The other option is toggled by its text and then saved from the toolbar.
        clickText(main.window.decorView, other)
        tapToolbarAction(main, R.id.saveSettingsAction)

        assertTrue(waitFor { currentDestination(main) == R.id.profileFragment } == true)
        // Saving should add only otherId, so the server's ids must equal the snapshot plus that
        // one id.
        assertEquals(seeded + otherId, serverIds(server, section))
    }
}

/** The id of the destination that the main screen's navigation shows. */
fun currentDestination(main: Activity): Int? =
    ((main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navHostFragmentContainer) as NavHostFragment)
        .navController.currentDestination?.id

/** Scrolls the list on [main]'s screen until a row shows [text], as a user does. */
fun scrollTo(main: Activity, text: String) {
    // If the screen has no such list, the function returns without scrolling.
    val list = main.findViewById<RecyclerView>(R.id.recyclerView) ?: return
    // Each pass checks for the text before scrolling one position further, so a list of n items
    // takes at most n scrolls. If the text never shows, the loop ends without failing.
    for (position in 0 until (list.adapter?.itemCount ?: 0)) {
        if (findText(list, text) != null) return
        list.scrollToPosition(position)
        idleFor(50)
    }
}

/** Whether the option that shows [label] on [main]'s screen is marked (a chip, or a row with a switch); false while none shows it. */
fun isOptionChecked(main: Activity, label: String): Boolean {
    scrollTo(main, label)
    // This returns false when no view shows the label, even after scrolling.
    var view: View = findText(main.window.decorView, label) ?: return false
    // The loop climbs from the text view through its parents until it reaches either a Checkable,
    // such as a chip, or a ToggleListItem row.
    while (view !is Checkable && view !is ToggleListItem) view = view.parent as View
    // A Checkable's isChecked is used first; otherwise the row's itemChecked is read.
    return (view as? Checkable)?.isChecked ?: (view as ToggleListItem).itemChecked
}

/** The ids that the server holds in the profile section [key] (interests, skills, tools) of [email]'s account. */
fun serverIds(server: StubServer, key: String, email: String = "volunteer@example.org"): Set<String> =
    server.user(email)[key]!!.jsonObject["ids"]!!.jsonArray.map { it.jsonPrimitive.content }.toSet()

/** Taps the main toolbar's action [id], as a user does. */
fun tapToolbarAction(main: Activity, id: Int) = main.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(id, 0)

/** The main toolbar's menu item [id]. */
fun toolbarItem(main: Activity, id: Int) = main.findViewById<Toolbar>(R.id.toolbar)!!.menu.findItem(id)!!
