/*
 * Shows the user's favorite organizations in a list backed by FavoriteOrganizationsViewModel and
 * turns that view model's flows and events into UI. onViewCreated wires data binding, the
 * RecyclerView with swipe handling, pull-to-refresh and then the collectors. The collectors come
 * last because they write into the adapter and binding created by the earlier steps. List, loading
 * and empty-state values are collected only while the view is resumed, and one-shot events from
 * eventChannel drive navigation, a confirmation dialog and an error snackbar. The binding exists
 * only between onCreateView and onDestroyView.
 */
package org.valnoria.justserve.ux.favorites.organizations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.addRepeatingJob
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import org.valnoria.justserve.MainNavGraphDirections
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.FavoriteOrganizationsFragmentBinding
import org.valnoria.justserve.model.data.organization.OrganizationType
import org.valnoria.justserve.ui.recyclerview.itemtouchhelper.SwipeToDeleteFavoriteItemTouchCallback
import org.valnoria.justserve.ux.organization.adapter.OrganizationListItemDecoration
import org.valnoria.justserve.ux.organization.details.OrganizationDetailsFragment
import org.valnoria.justserve.ux.profile.feedback.JSFeedbackFragment
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.mobile.ui.util.LdsDrawableUtil

@AndroidEntryPoint
class FavoriteOrganizationsPageFragment : Hilt_FavoriteOrganizationsPageFragment() {

    private var _binding: FavoriteOrganizationsFragmentBinding? = null
    /**
     * Non-null access to _binding; it throws a NullPointerException if read before onCreateView or
     * after onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: FavoriteOrganizationsViewModel by viewModels()
    /**
     * Created in setupRecyclerView; the list collector submits each emitted list through it.
     */
    private var adapter: FavoriteOrganizationsListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FavoriteOrganizationsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: setupRecyclerView must create the adapter before setupViewModelObservers
        // starts submitting lists to it.
        setupBindings()
        setupRecyclerView()
        setupSwipeRefresh()
        setupViewModelObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view hierarchy be released while the fragment
        // instance itself stays alive.
        _binding = null
    }

    private fun setupBindings() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
    }

    private fun setupRecyclerView() {
        val recyclerViewContext = binding.recyclerView.context

        // The adapter receives the view model itself rather than callbacks from this fragment.
        adapter = FavoriteOrganizationsListAdapter(viewModel)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(recyclerViewContext)

        val horizontalSpacingPx = recyclerViewContext.resources.getDimensionPixelSize(R.dimen.list_item_horizontal_spacing)
        val decoration = OrganizationListItemDecoration(recyclerViewContext, horizontalSpacingPx)
        binding.recyclerView.addItemDecoration(decoration)

        // Swipe gestures go to SwipeToDeleteFavoriteItemTouchCallback, which is given the same
        // adapter instance that holds the current list.
        val itemTouchHelper = ItemTouchHelper(SwipeToDeleteFavoriteItemTouchCallback(adapter!!))
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setColorSchemeColors(
            LdsDrawableUtil.resolvedColorIntResourceId(
                binding.swipeRefreshLayout.context, R.attr.colorSecondaryVariant
            )
        )
        // Pulling down only asks the view model to refresh; this fragment never stops the refresh
        // indicator itself.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refreshFavorites()
        }
    }

    private fun setupViewModelObservers() {
        val lifecycleGroup = LifecycleGroup(viewLifecycleOwner)

        // addRepeatingJob starts this block each time the view reaches RESUMED and cancels it when
        // the view drops below that state, so collection restarts on every resume.
        lifecycleGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.RESUMED) {
            viewModel.favoriteOrganizationsFlow.collect {
                adapter?.submitList(it)
            }
        }

        lifecycleGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.RESUMED) {
            viewModel.isLoadingFlow.collect {
                binding.isLoading = it
            }
        }

        lifecycleGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.RESUMED) {
            viewModel.emptyStateModeFlow.collect {
                binding.emptyStateMode = it
            }
        }

        lifecycleGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.RESUMED) {
            // Looping over the channel takes each event once. Events sent while the view is not
            // resumed are not received until this loop restarts on the next resume.
            for (state in viewModel.eventChannel) {
                when (state) {
                    is FavoriteOrganizationsViewModel.Event.ShowSignIn -> {
                        // Opens the authentication activity through the global action, passing
                        // true as its argument.
                        findNavController().navigate(MainNavGraphDirections.actionGlobalAuthActivity(true))
                    }
                    is FavoriteOrganizationsViewModel.Event.NavigateToOrganization -> {
                        navigateToOrganizationDetails(state.organizationId, state.organizationName, state.organizationType)
                    }
                    is FavoriteOrganizationsViewModel.Event.ShowConfirmRemoveFavoriteAlert -> {
                        showConfirmRemoveFavoriteAlert(state.organizationId)
                    }
                    is FavoriteOrganizationsViewModel.Event.ShowGenericErrorMessage -> {
                        showGenericErrorSnackbar()
                    }
                }
            }
        }
    }

    /**
     * Navigates by a deep-link URI built from the organization's id, name and type.
     */
    fun navigateToOrganizationDetails(organizationId: String, organizationName: String, organizationType: OrganizationType) {
        findNavController().navigate(
            OrganizationDetailsFragment.getUri(organizationId, organizationName, organizationType)
        )
    }

    /**
     * The dialog only asks for confirmation: removal is requested from the view model only on the
     * positive button, and Cancel does nothing.
     */
    fun showConfirmRemoveFavoriteAlert(organizationId: String) {
        MaterialAlertDialogBuilder(binding.root.context)
            .setTitle(R.string.remove_favorite)
            .setMessage(R.string.remove_favorite_message)
            .setPositiveButton(R.string.yes) { _, _ ->
                viewModel.removeFavoriteOrganization(organizationId, false)
            }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .show()
    }

    /**
     * The snackbar is anchored to the bottomNavigation view so it appears above it, and its help
     * action opens the feedback screen by URI.
     */
    fun showGenericErrorSnackbar() {
        Snackbar
            .make(binding.root, R.string.unexpected_error_message, Snackbar.LENGTH_LONG)
            .setAnchorView(R.id.bottomNavigation)
            .setAction(R.string.help_action) {
                findNavController().navigate(JSFeedbackFragment.uri)
            }
            .show()
    }

}
