/*
 * Collects a user's report about a project, checks optional contact details and sends the report
 * as feedback text. Project and organization values come from saved navigation arguments.
 * Checkbox, comment and contact state lives in private MutableStateFlows, which the UI state
 * object exposes together with setter lambdas. While the user is signed in, account details fill
 * in the name, email and phone; otherwise those fields are cleared. Submitting first sets or
 * clears the error flows and stops if any error remains; it then builds a plain-text description
 * from the current flow values, hands it to FeedbackUtil and shows a toast.
 */
package org.valnoria.justserve.ux.reportconcern

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import org.valnoria.justserve.R
import org.valnoria.justserve.intent.ExternalIntents
import org.valnoria.justserve.model.auth.AccountManager
import org.valnoria.justserve.model.config.RemoteConfig
import org.valnoria.justserve.model.data.auth.RegistrationValidator
import org.valnoria.justserve.model.repository.EditAccountRepository
import org.valnoria.mobile.about.util.ApplicationInformation
import org.valnoria.mobile.about.util.Categories
import org.valnoria.mobile.about.util.FeedbackDetail
import org.valnoria.mobile.about.util.FeedbackUtil
import org.valnoria.mobile.navigation.NavAction
import org.valnoria.mobile.navigation.ViewModelNav
import org.valnoria.mobile.navigation.ViewModelNavImpl
import org.valnoria.mobile.ui.ext.requireSavedState
import org.valnoria.mobile.ui.ext.toastLong

/**
 * Navigation methods such as popBackStack and navigate come from the delegated ViewModelNavImpl.
 */
class ReportConcernViewModel(
    val application: Application,
    val remoteConfig: RemoteConfig,
    val accountManager: AccountManager,
    val registrationValidator: RegistrationValidator,
    val editAccountRepository: EditAccountRepository,
    val externalIntents: ExternalIntents,
    savedStateHandle: SavedStateHandle
) : ViewModel(), ViewModelNav by ViewModelNavImpl() {

    /**
     * Each project and organization value is read through requireSavedState under a fixed key;
     * these values are used only when composing the report text.
     */
    val projectTitle by savedStateHandle.requireSavedState<String>("PROJECT_TITLE")
    val projectDescription by savedStateHandle.requireSavedState<String>("PROJECT_DESCRIPTION")
    val projectURL by savedStateHandle.requireSavedState<String>("PROJECT_URL")
    val projectID by savedStateHandle.requireSavedState<String>("PROJECT_ID")
    val organizationName by savedStateHandle.requireSavedState<String>("ORGANIZATION_NAME")
    val organizationURL by savedStateHandle.requireSavedState<String>("ORGANIZATION_URL")
    val organizationId by savedStateHandle.requireSavedState<String>("ORGANIZATION_ID")

    /**
     * The three concern flags are independent, so any mix of them can be reported, including none.
     */
    private val doesNotFollowGuidelinesFlow = MutableStateFlow(false)
    private val inappropriateImagesOrTextFlow = MutableStateFlow(false)
    private val otherConcernFlow = MutableStateFlow(false)
    private val additionalCommentsFlow = MutableStateFlow("")
    private val wishToBeContactedFlow = MutableStateFlow(false)
    private val emailFlow = MutableStateFlow("")
    /**
     * Only onSubmit and resetErrors write the error flags; the text setters below do not clear
     * them.
     */
    private val isEmptyEmailErrorFlow = MutableStateFlow(false)
    private val isInvalidEmailErrorFlow = MutableStateFlow(false)
    private val nameFlow = MutableStateFlow("")
    private val phoneFlow = MutableStateFlow("")
    private val isPhoneErrorFlow = MutableStateFlow(false)

    private val feedbackUtil = FeedbackUtil(application)

    /**
     * The UI reads state from the flows passed here and writes back only through the lambdas, each
     * of which assigns the new value directly to the matching flow.
     */
    val uiState = ReportConcernUiState(
        onBack = { popBackStack() },
        doesNotFollowGuidelinesFlow = doesNotFollowGuidelinesFlow,
        onDoesNotFollowGuidelinesSelected = { doesNotFollowGuidelinesFlow.value = it },
        inappropriateImagesOrTextFlow = inappropriateImagesOrTextFlow,
        onInappropriateImagesOrTextSelected = { inappropriateImagesOrTextFlow.value = it },
        otherConcernFlow = otherConcernFlow,
        onOtherConcernSelected = { otherConcernFlow.value = it },
        additionalCommentsFlow = additionalCommentsFlow,
        onAdditionalCommentsChanged = { additionalCommentsFlow.value = it },
        wishToBeContactedFlow = wishToBeContactedFlow,
        onWishToBeContactedSelected = { wishToBeContactedFlow.value = it },
        emailFlow = emailFlow,
        isEmptyEmailErrorFlow = isEmptyEmailErrorFlow,
        isInvalidEmailErrorFlow = isInvalidEmailErrorFlow,
        nameFlow = nameFlow,
        phoneFlow = phoneFlow,
        isPhoneErrorFlow = isPhoneErrorFlow,
        onEmailChanged = { emailFlow.value = it },
        onNameChanged = { nameFlow.value = it },
        onPhoneChanged = { phoneFlow.value = it },
        onSubmit = ::onSubmit,
        onGuidelinesClicked = ::onGuidelinesClicked
    )

    init {
        // Prefill the contact fields from the signed-in user's account details
        viewModelScope.launch {
            // combine emits again whenever the sign-in status or the edit-account response
            // changes. A signed-out state maps to null, so the contact fields are emptied rather
            // than left holding the previous account's details.
            combine(accountManager.isSignedInFlow, editAccountRepository.getEditAccountFlow()) { isSignedIn, response ->
                if (isSignedIn) response else null
            }.map { response ->
                response?.dataOrNull()
            }.mapLatest { accountDetails ->
                if (accountDetails != null) {
                    // Example: first name "Ana" and last name "Ruiz" give "Ana Ruiz". Each new
                    // account response overwrites whatever the user has typed in these fields.
                    nameFlow.value = "${accountDetails.firstName} ${accountDetails.lastName}"
                    emailFlow.value = accountDetails.email
                    phoneFlow.value = accountDetails.phone
                } else {
                    nameFlow.value = ""
                    emailFlow.value = ""
                    phoneFlow.value = ""
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Reads every form flow at call time, so the text reflects the state at the moment submission
     * passes validation. It suspends because of the accountId call.
     */
    private suspend fun getDescription(): String {
        return buildString {
            appendLine("A user has reported the following concerns with the project below: ")
            if (doesNotFollowGuidelinesFlow.value) {
                appendLine()
                appendLine("\"Does not follow the JustServe Community Guidelines\"")
            }
            if (inappropriateImagesOrTextFlow.value) {
                appendLine()
                appendLine("\"Has inappropriate images or text\"")
            }
            // Additional comments are included only when the other-concern box is checked; text
            // typed while that box is clear is left out of the report.
            if (otherConcernFlow.value) {
                appendLine()
                appendLine("\"Other concern, see below\"")
                appendLine()
                appendLine("\"${additionalCommentsFlow.value}\"")
            }

            // The three blank lines separate the concern section from the project block. Each
            // append followed by appendLine produces one labeled line per field.
            appendLine()
            appendLine()
            appendLine()
            appendLine("PROJECT")
            append("Project title: $projectTitle")
            appendLine()
            append("Project description: $projectDescription")
            appendLine()
            append("Project link: $projectURL")
            appendLine()
            append("Project ID: $projectID")
            appendLine()
            appendLine()
            appendLine()
            appendLine("ORGANIZATION")
            append("Sponsoring organization: $organizationName")
            appendLine()
            append("Organization link: $organizationURL")
            appendLine()
            append("Organization ID: $organizationId")
            appendLine()

            // The contact block is written only when the user asked to be contacted, and each
            // field appears only if it is non-blank. For example, a signed-out user who enters
            // only a phone number gets a block whose only field line is the phone.
            accountManager.accountId().let { userId ->
                if (wishToBeContactedFlow.value) {
                    appendLine()
                    appendLine("REPORTING USER")
                    appendLine("User would like to be contacted about this concern.")
                    if (nameFlow.value.isNotBlank()) {
                        appendLine("Name: ${nameFlow.value}")
                    }
                    if (emailFlow.value.isNotBlank()) {
                        appendLine("Email: ${emailFlow.value}")
                    }
                    if (phoneFlow.value.isNotBlank()) {
                        appendLine("Phone number: ${phoneFlow.value}")
                    }
                    if (userId.isNotBlank()) {
                        appendLine("User ID: $userId")
                    }
                }
            }
        }
    }

    /**
     * Clears all three error flags at once. It runs when contact is not requested or when the
     * contact fields pass validation.
     */
    fun resetErrors() {
        isInvalidEmailErrorFlow.value = false
        isEmptyEmailErrorFlow.value = false
        isPhoneErrorFlow.value = false
    }

    /**
     * Validation applies only when contact is wanted, and then requires at least an email or a
     * phone. Example: an empty email and an empty phone set both the empty-email and phone errors;
     * a non-blank but malformed email sets the invalid-email error; a blank email with a phone
     * number passes.
     */
    fun onSubmit() = viewModelScope.launch {
        if (wishToBeContactedFlow.value) {
            val emailErrorValid =  emailFlow.value.isNotBlank()
            val phoneErrorValid = phoneFlow.value.isNotBlank()
            if (!emailErrorValid && !phoneErrorValid) {
                isEmptyEmailErrorFlow.value = true
                isPhoneErrorFlow.value = true
            } else if (emailErrorValid) {
                if (!registrationValidator.isValidEmailAddress(emailFlow.value)) {
                    isInvalidEmailErrorFlow.value = true
                    isPhoneErrorFlow.value = false
                } else {
                    resetErrors()
                }
            } else {
                resetErrors()
            }

        } else {
            resetErrors()
        }


        // Any error flag still true stops submission before feedback is sent or the toast appears.
        if (isEmptyEmailErrorFlow.value || isInvalidEmailErrorFlow.value || isPhoneErrorFlow.value) return@launch


        // The name and email are passed as they stand even when contact was not requested; only
        // the contact block inside the description depends on that choice.
        feedbackUtil.sendFeedback(
            FeedbackDetail(
                ApplicationInformation(
                    application.getString(R.string.app_name),
                    // Build timestamp of the app
                    DateUtils.formatDateTime(
                        application,
                        1730761139226L,
                        DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_YEAR
                    )
                ),
                remoteConfig.feedbackEmail(),
                Categories(list = arrayListOf())
            ),
            nameFlow.value,
            emailFlow.value,
            application.getString(R.string.feedback_category_issue_content),
            getDescription(),
            null,
            null,
            null,
            {}
        )

        // Shown once sendFeedback returns; the completion callback passed above is an empty
        // lambda.
        application.toastLong(R.string.successfully_submitted_message)
    }

    /**
     * Looks up the guidelines address in remote config and opens it through a browser intent; when
     * getBrowserIntent returns null, nothing happens.
     */
    fun onGuidelinesClicked() = viewModelScope.launch {
        val intents = externalIntents
        val url = remoteConfig.guidelinesUrl()
        val intent = intents.getBrowserIntent(url)
        if (intent != null) navigate(intent, null, false)
    }
}
