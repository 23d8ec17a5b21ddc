/*
 * Shows a project event so the user can confirm or undo volunteering, with the layout filled by
 * data binding from the navigation arguments and the view model. One-shot events from the view
 * model's channel are turned into external intents, snackbars, a date picker, a confirmation
 * dialog or a calendar insert. Two flows keep the saving state and the privacy notice text
 * current. The binding exists only between onCreateView and onDestroyView, and every collector is
 * tied to the view lifecycle. Back navigation, from either the system or the toolbar, either
 * returns to project details with a refresh flag or simply navigates up.
 */
package org.valnoria.justserve.ux.project.volunteer

import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.addRepeatingJob
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.VerifyVolunteerFragmentBinding
import org.valnoria.justserve.intent.ExternalIntents
import org.valnoria.justserve.model.data.project.ProjectType
import org.valnoria.mobile.ext.LifecycleGroup

@AndroidEntryPoint
class VerifyVolunteerFragment : Hilt_VerifyVolunteerFragment() {

    // region variables
    private var _binding: VerifyVolunteerFragmentBinding? = null

    /**
     * Throws if read while _binding is null, which is before onCreateView or after onDestroyView;
     * collectors run on the view lifecycle so they stay inside that window.
     */
    private val binding get() = _binding!!

    private val viewModel: VerifyVolunteerViewModel by viewModels()

    /**
     * Supplies event, volunteerMode, groupProject, userEmail and projectName used throughout the
     * screen.
     */
    private val safeArgs by navArgs<VerifyVolunteerFragmentArgs>()

    @Inject
    lateinit var externalIntents: ExternalIntents

    init {
        // Required for onOptionsItemSelected to receive the toolbar home item.
        setHasOptionsMenu(true)
    }
    // endregion variables

    // region lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.verify_volunteer_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupBindings()
        setupViewModelObservers()

        // Registered against viewLifecycleOwner so the callback is removed with the view; system
        // back then follows the same path as the toolbar home button.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    private fun setupBindings() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.volunteerMode = safeArgs.volunteerMode
        // True only when the event's project type is ProjectType.ONGOING; the layout uses it to
        // switch to the ongoing-event variant.
        binding.isOngoing = safeArgs.event.projectType is ProjectType.ONGOING
        binding.isGroupProject = safeArgs.groupProject
        binding.event = safeArgs.event
        binding.userEmail = safeArgs.userEmail
    }

    private fun setupViewModelObservers() {
        LifecycleGroup(viewLifecycleOwner).apply {
            viewModel.eventChannel.apply {
                // The block starts each time the view lifecycle reaches STARTED and is cancelled
                // when it falls below, so no UI work happens while stopped.
                lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
                    // Iterating receives from the channel, so each event is taken by this loop
                    // once; the loop suspends between events until the job is cancelled.
                    for (event in this@apply) {
                        when (event) {
                            is VerifyVolunteerViewModel.Event.ShowCoordinatesOnGoogleMaps -> externalIntents.openGoogleMapsToCoordinates(
                                binding.root.context,
                                event.coordinates,
                                safeArgs.projectName
                            )
                            is VerifyVolunteerViewModel.Event.ShowPhoneDialer -> externalIntents.openDialer(
                                binding.root.context,
                                event.phoneNumber
                            )
                            is VerifyVolunteerViewModel.Event.ShowEmailClient -> externalIntents.openEmail(
                                binding.root.context,
                                event.email
                            )
                            is VerifyVolunteerViewModel.Event.ShowOngoingDatePicker -> showDatePickerForOngoingEvent(
                                event.initialSelection,
                                event.calendarConstraints
                            )
                            is VerifyVolunteerViewModel.Event.ShowErrorVolunteeringMessage -> Snackbar.make(
                                binding.root,
                                R.string.error_volunteering_message,
                                Snackbar.LENGTH_LONG
                            ).show()
                            is VerifyVolunteerViewModel.Event.ShowErrorUnvolunteeringMessage -> Snackbar.make(
                                binding.root,
                                R.string.error_unvolunteering_message,
                                Snackbar.LENGTH_LONG
                            ).show()
                            is VerifyVolunteerViewModel.Event.ShowConfirmUnvolunteer -> showUnvolunteerConfirmDialog()
                            is VerifyVolunteerViewModel.Event.AddEventToCalendar -> addEventToCalendar(event.eventExtras)
                        }
                    }
                }
            }

            viewModel.savingVolunteerFlow.apply {
                lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
                    // collectLatest cancels any unfinished handling of an older value when a newer
                    // one arrives, so the section shows the latest saving state.
                    collectLatest { isSaving ->
                        binding.areYouSureSection.setIsSaving(isSaving)
                    }
                }
            }

            viewModel.volunteerPrivacyNoticeFlow.apply {
                lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
                    // The flow's value fills the format argument of the string resource, giving
                    // the notice shown below the form.
                    collectLatest { privacyNotice ->
                        binding.privacyNotice.text = getString(R.string.volunteer_privacy_notice, privacyNotice)
                    }
                }
            }
        }
    }

    private fun showDatePickerForOngoingEvent(initialSelection: Long, calendarConstraints: CalendarConstraints) {
        // Respond to events asking us to show a datepicker.
        val datePicker = MaterialDatePicker.Builder
            .datePicker()
            .setCalendarConstraints(calendarConstraints)
            .setSelection(initialSelection)
            .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
            .setTheme(R.style.ThemeOverlay_JustServe_MaterialDatePicker)
            .build()
        // The tag names the dialog in the child fragment manager; the listener is attached to this
        // instance right after showing it.
        datePicker.show(childFragmentManager, DATE_PICKER_TAG)
        datePicker.addOnPositiveButtonClickListener {
            // Hands the picked date back to the view model, which decides what to do with the
            // ongoing availability.
            viewModel.onOngoingAvailableDateSelected(datePicker.selection)
        }
    }

    private fun showUnvolunteerConfirmDialog() {
        // Respond to events asking us to show a confirmation dialog to unvolunteer.
        val context = binding.root.context
        // A null listener on the negative button just dismisses the dialog; only the positive
        // button reaches the view model.
        MaterialAlertDialogBuilder(context)
            .setMessage(R.string.unvolunteer_confirm_message)
            .setPositiveButton(R.string.yes
            ) { _, _ -> viewModel.onUnvolunteerConfirmed() }
            .setNegativeButton(R.string.cancel, null).show()
    }

    private fun addEventToCalendar(eventExtrasBundle: Bundle) {
        // Opens the system calendar app with the intent to create an event from
        // the provided extras.
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtras(eventExtrasBundle)
        // The calendar app opens prefilled from the extras, and the user finishes or cancels the
        // insert there.
        startActivity(intent)
    }
    // endregion lifecycle

    // region menu item selected
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                // Returning true marks the home item as consumed so no other handler acts on it.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    private fun onBackPressed() {
        val navController = findNavController()
        // Either success flag means volunteer status changed, so project details must reload it.
        if (viewModel.showVolunteerSuccessMode.get() || viewModel.showUnvolunteerSuccessMode.get()) {
            // Tell the project details back stack entry to refresh the volunteer status
            val backStackEntry = navController.getBackStackEntry(R.id.projectDetailsFragment)
            // Project details reads this key from its SavedStateHandle; getBackStackEntry throws
            // if projectDetailsFragment is not on the back stack.
            backStackEntry.savedStateHandle["refreshVolunteerStatus"] =
                true

            // Now clear the back stack until it hits the project details fragment
            findNavController().popBackStack(R.id.projectDetailsFragment, false)
        } else {
            // With no status change, going up returns to the previous screen unchanged.
            findNavController().navigateUp()
        }
    }
    // endregion menu item selected

    companion object {
        /**
         * Tag for the date picker dialog in the child fragment manager.
         */
        private const val DATE_PICKER_TAG = "OngoingDatePicker"
    }
}
