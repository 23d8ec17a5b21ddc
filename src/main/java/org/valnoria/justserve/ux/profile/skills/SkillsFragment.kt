/*
 * Shows the user's selectable skills from SkillsViewModel in a list and lets them save or leave.
 * The view model is wired into a data-bound layout, and three lifecycle-bound collectors are
 * started: one feeds list items to the adapter, one drives the empty state, progress bar and
 * saving overlay, and one reacts to one-off events such as the unsaved-changes prompt, save errors
 * and finish. Back presses, the toolbar home button and the save menu item all go to the view
 * model, which answers through those events. The binding exists only between onCreateView and
 * onDestroyView.
 */
package org.valnoria.justserve.ux.profile.skills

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
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.addRepeatingJob
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import org.valnoria.justserve.databinding.SkillsFragmentBinding
import org.valnoria.justserve.ui.binding.bindEmptyStateMode
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.justserve.R

@AndroidEntryPoint
class SkillsFragment : Hilt_SkillsFragment() {

    companion object {

        /**
         * Parsed again on every access, so each read returns a new Uri instance.
         */
        val uri: Uri
            get() = Uri.parse("justserve://profile/skills/")
    }

    private val viewModel: SkillsViewModel by viewModels()

    /**
     * Graphical Widgets
     */
    /* for accessing variable outside of onCreateView, onViewCreated, onDestroyView */
    private var _binding: SkillsFragmentBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so it must only be used while the
     * view exists.
     */
    private val binding: SkillsFragmentBinding get() = _binding!!

    internal var adapter: SkillOptionsListAdapter? = null
    private var errorSnackbar: Snackbar? = null

    init {
        // Without this the framework never calls onCreateOptionsMenu, and the save action would
        // not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate layout
        _binding = DataBindingUtil.inflate(inflater, R.layout.skills_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBindings()
        setupSkillsAdapter()
        setupViewModelObservers()

        // Add callback to back button
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.verifySaveChangesOrFinish()
        }
    }

    override fun onDestroyView() {
        dismissErrorSnackbar()
        // Detaches the adapter so the RecyclerView does not keep it after the view is gone.
        binding.recyclerView.adapter = null
        super.onDestroyView()
        _binding = null
    }

    private fun setupBindings() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
    }

    private fun setupSkillsAdapter() {
        adapter = SkillOptionsListAdapter(viewModel)
        binding.recyclerView.run {
            adapter = this@SkillsFragment.adapter
            layoutManager = LinearLayoutManager(binding.recyclerView.context)
            // Item animations are turned off, so resubmitted lists replace rows without change
            // animations.
            itemAnimator = null
        }
    }

    private fun setupViewModelObservers() {
        LifecycleGroup(viewLifecycleOwner).run {
            // Collects only while RESUMED and is cancelled on pause; on the next resume the flow
            // is collected again from the start.
            lifecycleOwner.addRepeatingJob(Lifecycle.State.RESUMED) {
                viewModel.selectedSkillsSelectableItemsFlow.collect {
                    adapter?.submitList(it.items)
                }
            }

            lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
                // The state is destructured by position, so the order of the state class's
                // components must stay isSaving, isLoading, emptyStateMode. collectLatest drops an
                // unfinished update when a newer state arrives.
                viewModel.optionsUiStateFlow.collectLatest { (isSaving, isLoading, emptyStateMode) ->
                    binding.emptyState.bindEmptyStateMode(
                        emptyStateMode = emptyStateMode,
                        isLoading = isLoading,
                        noContentTitle = getString(R.string.no_skills_title),
                        noContentMessage = getString(R.string.no_skills_message),
                    )
                    // For example, isSaving false and isLoading true shows the progress bar but
                    // leaves the saving overlay hidden.
                    val vis = if (isSaving || isLoading) View.VISIBLE else View.GONE
                    binding.progressIndicator.visibility = vis
                    binding.savingOverlay.visibility = if (isSaving) View.VISIBLE else View.GONE
                }
            }

            lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
                // Each received event is consumed once; the loop suspends until the next one and
                // stops when the job is cancelled below STARTED.
                for (event in viewModel.eventChannel) {
                    when (event) {
                        is SkillsViewModel.Event.ShowUnsavedChangesMessage -> showUnsavedChangesDialog()
                        is SkillsViewModel.Event.ShowErrorSavingSkills -> showErrorSnackbar(R.string.error_saving_selected_skills, Snackbar.LENGTH_LONG)
                        is SkillsViewModel.Event.ShowSaveNoNetworkError -> showErrorSnackbar(R.string.network_unavailable_message, Snackbar.LENGTH_LONG)
                        is SkillsViewModel.Event.Finish -> exit(event.messageResId)
                    }
                }
            }
        }
    }

    private fun dismissErrorSnackbar() {
        errorSnackbar?.dismiss()
        errorSnackbar = null
    }

    /**
     * The retry action is added only when a listener is given. The callers here pass LENGTH_LONG
     * and no listener.
     */
    private fun showErrorSnackbar(@StringRes resId: Int, length: Int = Snackbar.LENGTH_INDEFINITE, onRetryClicked: View.OnClickListener? = null) {
        errorSnackbar = Snackbar.make(binding.root, resId, length)
            .setAnchorView(R.id.bottomNavigation)
        onRetryClicked?.let { errorSnackbar?.setAction(R.string.retry, it) }
        errorSnackbar?.show()
    }

    internal fun exit(@StringRes exitMessageResId: Int? = null) {
        val bottomNavigationView = activity?.findViewById<View>(R.id.bottomNavigation)
        // The exit message is shown only when both a message id and the bottom navigation view
        // exist, and it is anchored above that view.
        if (exitMessageResId != null && bottomNavigationView != null) {
            Snackbar.make(binding.root, exitMessageResId, Snackbar.LENGTH_SHORT)
                .setAnchorView(bottomNavigationView).show()
        }

        // If there is no back stack entry to pop, the whole activity is finished instead.
        if (!findNavController().popBackStack()) {
            activity?.finish()
        }
    }

    /**
     * Save asks the view model to save, which leads to a later Finish or error event. Exit leaves
     * immediately and discards the changes.
     */
    internal fun showUnsavedChangesDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.discard_changes_title)
            .setMessage(R.string.discard_changes_message)
            .setPositiveButton(R.string.save) { _, _ -> viewModel.saveChanges() }
            .setNegativeButton(R.string.exit) { _, _ -> exit() }
            .show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.menu_save, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handled items return true; any other id goes to the superclass.
        when (item.itemId) {
            R.id.saveSettingsAction -> viewModel.saveChanges()
            android.R.id.home -> viewModel.verifySaveChangesOrFinish()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }
}
