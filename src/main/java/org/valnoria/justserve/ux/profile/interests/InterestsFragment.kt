/*
 * Shows the user's selectable interests as a wrapping grid of items backed by InterestsViewModel,
 * and lets them save or discard changes. After the view is created, the fragment wires data
 * binding and the list adapter, then collects three view-model streams while the view is at least
 * STARTED: item lists go to the adapter, options state drives the progress bar, saving overlay and
 * error snackbar, and one-shot events show snackbars, the unsaved-changes dialog or leave the
 * screen. Back press, the toolbar Up button and the save menu item only call into the view model,
 * and the outcome returns as events. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package org.valnoria.justserve.ux.profile.interests

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.annotation.StringRes
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.addRepeatingJob
import androidx.navigation.fragment.findNavController
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.InterestsFragmentBinding
import org.valnoria.justserve.model.data.ErrorState
import org.valnoria.mobile.ext.LifecycleGroup

@AndroidEntryPoint
class InterestsFragment : Hilt_InterestsFragment() {
    private val viewModel: InterestsViewModel by viewModels()
    private var _binding: InterestsFragmentBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView has cleared
     * the backing field.
     */
    private val binding: InterestsFragmentBinding
        get() = _binding!!

    /**
     * The error snackbar currently shown, kept so that a NoError state or view teardown can
     * dismiss it; each new error snackbar replaces the reference.
     */
    private var errorSnackbar: Snackbar? = null
    private var interestsAdapter: UserInterestsListAdapter? = null

    init {
        // Without this, the fragment never receives onCreateOptionsMenu or onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.interests_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBindings()
        setupInterestsAdapter()
        setupViewModelObservers()

        // Back presses are intercepted rather than popping directly; exit() does the popping once
        // the view model sends Finish. Tying the callback to viewLifecycleOwner removes it when
        // the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.verifySaveChangesOrFinish()
        }
    }

    override fun onDestroyView() {
        // Teardown runs while the binding is still set, because both steps read it; the binding is
        // cleared last.
        dismissErrorSnackbar()
        binding.recyclerView.adapter = null
        super.onDestroyView()
        _binding = null
    }

    private fun setupBindings() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
    }

    private fun setupInterestsAdapter() {
        interestsAdapter = UserInterestsListAdapter(viewModel)
        binding.recyclerView.adapter = interestsAdapter
        // ROW direction places items left to right and wraps them onto new lines as chips.
        binding.recyclerView.layoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW)
        // With no item animator, list updates from submitList appear without change animations.
        binding.recyclerView.itemAnimator = null
    }

    private fun setupViewModelObservers() {
        val group = LifecycleGroup(viewLifecycleOwner)

        val interestsSelectableItemsFlow = viewModel.interestsSelectableItemsFlow
        // Each job runs its block when the view reaches STARTED, is cancelled when it drops below
        // that, and starts again on the next start.
        group.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            interestsSelectableItemsFlow.collectLatest { items ->
                interestsAdapter?.submitList(items.items)
            }
        }

        val optionsUiStateFlow = viewModel.optionsUiStateFlow
        group.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            optionsUiStateFlow.collectLatest {
                // Destructuring relies on the state's component order: saving, loading, then
                // error.
                val (isSaving, isLoading, errorState) = it

                // For example, loading true and saving false shows the progress bar but leaves the
                // saving overlay hidden.
                binding.progressIndicator.isVisible = isSaving || isLoading

                binding.savingOverlay.isVisible = isSaving

                // Every state emission re-evaluates the snackbar, so moving back to NoError
                // dismisses a shown error.
                showErrorStateSnackbar(errorState)
            }
        }

        val eventChannel = viewModel.eventChannel
        group.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            // Iterating the channel receives each event once, so it is not replayed the way the
            // latest state of a flow is.
            for (event in eventChannel) {
                when (event) {
                    is InterestsViewModel.Event.ShowErrorSavingInterests -> showErrorSnackbar(R.string.error_saving_selected_interests)
                    is InterestsViewModel.Event.ShowErrorSavingNoNetwork -> showErrorSnackbar(R.string.network_unavailable_message)
                    is InterestsViewModel.Event.ShowUnsavedChangesMessage -> showUnsavedChangesDialog()
                    is InterestsViewModel.Event.Finish -> exit(event.messageResId)
                }
            }
        }
    }

    internal fun showErrorStateSnackbar(errorState: ErrorState) {
        // Branch order matters: a Generic error is matched before the no-network check, and an
        // error for which isNoNetworkError is true gets the no-network message before the general
        // Network branch. Errors matching no branch leave the snackbar unchanged.
        when {
            errorState is ErrorState.NoError -> {
                dismissErrorSnackbar()
            }

            errorState is ErrorState.Generic -> {
                showErrorSnackbar(R.string.error_loading_interests_message) {
                    viewModel.onRetryLoadOptions()
                }
            }

            errorState.isNoNetworkError() -> {
                showErrorSnackbar(R.string.network_unavailable) {
                    viewModel.onRetryLoadOptions()
                }
            }

            errorState is ErrorState.Network -> {
                showErrorSnackbar(R.string.network_communication_error_message) {
                    viewModel.onRetryLoadOptions()
                }
            }
        }
    }

    private fun dismissErrorSnackbar() {
        errorSnackbar?.dismiss()
        errorSnackbar = null
    }

    /**
     * Indefinite by default, so the message stays until it is dismissed; it is anchored above the
     * bottom navigation bar.
     */
    private fun showErrorSnackbar(@StringRes messageResId: Int, duration: Int = Snackbar.LENGTH_INDEFINITE, onRetryClicked: View.OnClickListener? = null) {
        errorSnackbar = Snackbar.make(binding.root, messageResId, duration)
            .setAnchorView(R.id.bottomNavigation)
        if (onRetryClicked != null) {
            errorSnackbar?.setAction(R.string.retry, onRetryClicked)
        }
        errorSnackbar?.show()
    }

    internal fun showUnsavedChangesDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.discard_changes_title)
            .setMessage(R.string.discard_changes_message)
            .setPositiveButton(R.string.save) { _, _ ->
                viewModel.saveChanges()
            }
            .setNegativeButton(R.string.exit) { _, _ ->
                exit()
            }
            .show()
    }

    internal fun exit(@StringRes exitMessageResId: Int? = null) {
        // The exit message shows only when the activity has a bottom navigation view to anchor it
        // to.
        val bottomNav: BottomNavigationView? = activity?.findViewById(R.id.bottomNavigation)
        if (exitMessageResId != null && bottomNav != null) {
            Snackbar.make(binding.root, exitMessageResId, Snackbar.LENGTH_SHORT)
                .setAnchorView(bottomNav)
                .show()
        }

        // If there is nothing to pop on the back stack, the whole activity is finished instead.
        if (!findNavController().popBackStack()) {
            activity?.finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The Up button follows the same unsaved-changes check as the system back button.
            android.R.id.home -> viewModel.verifySaveChangesOrFinish()
            R.id.saveSettingsAction -> viewModel.saveChanges()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    companion object {
        /**
         * A new Uri is built on every read.
         */
        val uri: Uri
            get() = "justserve://profile/interests/".toUri()
    }
}
