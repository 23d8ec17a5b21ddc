/*
 * Backs the screen where a volunteer confirms signing up for a project event. It holds the form
 * inputs (group size, selected skills and notes) in mutable flows, reuses the project, event and
 * first-available-date flows owned by volunteerRepository, and bundles all of them with callbacks
 * into one VerifyVolunteerUiState. On submit, onVolunteerClicked checks the group size and builds
 * a VolunteerInfo from the current event, the form flows and the account's contact details. It
 * then sends that info through projectRepository and either refreshes and navigates to the
 * confirmation route or shows an error toast. External events take a separate path that records
 * the signup and then opens the project's URL in a browser.
 */
package org.valnoria.justserve.ux.project.volunteer.verify

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.material.datepicker.MaterialDatePicker
import java.time.Instant
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import org.valnoria.justserve.R
import org.valnoria.justserve.intent.ExternalIntents
import org.valnoria.justserve.model.data.project.ProjectType
import org.valnoria.justserve.model.data.project.VolunteerInfo
import org.valnoria.justserve.model.db.project.ProjectEvent
import org.valnoria.justserve.model.repository.EditAccountRepository
import org.valnoria.justserve.model.repository.ProjectRepository
import org.valnoria.justserve.model.repository.SettingsRepository
import org.valnoria.justserve.model.repository.VolunteerRepository
import org.valnoria.justserve.ux.project.volunteer.confirmation.VolunteerConfirmationRoute
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.mobile.navigation.NavAction
import org.valnoria.mobile.navigation.ViewModelNav
import org.valnoria.mobile.navigation.ViewModelNavImpl
import org.valnoria.mobile.ui.ext.toastLong

class VerifyVolunteerViewModel @Inject constructor(
    private val projectRepository: ProjectRepository,
    settingsRepository: SettingsRepository,
    private val volunteerRepository: VolunteerRepository,
    private val externalIntents: ExternalIntents,
    private val application: Application,
    private val editAccountRepository: EditAccountRepository,
) : ViewModel(), ViewModelNav by ViewModelNavImpl() {
    val privacyNoticeTextFlow: StateFlow<String> =
        settingsRepository.internalPreferencesDataSource.volunteerPrivacyNoticeFlow
            .stateInDefault(viewModelScope, "")

    private val projectFlow = volunteerRepository.currentProjectFlow
    /**
     * Shared with volunteerRepository rather than copied, so the updated event written back after
     * volunteering is visible to every other reader of that repository flow.
     */
    val projectEventFlow: MutableStateFlow<ProjectEvent?> = volunteerRepository.currentProjectEventFlow

    /**
     * Kept as raw text so the field can be empty while typing. It is parsed only when building a
     * DTL VolunteerInfo, where "3" becomes 3 and "" or "abc" becomes 0.
     */
    val userGroupSizeFlow = MutableStateFlow("1")

    val isGroupSizeErrorFlow = MutableStateFlow(false)

    val firstAvailableDateSelectedFlow = volunteerRepository.firstAvailableDateSelectedFlow

    val isSavingFlow = MutableStateFlow(false)

    val selectedSkillsFlow = MutableStateFlow<List<String>>(emptyList())
    val additionalDetailsFlow = MutableStateFlow("")

    /**
     * Clearing the group size stores an empty string. For non-ONGOING projects the next submit
     * then turns that into a group size error.
     */
    val uiState = VerifyVolunteerUiState(
        projectFlow = projectFlow,
        projectEventFlow = projectEventFlow,
        isVirtualProjectFlow = volunteerRepository.isVirtualProjectFlow,
        userGroupSizeFlow = userGroupSizeFlow,
        onGroupSizeChanged = ::onUserGroupSizeChanged,
        onGroupSizeCleared = {
            userGroupSizeFlow.value = ""
        },
        onSelectFirstAvailableDateClicked = ::onSelectFirstAvailableDateClicked,
        relatedSkillsFlow = volunteerRepository.relatedSkillsFlow,
        selectedSkillsFlow = selectedSkillsFlow,
        onSkillSelected = ::onSkillSelected,
        additionalDetailsFlow =  additionalDetailsFlow,
        onAdditionalDetailsChanged = { additionalDetailsFlow.value = it },
        onAdditionalDetailsCleared = { additionalDetailsFlow.value = "" },
        onVolunteer = ::onVolunteerClicked,
        isSavingFlow = isSavingFlow,
        volunteerPrivacyNoticeFlow = privacyNoticeTextFlow,
        onVolunteerForExternalEvent = { externalProjectId, externalProjectUrl ->
            onVolunteerForExternalEvent(externalProjectId, externalProjectUrl)
        },
        isGroupSizeErrorFlow = isGroupSizeErrorFlow,
        onBack = ::popBackStack,
    )

    fun onUserGroupSizeChanged(groupSize: String) {
        userGroupSizeFlow.value = groupSize
    }

    fun onSelectFirstAvailableDateClicked(activity: FragmentActivity) {
        // No selection, bounds or title are set, so the picker opens with its defaults.
        val datePicker = MaterialDatePicker.Builder.datePicker().build()
        // Only the positive button reports a value. Dismissing or cancelling leaves the stored
        // date as it was.
        datePicker.addOnPositiveButtonClickListener { onFirstAvailableDateMillisSelected(it) }
        datePicker.show(activity.supportFragmentManager, null)
    }

    /**
     * List plus appends even if the skill is already present, and minus removes only the first
     * match, so the list follows the exact sequence of toggles.
     */
    fun onSkillSelected(skill: String, selected: Boolean) {
        selectedSkillsFlow.value = if (selected) {
            selectedSkillsFlow.value + skill
        } else {
            selectedSkillsFlow.value - skill
        }
    }

    // the picker reports the chosen day as UTC epoch millis
    private fun onFirstAvailableDateMillisSelected(millis: Long) {
        // Converting in UTC keeps the calendar day the picker meant. For example, 0 millis gives
        // 1970-01-01 in any device time zone, where a local zone west of UTC would give the
        // previous day.
        val date = Instant.ofEpochMilli(millis)
            .atZone(ZoneId.of("UTC"))
            .toLocalDateTime()
            .toLocalDate()
        firstAvailableDateSelectedFlow.value = date
    }

    private suspend fun getVolunteerInfo(): VolunteerInfo? {
        // With no current event there is nothing to volunteer for, and the caller stops on the
        // null result.
        val eventValue = projectEventFlow.value ?: return null

        // first() takes just the current emission. If account data is missing, both contact fields
        // end up null.
        val editAccount = editAccountRepository.getEditAccountFlow().first().dataOrNull()
        // Blank values are sent as null instead of empty strings.
        val email = editAccount?.personalDetails?.email.takeUnless { it.isNullOrBlank() }
        val phone = editAccount?.personalDetails?.phone.takeUnless { it.isNullOrBlank() }

        val additionalDetails = additionalDetailsFlow.value

        val projectType = eventValue.projectType

        // DTL projects send the parsed group size and no toolFrequency. Every other type sends a
        // null group size and the fixed toolFrequency value.
        return if (projectType is ProjectType.DTL) {
            val groupSize = userGroupSizeFlow.value.toIntOrNull() ?: 0
            VolunteerInfo(
                projectId = eventValue.projectId,
                eventId = eventValue.eventId,
                groupSize = groupSize,
                toolFrequency = null,
                email = email,
                phone = phone,
                skills = selectedSkillsFlow.value,
                notes = additionalDetails,
                projectType = eventValue.projectType,
                start = eventValue.start,
                end = eventValue.end,
            )
        } else {
            VolunteerInfo(
                projectId = eventValue.projectId,
                eventId = eventValue.eventId,
                groupSize = null,
                toolFrequency = "schedule",
                email = email,
                phone = phone,
                skills = selectedSkillsFlow.value,
                notes = additionalDetails,
                projectType = eventValue.projectType,
                start = eventValue.start,
                end = eventValue.end,
            )
        }
    }

    fun onVolunteerClicked() = viewModelScope.launch {
        val eventValue = getProjectEventValue()
        if (eventValue != null) {
            // ONGOING projects, and the case with no event, skip this check, so the error flag
            // keeps whatever value it had before.
            if (eventValue.projectType != ProjectType.ONGOING) {
                isGroupSizeErrorFlow.value =
                    if (userGroupSizeFlow.value.isNullOrBlank()) {
                        true
                    } else {
                        false
                    }
            }
        }


        // Returning here happens before isSavingFlow is set, so a group size error never shows the
        // saving state.
        if (isGroupSizeErrorFlow.value) {
            return@launch
        }

        isSavingFlow.value = true

        // Stops when no project event is set.
        val volunteerInfo = getVolunteerInfo() ?: return@launch

        val isSuccess =
            projectRepository.volunteerForProject(volunteerInfo, onProjectUpdated = {
                projectEventFlow.value = it
            })

        if (isSuccess) {
            // Refreshing here makes screens that read project details reload them, so they show
            // the new volunteer status.
            volunteerRepository.refreshDetailsFlow.refresh()
            navigate(VolunteerConfirmationRoute.createRoute())
        } else {
            application.toastLong(R.string.error_volunteering_message)
        }

        // Reached after both success and failure, which ends the saving state the UI shows.
        isSavingFlow.value = false
    }

    /**
     * The signup is recorded first, and only then is the browser opened. If no browser intent can
     * be built for the URL, nothing is navigated to.
     */
    fun onVolunteerForExternalEvent(projectId: String, externalProjectUrl: String) = viewModelScope.launch {
        projectRepository.volunteerForExternalProject(projectId)
        externalIntents.getBrowserIntent(externalProjectUrl)?.let {
            navigate(it)
        }
    }

    /**
     * Returns the event at the moment of the call, not a stream of later updates.
     */
    fun getProjectEventValue(): ProjectEvent? {
        return projectEventFlow.value
    }
}
