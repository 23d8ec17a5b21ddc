/*
 * Shows the user's volunteered projects in a swipe-to-refresh list backed by
 * VolunteeredProjectsViewModel. onCreateView inflates a data binding. onViewCreated then gives the
 * view model to the binding, sets up the RecyclerView and the refresh gesture, and starts four
 * collectors tied to the view lifecycle. Three of these push flow values into binding variables or
 * the list adapter. The fourth reads one-off events from the view model's channel and shows a
 * snackbar or navigates. Each resume clears the volunteer badge and marks upcoming event
 * notifications as viewed.
 */
package org.valnoria.justserve.ux.volunteered

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.addRepeatingJob
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import org.valnoria.justserve.MainNavGraphDirections
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.VolunteeredProjectsFragmentBinding
import org.valnoria.justserve.ui.recyclerview.decorator.VolunteeredProjectItemDecoration
import org.valnoria.justserve.ux.project.details.ProjectDetailsFragment
import org.valnoria.mobile.delegate.autoCleared
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.mobile.ui.util.LdsDrawableUtil

@AndroidEntryPoint
class VolunteeredProjectsFragment : Hilt_VolunteeredProjectsFragment() {

    private val viewModel: VolunteeredProjectsViewModel by viewModels()
    private var adapter: VolunteeredProjectsListAdapter by autoCleared()
    /**
     * Assigned in onCreateView; every later setup step reads it, so those steps only work after
     * inflation.
     */
    private var binding: VolunteeredProjectsFragmentBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = VolunteeredProjectsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        setupRecyclerView()
        setupSwipeRefresh()
        setupViewModelObservers()
    }

    private fun setupRecyclerView() {
        val context = binding.recyclerView.context

        adapter = VolunteeredProjectsListAdapter(viewModel)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            val horizontalSpacing = context.resources.getDimensionPixelSize(R.dimen.list_item_horizontal_spacing)
            val startBorderSize = context.resources.getDimensionPixelSize(R.dimen.upcoming_event_start_border_size)
            // Both sizes are read from dimension resources as whole pixels before the decoration
            // is built.
            addItemDecoration(VolunteeredProjectItemDecoration(context, horizontalSpacing, startBorderSize))
            // The qualified this is needed: inside apply, a bare adapter would name the
            // RecyclerView's own property and assign it to itself.
            adapter = this@VolunteeredProjectsFragment.adapter
        }
    }

    override fun onResume() {
        super.onResume()

        // Clear any badge notifications and mark upcoming event notifications as viewed
        viewModel.clearVolunteerBadgeNotification()
        // This runs on every resume, not just the first one, so coming back from another screen
        // also clears notifications that arrived meanwhile.
        viewModel.markAllUpcomingEventNotificationsAsViewedAsync()
    }

    private fun setupSwipeRefresh() {
        // The spinner color is resolved from the theme attribute colorSecondaryVariant, so it
        // follows the current theme.
        binding.swipeRefreshLayout.setColorSchemeColors(
            LdsDrawableUtil.resolvedColorIntResourceId(binding.swipeRefreshLayout.context, R.attr.colorSecondaryVariant)
        )
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }
    }

    private fun setupViewModelObservers() {
        // Collectors use the view lifecycle, not the fragment's own lifecycle, so they stop when
        // the view is destroyed and do not touch a cleared binding.
        val group = LifecycleGroup(viewLifecycleOwner)

        val emptyStateModeFlow = viewModel.emptyStateModeFlow
        // addRepeatingJob cancels this block when the lifecycle drops below STARTED and launches
        // it again when it returns to STARTED.
        group.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            emptyStateModeFlow.collectLatest {
                binding.emptyStateMode = it
            }
        }

        val loadingFlow = viewModel.isLoadingFlow
        group.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            loadingFlow.collectLatest {
                binding.isLoading = it
            }
        }

        val volunteeredProjectsFlow = viewModel.volunteeredProjectsFlow
        group.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            volunteeredProjectsFlow.collectLatest {
                // submitList diffs the new list against the current one, so only changed rows are
                // redrawn.
                adapter.submitList(it)
            }
        }

        val eventChannel = viewModel.eventChannel
        group.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            // Reading a channel takes each event once, so a restarted loop does not replay a
            // snackbar or navigation it has already handled.
            for (event in eventChannel) {
                when(event) {
                    is VolunteeredProjectsViewModel.Event.ShowNoNetworkError -> showNoNetworkError()
                    is VolunteeredProjectsViewModel.Event.ViewProjectDetails -> navigateToViewProjectDetails(event.projectId)
                    is VolunteeredProjectsViewModel.Event.ShowSignIn -> findNavController().navigate(MainNavGraphDirections.actionGlobalAuthActivity(true))
                }
            }
        }
    }

    @VisibleForTesting
    internal fun showNoNetworkError() {
        // The snackbar is anchored to the bottomNavigation view so it appears above that bar
        // rather than under it.
        Snackbar.make(binding.root, R.string.network_unavailable_message, Snackbar.LENGTH_LONG).setAnchorView(R.id.bottomNavigation).show()
    }

    @VisibleForTesting
    internal fun navigateToViewProjectDetails(projectId: String) {
        // Navigation goes through the URI built from the project ID, not through a generated
        // directions action.
        findNavController().navigate(ProjectDetailsFragment.getUri(projectId))
    }
}
