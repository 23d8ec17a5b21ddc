/*
 * Drives the screen where a user confirms signing up for, or withdrawing from, one project event.
 * The project, event and contact details come from the SavedStateHandle, and so does every form
 * value. Data-binding callbacks copy each value back into that handle as it changes, so the form
 * survives recreation. A typed group size is clamped to the event's limits after it passes through
 * the debouncer. A watcher over the required inputs keeps allRequiredFieldsProvided current. User
 * actions become one-shot Event objects sent through a channel for the UI to act on, while the
 * sign-up and withdrawal calls run on IO and raise the saving flag around the repository call.
 */
package org.valnoria.justserve.ux.project.volunteer

import android.os.Bundle
import android.provider.CalendarContract
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.justserve.ext.toInstantMidnightSameLocal
import org.valnoria.justserve.model.data.project.ProjectType
import org.valnoria.justserve.model.data.project.VolunteerInfo
import org.valnoria.justserve.model.db.location.Coordinates
import org.valnoria.justserve.model.db.location.Location
import org.valnoria.justserve.model.db.project.ProjectEvent
import org.valnoria.justserve.model.repository.ProjectRepository
import org.valnoria.justserve.model.repository.SettingsRepository
import org.valnoria.justserve.model.validator.DateRangeDateValidator
import org.valnoria.justserve.util.DateTimeUtil
import org.valnoria.justserve.util.DebounceUtil
import org.valnoria.justserve.util.FormatAddressUtil
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.delegate.requireSavedState
import org.valnoria.mobile.ext.toInstant

class VerifyVolunteerViewModel @Inject constructor(
    private val projectRepository: ProjectRepository,
    settingsRepository: SettingsRepository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Only this class can send on the channel; the UI reads the same channel through the
     * ReceiveChannel view below.
     */
    private val _eventChannel = ViewModelChannel<Event>(viewModel = this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    val volunteerPrivacyNoticeFlow = settingsRepository.volunteerPrivacyNoticeFlow

    /**
     * These values are read through the saved-state keys named here, so the navigation arguments
     * must supply all five; every method that touches event depends on the "event" entry.
     */
    private val projectId: String by savedStateHandle.requireSavedState("projectId")
    private val projectName: String by savedStateHandle.requireSavedState("projectName")
    private val event: ProjectEvent by savedStateHandle.requireSavedState("event")
    private val userEmail: String by  savedStateHandle.requireSavedState("userEmail")
    private val userPhone: String by savedStateHandle.requireSavedState("userPhone")

    private val debounceUtil = DebounceUtil(viewModelScope)

    /**
     * Each field starts from its saved value when one exists, otherwise from a default: group size
     * "1", an empty schedule, no date and false for the flags.
     */
    val userGroupSize = ObservableField<String>(savedStateHandle[SAVE_STATE_USER_GROUP_SIZE] ?: MIN_GROUP_SIZE.toString())
    val ongoingSelectedDate = ObservableField<LocalDate>(savedStateHandle.get<LocalDate>(SAVE_STATE_ONGOING_SELECTED_DATE))
    val ongoingSchedule = ObservableField<String>(savedStateHandle[SAVE_STATE_ONGOING_SCHEDULE] ?: "")
    val ongoingPermissionToContact = ObservableBoolean(savedStateHandle[SAVE_STATE_PERMISSION_CONTACT] ?: false)

    /**
     * This flag is true only while a volunteer or unvolunteer repository call is in progress.
     */
    private val _savingVolunteer = MutableStateFlow(false)
    val savingVolunteerFlow: Flow<Boolean> = _savingVolunteer

    /**
     * The success flags are saved too, so a recreated screen stays in success mode instead of
     * showing the form again.
     */
    val showVolunteerSuccessMode = ObservableBoolean(savedStateHandle[SAVE_STATE_VOLUNTEER_SUCCESS] ?: false)
    val showUnvolunteerSuccessMode = ObservableBoolean(savedStateHandle[SAVE_STATE_UNVOLUNTEER_SUCCESS] ?: false)

    // Notifies whenever any of the required inputs changes so that allRequiredFieldsProvided can be recomputed
    private val requiredInputUpdatedObservable = ObservableField<Unit>(userGroupSize, ongoingSelectedDate, ongoingSchedule)

    /**
     * This is computed once at init and recomputed whenever userGroupSize, ongoingSelectedDate or
     * ongoingSchedule changes.
     */
    val allRequiredFieldsProvided = ObservableBoolean(false)

    /**
     * The listeners are attached first, then the required-fields flag is computed once from the
     * restored values, since no change callback fires for them.
     */
    init {
        initBindingObservableListeners()
        updateAllRequiredFieldsProvided()
    }

    private fun initBindingObservableListeners() {
        // Each callback mirrors its field into the SavedStateHandle, except group size, which is
        // clamped first.
        userGroupSize.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val field = sender as ObservableField<String>
                // Clamping calls set() on the same field, which fires this callback again; the
                // second pass sees an in-range value, sets nothing and only saves it, so the loop
                // ends.
                debounceUtil.debounce {
                    onUserGroupSizeChanged(field.get())
                }
            }
        })
        ongoingSelectedDate.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val field = sender as ObservableField<LocalDate>
                savedStateHandle[SAVE_STATE_ONGOING_SELECTED_DATE] = field.get()
            }
        })
        ongoingSchedule.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                savedStateHandle[SAVE_STATE_ONGOING_SCHEDULE] = (sender as ObservableField<String>).get()
            }
        })
        ongoingPermissionToContact.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                savedStateHandle[SAVE_STATE_PERMISSION_CONTACT] = (sender as ObservableBoolean).get()
            }
        })
        showVolunteerSuccessMode.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                savedStateHandle[SAVE_STATE_VOLUNTEER_SUCCESS] = (sender as ObservableBoolean).get()
            }
        })
        showUnvolunteerSuccessMode.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                savedStateHandle[SAVE_STATE_UNVOLUNTEER_SUCCESS] = (sender as ObservableBoolean).get()
            }
        })
        requiredInputUpdatedObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateAllRequiredFieldsProvided()
            }
        })
    }

    /**
     * Worked example: if both caps are on, with groupLimit 5 and volunteersNeeded 3, an input of
     * "8" becomes "3". An input of "0" becomes "1", and "abc" becomes "1" through the
     * NumberFormatException branch. A blank value is left as typed.
     */
    private fun onUserGroupSizeChanged(groupSize: String?) {
        if (!groupSize.isNullOrBlank()) {
            try {
                val userGroupSize = groupSize.toInt()

                // Clamp the entered size to the event's limits; an in-range value is left untouched
                if (userGroupSize < MIN_GROUP_SIZE) {
                    this.userGroupSize.set(MIN_GROUP_SIZE.toString())
                } else if (isOverAndGroupCappedOnly(userGroupSize)) {
                    this.userGroupSize.set(event.groupLimit.toString())
                } else if (isOverAndGroupCappedWithVolunteerCapped(userGroupSize)) {
                    this.userGroupSize.set(event.groupLimit.coerceAtMost(event.volunteersNeeded).toString())
                } else if (isOverAndVolunteerCappedOnly(userGroupSize)) {
                    this.userGroupSize.set(event.volunteersNeeded.toString())
                }
            } catch (err: NumberFormatException) {
                this.userGroupSize.set(MIN_GROUP_SIZE.toString())
            }
        }
        // The value saved here is the one that was passed in, possibly out of range; once a clamp
        // has changed the field, the callback's second pass saves the corrected value.
        savedStateHandle[SAVE_STATE_USER_GROUP_SIZE] = groupSize
    }

    /**
     * Which of these three checks can match depends on the two cap flags, so at most one of them
     * applies to any event.
     */
    private fun isOverAndGroupCappedOnly(groupSize: Int) = event.isGroupCapped && !event.isVolunteerCapped && groupSize > event.groupLimit
    private fun isOverAndGroupCappedWithVolunteerCapped(groupSize: Int) = event.isGroupCapped && event.isVolunteerCapped && groupSize > event.groupLimit.coerceAtMost(event.volunteersNeeded)
    private fun isOverAndVolunteerCappedOnly(groupSize: Int) = event.isVolunteerCapped && !event.isGroupCapped && groupSize > event.volunteersNeeded

    /**
     * Only the group limit is checked here, and only when the group is capped. A blank or
     * non-numeric size counts as 0, which fails that check; for example, with groupLimit 4 an
     * input of "6" stays invalid until the clamp rewrites it.
     */
    private fun updateAllRequiredFieldsProvided() {
        var newAllSet = true

        val groupSize = userGroupSize.get()?.toIntOrNull() ?: 0
        if (event.isGroupCapped && (groupSize < MIN_GROUP_SIZE || groupSize > event.groupLimit)) {
            newAllSet = false
        }

        // Ongoing projects also need both a chosen date and a non-blank schedule before the form
        // counts as complete.
        if (event.projectType == ProjectType.ONGOING) {
            if (ongoingSelectedDate.get() == null || ongoingSchedule.get().isNullOrBlank()) {
                newAllSet = false
            }
        }

        allRequiredFieldsProvided.set(newAllSet)
    }

    /**
     * No event is sent when the location has no coordinates.
     */
    fun onLocationClicked(location: Location) {
        location.coordinates?.let {
            _eventChannel.sendAsync(Event.ShowCoordinatesOnGoogleMaps(it))
        }
    }

    fun onPhoneNumberClicked(phone: String) {
        _eventChannel.sendAsync(Event.ShowPhoneDialer(phone))
    }

    fun onEmailClicked(email: String) {
        _eventChannel.sendAsync(Event.ShowEmailClient(email))
    }

    fun onClickOngoingAvailableDate() {
        val date = ongoingSelectedDate.get()
        // Both bounds are local midnight of the event's first and last day, given as epoch millis
        // in the system zone.
        val minDate = event.start.atZone(ZoneId.systemDefault()).toInstantMidnightSameLocal().toEpochMilli()
        val maxDate = event.end.atZone(ZoneId.systemDefault()).toInstantMidnightSameLocal().toEpochMilli()
        val now = MaterialDatePicker.todayInUtcMilliseconds()
        // The picker opens on the saved date when there is one. With no saved date it opens on the
        // end bound if today is past the event, on the start bound if today is before it, and on
        // today otherwise.
        val defaultOpenAt = when {
            date == null && now > maxDate -> maxDate
            date == null && now < minDate -> minDate
            date != null -> DateTimeUtil.localDateToUtcMillis(date)
            else -> now
        }
        _eventChannel.sendAsync(
            Event.ShowOngoingDatePicker(
                initialSelection = defaultOpenAt,
                calendarConstraints =
                CalendarConstraints.Builder()
                    .setStart(minDate)
                    .setEnd(maxDate)
                    .setOpenAt(defaultOpenAt)
                    .setValidator(DateRangeDateValidator(minDate, maxDate))
                    .build(),
            )
        )
    }

    /**
     * A null selection leaves the current date in place; setting a new date triggers its save
     * callback and the required-fields watcher.
     */
    fun onOngoingAvailableDateSelected(selectedDateMillis: Long?) {
        if (selectedDateMillis != null) {
            ongoingSelectedDate.set(DateTimeUtil.utcMillisAsLocalDate(selectedDateMillis))
        }
    }

    /**
     * The saving flag brackets the repository call; success switches on success mode, while
     * failure sends an error event and leaves the form as it was.
     */
    fun onVolunteerClicked() = viewModelScope.launch(Dispatchers.IO) {
        _savingVolunteer.value = true

        if (projectRepository.volunteerForProject(getVolunteerInfo()))
            showVolunteerSuccessMode.set(true)
        else
            _eventChannel.sendAsync(Event.ShowErrorVolunteeringMessage)

        _savingVolunteer.value = false
    }

    /**
     * DTL projects send a group size only when the group is capped, with a non-numeric entry sent
     * as 0. Other projects send the schedule and date, and include the email and phone only when
     * contact permission is on.
     */
    private fun getVolunteerInfo() =
        if (event.projectType is ProjectType.DTL)
            VolunteerInfo.forDtlProject(projectId, event.eventId, if (event.isGroupCapped) userGroupSize.get()?.toIntOrNull() ?: 0 else null)
        else
            VolunteerInfo(
                projectId,
                event.eventId,
                null,
                ongoingSchedule.get(),
                ongoingSelectedDate.get(),
                if (ongoingPermissionToContact.get()) userEmail else null,
                if (ongoingPermissionToContact.get()) userPhone else null,
            )

    /**
     * This only asks the UI for confirmation; the actual withdrawal happens in
     * onUnvolunteerConfirmed.
     */
    fun onUnvolunteerClicked() = viewModelScope.launch(Dispatchers.IO) {
        _eventChannel.sendAsync(Event.ShowConfirmUnvolunteer)
    }

    /**
     * This mirrors onVolunteerClicked: the saving flag brackets the call, and the result chooses
     * between unvolunteer success mode and an error event.
     */
    fun onUnvolunteerConfirmed() = viewModelScope.launch(Dispatchers.IO) {
        _savingVolunteer.value = true

        if (projectRepository.unvolunteerForProject(projectId, event.eventId))
            showUnvolunteerSuccessMode.set(true)
        else
            _eventChannel.sendAsync(Event.ShowErrorUnvolunteeringMessage)

        _savingVolunteer.value = false
    }

    /**
     * The calendar times come from the event's own start and end, unless an ongoing project has a
     * chosen date. In that case the entry becomes an all-day event on that date, running from
     * midnight to 23:59.
     */
    fun onAddToMyCalendarClicked() {
        val volunteerStart = event.start.toInstant().toEpochMilli()
        val volunteerEnd = event.end.toInstant().toEpochMilli()

        val selectedLocalDate = ongoingSelectedDate.get()
        val volunteerStartSelectedDate = selectedLocalDate?.let { LocalDateTime.of(it, LocalTime.MIDNIGHT).toInstant().toEpochMilli() }
        val volunteerEndSelectedDate = selectedLocalDate?.let { LocalDateTime.of(it, LocalTime.of(23, 59, 0)).toInstant().toEpochMilli() }

        val intentExtras = Bundle()
        if (event.projectType == ProjectType.ONGOING && volunteerStartSelectedDate != null && volunteerEndSelectedDate != null) {
            // This is an OnGoing Project Type so make it an all day event on the selected date
            intentExtras.putLong(CalendarContract.EXTRA_EVENT_BEGIN_TIME, volunteerStartSelectedDate)
            intentExtras.putLong(CalendarContract.EXTRA_EVENT_END_TIME, volunteerEndSelectedDate)
            intentExtras.putBoolean(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
        } else {
            intentExtras.putLong(CalendarContract.EXTRA_EVENT_BEGIN_TIME, volunteerStart)
            intentExtras.putLong(CalendarContract.EXTRA_EVENT_END_TIME, volunteerEnd)
        }

        // The title is the project name, and the location is the event address formatted without
        // its country.
        intentExtras.putString(CalendarContract.Events.TITLE, projectName)

        intentExtras.putString(
            CalendarContract.Events.EVENT_LOCATION,
            FormatAddressUtil.formatAddressForDisplayNoCountry(event.eventLocation.address)
        )

        _eventChannel.sendAsync(Event.AddEventToCalendar(intentExtras))
    }

    /**
     * These keys store the form state in the SavedStateHandle; they are separate from the
     * navigation argument keys.
     */
    companion object {
        private const val SAVE_STATE_USER_GROUP_SIZE = "userGroupSize"
        private const val SAVE_STATE_ONGOING_SELECTED_DATE = "ongoingSelectedDate"
        private const val SAVE_STATE_ONGOING_SCHEDULE = "ongoingSchedule"
        private const val SAVE_STATE_PERMISSION_CONTACT = "ongoingPermissionToContact"
        private const val SAVE_STATE_VOLUNTEER_SUCCESS = "showVolunteerSuccessMode"
        private const val SAVE_STATE_UNVOLUNTEER_SUCCESS = "showUnvolunteerSuccessMode"

        /**
         * This is the lower bound used both when clamping the group size and when checking the
         * required fields.
         */
        private const val MIN_GROUP_SIZE = 1
    }

    /**
     * These are one-shot requests for the UI, sent over the event channel and each handled by the
     * screen that receives it.
     */
    sealed class Event {
        object ShowErrorVolunteeringMessage : Event()
        object ShowErrorUnvolunteeringMessage : Event()
        object ShowConfirmUnvolunteer : Event()
        data class ShowCoordinatesOnGoogleMaps(val coordinates: Coordinates) : Event()
        data class ShowPhoneDialer(val phoneNumber: String) : Event()
        data class ShowEmailClient(val email: String) : Event()
        data class ShowOngoingDatePicker(val initialSelection: Long, val calendarConstraints: CalendarConstraints) : Event()
        data class AddEventToCalendar(val eventExtras: Bundle) : Event()
    }
}
