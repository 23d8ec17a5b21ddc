/*
 * Shows the list of tools a user can choose from and lets them save the selection through
 * AvailableToolsViewModel. The view model's state flows feed the list adapter and the progress and
 * empty-state views, and its event channel drives leaving the screen, the discard-changes dialog
 * and the error snackbars. The back button, the toolbar home button and the save menu item all go
 * through the view model, which decides whether to save, ask first or finish. The binding exists
 * only between onCreateView and onDestroyView.
 */
package org.valnoria.justserve.ux.profile.tools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.addRepeatingJob
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.AvailableToolsFragmentBinding
import org.valnoria.justserve.ui.binding.bindEmptyStateMode
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.mobile.ui.ext.toast

@AndroidEntryPoint
class AvailableToolsFragment : Hilt_AvailableToolsFragment() {

    private var _binding: AvailableToolsFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null then.
     */
    internal val binding get() = _binding!!
    internal var adapter: AvailableToolOptionsListAdapter? = null
    private val viewModel: AvailableToolsViewModel by viewModels()
    private var errorSnackbar: Snackbar? = null

    init {
        // Without this, onCreateOptionsMenu is never called and the save action never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.available_tools_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBindings()
        setupToolsAdapter()
        setupViewModelObservers()
        // Tied to the view lifecycle, so the callback is removed with the view. Instead of popping
        // straight away, the view model either finishes or shows the unsaved-changes dialog.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.verifySaveChangesOrFinish()
        }
    }

    override fun onDestroyView() {
        dismissErrorSnackbar()
        // Detaching the adapter before _binding is cleared stops the RecyclerView from keeping the
        // adapter after its view is gone.
        binding.recyclerView.adapter = null
        super.onDestroyView()
        _binding = null
    }

    private fun setupBindings() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
    }

    private fun setupToolsAdapter() {
        adapter = AvailableToolOptionsListAdapter(viewModel)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // No item animator, so resubmitted lists redraw without change animations.
        binding.recyclerView.itemAnimator = null
    }

    private fun setupViewModelObservers() {
        with(LifecycleGroup(viewLifecycleOwner)) {
            // Each block runs while the view is at least STARTED, is cancelled on stop and starts
            // again on the next start. collectLatest drops the handling of an older value when a
            // newer one arrives.
            lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
                viewModel.userToolsSelectableItemsFlow.collectLatest { state ->
                    adapter?.submitList(state.items)
                }
            }

            lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
                // Each event is received once; iteration ends only when the channel is closed or
                // the job is cancelled.
                for (event in viewModel.eventChannel) {
                    when (event) {
                        is AvailableToolsViewModel.Event.Finish -> exit(event.messageResId)

                        is AvailableToolsViewModel.Event.ShowUnsavedChangesMessage -> showUnsavedChangesDialog()

                        is AvailableToolsViewModel.Event.ShowSaveNoNetworkError -> {
                            showErrorSnackbar(R.string.network_unavailable_message, Snackbar.LENGTH_LONG)
                        }

                        is AvailableToolsViewModel.Event.ShowErrorSavingTools -> {
                            showErrorSnackbar(R.string.error_saving_available_tools, Snackbar.LENGTH_LONG)
                        }
                    }
                }
            }

            lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
                // Destructuring is by position, so the order of the state's components decides
                // which value is isSaving, isLoading and mode. For example, isSaving false and
                // isLoading true shows the progress indicator and hides the saving overlay.
                viewModel.optionsUiStateFlow.collectLatest { (isSaving, isLoading, mode) ->
                    binding.progressIndicator.visibility = if (isSaving || isLoading) View.VISIBLE else View.GONE
                    binding.savingOverlay.visibility = if (isSaving) View.VISIBLE else View.GONE
                    binding.emptyState.bindEmptyStateMode(
                        emptyStateMode = mode,
                        isLoading = isLoading,
                        noContentTitle = getString(R.string.no_tools_title),
                        noContentMessage = getString(R.string.no_tools_message)
                    )
                }
            }
        }
    }

    private fun dismissErrorSnackbar() {
        errorSnackbar?.dismiss()
        errorSnackbar = null
    }

    private fun showErrorSnackbar(@StringRes messageResId: Int, duration: Int = Snackbar.LENGTH_INDEFINITE, onRetryClicked: View.OnClickListener? = null) {
        // Anchored to the bottom navigation so the snackbar sits above it. A Retry action is added
        // only when a listener is passed; the callers here pass none.
        errorSnackbar = Snackbar.make(binding.root, messageResId, duration)
            .setAnchorView(R.id.bottomNavigation)
        if (onRetryClicked != null) {
            errorSnackbar?.setAction(R.string.retry, onRetryClicked)
        }
        errorSnackbar?.show()
    }

    internal fun exit(@StringRes exitMessageResId: Int? = null) {
        // A toast is shown only when a message id is given, then the screen is popped.
        exitMessageResId?.let { requireContext().toast(it, Toast.LENGTH_SHORT) }
        findNavController().popBackStack()
    }

    /**
     * Save hands off to the view model, whose later events close the screen or show an error. Exit
     * leaves without saving.
     */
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

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Both handled items return true; any other item goes to the superclass.
            R.id.saveSettingsAction -> viewModel.saveChanges()
            android.R.id.home -> viewModel.verifySaveChangesOrFinish()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }
}
