/*
 * Both tests share one path. They sign in, launch the main screen and change the stub server's
 * tokens, then drive a project search whose call passes through the token interceptor. The
 * AppWithServer rule owns the stub server for each test, and storedTokens reads the tokens that
 * the app has persisted. Success is judged by the list filling and the tokens changing. Failure is
 * judged by the tokens being cleared and the next start going to AuthActivity.
 */
package org.valnoria.justserve.model.webservice.interceptor

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.justserve.AppWithServer
import org.valnoria.justserve.R
import org.valnoria.justserve.launch
import org.valnoria.justserve.model.data.search.SearchTerms
import org.valnoria.justserve.signIn
import org.valnoria.justserve.startApp
import org.valnoria.justserve.storedTokens
import org.valnoria.justserve.stub.StubServer
import org.valnoria.justserve.ux.auth.AuthActivity
import org.valnoria.justserve.waitFor

/**
 * An expired access token is refreshed before the call goes on; a failed refresh signs the user out. The
 * server's access tokens here live two minutes, which the app counts as expired at once (it keeps a five-minute
 * margin), so every call of a signed-in user refreshes first.
 */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {

    @get:Rule
    val host = AppWithServer(StubServer(accessTokenSeconds = 120))

    /** Signs in, then hands the main screen's project list a location, on which it searches. */
    private fun searchProjectsSignedIn(beforeSearch: () -> Unit): RecyclerView {
        val main = launch(signIn()!!).get()
        beforeSearch()
        // Drains the activities started during launch, so the next one found is the search-terms
        // screen that the click opens.
        while (shadowOf(main).nextStartedActivityForResult != null) continue
        main.findViewById<View>(R.id.searchTermsBar)!!.performClick()
        val terms = waitFor { shadowOf(main).nextStartedActivityForResult }!!.intent
        // The same intent must also be the next started activity.
        assertEquals(terms, shadowOf(main).nextStartedActivity)
        // Returns a result as the search-terms screen would, with Provo, UT as the location, which
        // starts the search.
        shadowOf(main).receiveResult(terms, Activity.RESULT_OK, Intent()
            .putExtra("org.valnoria.justserve.ux.project.search.terms.RESULT_SEARCH_TERMS", SearchTerms(location = "Provo, UT")))
        return main.findViewById(R.id.projectsRecyclerView)!!
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedAndTheCallGoesOn() {
        var signedInWith = emptyList<String>()

        val list = searchProjectsSignedIn {
            // Captured before the expiry, so the test can show that the refresh stored new tokens.
            signedInWith = storedTokens()
            // The server takes the tokens issued so far no more.
            host.server.expireAccessToken("volunteer@example.org")
        }

        assertTrue(waitFor { list.adapter?.itemCount?.let { it > 0 } } == true)
        // After the refresh, one stored token carries the stub server's at- prefix.
        assertTrue(storedTokens().any { it.startsWith("at-") })
        assertNotEquals(signedInWith, storedTokens())
    }

    @Test
    fun aFailedRefreshSignsTheUserOut() {
        // Expiring the refresh token as well makes the refresh itself fail.
        searchProjectsSignedIn { host.server.expireAccessToken("volunteer@example.org", refreshToo = true) }

        assertTrue(waitFor { storedTokens().isEmpty() } == true)
        // The intent that startApp gives shows where a fresh start now goes.
        assertEquals(AuthActivity::class.java.name, startApp()?.component?.className)
    }
}
