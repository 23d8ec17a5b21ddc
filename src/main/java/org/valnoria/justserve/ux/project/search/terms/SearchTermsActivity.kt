/*
 * Hosts the search terms flow in a NavHostFragment. onCreate inflates the layout first, then sets
 * the navigation graph, passing a start-destination bundle built from the activity's own
 * arguments: searchMode, currentTerms, searchRadius and distanceUnits are copied into
 * SearchTermsFragmentArgs.
 */
package org.valnoria.justserve.ux.project.search.terms

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.SearchTermsActivityBinding

@AndroidEntryPoint
class SearchTermsActivity : Hilt_SearchTermsActivity() {

    companion object {
        const val RESULT_SEARCH_TERMS = "org.valnoria.justserve.ux.project.search.terms.RESULT_SEARCH_TERMS"
    }

    private lateinit var binding: SearchTermsActivityBinding

    /**
     * The host fragment is looked up on first use, which comes after setContentView in onCreate;
     * reading it earlier would find no fragment and the cast would throw.
     */
    private val navController: NavController by lazy {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragmentContainer) as NavHostFragment
        navHostFragment.navController
    }

    private val navArgs: SearchTermsActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SearchTermsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The graph is set in code so the start destination receives the bundle; it runs on every
        // onCreate, including recreation, with the values read from the launching intent.
        navController.setGraph(
            R.navigation.search_terms_nav,
            SearchTermsFragmentArgs(
                searchMode = navArgs.searchMode,
                currentTerms = navArgs.currentTerms,
                searchRadius = navArgs.searchRadius,
                distanceUnits = navArgs.distanceUnits
            ).toBundle()
        )
    }
}
