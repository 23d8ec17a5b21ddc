/*
 * Launches SearchTermsActivity with the current search mode, terms, radius and units as extras,
 * and returns the edited SearchTerms it sends back. The search mode is fixed for each contract
 * instance, while the other values are supplied on each launch through Inputs. Any outcome other
 * than RESULT_OK with a data intent gives null.
 */
package org.valnoria.justserve.ui.resultcontract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import org.valnoria.justserve.model.data.search.SearchMode
import org.valnoria.justserve.model.data.search.SearchTerms
import org.valnoria.justserve.model.data.units.DistanceUnits
import org.valnoria.justserve.ux.project.search.terms.SearchTermsActivity

class UpdateSearchTerms(private val searchMode: SearchMode) :
    ActivityResultContract<UpdateSearchTerms.Inputs, SearchTerms?>() {

    data class Inputs(
        val searchTerms: SearchTerms,
        val searchRadius: Int,
        val distanceUnits: DistanceUnits
    )

    override fun createIntent(context: Context, input: Inputs): Intent {
        return Intent(context, SearchTermsActivity::class.java).apply {
            // These extra keys must match the ones the receiving activity reads.
            putExtra("searchMode", searchMode)
            putExtra("currentTerms", input.searchTerms)
            putExtra("searchRadius", input.searchRadius)
            putExtra("distanceUnits", input.distanceUnits)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): SearchTerms? {
        // A cancelled result or a missing intent gives null. A RESULT_OK intent that lacks the
        // extra also gives null from getParcelableExtra.
        return if (intent == null || resultCode != Activity.RESULT_OK) {
            null
        } else {
            intent.getParcelableExtra<SearchTerms>("org.valnoria.justserve.ux.project.search.terms.RESULT_SEARCH_TERMS")
        }
    }
}
