/*
 * Shows the upcoming-projects list in a grid and reacts to a view model that owns the data. The
 * view is inflated through data binding, given an initial loading state, and then updated by
 * several coroutine collectors that run only while the view lifecycle is STARTED. Project lists go
 * to the adapter, while loading and empty-state values go straight into binding variables. One-off
 * events arrive through a channel and lead to navigation or a snackbar. A span lookup widens every
 * non-project row to the full grid width.
 */
package org.valnoria.justserve.ux.upcomingprojects

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.addRepeatingJob
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.UpcomingProjectsListingFragmentBinding
import org.valnoria.justserve.model.data.EmptyStateMode
import org.valnoria.justserve.model.data.project.adapteritem.ProjectAdapterItem
import org.valnoria.justserve.ux.project.details.ProjectDetailsFragment
import org.valnoria.justserve.ux.upcomingprojects.UpcomingProjectsListingViewModel.Event
import org.valnoria.mobile.ext.LifecycleGroup

@AndroidEntryPoint
class UpcomingProjectsListingFragment : Hilt_UpcomingProjectsListingFragment() {

    private var _binding: UpcomingProjectsListingFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so callers must only touch it
     * while the view exists.
     */
    internal val binding
        get() = _binding!!

    private val upcomingProjectsListingViewModel: UpcomingProjectsListingViewModel by viewModels()

    private var upcomingProjectsListAdapter: UpcomingProjectsListAdapter? = null

    init {
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached here because the fragment manager attaches it itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.upcoming_projects_listing_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: observers are set up last so the adapter already exists; otherwise the
        // first list would be dropped by the null-safe submitList call.
        setupBindings()
        setupRecyclerView()
        setupViewModelObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment holds no destroyed views while it lives on in
        // the back stack.
        _binding = null
    }

    private fun setupBindings() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = upcomingProjectsListingViewModel
        // Starts in a loading, empty state with the empty-state UI disabled until the flows emit
        // real values.
        binding.isLoading = true
        binding.isRefreshing = false
        binding.projectsListEmpty = true
        binding.emptyStateMode = EmptyStateMode.DISABLED
    }

    private fun setupRecyclerView() {
        val adapter = UpcomingProjectsListAdapter(upcomingProjectsListingViewModel)
        upcomingProjectsListAdapter = adapter

        val layoutManager = binding.projectsRecyclerView.layoutManager as GridLayoutManager
        // The lookup reads view types from the adapter at layout time, so it depends on the
        // adapter set just below.
        layoutManager.spanSizeLookup = PLPSpanSizeLookup(binding.projectsRecyclerView, layoutManager)

        binding.projectsRecyclerView.adapter = adapter
        binding.projectsRecyclerView.minColumnWidth = (
            resources.getDimensionPixelSize(R.dimen.plp_min_project_column_width)
        )
    }

    private fun setupViewModelObservers() {
        val group = LifecycleGroup(viewLifecycleOwner)

        val upcomingProjectListFlow = upcomingProjectsListingViewModel.upcomingProjectListFlow
        // Each job starts when the view reaches STARTED and is cancelled below it, so binding is
        // only touched while the view exists and collection resumes after each restart.
        group.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            upcomingProjectListFlow.collect { upcomingProjectList: List<ProjectAdapterItem> ->
                onProjectsListUpdated(upcomingProjectList)
            }
        }

        val emptyStateModeFlow = upcomingProjectsListingViewModel.emptyStateModeFlow
        group.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            emptyStateModeFlow.collect { emptyStateMode: EmptyStateMode ->
                binding.emptyStateMode = emptyStateMode
            }
        }

        val loadingFlow = upcomingProjectsListingViewModel.isLoadingFlow
        group.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            loadingFlow.collect { isLoading: Boolean ->
                binding.isLoading = isLoading
            }
        }

        val eventChannel = upcomingProjectsListingViewModel.eventChannel
        group.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            // The loop takes events from the channel one at a time, so each received event is
            // handled by a single started view.
            for (event in eventChannel) {
                when (event) {
                    is Event.ViewProjectDetails -> {
                        navigateToViewProjectDetails(event)
                    }
                    is Event.ShowNoNetworkError -> {
                        showNoNetworkError()
                    }
                }
            }
        }
    }

    internal fun showNoNetworkError() {
        Snackbar.make(binding.root, R.string.network_unavailable_message, Snackbar.LENGTH_SHORT)
            .setAnchorView(R.id.bottomNavigation)
            .show()
    }

    internal fun navigateToViewProjectDetails(event: Event.ViewProjectDetails) {
        findNavController().navigate(ProjectDetailsFragment.getUri(event.projectId))
    }

    internal fun onProjectsListUpdated(projectList: List<ProjectAdapterItem>) {
        upcomingProjectsListAdapter?.submitList(projectList)
        // The empty flag follows the submitted list, so the empty-state view tracks the data and
        // not the adapter's diffing.
        binding.projectsListEmpty = projectList.isEmpty()
    }

    private class PLPSpanSizeLookup(
        private val recyclerView: RecyclerView,
        private val layoutManager: GridLayoutManager
    ) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            val spanCount = layoutManager.spanCount
            // View types are compared with layout resource ids, and if there is no adapter the row
            // takes the full width.
            val viewType = recyclerView.adapter?.getItemViewType(position)
            return when (viewType) {
                R.layout.project_search_result_list_item -> getProjectSpanCount(spanCount)
                else -> spanCount
            }
        }

        private fun getProjectSpanCount(spanCount: Int): Int {
            return when {
                // Order matters for counts divisible by both. A count of 6 gives 3 (two per row),
                // 4 gives 2 (two per row), and 5 gives 5 (one per row).
                spanCount % 3 == 0 -> 3
                spanCount % 2 == 0 -> 2
                else -> spanCount
            }
        }
    }
}
