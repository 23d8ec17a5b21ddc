/*
 * A bottom sheet for editing project search filters. Every tap or toggle is forwarded to
 * ProjectSearchFiltersViewModel, which holds the filter state; the views are redrawn from the view
 * model's state flows. One-off actions arrive as events on the view model's channel: the radius
 * dialog, the date pickers, navigation to the interest or skill editors, the sign-in prompt and
 * the final result. Pressing the search menu item makes the view model emit SendFiltersResult. The
 * fragment then stores the filters in the previous back stack entry's saved state under
 * KEY_RESULT_FILTERS and dismisses itself.
 */
package org.valnoria.justserve.ux.project.search.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.addRepeatingJob
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import org.valnoria.justserve.MainNavGraphDirections
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.ProjectSearchFiltersBottomSheetFragmentBinding
import org.valnoria.justserve.model.data.project.search.ProjectSearchFilters
import org.valnoria.justserve.model.data.units.DistanceUnits
import org.valnoria.justserve.ux.project.search.filters.ProjectEditUserFiltersActivity.Setting
import org.valnoria.justserve.ux.project.search.filters.ProjectSearchFiltersViewModel.Event
import org.valnoria.mobile.ext.LifecycleGroup

@AndroidEntryPoint
class ProjectSearchFiltersBottomSheetFragment : Hilt_ProjectSearchFiltersBottomSheetFragment() {

    private var _binding: ProjectSearchFiltersBottomSheetFragmentBinding? = null
    /**
     * checkNotNull throws IllegalStateException if this is read before onCreateView or after
     * onDestroyView, for example from a callback that arrives once the view is gone.
     */
    internal val binding: ProjectSearchFiltersBottomSheetFragmentBinding get() = checkNotNull(_binding)

    /**
     * viewModels() scopes the view model to this fragment, so filter state survives configuration
     * changes while the view and binding are rebuilt.
     */
    internal val viewModel: ProjectSearchFiltersViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ProjectSearchFiltersBottomSheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners()
        setupToolbar()
        setupViewModelObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The fragment can outlive its view, so the binding is dropped here to stop holding
        // destroyed views.
        _binding = null
    }

    private fun setupToolbar() {
        binding.searchToolbar.apply {
            // Dismissing through the navigation icon writes no result, so the previous destination
            // receives no filters.
            setNavigationOnClickListener { dismiss() }
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.menu_item_search -> {
                        // The sheet is not closed here; the view model answers with a
                        // SendFiltersResult event, and that event's handler writes the result and
                        // dismisses.
                        viewModel.sendFiltersResult()
                        true
                    }

                    else -> false
                }
            }
        }
    }

    private fun setupClickListeners() {
        binding.searchRadiusLineItem.setOnClickListener { viewModel.onSearchRadiusClick() }
        binding.startDateLineItem.apply {
            setOnClickListener { viewModel.onStartDateClicked() }
            // The action label reads "Clear" only while a date is set (see the label collectors),
            // and it clears the date by passing null.
            setActionClickListener { viewModel.setStartDate(null) }
        }
        binding.endDateLineItem.apply {
            setOnClickListener { viewModel.onEndDateClicked() }
            setActionClickListener { viewModel.setEndDate(null) }
        }
        binding.serviceInterestsToggle.apply {
            setActionClickListener { viewModel.onViewServiceInterestsClicked() }
            setCheckedChangeListener { _, isChecked -> viewModel.setUseProfileInterests(isChecked) }
        }
        binding.skillsTalentsToggle.apply {
            setActionClickListener { viewModel.onViewSkillsTalentsClicked() }
            setCheckedChangeListener { _, isChecked -> viewModel.setUseProfileSkills(isChecked) }
        }
        binding.suitableForAllAgesToggle.setCheckedChangeListener { _, isChecked -> viewModel.setSuitableForAllAges(isChecked) }
        binding.groupProjectToggle.setCheckedChangeListener { _, isChecked -> viewModel.setGroupProject(isChecked) }
        binding.participateFromHomeToggle.setCheckedChangeListener { _, isChecked -> viewModel.setParticipateFromHome(isChecked) }
        binding.itemDonationsToggle.setCheckedChangeListener { _, isChecked -> viewModel.setItemDonations(isChecked) }
        binding.wheelchairAccessibleToggle.setCheckedChangeListener { _, isChecked -> viewModel.setWheelchairAccessible(isChecked) }
        binding.indoorsToggle.setCheckedChangeListener { _, isChecked -> viewModel.setIndoors(isChecked) }
    }

    private fun setupViewModelObservers() {
        // Every job below is bound to the view's lifecycle. addRepeatingJob starts its block when
        // the view reaches STARTED, cancels it when the view drops below STARTED and starts it
        // again on the next start, so no UI work runs while the sheet is stopped.
        val lifecycleGroup = LifecycleGroup(viewLifecycleOwner)

        val eventChannel = viewModel.eventChannel
        lifecycleGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            // The for loop receives each event once. After the job is cancelled, events not yet
            // received stay in the channel and are handled on the next start.
            for (event in eventChannel) {
                when (event) {
                    is Event.ShowSearchRadiusSelector -> showSearchRadiusSelectorDialog(event.radiusOptions, event.distanceUnits)
                    is Event.SelectStartDate -> showSelectStartDateDialog(event.calendarConstraints, event.initialSelection)
                    is Event.SelectEndDate -> showSelectEndDateDialog(event.calendarConstraints, event.initialSelection)
                    is Event.ShowInterests -> findNavController().navigate(ProjectSearchFiltersBottomSheetFragmentDirections.actionToProjectEditUserFiltersActivity(Setting.INTERESTS))
                    is Event.ShowSkillsTalents -> findNavController().navigate(ProjectSearchFiltersBottomSheetFragmentDirections.actionToProjectEditUserFiltersActivity(Setting.SKILLS))
                    is Event.ShowSignInToUseProfileError -> showSignInToUseProfileSnackbar()
                    is Event.SendFiltersResult -> sendFiltersResultToPreviousDestinationAndDismiss(event.filters)
                }
            }
        }

        val startDateLabelFlow = viewModel.startDateLabelFlow
        lifecycleGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            startDateLabelFlow.collect {
                binding.startDateLineItem.apply {
                    // A null label shows the "select a date" prompt and no action. The "Clear"
                    // action appears only for a non-blank label, so a blank but non-null label
                    // shows an empty subtitle with no way to clear.
                    subtitle = it ?: getString(R.string.select_a_date)
                    actionLabel = if (it.isNullOrBlank()) null else getString(R.string.clear)
                }
            }
        }

        val endDateLabelFlow = viewModel.endDateLabelFlow
        lifecycleGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            endDateLabelFlow.collect {
                binding.endDateLineItem.apply {
                    subtitle = it ?: getString(R.string.select_a_date)
                    actionLabel = if (it.isNullOrBlank()) null else getString(R.string.clear)
                }
            }
        }

        val searchRadiusFlow = viewModel.searchRadiusFlow
        lifecycleGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            searchRadiusFlow.collect {
                // The units pick a format string and the distance fills it, so the subtitle
                // matches the text of the options in the radius dialog.
                binding.searchRadiusLineItem.subtitle = getString(it.distanceUnits.searchRadiusStringRes, it.distance)
            }
        }

        val enableProfileFiltersStateFlow = viewModel.enableProfileFiltersStateFlow
        lifecycleGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            enableProfileFiltersStateFlow.collect {
                // The view model decides whether profile-based filters are allowed, and both
                // profile toggles are enabled or disabled together.
                binding.serviceInterestsToggle.isEnabled = it
                binding.skillsTalentsToggle.isEnabled = it
            }
        }

        val useInterestsFromProfileStateFlow = viewModel.useInterestsFromProfileStateFlow
        lifecycleGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            // Checked state is pushed from the view model rather than kept by the toggle, so it is
            // restored whenever the view is recreated.
            useInterestsFromProfileStateFlow.collect { binding.serviceInterestsToggle.setChecked(it) }
        }

        val useSkillsFromProfileStateFlow = viewModel.useSkillsFromProfileStateFlow
        lifecycleGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            useSkillsFromProfileStateFlow.collect { binding.skillsTalentsToggle.setChecked(it) }
        }

        val projectAttributesStateFlow = viewModel.projectAttributesStateFlow
        lifecycleGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            projectAttributesStateFlow.collect {
                binding.apply {
                    suitableForAllAgesToggle.setChecked(it.suitableForAllAges)
                    groupProjectToggle.setChecked(it.groupProject)
                    participateFromHomeToggle.setChecked(it.participateFromHome)
                    itemDonationsToggle.setChecked(it.itemDonations)
                    wheelchairAccessibleToggle.setChecked(it.wheelchairAccessible)
                    indoorsToggle.setChecked(it.indoors)
                }
            }
        }
    }

    internal fun showSearchRadiusSelectorDialog(radiusOptions: List<Int>, distanceUnits: DistanceUnits) {
        // map keeps the order of the options, so the index i of a tapped label maps back to
        // radiusOptions[i]; with options [5, 10, 25], tapping the third label sets 25.
        radiusOptions.map { getString(distanceUnits.searchRadiusStringRes, it) }
            .also {
                MaterialAlertDialogBuilder(requireContext())
                    .setItems(it.toTypedArray()) { _, i -> viewModel.setSearchRadius(radiusOptions[i]) }
                    .show()
            }
    }

    /**
     * A null initialSelection opens the calendar with no day preselected. The selection is the
     * picker's Long of UTC milliseconds, and it is passed to the view model unchanged.
     */
    private fun createDatePickerDialog(calendarConstraints: CalendarConstraints, initialSelection: Long?) =
        MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(calendarConstraints)
            .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
            .setTheme(R.style.ThemeOverlay_JustServe_MaterialDatePicker)
            .setSelection(initialSelection)
            .build()

    internal fun showSelectStartDateDialog(calendarConstraints: CalendarConstraints, initialSelection: Long?) {
        // show() commits the dialog's fragment transaction without waiting, so the listener is
        // attached before the user can confirm. Only the positive button updates the view model;
        // cancelling leaves the date as it was.
        createDatePickerDialog(calendarConstraints, initialSelection).also { dialog ->
            dialog.show(childFragmentManager, DATE_PICKER_TAG)
            dialog.addOnPositiveButtonClickListener { viewModel.setStartDate(dialog.selection) }
        }
    }

    /**
     * Same flow as the start date, except that confirming sets the end date; both pickers share
     * one tag.
     */
    internal fun showSelectEndDateDialog(calendarConstraints: CalendarConstraints, initialSelection: Long?) {
        createDatePickerDialog(calendarConstraints, initialSelection).also { dialog ->
            dialog.show(childFragmentManager, DATE_PICKER_TAG)
            dialog.addOnPositiveButtonClickListener { viewModel.setEndDate(dialog.selection) }
        }
    }

    internal fun showSignInToUseProfileSnackbar() {
        Snackbar.make(binding.root, R.string.sign_in_use_profile_message, Snackbar.LENGTH_LONG)
            .setAction(R.string.sign_in) {
                // The Snackbar action navigates through the global nav graph action to the auth
                // activity.
                findNavController().navigate(MainNavGraphDirections.actionGlobalAuthActivity(true))
            }
            .show()
    }

    internal fun sendFiltersResultToPreviousDestinationAndDismiss(filters: ProjectSearchFilters) {
        findNavController().also {
            // If there is no previous back stack entry, the result is dropped, but the sheet still
            // dismisses. The receiving screen reads the value from its SavedStateHandle, so
            // ProjectSearchFilters must be a type that SavedStateHandle can save.
            it.previousBackStackEntry?.savedStateHandle?.set(KEY_RESULT_FILTERS, filters)
            dismiss()
        }
    }

    companion object {
        /**
         * Public so that the destination receiving the result can read it with the same key.
         */
        const val KEY_RESULT_FILTERS = "org.valnoria.justserve.KEY_RESULT_FILTERS"
        /**
         * One tag serves both date pickers, since only one picker is shown at a time.
         */
        private const val DATE_PICKER_TAG = "org.valnoria.justserve.ux.project.search.filters.ProjectSearchFiltersBottomSheetFragment.MaterialDatePicker"
    }
}
