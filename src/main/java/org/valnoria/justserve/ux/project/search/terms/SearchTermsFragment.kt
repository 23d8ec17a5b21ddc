/*
 * Runs a search screen with two inputs, a location and keywords, whose typed text feeds the view
 * model and whose view-model text flows back into the inputs. One list shows suggestions for
 * whichever input has focus, by swapping adapters inside a single ConcatAdapter beneath a shared
 * heading. View-model events ask for the location permission, show snackbars or end the search.
 * The screen ends by setting a result on the host activity: cancelled from the back icon, or OK
 * with the chosen SearchTerms attached to the intent.
 */
package org.valnoria.justserve.ux.project.search.terms

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.addRepeatingJob
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.SearchTermsFragmentBinding
import org.valnoria.justserve.model.data.search.SearchTerms
import org.valnoria.justserve.ui.permissions.PermissionsManager
import org.valnoria.justserve.ui.widget.search.JsSearchView
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.mobile.ui.util.LdsDrawableUtil

@AndroidEntryPoint
class SearchTermsFragment : Hilt_SearchTermsFragment() {

    companion object {
        const val ARG_CURRENT_TERMS = "currentTerms"
        const val ARG_SEARCH_MODE = "searchMode"
        const val ARG_SEARCH_RADIUS = "searchRadius"
        const val ARG_DISTANCE_UNITS = "distanceUnits"
    }

    private var _binding: SearchTermsFragmentBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView has set _binding.
     */
    private val binding get() = checkNotNull(_binding)

    private val viewModel: SearchTermsViewModel by viewModels()

    @Inject
    lateinit var permissionsManager: PermissionsManager

    /**
     * The ConcatAdapter always holds the heading adapter, followed by either the two location
     * adapters or the keyword adapter, depending on which input last gained focus.
     */
    private var suggestionsConcatAdapter: ConcatAdapter? = null
    private var singleHeadingAdapter: SingleHeadingAdapter? = null
    private var useMyLocationSuggestionAdapter: org.valnoria.justserve.ux.project.search.terms.UseMyLocationSuggestionAdapter? = null
    private var locationSuggestionAdapter: org.valnoria.justserve.ux.project.search.terms.LocationSuggestionAdapter? = null
    private var keywordSuggestionAdapter: org.valnoria.justserve.ux.project.search.terms.KeywordsSuggestionAdapter? = null

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started. A grant goes straight on to using the device location; a
     * refusal shows the permanently-denied message instead.
     */
    private val requestLocationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                viewModel.updateUseMyLocation()
            } else {
                permissionsManager.showLocationPermissionPermanentlyDeniedMessage(requireActivity(), binding.root)
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = SearchTermsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBackNavigation()
        setupRecyclerView()
        setupSearchFocusListeners()
        setupSearchInputs()
        setupViewModelObservers()
    }

    /**
     * Leaves with RESULT_CANCELED and no intent. If the fragment is detached, both calls do
     * nothing.
     */
    private fun setupBackNavigation() {
        binding.backNavIcon.setOnClickListener {
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()
        }
    }

    /**
     * Only the heading is added at first; the first focus change adds the suggestion adapters it
     * needs.
     */
    private fun setupRecyclerView() {
        singleHeadingAdapter = SingleHeadingAdapter()
        useMyLocationSuggestionAdapter = org.valnoria.justserve.ux.project.search.terms.UseMyLocationSuggestionAdapter(viewModel)
        locationSuggestionAdapter = org.valnoria.justserve.ux.project.search.terms.LocationSuggestionAdapter(viewModel)
        keywordSuggestionAdapter = org.valnoria.justserve.ux.project.search.terms.KeywordsSuggestionAdapter(viewModel)
        suggestionsConcatAdapter = ConcatAdapter(
            singleHeadingAdapter!!
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = suggestionsConcatAdapter
    }

    /**
     * On losing focus, the location input switches to the styled current-location hint only when
     * the view model allows it; otherwise it keeps its current hint. Gaining focus on the keywords
     * input changes only the list, not any hint.
     */
    private fun setupSearchFocusListeners() {
        binding.locationSearch.onSearchFocusedListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                enableLocationAdapters()
                showSearchByLocationInputHint()
            } else if (viewModel.shouldShowUseCurrentLocationText()) {
                showUseCurrentLocationInputHint()
            }
        }

        binding.keywordsSearch.onSearchFocusedListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                enableKeywordAdapters()
            }
        }
    }

    /**
     * Runs after setupSearchFocusListeners, so the listeners are already in place when focus is
     * requested here. The IME actions match the two-step flow: Next from the location input,
     * Search from the keywords input.
     */
    private fun setupSearchInputs() {
        binding.locationSearch.requestFocus()
        binding.locationSearch.setImeOptions(EditorInfo.IME_ACTION_NEXT)
        binding.keywordsSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH)
        binding.locationSearch.textCapWords = true
    }

    // Swaps the keyword suggestions for the location suggestions, unless they are already shown
    private fun enableLocationAdapters() {
        // The check `!= false` returns early both when the location adapter is already in the list
        // and when the ConcatAdapter or its adapter list is null. On the first call the keyword
        // adapter is not present, so removing it is harmless; the list then becomes heading,
        // use-my-location, locations.
        if (locationSuggestionAdapter == null
            || useMyLocationSuggestionAdapter == null
            || keywordSuggestionAdapter == null
            || suggestionsConcatAdapter?.adapters?.contains(locationSuggestionAdapter) != false
        ) {
            return
        }

        singleHeadingAdapter?.headingLabel = getString(R.string.locations)
        suggestionsConcatAdapter?.removeAdapter(keywordSuggestionAdapter!!)
        suggestionsConcatAdapter?.addAdapter(useMyLocationSuggestionAdapter!!)
        suggestionsConcatAdapter?.addAdapter(locationSuggestionAdapter!!)
    }

    // Swaps the location suggestions for the keyword suggestions, unless they are already shown
    private fun enableKeywordAdapters() {
        // Mirrors enableLocationAdapters. From the start state of heading only, removing the
        // absent location adapters is harmless, and the list becomes heading, keywords.
        if (locationSuggestionAdapter == null
            || useMyLocationSuggestionAdapter == null
            || keywordSuggestionAdapter == null
            || suggestionsConcatAdapter?.adapters?.contains(keywordSuggestionAdapter) != false
        ) {
            return
        }

        singleHeadingAdapter?.headingLabel = getString(R.string.keywords)
        suggestionsConcatAdapter?.removeAdapter(useMyLocationSuggestionAdapter!!)
        suggestionsConcatAdapter?.removeAdapter(locationSuggestionAdapter!!)
        suggestionsConcatAdapter?.addAdapter(keywordSuggestionAdapter!!)
    }

    private fun setupViewModelObservers() {
        // Each flow or channel gets its own repeating job because collecting suspends until
        // cancelled. A job starts each time the view lifecycle reaches STARTED and is cancelled
        // when it drops below that state.
        val group = LifecycleGroup(viewLifecycleOwner)

        // Text goes both ways: view input into the view model, and the view model's query flows
        // back into the views. Both directions must be kept for programmatic changes to show up in
        // the inputs.
        val locationInputFlow = binding.locationSearch.queryFlow
        group.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            locationInputFlow.collect {
                viewModel.setLocationText(it?.toString())
            }
        }

        val locationQueryFlow = viewModel.locationQueryFlow
        group.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            locationQueryFlow.collect {
                binding.locationSearch.text = it
            }
        }

        val keywordsInputFlow = binding.keywordsSearch.queryFlow
        group.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            keywordsInputFlow.collect {
                viewModel.setKeywordsText(it?.toString())
            }
        }

        val keywordsQueryFlow = viewModel.keywordsQueryFlow
        group.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            keywordsQueryFlow.collect {
                binding.keywordsSearch.text = it
            }
        }

        val locationSuggestionsFlow = viewModel.locationSuggestionsFlow
        group.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            // With collectLatest, a newer list cancels handling of an older one that has not
            // finished.
            locationSuggestionsFlow.collectLatest {
                locationSuggestionAdapter?.submitList(it)
            }
        }

        val keywordSuggestionsFlow = viewModel.keywordSuggestionsFlow
        group.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            keywordSuggestionsFlow.collectLatest {
                keywordSuggestionAdapter?.submitList(it)
            }
        }

        // Chooses between the styled current-location hint and the plain search hint, depending on
        // whether the view model wants the device location used when the location input is empty.
        val useCurrentLocationWhenEmptyInputStateFlow = viewModel.useCurrentLocationWhenEmptyInputStateFlow
        group.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            useCurrentLocationWhenEmptyInputStateFlow.collect { isChecked ->
                if (isChecked) {
                    showUseCurrentLocationInputHint()
                } else {
                    showSearchByLocationInputHint()
                }
            }
        }

        val loadingFlow = viewModel.isLoadingFlow
        group.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            loadingFlow.collectLatest { loading ->
                binding.progressIndicator.isVisible = loading
            }
        }

        val eventChannel = viewModel.eventChannel
        group.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            // Receiving from a channel consumes each event, so it is handled by one receiver only.
            // The loop ends when the job is cancelled at STOP and runs again at the next START.
            for (event in eventChannel) {
                when (event) {
                    is SearchTermsViewModel.Event.ValidateLocationPermissions -> {
                        // Both paths end in updateUseMyLocation: this callback, and the permission
                        // launcher's granted branch.
                        permissionsManager.requestLocationPermission(requireActivity(), requestLocationPermissionLauncher) {
                            viewModel.updateUseMyLocation()
                        }
                    }
                    is SearchTermsViewModel.Event.FinishSearch -> {
                        finishWithSearchResults(event.searchTerms)
                    }
                    is SearchTermsViewModel.Event.ShowUnableToSearchNoLocationMessage -> {
                        showUnableToSearchNoLocationMessage()
                    }
                    is SearchTermsViewModel.Event.ShowFailedToObtainCurrentLocationMessage -> {
                        showUnableToObtainCurrentLocationMessage()
                    }
                }
            }
        }

        val locationSearchEventChannel = binding.locationSearch.searchEventChannel
        group.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            for (searchEvent in locationSearchEventChannel) {
                if (searchEvent is JsSearchView.Event.OnReturnFromKeyboard) {
                    // Pressing the keyboard action in the location input moves focus to the
                    // keywords input 100 ms later rather than at once. That focus change in turn
                    // swaps in the keyword suggestions.
                    binding.keywordsSearch.postDelayed({ binding.keywordsSearch.requestFocus() }, 100)
                }
            }
        }

        val keywordsSearchEventChannel = binding.keywordsSearch.searchEventChannel
        group.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            for (searchEvent in keywordsSearchEventChannel) {
                if (searchEvent is JsSearchView.Event.OnReturnFromKeyboard) {
                    // The search is ended only from the keywords input. The view model's answer
                    // comes back through eventChannel, as FinishSearch or one of the message
                    // events.
                    viewModel.finalizeSearch()
                }
            }
        }
    }

    /**
     * Both spans cover the whole string, from 0 to its length; for a 16-character label that is 0
     * to 16. The color comes from the theme's colorPrimary attribute, so it follows the active
     * theme.
     */
    internal fun showUseCurrentLocationInputHint() {
        val useCurrentLocationText = SpannableString(getString(R.string.current_location))
        val primaryColor = LdsDrawableUtil.resolvedColorIntResourceId(requireContext(), R.attr.colorPrimary)
        useCurrentLocationText.setSpan(ForegroundColorSpan(primaryColor), 0, useCurrentLocationText.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        useCurrentLocationText.setSpan(StyleSpan(Typeface.BOLD), 0, useCurrentLocationText.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.locationSearch.hint = useCurrentLocationText
    }

    internal fun showSearchByLocationInputHint() {
        val searchByLocationText = getString(R.string.search_by_location)
        binding.locationSearch.hint = searchByLocationText
    }

    /**
     * Returns RESULT_OK with the terms stored under the fully qualified key; the caller must read
     * the extra with that same string. Does nothing if the fragment is no longer attached to an
     * activity.
     */
    internal fun finishWithSearchResults(searchTerms: SearchTerms) {
        val returnIntent = Intent().apply {
            putExtra("org.valnoria.justserve.ux.project.search.terms.RESULT_SEARCH_TERMS", searchTerms)
        }
        activity?.setResult(Activity.RESULT_OK, returnIntent)
        activity?.finish()
    }

    /**
     * Shown when a search is attempted without a usable location, anchored to the fragment's root
     * view.
     */
    internal fun showUnableToSearchNoLocationMessage() {
        Snackbar.make(binding.root, R.string.location_required_to_search_message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Shown when reading the device's current location fails; like the other snackbar, it lasts
     * LENGTH_LONG.
     */
    internal fun showUnableToObtainCurrentLocationMessage() {
        Snackbar.make(binding.root, R.string.unable_get_device_location_message, Snackbar.LENGTH_LONG).show()
    }
}
