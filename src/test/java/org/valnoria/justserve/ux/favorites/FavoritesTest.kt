/*
 * Robolectric tests of the favorites screen, run against the stub server that the AppWithServer
 * rule starts. They cover its projects and organizations pages, the sign-in prompts a signed-out
 * user sees, and removing a favorite project by a confirmed tap or by a leftward swipe. Each test
 * starts from a signed-in or signed-out main activity and drives it through the shared screen
 * helpers. The private page helper is the common gate: it selects a tab and waits until that
 * page's header and list together show the expected texts, so later steps read a settled page.
 * Some tests then check what the server itself holds.
 */
package org.valnoria.justserve.ux.favorites

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.valnoria.justserve.AppWithServer
import org.valnoria.justserve.R
import org.valnoria.justserve.clickText
import org.valnoria.justserve.exploreSignedOut
import org.valnoria.justserve.findText
import org.valnoria.justserve.itemTexts
import org.valnoria.justserve.itemView
import org.valnoria.justserve.model.data.search.SearchTerms
import org.valnoria.justserve.openTab
import org.valnoria.justserve.screen
import org.valnoria.justserve.searchFor
import org.valnoria.justserve.signedInAt
import org.valnoria.justserve.tapItem
import org.valnoria.justserve.texts
import org.valnoria.justserve.ux.auth.AuthActivity
import org.valnoria.justserve.waitFor

@RunWith(RobolectricTestRunner::class)
class FavoritesTest {

    /**
     * Each test gets its own running server through this rule, and the swipe test reads the
     * server's favorites through it.
     */
    @get:Rule
    val running = AppWithServer()

    /** Taps the favorites screen's tab [index]; returns whether its page comes to show all of [expected]. */
    private fun page(main: Activity, index: Int, expected: List<String>): Boolean {
        // The pager is looked up before the tab click so that the wait below can compare its
        // current item with the tapped index.
        val pager = screen(main)!!.findViewById<ViewPager2>(R.id.viewPager)!!
        screen(main)!!.findViewById<TabLayout>(R.id.favoritesSectionsTabLayout)!!.getTabAt(index)!!.view.performClick()
        // Comparing the wait's result with true turns a null or false result into false for the
        // caller's assertion.
        return waitFor {
            // ViewPager2 hosts its pages in an inner RecyclerView, its first child, so the page at
            // index is that RecyclerView's view holder at the same adapter position; it stays null
            // until the page is bound.
            val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(index)?.itemView
            val list = page?.findViewById<RecyclerView>(R.id.recyclerView)
            // The expected texts may sit in the page's own views, such as a sign-in prompt, or in
            // its list rows, so both sources are joined before the containsAll check.
            pager.currentItem == index && page != null && (texts(page) + itemTexts(list!!)).containsAll(expected)
        } == true
    }

    @Test
    fun theFavoritesTabShowsTheServersFavoritesAndFollowsAFavoriteMadeInAnOrganizationsDetails() {
        val main = signedInAt(R.id.favorites_nav)
        // These project titles are expected on page 0 and the organization names on page 1, as the
        // server holds them for the signed-in user.
        val projects = listOf("Mobile pantry delivery", "Reading buddies", "Compost workshop")
        val organizations = listOf("Wasatch Food Pantry", "Front Range Disaster Response")
        assertTrue(page(main, 0, projects))
        assertTrue(page(main, 1, organizations))

        // The new favorite is made on an organization's details screen, reached through a search,
        // so the final check shows the favorites page reading the change back.
        openTab(main, R.id.organizations_nav)
        searchFor(main, SearchTerms(location = "Provo, UT"))
        tapItem(waitFor { screen(main)?.findViewById<RecyclerView>(R.id.organizationsRecyclerView)?.takeIf { texts(it).contains("Canyon Literacy Project") } }!!, "Canyon Literacy Project")
        // The wait keeps polling until the details show the phone number, so the button is only
        // taken from a loaded details screen.
        val favorite = waitFor { screen(main)?.findViewById<View>(R.id.favoriteFab)?.takeIf { texts(screen(main)!!).contains("555-0112") } }!!
        favorite.performClick()
        // The button turns activated once the favorite is set, and only then does the test return
        // to the favorites tab.
        waitFor { favorite.isActivated }

        openTab(main, R.id.favorites_nav)
        assertTrue(page(main, 1, organizations + "Canyon Literacy Project"))
    }

    @Test
    fun signedOutEachPageAsksToSignInAndItsButtonOpensSignIn() {
        val main = exploreSignedOut()
        openTab(main, R.id.favorites_nav)
        // Each page has its own prompt text, and page 0 is selected last so that its "Sign in"
        // button is the one on screen for the click below.
        assertTrue(page(main, 1, listOf("Please sign in", "Sign in to see your favorite organizations.")))
        assertTrue(page(main, 0, listOf("Please sign in", "Sign in to see your favorite projects.", "Sign in")))

        clickText(screen(main)!!, "Sign in")
        // The shadow reports the intent that the click started without running it, and the wait
        // polls until one appears.
        val next = waitFor { shadowOf(main).nextStartedActivity }!!
        assertEquals(AuthActivity::class.java.name, next.component?.className)
        assertEquals(true, next.extras?.getBoolean("userAlreadyInApp"))
    }

    @Test
    fun aFavoriteProjectLeavesTheServerAndTheListOnlyOnceTheRemovalIsConfirmed() {
        val main = signedInAt(R.id.favorites_nav)
        assertTrue(page(main, 0, listOf("Reading buddies")))
        val list = { screen(main)!!.findViewById<RecyclerView>(R.id.recyclerView)!! }

        itemView(list(), "Reading buddies").findViewById<View>(R.id.favoriteIcon)!!.performClick()
        // The latest dialog Robolectric has shown is the confirmation; its negative button
        // cancels, so the row must remain.
        val confirm = waitFor { ShadowDialog.getLatestDialog() as AlertDialog? }!!
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertTrue(itemTexts(list()).contains("Reading buddies"))

        itemView(list(), "Reading buddies").findViewById<View>(R.id.favoriteIcon)!!.performClick()
        // The second tap must open a new dialog, so the wait skips the first dialog object by
        // identity rather than clicking the old one again.
        waitFor { (ShadowDialog.getLatestDialog() as AlertDialog?)?.takeIf { it !== confirm } }!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { !itemTexts(list()).contains("Reading buddies") } == true)

        // The server's list, read again, has it no more.
        openTab(main, R.id.projects_nav)
        openTab(main, R.id.favorites_nav)
        // Two other projects are awaited first, so the absence check below runs against a loaded
        // list and not an empty one.
        assertTrue(page(main, 0, listOf("Mobile pantry delivery", "Compost workshop")))
        assertFalse(itemTexts(list()).contains("Reading buddies"))
    }

    @Test
    fun aFavoriteRowSwipedLeftSlidesWithTheFingerAndLeavesTheServerWithNoDialog() {
        val main = signedInAt(R.id.favorites_nav)
        assertTrue(page(main, 0, listOf("Compost workshop")))
        val list = screen(main)!!.findViewById<RecyclerView>(R.id.recyclerView)!!
        val row = itemView(list, "Compost workshop")
        // Reads the title's x position on screen on every call, so the value taken before the drag
        // can be compared with one taken mid-drag.
        val titleX = { IntArray(2).also { findText(row, "Compost workshop")!!.getLocationOnScreen(it) }[0] }
        val before = titleX()

        // A finger drags the row to the left: a down, 12 moves of 5% of its width, and an up.
        val at = IntArray(2).also { row.getLocationInWindow(it) }
        // All events share this down time, and each step's event time is 16 ms later; step 6, for
        // example, is at down + 96.
        val down = SystemClock.uptimeMillis()
        // The x position starts at 90% of the row's width and drops 5% per step, so step 12 is at
        // 30% and the finger has moved 60% of the width to the left. The y position stays at the
        // row's middle. Events go through the window's decor view, so the list receives them by
        // normal dispatch.
        fun touch(action: Int, step: Int) = main.window.decorView.dispatchTouchEvent(
            MotionEvent.obtain(down, down + step * 16L, action, at[0] + row.width * (0.9f - step * 0.05f), at[1] + row.height / 2f, 0))
        touch(MotionEvent.ACTION_DOWN, 0)
        (1..12).forEach { step ->
            touch(MotionEvent.ACTION_MOVE, step)
            if (step == 6) {
                // Drawing the list into an off-screen bitmap runs a draw pass, so any offset
                // applied while drawing takes effect before the title is measured at step 6.
                list.draw(Canvas(Bitmap.createBitmap(list.width, list.height, Bitmap.Config.ARGB_8888)))
                assertTrue(titleX() < before)
            }
        }
        touch(MotionEvent.ACTION_UP, 12)

        // The swipe is expected to remove this project id from the seed user's favorites on the
        // server.
        assertTrue(waitFor { "p-023" !in running.server.favoriteProjects("volunteer@example.org") } == true)
        // A null latest dialog shows that no dialog appeared at any point during the test.
        assertEquals(null, ShadowDialog.getLatestDialog())
    }
}
