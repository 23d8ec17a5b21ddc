/*
 * Runs the notification settings screen: it binds the layout to NotificationSettingsViewModel and
 * turns that view model's one-off events into dialogs, snackbars, a launch of system notification
 * settings, or navigation back. While the view is at least STARTED, two jobs run. One drains
 * eventChannel and dispatches each Event; the other collects optionsUiStateFlow to drive the
 * progress indicator, the saving overlay and the load-error snackbar. Back presses, the home
 * button and the save menu item all go to the view model, which decides whether to save, ask about
 * unsaved changes or finish. The binding exists only between onCreateView and onDestroyView, so
 * every UI helper must run inside that window.
 */
package org.valnoria.justserve.ux.profile.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.addRepeatingJob
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.NotificationSettingsFragmentBinding
import org.valnoria.justserve.intent.ExternalIntents
import org.valnoria.justserve.model.data.ErrorState
import org.valnoria.justserve.model.data.units.DistanceUnits
import org.valnoria.justserve.ux.profile.notifications.NotificationSettingsViewModel.Event
import org.valnoria.mobile.ext.LifecycleGroup

@AndroidEntryPoint
class NotificationSettingsFragment : Hilt_NotificationSettingsFragment() {

    private val viewModel: NotificationSettingsViewModel by viewModels()

    /**
     * Nullable backing field, set in onCreateView and cleared in onDestroyView, so the fragment
     * holds no views after they are destroyed.
     */
    private var _binding: NotificationSettingsFragmentBinding? = null

    /**
     * The one snackbar this fragment tracks; each showErrorSnackbar call overwrites it and
     * dismissErrorSnackbar clears it.
     */
    private var errorSnackbar: Snackbar? = null

    init {
        // Without this, onCreateOptionsMenu is not called and the save action never appears.
        setHasOptionsMenu(true)
    }

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var externalIntents: ExternalIntents

    /**
     * Registered as a field initializer because the result launcher must be registered before the
     * fragment is started.
     */
    private val notificationSettingsResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Resync the system channel notification state after the settings window is dismissed
            viewModel.syncNotificationsChannelSetting()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.notification_settings_fragment,
                container,
                false
            )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupBindings()
        setupViewModelObservers()

        // Tied to viewLifecycleOwner so the callback is removed with the view; it replaces the
        // default back behaviour, so leaving happens through the view model's Finish event or the
        // dialog's exit.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) { viewModel.verifySaveChangesOrFinish() }
    }

    override fun onDestroyView() {
        // Dismissed before the binding is cleared, since the snackbar is attached to binding.root.
        dismissErrorSnackbar()
        super.onDestroyView()
        _binding = null
    }

    private fun setupBindings() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
    }

    private fun setupViewModelObservers() {
        LifecycleGroup(viewLifecycleOwner).apply {
            // The block is cancelled when the view drops below STARTED and restarted when it
            // returns; the for loop suspends on the channel, so each event is handled once.
            lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
                for (event in viewModel.eventChannel) {
                    when (event) {
                        is Event.ShowRadiusSelector -> showWeeklyUpdatesRadiusSelector(
                            event.radiusOptions,
                            event.distanceUnits
                        )
                        is Event.ShowDaysBeforeEventSelector -> showDaysBeforeEventSelector(
                            event.options
                        )
                        is Event.ShowSystemNotificationsSettings -> showSystemNotificationSettings()
                        is Event.ShowErrorSavingNoNetwork -> showErrorSnackbar(R.string.network_unavailable_message, Snackbar.LENGTH_LONG)
                        is Event.ShowErrorSavingNotificationSettings -> showErrorSnackbar(R.string.error_saving_notification_settings, Snackbar.LENGTH_LONG)
                        is Event.ShowUnsavedChangesMessage -> showUnsavedChangesDialog()
                        is Event.Finish -> exit(event.messageResId)
                    }
                }
            }

            lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
                // collectLatest cancels the handling of an older state as soon as a newer one
                // arrives.
                viewModel.optionsUiStateFlow.collectLatest {
                    // Relies on the state's component order being isSaving, isLoading, errorState.
                    val (isSaving, isLoading, errorState) = it
                    // The indicator shows during either saving or loading, while the overlay shows
                    // only during saving.
                    binding.progressIndicator.isVisible = isSaving || isLoading
                    binding.savingOverlay.isVisible = isSaving

                    showErrorStateSnackbar(errorState)
                }
            }
        }
    }

    @VisibleForTesting
    internal fun showDaysBeforeEventSelector(options: List<Int>) {
        // Each number becomes a plural string chosen by that same number, and the tapped index
        // maps back into options, so the list and the labels stay aligned.
        val dialogOptions =
            options.map {
                resources.getQuantityString(
                    R.plurals.days_count,
                    it,
                    it
                )
            }
                .toTypedArray()
        MaterialAlertDialogBuilder(binding.root.context)
            .setItems(dialogOptions) { _, index ->
                viewModel.setSelectedDaysBeforeEvent(
                    options[index]
                )
            }
            .show()
    }

    @VisibleForTesting
    internal fun showWeeklyUpdatesRadiusSelector(
        radiusOptions: List<Int>,
        distanceUnits: DistanceUnits
    ) {
        // Each radius is formatted with the unit's string, and the tapped index writes
        // radiusOptions[index] straight into weeklyUpdatesRadius.
        val dialogOptions = radiusOptions.map { getString(distanceUnits.searchRadiusStringRes, it) }
        MaterialAlertDialogBuilder(binding.root.context)
            .setItems(dialogOptions.toTypedArray()) { _, index ->
                viewModel.weeklyUpdatesRadius.set(radiusOptions[index])
            }
            .show()
    }

    @VisibleForTesting
    internal fun showErrorStateSnackbar(errorState: ErrorState) {
        // Order matters: no-network is tested before the general Network case, so a no-network
        // state gets its own message. A state matching no branch leaves the current snackbar as it
        // is.
        when {
            errorState is ErrorState.NoError -> dismissErrorSnackbar()
            errorState is ErrorState.Generic -> showErrorSnackbar(R.string.error_loading_notification_settings_message) {
                viewModel.onRetryLoadSettings()
            }
            errorState.isNoNetworkError() -> showErrorSnackbar(R.string.network_unavailable) {
                viewModel.onRetryLoadSettings()
            }
            errorState is ErrorState.Network -> showErrorSnackbar(R.string.network_communication_error_message) {
                viewModel.onRetryLoadSettings()
            }
        }
    }

    private fun dismissErrorSnackbar() {
        // Can be called repeatedly; after the first call it does nothing.
        if (errorSnackbar != null) {
            errorSnackbar?.dismiss()
            errorSnackbar = null
        }
    }

    private fun showErrorSnackbar(
        messageResId: Int,
        duration: Int = Snackbar.LENGTH_INDEFINITE,
        onRetryClicked: View.OnClickListener? = null
    ) {
        // Replaces the tracked reference and anchors the snackbar above bottomNavigation. Load
        // errors use the indefinite default with a retry action, while save errors pass
        // LENGTH_LONG without one.
        errorSnackbar =
            Snackbar.make(
                binding.root,
                messageResId,
                duration
            ).setAnchorView(
                R.id.bottomNavigation
            ).also { snackbar ->
                onRetryClicked?.let { snackbar.setAction(R.string.retry, it) }
                snackbar.show()
            }
    }

    @VisibleForTesting
    internal fun showUnsavedChangesDialog() {
        // Save routes through saveChanges, whose result returns as a Finish or error event; Exit
        // pops the screen with no message.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.discard_changes_title)
            .setMessage(R.string.discard_changes_message)
            .setPositiveButton(R.string.save) { _, _ -> viewModel.saveChanges() }
            .setNegativeButton(R.string.exit) { _, _ -> exit() }
            .show()
    }

    @VisibleForTesting
    internal fun showSystemNotificationSettings() {
        // When the user returns, the callback on notificationSettingsResult resyncs the channel
        // state.
        externalIntents.openNotificationSettingsWithResult(
            requireContext(),
            notificationSettingsResult
        )
    }

    @VisibleForTesting
    internal fun exit(exitMessageResId: Int? = null) {
        // This snackbar is not stored in errorSnackbar, so onDestroyView does not dismiss it.
        exitMessageResId?.let {
            Snackbar
                .make(binding.root, exitMessageResId, Snackbar.LENGTH_SHORT)
                .setAnchorView(R.id.bottomNavigation)
                .show()
        }
        findNavController().popBackStack()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_save, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home goes through the same unsaved-changes check as the back press.
        return when (item.itemId) {
            android.R.id.home -> {
                viewModel.verifySaveChangesOrFinish()
                true
            }
            R.id.saveSettingsAction -> {
                viewModel.saveChanges()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
