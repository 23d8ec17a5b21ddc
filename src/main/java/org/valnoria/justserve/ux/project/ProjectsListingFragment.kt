/*
 * Shows project search results as a paged grid backed by a ProjectSearchViewModel scoped to the
 * host activity. User actions are forwarded to the view model: the search bar, filter and sort
 * buttons, pull-to-refresh, the empty-state button and the permission and search-terms results. It
 * answers through state flows and an event channel that the fragment collects only while its view
 * is STARTED. The paging adapter shows the view model's PagingData and reports its load states and
 * item count back. The view model folds these into pagingUIState, which drives the loading, empty,
 * error and heading views.
 */
package org.valnoria.justserve.ux.project

import android.Manifest
import android.animation.AnimatorInflater
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.addRepeatingJob
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.ProjectsListingFragmentBinding
import org.valnoria.justserve.ext.pagingDataEmptyFlow
import org.valnoria.justserve.ext.pagingDataFinishedRefresh
import org.valnoria.justserve.ext.setLoadingState
import org.valnoria.justserve.model.data.EmptyStateMode
import org.valnoria.justserve.model.data.ErrorState
import org.valnoria.justserve.model.data.project.search.ProjectSearchFilters
import org.valnoria.justserve.model.data.project.search.ProjectSortByOption
import org.valnoria.justserve.model.data.search.SearchMode
import org.valnoria.justserve.model.data.state.LoadingState
import org.valnoria.justserve.ui.binding.bindEmptyStateMode
import org.valnoria.justserve.ui.permissions.PermissionsManager
import org.valnoria.justserve.ui.resultcontract.UpdateSearchTerms
import org.valnoria.justserve.ui.styleFilterButton
import org.valnoria.justserve.ui.widget.toolbar.SearchTermsBar
import org.valnoria.justserve.ux.project.search.ProjectSearchViewModel
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.mobile.ui.util.LdsDrawableUtil

@AndroidEntryPoint
class ProjectsListingFragment : Hilt_ProjectsListingFragment() {

    /**
     * Obtained through activityViewModels, so the instance belongs to the host activity and
     * outlives this fragment's view; search terms, filters and sort order survive view recreation.
     */
    @get:VisibleForTesting
    internal val viewModel by activityViewModels<ProjectSearchViewModel>()

    @Inject
    lateinit var permissionsManager: PermissionsManager

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created; the returned terms start a new search through updatedTerms.
     */
    private val updateSearchTerms = registerForActivityResult(UpdateSearchTerms(SearchMode.PROJECTS)) { result ->
        viewModel.triggerNewSearch(updatedTerms = result)
    }

    /**
     * A granted result lets the view model carry on with location; a refusal shows the
     * permanently-denied message, which needs binding.root and so needs the view to exist when the
     * result arrives.
     */
    @VisibleForTesting
    val requestLocationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            viewModel.onLocationPermissionGranted()
        } else {
            permissionsManager.showLocationPermissionPermanentlyDeniedMessage(requireActivity(), binding.root)
        }
    }

    private var _binding: ProjectsListingFragmentBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so every binding access must
     * happen while the view exists.
     */
    internal val binding get() = _binding!!

    /**
     * Belongs to the activity layout, not this fragment's binding, so it is looked up by id and
     * may be null if the activity has no such view.
     */
    internal var searchTermsBar: SearchTermsBar? = null
    private var pagingErrorSnackbar: Snackbar? = null
    /**
     * Kept as a field so the event channel handlers and the error snackbar's retry action can
     * reach the adapter after setupRecyclerView has created it.
     */
    internal var searchResultPagingDataAdapter: ProjectSearchResultPagingDataAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = ProjectsListingFragmentBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    /**
     * setupRecyclerView fills searchResultPagingDataAdapter, which the PagingData collector in
     * setupViewModelObservers submits to through a null-safe call.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupSearchTermsBar()
        setupRecyclerView()
        setupSwipeRefresh()
        setupFiltersBar()
        setupFragmentDestinationResultObservers()
        setupViewModelObservers()

        binding.filtersAppBarLayout.stateListAnimator = AnimatorInflater.loadStateListAnimator(binding.filtersAppBarLayout.context, R.animator.filters_elevation_animator)

        setupFirstSearchBarClick()
    }

    /**
     * The snackbar is dismissed and the adapter detached while binding is still valid; _binding is
     * cleared last because every earlier step reads it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dismissPagingErrorSnackbar()
        binding.projectsRecyclerView.adapter = null
        _binding = null
    }

    private fun setupSearchTermsBar() {
        // Clicking the activity's search terms bar opens the search-terms editor through the same
        // path as the app bar content.
        searchTermsBar = activity?.findViewById(R.id.searchTermsBar)
        searchTermsBar?.setOnClickListener {
            handleSearchBarClick()
        }
    }

    private fun setupFirstSearchBarClick() {
        // The app bar MotionLayout gets the same click handler, so tapping anywhere in that area
        // opens the search-terms editor.
        activity?.findViewById<MotionLayout>(R.id.appBarContent)?.setOnClickListener {
            handleSearchBarClick()
        }
    }

    private fun handleSearchBarClick() {
        // The editor receives the current terms plus the search radius distance and its units,
        // both taken from the current filters.
        val currentFilters = viewModel.getCurrentFilters()
        updateSearchTerms.launch(
            UpdateSearchTerms.Inputs(
                viewModel.getCurrentSearchTerms(),
                currentFilters.searchRadius.distance,
                currentFilters.searchRadius.distanceUnits
            )
        )
    }

    private fun setupRecyclerView() {
        // The adapter gets the view model, and its load-state reporting is wired here before it is
        // attached to the RecyclerView.
        val searchResultPagingDataAdapter = ProjectSearchResultPagingDataAdapter(viewModel).also { adapter ->
            val lifecycleGroup = LifecycleGroup(viewLifecycleOwner)
            // combine emits a pair whenever either the load states or the emptiness flag changes,
            // so the view model sees both together on each update.
            val loadStatesFlow = adapter.loadStateFlow.combine(adapter.pagingDataEmptyFlow()) { loadStates, isEmpty ->
                loadStates to isEmpty
            }
            // addRepeatingJob starts the collection each time the view lifecycle reaches STARTED
            // and cancels it when the lifecycle drops below STARTED.
            lifecycleGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
                loadStatesFlow.collect { (loadStates, isEmpty) ->
                    viewModel.updateSearchResultsCount(adapter.itemCount)
                    viewModel.onPagingAdapterLoadStatesChanged(loadStatesWithEmptyListFlag(loadStates, isEmpty))
                }
            }
            val finishedRefreshFlow = adapter.pagingDataFinishedRefresh()
            lifecycleGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
                finishedRefreshFlow.collect {
                    // After each finished refresh the list jumps back to the top, but only when it
                    // holds items, so an empty result set is not scrolled.
                    if (adapter.itemCount > 0) {
                        binding.projectsRecyclerView.scrollToPosition(0)
                    }
                }
            }
        }
        this.searchResultPagingDataAdapter = searchResultPagingDataAdapter
        binding.projectsRecyclerView.apply {
            (layoutManager as GridLayoutManager).spanSizeLookup = PLPSpanSizeLookup(this, layoutManager as GridLayoutManager)
            adapter = searchResultPagingDataAdapter
            minColumnWidth = resources.getDimensionPixelSize(R.dimen.plp_min_project_column_width)
        }
    }

    private fun setupSwipeRefresh() {
        binding.pullRefreshLayout.apply {
            setColorSchemeColors(
                LdsDrawableUtil.resolvedColorIntResourceId(binding.pullRefreshLayout.context, R.attr.colorSecondaryVariant)
            )
            // Pull-to-refresh goes through the view model; the adapter's refresh() is called only
            // when the view model sends RefreshPagingRequests over the event channel.
            setOnRefreshListener {
                viewModel.refreshProjects()
            }
        }
    }

    private fun setupFiltersBar() {
        binding.projectFiltersHeading.filtersButton.setOnClickListener {
            viewModel.onShowFiltersClicked()
        }
        binding.projectFiltersHeading.sortByButton.setOnClickListener {
            viewModel.onShowSortOptionsClicked()
        }
    }

    private fun setupFragmentDestinationResultObservers() {
        // Uses this destination's own back stack entry, whose saved state handle is where the
        // filters dialog leaves its result.
        val backStackEntry = findNavController().getBackStackEntry(R.id.projectsListingFragment)
        // Picks up the filters returned by the filters dialog once this destination resumes
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && backStackEntry.savedStateHandle.contains("org.valnoria.justserve.KEY_RESULT_FILTERS")) {
                // remove both reads and clears the key, so the same filters are not applied again
                // on later resumes.
                backStackEntry.savedStateHandle.remove<ProjectSearchFilters>("org.valnoria.justserve.KEY_RESULT_FILTERS")?.let { filters ->
                    onFiltersChanged(filters)
                }
            }
        }
        // The observer is attached to the back stack entry's lifecycle, which outlives the view.
        // It is removed when the view is destroyed, so a recreated view does not stack a second
        // observer.
        backStackEntry.lifecycle.addObserver(observer)
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                backStackEntry.lifecycle.removeObserver(observer)
            }
        })
    }

    internal fun onFiltersChanged(filters: ProjectSearchFilters) {
        // Only the filters change; the view model starts the new search.
        viewModel.triggerNewSearch(updatedFilters = filters)
    }

    private fun setupViewModelObservers() {
        // All collectors below share the view lifecycle owner and run only between STARTED and
        // STOPPED, so none of them touches binding after onDestroyView.
        val lifecycleGroup = LifecycleGroup(viewLifecycleOwner)

        val sortByOptionStateFlow = viewModel.sortByOptionStateFlow
        lifecycleGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            sortByOptionStateFlow.collect { sortByOption ->
                binding.projectFiltersHeading.sortByButton.setText(sortByOption.labelResId)
            }
        }

        val activeFiltersCountStateFlow = viewModel.activeFiltersCountStateFlow
        lifecycleGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            activeFiltersCountStateFlow.collect { activeFilters ->
                updateFiltersLabel(activeFilters)
            }
        }

        val projectResultsPagedListFlow = viewModel.projectResultsPagedListFlow
        lifecycleGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            projectResultsPagedListFlow.collect { pagingData ->
                searchResultPagingDataAdapter?.submitData(pagingData)
            }
        }

        val pagingUIState = viewModel.pagingUIState
        lifecycleGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            // The error step reads emptyStateMode, so the empty and error views are updated from
            // the same state snapshot.
            pagingUIState.collect { state ->
                updateLoadingState(state.loadingState)
                updateEmptyState(state.emptyStateMode, state.loadingState)
                updateErrorState(state.errorState, state.emptyStateMode)
                updateFiltersHeadingVisibility(state.loadingState)
            }
        }

        val searchTermsFlow = viewModel.searchTermsFlow
        lifecycleGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            searchTermsFlow.collect { searchTerms ->
                searchTermsBar?.setSearchTerms(searchTerms.keywords, searchTerms.location, searchTerms.coordinates != null && searchTerms.location.isBlank())
            }
        }

        val searchResultsCountFlow = viewModel.searchResultsCountFlow
        lifecycleGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            searchResultsCountFlow.collect { searchResultsCount ->
                updateTotalResultsLabel(searchResultsCount)
            }
        }

        val eventChannel = viewModel.eventChannel
        lifecycleGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            // The loop takes each event from the channel once and suspends until the next one. It
            // ends when the repeating job is cancelled below STARTED.
            for (event in eventChannel) {
                when (event) {
                    ProjectSearchViewModel.Event.ShowSearchFilters -> navigateToProjectFilters()
                    ProjectSearchViewModel.Event.ShowSortOptions -> showSortBySelector(binding.projectFiltersHeading.sortByButton)
                    is ProjectSearchViewModel.Event.ViewProjectDetails -> navigateToProjectDetails(event.projectId)
                    ProjectSearchViewModel.Event.RefreshPagingRequests -> searchResultPagingDataAdapter?.refresh()
                    ProjectSearchViewModel.Event.RetryPagingRequests -> searchResultPagingDataAdapter?.retry()
                    ProjectSearchViewModel.Event.ShowNoNetworkError -> showNoNetworkError()
                    ProjectSearchViewModel.Event.ShowFailedToObtainCurrentLocationMessage -> showUnableToObtainCurrentLocationMessage()
                    // The fine location permission result returns through
                    // requestLocationPermissionLauncher.
                    ProjectSearchViewModel.Event.RequestLocationPermission -> requestLocationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                }
            }
        }
    }

    internal fun updateTotalResultsLabel(result: ProjectSearchViewModel.SearchResultsCount) {
        // totalResults picks the plural form and is also the formatted number. With 1 result the
        // singular string is used and 1 is inserted into it.
        val (totalResults, isFilteredUIUpdate) = result
        val pluralRes = if (isFilteredUIUpdate)
            R.plurals.filtered_search_results_found
        else
            R.plurals.search_results_found
        binding.projectFiltersHeading.searchResultsFound.text = resources.getQuantityString(pluralRes, totalResults, totalResults)
    }

    internal fun updateEmptyState(mode: EmptyStateMode, loadingState: LoadingState) {
        binding.emptyStateView.apply {
            // The second argument is true for any loading state except DISABLED; the null fills
            // one of the view's optional text slots.
            bindEmptyStateMode(
                mode,
                loadingState != LoadingState.DISABLED,
                getString(R.string.no_projects_title),
                getString(R.string.no_search_content_message),
                null,
                getString(R.string.project_search_title),
                getString(R.string.project_search_message),
                getString(R.string.search_nearby)
            )
            // The listener is replaced on every update so the click reports the mode that is
            // currently shown.
            setOnButtonClickListener {
                viewModel.onEmptyStateButtonClick(mode)
            }
        }
    }


    internal fun navigateToProjectFilters() {
        // The dialog is opened with the view model's current filters; its result comes back
        // through the saved state handle watched in setupFragmentDestinationResultObservers.
        findNavController().navigate(ProjectsListingFragmentDirections.showProjectFiltersBottomSheetDialog(viewModel.getCurrentFilters()))
    }

    internal fun navigateToProjectDetails(projectId: String) {
        findNavController().navigate(ProjectsListingFragmentDirections.actionToProjectDetailsFragment(projectId))
    }

    /**
     * With 0 active filters the button is styled inactive with the plain label. With 3 it is
     * styled active and shows the plural label formatted with 3.
     */
    internal fun updateFiltersLabel(activeFilters: Int) {
        binding.projectFiltersHeading.filtersButton.let { view ->
            view.styleFilterButton(active = activeFilters > 0)
            if (activeFilters <= 0) {
                view.text = getString(R.string.filters)
            } else {
                view.text = resources.getQuantityString(R.plurals.filters_count, activeFilters, activeFilters)
            }
        }
    }

    internal fun showNoNetworkError() {
        // A short LENGTH_LONG snackbar, unlike the indefinite paging error snackbar, and not
        // stored, so onDestroyView does not dismiss it.
        Snackbar.make(binding.root, R.string.network_unavailable_message, Snackbar.LENGTH_LONG).show()
    }

    internal fun showUnableToObtainCurrentLocationMessage() {
        Snackbar.make(binding.root, R.string.unable_get_device_location_message, Snackbar.LENGTH_LONG).show()
    }

    internal fun updateLoadingState(loadingState: LoadingState) {
        // The same loading state feeds both the initial loading animation, which is given the
        // RecyclerView, and the swipe-refresh indicator.
        binding.initialLoadingAnimation.setLoadingState(loadingState, binding.projectsRecyclerView)
        binding.pullRefreshLayout.setLoadingState(loadingState)
    }

    internal fun updateErrorState(errorState: ErrorState, emptyStateMode: EmptyStateMode) {
        // When there is an error while the empty state is showing, nothing is done, so an already
        // visible error snackbar stays up.
        if (errorState == ErrorState.NoError) {
            dismissPagingErrorSnackbar()
        } else {
            if (emptyStateMode == EmptyStateMode.DISABLED) {
                showPagingErrorSnackbar(errorState)
            }
        }
    }

    private fun dismissPagingErrorSnackbar() {
        pagingErrorSnackbar?.dismiss()
        pagingErrorSnackbar = null
    }

    private fun showPagingErrorSnackbar(errorState: ErrorState) {
        // An error state without a paging message resource shows nothing and leaves any current
        // snackbar in place.
        val messageResId = errorState.pagingErrorMessageResId ?: return
        // The previous snackbar is dismissed first so that only one indefinite error snackbar is
        // held and shown at a time.
        dismissPagingErrorSnackbar()

        pagingErrorSnackbar = Snackbar.make(binding.root, messageResId, Snackbar.LENGTH_INDEFINITE)
        pagingErrorSnackbar?.apply {
            // Retry goes straight to the adapter rather than through the view model.
            setAction(R.string.retry) {
                searchResultPagingDataAdapter?.retry()
            }
        }
        pagingErrorSnackbar?.show()
    }

    internal fun updateFiltersHeadingVisibility(loadingState: LoadingState) {
        // The heading is hidden during the first search and during the initial load, and shown in
        // every other case.
        binding.projectFiltersHeading.root.visibility = if (viewModel.isFistSearch() || loadingState == LoadingState.INITIAL_LOAD) {
            GONE
        } else {
            VISIBLE
        }
    }

    internal fun showSortBySelector(anchorView: View) {
        PopupMenu(anchorView.context, anchorView).apply {
            populateMenuWithProjectSortByOptions(menu)
            // Menu item ids are the enum ordinals set in populateMenuWithProjectSortByOptions, so
            // indexing values() by itemId maps back to the chosen option. A null item returns
            // false and is left unhandled.
            setOnMenuItemClickListener { item ->
                item?.let {
                    val sortByOption = ProjectSortByOption.values()[item.itemId]
                    viewModel.triggerNewSearch(updatedSortBy = sortByOption)
                    true
                } ?: false
            }
        }.show()
    }

    private fun populateMenuWithProjectSortByOptions(menu: Menu) {
        // Clearing first means the menu holds exactly one item per ProjectSortByOption, even if it
        // already had items.
        menu.clear()
        ProjectSortByOption.values().forEach { sortByOption ->
            menu.add(Menu.NONE, sortByOption.ordinal, Menu.NONE, sortByOption.labelResId)
        }
    }

    /**
     * Span sizes depend on the adapter's view types, which are layout resource ids.
     */
    private class PLPSpanSizeLookup(private val recyclerView: RecyclerView, private val layoutManager: GridLayoutManager) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            val spanCount = layoutManager.spanCount
            // A null adapter or an unknown view type falls through to a full-width span.
            return when (this.recyclerView.adapter?.getItemViewType(position)) {
                // The filters header should stretch the full width
                R.layout.project_filters_heading -> spanCount
                R.layout.project_search_result_list_item -> getProjectSpanCount(spanCount)
                else -> spanCount
            }
        }

        // A project spans 3 or 2 columns when the span count divides evenly, otherwise the full row
        private fun getProjectSpanCount(spanCount: Int): Int {
            // With a span count of 6 a project takes 3 spans, two per row. With 4 it takes 2, two
            // per row. With 5 neither divisor fits, so it takes all 5, one per row.
            return when {
                spanCount % 3 == 0 -> 3
                spanCount % 2 == 0 -> 2
                else -> spanCount
            }
        }
    }
}
