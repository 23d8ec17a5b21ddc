/*
 * Shows the user's favorite projects as a list that can be swiped and pulled to refresh, backed by
 * a Hilt-provided view model. Once the view exists, it binds the layout, wires the adapter, the
 * swipe-to-delete helper and pull-to-refresh to the view model, then collects the view model's
 * flows. Project lists, loading values and empty-state values are pushed into the adapter and
 * binding. One-off events from the view model's channel drive navigation, a removal confirmation
 * dialog or an error snackbar. The binding exists only between onCreateView and onDestroyView, so
 * any code that touches it must run within that window.
 */
package org.valnoria.justserve.ux.favorites.projects

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.justserve.MainNavGraphDirections
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.FavoriteProjectsFragmentBinding
import org.valnoria.justserve.ui.recyclerview.decorator.UnderlineDividerItemDecoration
import org.valnoria.justserve.ui.recyclerview.itemtouchhelper.SwipeToDeleteFavoriteItemTouchCallback
import org.valnoria.justserve.ux.profile.feedback.JSFeedbackFragment
import org.valnoria.justserve.ux.project.details.ProjectDetailsFragment
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.mobile.ui.util.LdsDrawableUtil

@AndroidEntryPoint
class FavoriteProjectsPageFragment : Hilt_FavoriteProjectsPageFragment() {

    private var _binding: FavoriteProjectsFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside the view's lifetime.
     */
    internal val binding get() = _binding!!

    private val viewModel: FavoriteProjectsViewModel by viewModels()

    private var adapter: FavoriteProjectsListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FavoriteProjectsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters: the adapter must exist before observers start, because the list
        // collector reaches it through a nullable field and would silently drop a list that
        // arrives with no adapter.
        setupBindings()
        setupRecyclerView()
        setupSwipeRefresh()
        setupViewModelObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing the reference lets the view hierarchy be freed while the fragment instance
        // itself is kept, for example on the back stack.
        _binding = null
    }

    private fun setupBindings() {
        // Using the view lifecycle owner rather than the fragment ties binding updates to the
        // view's lifetime, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
    }

    private fun setupRecyclerView() {
        val adapter = FavoriteProjectsListAdapter(viewModel)
        val context = binding.recyclerView.context
        this@FavoriteProjectsPageFragment.adapter = adapter
        binding.recyclerView.adapter = this@FavoriteProjectsPageFragment.adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Dividers are drawn only under items of the favorite project layout, inset by the
        // horizontal spacing dimension.
        binding.recyclerView.addItemDecoration(
            UnderlineDividerItemDecoration(context,
                context.resources.getDimensionPixelSize(R.dimen.list_item_horizontal_spacing),
                listOf(R.layout.favorite_project_list_item))
        )
        // The swipe callback gets the same adapter instance that the list displays.
        val swipeCallback = SwipeToDeleteFavoriteItemTouchCallback(adapter)
        ItemTouchHelper(swipeCallback).attachToRecyclerView(binding.recyclerView)
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setColorSchemeColors(
            LdsDrawableUtil.resolvedColorIntResourceId(binding.swipeRefreshLayout.context, R.attr.colorSecondaryVariant)
        )
        binding.swipeRefreshLayout.setOnRefreshListener {
            // A refresh only asks the view model to reload; the list and the loading state then
            // change through the flows collected below.
            viewModel.refreshFavorites()
        }
    }

    private fun setupViewModelObservers() {
        // Each collector is tied to the view lifecycle owner, with RESUMED passed as the state to
        // collect in.
        with(LifecycleGroup(viewLifecycleOwner)) {
            viewModel.favoriteProjectsFlow.collectWhen(Lifecycle.State.RESUMED) {
                adapter?.submitList(it)
            }
            viewModel.isLoadingFlow.collectWhen(Lifecycle.State.RESUMED) {
                binding.setIsLoading(it)
            }
            viewModel.emptyStateModeFlow.collectWhen(Lifecycle.State.RESUMED) {
                binding.emptyStateMode = it
            }
            // Events come through a channel rather than as state, so each navigation, dialog or
            // snackbar is handled once by this receiver instead of being replayed.
            viewModel.eventChannel.receiveWhen(Lifecycle.State.RESUMED) {
                when (it) {
                    is FavoriteProjectsViewModel.Event.ShowSignIn -> findNavController().navigate(
                        MainNavGraphDirections.actionGlobalAuthActivity(true)
                    )
                    is FavoriteProjectsViewModel.Event.NavigateToProject -> findNavController().navigate(ProjectDetailsFragment.getUri(it.projectId))
                    is FavoriteProjectsViewModel.Event.ShowConfirmRemoveFavoriteAlert -> showConfirmRemoveFavoriteAlert(it.projectId)
                    is FavoriteProjectsViewModel.Event.ShowGenericErrorMessage -> showGenericErrorSnackbar()
                }
            }
        }
    }

    /**
     * Confirming removes the favorite, passing false as the second argument; cancelling does
     * nothing.
     */
    internal fun showConfirmRemoveFavoriteAlert(projectId: String) {
        MaterialAlertDialogBuilder(binding.root.context)
            .setTitle(R.string.remove_favorite)
            .setMessage(R.string.remove_favorite_message)
            .setPositiveButton(R.string.yes) { _: DialogInterface?, _: Int ->
                viewModel.removeFavoriteProject(projectId, false)
            }
            .setNegativeButton(R.string.cancel) { _: DialogInterface?, _: Int -> }
            .show()
    }

    /**
     * Anchoring to the bottom navigation view places the snackbar above it, and the help action
     * opens the feedback screen by its URI.
     */
    internal fun showGenericErrorSnackbar() {
        Snackbar.make(binding.root, R.string.unexpected_error_message, Snackbar.LENGTH_LONG)
            .setAnchorView(R.id.bottomNavigation)
            .setAction(R.string.help_action) {
                findNavController().navigate(JSFeedbackFragment.uri)
            }.show()
    }

}
