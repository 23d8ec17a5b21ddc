/*
 * Shows a paged, scrollable list of organizations from an activity-scoped
 * OrganizationSearchViewModel, with sort and radius buttons, the activity's search terms bar,
 * pull-to-refresh and empty, loading and error states. Results flow from the view model into the
 * paging adapter, and the adapter's load states (paired with an emptiness flag) flow back into the
 * view model. The view model then publishes pagingUIState, which drives the empty view, spinners,
 * error snackbar and filter heading together. One-off events from its channel open popups,
 * navigate, refresh or retry paging, show snackbars and request location permission. View-bound
 * work only runs between onViewCreated and onDestroyView, while the view lifecycle is at least
 * STARTED.
 */
package org.valnoria.justserve.ux.organization

import android.animation.AnimatorInflater
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.addRepeatingJob
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.OrganizationsListingFragmentBinding
import org.valnoria.justserve.ext.pagingDataEmptyFlow
import org.valnoria.justserve.ext.pagingDataFinishedRefresh
import org.valnoria.justserve.ext.setLoadingState
import org.valnoria.justserve.model.data.EmptyStateMode
import org.valnoria.justserve.model.data.ErrorState
import org.valnoria.justserve.model.data.organization.OrganizationSortByOption
import org.valnoria.justserve.model.data.organization.adapteritem.OrganizationAdapterItem
import org.valnoria.justserve.model.data.search.SearchMode
import org.valnoria.justserve.model.data.state.LoadingState
import org.valnoria.justserve.model.data.units.DistanceUnits
import org.valnoria.justserve.ui.binding.bindEmptyStateMode
import org.valnoria.justserve.ui.permissions.PermissionsManager
import org.valnoria.justserve.ui.resultcontract.UpdateSearchTerms
import org.valnoria.justserve.ui.widget.toolbar.SearchTermsBar
import org.valnoria.justserve.util.PagingUtil
import org.valnoria.justserve.ux.organization.adapter.OrganizationListItemDecoration
import org.valnoria.justserve.ux.organization.adapter.OrganizationSearchResultPagingDataAdapter
import org.valnoria.justserve.ux.organization.search.OrganizationSearchViewModel
import org.valnoria.justserve.ux.organization.search.OrganizationSearchViewModel.Event
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.mobile.ui.util.LdsDrawableUtil

/**
 * Hilt injects permissionsManager into this fragment, so the field may only be read after
 * injection has run.
 */
@AndroidEntryPoint
class OrganizationsListingFragment : Hilt_OrganizationsListingFragment() {

    @Inject
    lateinit var permissionsManager: PermissionsManager

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views between a
     * destroyed view and the next one.
     */
    private var _binding: OrganizationsListingFragmentBinding? = null
    /**
     * Kept so event handlers and the snackbar retry action can call refresh or retry; it stays
     * null until setupRecyclerView runs.
     */
    private var searchResultPagingDataAdapter: OrganizationSearchResultPagingDataAdapter? = null
    /**
     * The bar belongs to the activity layout, not this fragment's view, and stays null if the
     * activity has no such view.
     */
    private var searchTermsBar: SearchTermsBar? = null

    /**
     * Scoped to the activity, so search terms, sort and radius outlive this fragment's view and
     * are shared with the activity's other fragments.
     */
    private val viewModel: OrganizationSearchViewModel by activityViewModels()
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created.
     */
    private val updateSearchTerms = registerForActivityResult(UpdateSearchTerms(SearchMode.ORGANIZATIONS)) { result ->
        viewModel.triggerNewSearch(result)
    }

    /**
     * An indefinite snackbar is stored so it can be dismissed when the error clears or the view
     * goes away.
     */
    private var pagingErrorSnackbar: Snackbar? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = OrganizationsListingFragmentBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupRecyclerView assigns the adapter field before setupViewModelObservers registers the
        // collectors that read it.
        setupSearchTermsBar()
        setupRecyclerView()
        setupSwipeRefresh()
        setupFiltersBar()
        setupViewModelObservers()
        binding.filtersAppBarLayout.stateListAnimator = AnimatorInflater.loadStateListAnimator(
            binding.filtersAppBarLayout.context,
            R.animator.filters_elevation_animator
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The snackbar is anchored to binding.root, so it is dismissed before the binding is
        // dropped.
        dismissPagingErrorSnackbar()
        // Detaching the adapter before clearing the binding stops the RecyclerView from keeping
        // the adapter tied to the old view.
        binding.organizationsRecyclerView.adapter = null
        _binding = null
    }

    private fun setupSearchTermsBar() {
        searchTermsBar = activity?.findViewById(R.id.searchTermsBar)
        searchTermsBar?.setOnClickListener {
            // Read once so the distance and its units come from the same radius snapshot.
            val currentSearchRadius = viewModel.currentSearchRadius
            updateSearchTerms.launch(
                UpdateSearchTerms.Inputs(
                    viewModel.currentSearchTerms,
                    currentSearchRadius.distance,
                    currentSearchRadius.distanceUnits
                )
            )
        }
    }

    private fun setupRecyclerView() {
        val context = binding.root.context
        val adapter = OrganizationSearchResultPagingDataAdapter(viewModel)
        val lifecycleGroup = LifecycleGroup(viewLifecycleOwner)
        // combine emits whenever either source changes, pairing the latest load states with the
        // latest emptiness flag.
        val loadStatesWithAdapterListFlow = adapter.loadStateFlow.combine(adapter.pagingDataEmptyFlow()) { loadStates, isEmptyList ->
            PagingUtil.LoadStatesWithEmptyListFlag(loadStates, isEmptyList)
        }
        // addRepeatingJob starts this block each time the view lifecycle reaches STARTED and
        // cancels it below that state, so collection pauses in the background.
        lifecycleGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            loadStatesWithAdapterListFlow.collectLatest {
                // The label counts the items currently in the adapter, which is refreshed on every
                // load-state change.
                updateTotalResultsLabel(adapter.itemCount)
                viewModel.onPagingAdapterLoadStatesChanged(it)
            }
        }
        val pagingDataFinishedRefreshFlow = adapter.pagingDataFinishedRefresh()
        lifecycleGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            pagingDataFinishedRefreshFlow.collectLatest {
                // After a refresh finishes, the list jumps back to the first result instead of
                // keeping the old scroll offset.
                binding.organizationsRecyclerView.scrollToPosition(0)
            }
        }
        searchResultPagingDataAdapter = adapter
        binding.organizationsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            addItemDecoration(
                OrganizationListItemDecoration(
                    this.context,
                    context.resources.getDimensionPixelSize(R.dimen.list_item_horizontal_spacing)
                )
            )
        }

    }

    private fun updateTotalResultsLabel(total: Int) {
        // total is passed twice: once to choose the plural form and once as the format argument,
        // so 1 picks the singular form showing 1.
        binding.organizationFiltersHeading.searchResultsFound.text =
            resources.getQuantityString(R.plurals.search_results_found, total, total)
    }

    private fun setupSwipeRefresh() {
        binding.pullRefreshLayout.let {
            // The colour is resolved from the current theme's colorSecondaryVariant attribute
            // rather than a fixed colour.
            it.setColorSchemeColors(LdsDrawableUtil.resolvedColorIntResourceId(it.context, R.attr.colorSecondaryVariant))

            // The refresh request goes through the view model rather than straight to the adapter.
            it.setOnRefreshListener { viewModel.refreshOrganizations() }
        }
    }

    private fun setupFiltersBar() {
        binding.organizationFiltersHeading.radiusButton.setOnClickListener { viewModel.onShowRadiusOptionsClicked() }
        binding.organizationFiltersHeading.sortByButton.setOnClickListener { viewModel.onShowSortOptionsClicked() }
    }

    private fun setupViewModelObservers() {
        // Every job below is bound to viewLifecycleOwner, so all of them end with the view, not
        // with the fragment.
        LifecycleGroup(viewLifecycleOwner).lifecycleOwner.run {

            addRepeatingJob(Lifecycle.State.STARTED) {
                viewModel.sortByOptionStateFlow.collect {
                    binding.organizationFiltersHeading.sortByButton.text =
                        getString(it.labelResId)
                }
            }

            addRepeatingJob(Lifecycle.State.STARTED) {
                viewModel.searchRadiusStateFlow.collect {
                    binding.organizationFiltersHeading.radiusButton.text =
                        getString(
                            R.string.radius_heading,
                            getString(it.distanceUnits.searchRadiusStringRes, it.distance)
                        )
                }
            }

            addRepeatingJob(Lifecycle.State.STARTED) {
                // collectLatest cancels a pending submitData when newer PagingData arrives, so
                // only the newest result set is presented.
                viewModel.organizationResultsPagedListFlow.collectLatest {
                    searchResultPagingDataAdapter?.submitData(it)
                }
            }

            addRepeatingJob(Lifecycle.State.STARTED) {
                // All four updates read the same snapshot, so the empty view, spinners, error
                // snackbar and heading stay consistent with each other.
                viewModel.pagingUIState.collect {
                    updateEmptyState(it.emptyStateMode, it.loadingState)
                    updateLoadingState(it.loadingState)
                    updateErrorState(it.errorState, it.emptyStateMode)
                    updateFiltersHeadingVisibility(it.loadingState)
                }
            }

            addRepeatingJob(Lifecycle.State.STARTED) {
                viewModel.searchTermsFlow.collectLatest {
                    searchTermsBar?.setSearchTerms(
                        it.keywords,
                        it.location,
                        it.coordinates != null && it.location.isBlank()
                    )
                }
            }

            addRepeatingJob(Lifecycle.State.STARTED) {
                // Receiving from the channel removes each event, so an event is handled once; the
                // loop suspends between events and ends when the job is cancelled.
                for (event in viewModel.eventChannel) {
                    when (event) {
                        is Event.ShowSortOptions -> showSortBySelector(binding.organizationFiltersHeading.sortByButton)
                        is Event.ShowRadiusOptions -> showRadiusSelector(
                            binding.organizationFiltersHeading.radiusButton,
                            event.radiusOptions,
                            event.distanceUnits
                        )
                        is Event.ViewOrganizationDetails -> navigateToOrganizationDetails(event.organizationItem)
                        is Event.RefreshPagingRequests -> searchResultPagingDataAdapter?.refresh()
                        is Event.RetryPagingRequests -> searchResultPagingDataAdapter?.retry()
                        is Event.ShowNoNetworkError -> showNoNetworkError()
                        is Event.ShowFailedToObtainCurrentLocationMessage -> showUnableToObtainCurrentLocationMessage()
                        is Event.RequestLocationPermission -> {
                            // requireActivity throws when the fragment is detached; this job only
                            // runs while the view is started.
                            val act = requireActivity()
                            // The lambda covers the case where permission is already held, while a
                            // new request reports back through requestLocationPermissionLauncher.
                            permissionsManager.requestLocationPermission(
                                act,
                                requestLocationPermissionLauncher
                            ) { viewModel.onLocationPermissionGranted() }
                        }
                    }
                }
            }
        }
    }

    private fun updateEmptyState(emptyStateMode: EmptyStateMode, loadingState: LoadingState) {
        // The second argument is true for every loading state except DISABLED.
        binding.emptyStateView.bindEmptyStateMode(
            emptyStateMode,
            loadingState != LoadingState.DISABLED,
            getString(R.string.no_organizations_title),
            getString(R.string.no_search_content_message),
            null,
            getString(R.string.organization_search_title),
            getString(R.string.organization_search_message),
            getString(R.string.search_nearby)
        )
        // The listener is replaced on each state emission, so a click reports the mode that was
        // bound most recently.
        binding.emptyStateView.setOnButtonClickListener {
            viewModel.onEmptyStateButtonClick(emptyStateMode)
        }
    }

    /**
     * A grant continues through the same view model call as the already-granted path; a denial
     * shows the permanently-denied message over this view.
     */
    internal val requestLocationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                viewModel.onLocationPermissionGranted()
            } else {
                permissionsManager.showLocationPermissionPermanentlyDeniedMessage(
                    requireActivity(),
                    binding.root
                )
            }
        }

    private fun navigateToOrganizationDetails(organizationAdapterItem: OrganizationAdapterItem) {
        // The destination receives the item's id, name and type as navigation arguments.
        findNavController().navigate(
            OrganizationsListingFragmentDirections.actionToOrganizationDetailFragment(
                organizationAdapterItem.id,
                organizationAdapterItem.name,
                organizationAdapterItem.type
            )
        )
    }

    private fun showNoNetworkError() {
        // A short-lived snackbar that is not stored, unlike the paging error snackbar.
        Snackbar.make(binding.root, R.string.network_unavailable_message, Snackbar.LENGTH_LONG).show()
    }

    private fun showUnableToObtainCurrentLocationMessage() {
        Snackbar.make(binding.root, R.string.unable_get_device_location_message, Snackbar.LENGTH_LONG).show()
    }

    private fun updateLoadingState(loadingState: LoadingState) {
        // The loading animation also receives the RecyclerView, so both views are handled by one
        // call.
        binding.initialLoadingAnimation.setLoadingState(
            loadingState,
            binding.organizationsRecyclerView
        )
        binding.pullRefreshLayout.setLoadingState(loadingState)
    }

    private fun updateErrorState(errorState: ErrorState, emptyStateMode: EmptyStateMode) {
        // With no else branch, an error while an empty-state mode other than DISABLED is active
        // does nothing, and any snackbar already shown stays up.
        when {
            errorState == ErrorState.NoError ->
                dismissPagingErrorSnackbar()
            emptyStateMode == EmptyStateMode.DISABLED ->
                showPagingErrorSnackbar(errorState)
        }

    }

    private fun dismissPagingErrorSnackbar() {
        pagingErrorSnackbar?.dismiss()
        pagingErrorSnackbar = null
    }

    private fun showPagingErrorSnackbar(errorState: ErrorState) {
        // An error with no message resource shows nothing and leaves any existing snackbar in
        // place.
        errorState.pagingErrorMessageResId?.let {
            // Dismissing first keeps at most one error snackbar on screen.
            dismissPagingErrorSnackbar()
            pagingErrorSnackbar = Snackbar.make(
                binding.root,
                it,
                Snackbar.LENGTH_INDEFINITE
            ).apply {
                // Retry goes straight to the adapter, so only the failed loads are repeated rather
                // than starting a new search.
                setAction(R.string.retry) { searchResultPagingDataAdapter?.retry() }
                show()
            }
        }
    }

    private fun updateFiltersHeadingVisibility(loadingState: LoadingState) {
        binding.organizationFiltersHeading
            .root.visibility = if (viewModel.isFistSearch() || loadingState == LoadingState.INITIAL_LOAD) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun showSortBySelector(anchorView: View) {
        PopupMenu(anchorView.context, anchorView).run {
            populateMenuWithOrganizationSortByOptions(menu)
            setOnMenuItemClickListener { menuItem ->
                menuItem ?: return@setOnMenuItemClickListener false
                // Each item id is the option's ordinal, set when the menu is populated, so an id
                // of 2 maps back to values()[2].
                viewModel.triggerNewSearch(updatedSortBy = OrganizationSortByOption.values()[menuItem.itemId])
                true
            }
            show()
        }
    }

    private fun populateMenuWithOrganizationSortByOptions(menu: Menu) = menu.run {
        // Clearing first keeps the menu free of duplicates if it is populated again.
        clear()
        OrganizationSortByOption.values().forEach { option ->
            add(Menu.NONE, option.ordinal, Menu.NONE, option.labelResId)
        }
    }

    private fun showRadiusSelector(anchorView: View, radiusOptions: List<Int>, distanceUnits: DistanceUnits) {
        PopupMenu(anchorView.context, anchorView).run {
            populateMenuWithRadiusOptions(menu, radiusOptions, distanceUnits)
            setOnMenuItemClickListener { menuItem ->
                menuItem ?: return@setOnMenuItemClickListener false
                // Item ids are list indices, so with options [5, 10, 25], tapping the second item
                // sends 10.
                viewModel.triggerNewSearch(updatedRadius = radiusOptions[menuItem.itemId])
                true
            }
            show()
        }
    }

    private fun populateMenuWithRadiusOptions(menu: Menu, radiusOptions: List<Int>, distanceUnits: DistanceUnits) = menu.run {
        clear()
        radiusOptions.forEachIndexed { index, radiusOption ->
            add(Menu.NONE, index, Menu.NONE, getString(distanceUnits.searchRadiusStringRes, radiusOption))
        }
    }
}
