/*
 * Drives the welcome screen's sign-in choices: Google, Facebook, or continuing to the regular
 * sign-in route. Loading, dialog and hand-off state live in MutableStateFlows that are exposed
 * through WelcomeUiState together with callbacks into this class. For Google, a sign-in intent is
 * held in googleSignInIntentFlow until resetGoogleSignInIntent clears it, and the resulting task
 * comes back through processGoogleSignInTask. For Facebook, a confirmation dialog raises a flag,
 * and the token later arrives in onExternalFacebookAuthComplete. Both paths end in
 * processThirdPartyLoginResult, which either shows an error or navigates onward.
 */
package org.valnoria.justserve.ux.auth.welcome

import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import org.valnoria.justserve.R
import org.valnoria.justserve.analytics.DefaultAnalytics
import org.valnoria.justserve.model.auth.AccountManager
import org.valnoria.justserve.model.config.RemoteConfig
import org.valnoria.justserve.model.data.auth.LoginResult
import org.valnoria.justserve.model.db.maintenance.MaintenanceStatus
import org.valnoria.justserve.model.repository.CdnRepository
import org.valnoria.justserve.model.repository.store.ForceKey
import org.valnoria.justserve.ux.auth.signin.SignInRoute
import org.valnoria.justserve.ux.onboarding.OnboardingRoute
import org.valnoria.justserve.ux.project.home.ProjectTabsRoute
import org.valnoria.mobile.about.ui.compose.showMessageDialog
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.mobile.navigation.NavAction
import org.valnoria.mobile.navigation.ViewModelNav
import org.valnoria.mobile.navigation.ViewModelNavImpl
import org.valnoria.mobile.network.NetworkUtil
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.concurrent.TimeUnit

class WelcomeViewModel(
    private val accountManager: AccountManager,
    private val networkUtil: NetworkUtil,
    private val analytics: DefaultAnalytics,
    cdnRepository: CdnRepository,
    remoteConfig: RemoteConfig,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel(), ViewModelNav {

    /**
     * Every ViewModelNav override below forwards to this instance, so navigation actions surface
     * through its navigationActionFlow.
     */
    private val navDelegate = ViewModelNavImpl()

    private val isLoadingFlow = MutableStateFlow(false)
    private val dialogUiState = MutableStateFlow<MessageDialogState?>(null)
    /**
     * Holds at most one pending Google sign-in intent. compareAndSet in getSignInIntent and
     * resetGoogleSignInIntent stops a new intent from replacing one that has not been cleared yet.
     */
    private val googleSignInIntentFlow = MutableStateFlow<Intent?>(null)
    /**
     * True while a Facebook login has been requested and not yet consumed; it is reset only by
     * moving from true back to false.
     */
    private val signInWithFacebookFlow = MutableStateFlow(false)

    /**
     * Reads the remote config flag once on ioDispatcher. Until that read finishes, the exposed
     * state holds false.
     */
    private val isFacebookLoginEnabled = flow {
        val enableFacebookLogin = remoteConfig.enableFacebookLogin()
        emit(enableFacebookLogin)
    }.flowOn(ioDispatcher).stateInDefault(viewModelScope, false)

    /**
     * onClickContinue navigates to the sign-in route without finishing the current screen, unlike
     * the home navigation, which finishes it.
     */
    val welcomeUiState = WelcomeUiState(
        isLoadingFlow = isLoadingFlow,
        isFacebookLoginEnabledFlow = isFacebookLoginEnabled,
        dialogUiState = dialogUiState,
        processGoogleSignInTask = ::processGoogleSignInTask,
        onClickGoogleSignIn = ::getSignInIntent,
        onClickFacebookSignIn = ::showFacebookLoginConfirmation,
        onClickContinue = { navigate(SignInRoute.createRoute(), false) },
        onNavigateToHome = ::onNavigateToHome,
        googleSignInIntentFlow = googleSignInIntentFlow,
        resetGoogleSignInIntent = ::resetGoogleSignInIntent,
        signInWithFacebookFlow = signInWithFacebookFlow,
        resetSignInWithFacebook = ::resetSignInWithFacebook,
    )

    init {

        // Runs before the maintenance stream is collected, so an offline start shows the network
        // dialog right away.
        checkConnection()

        // Emits the cached maintenance status and also asks for a refresh, keeping only data
        // responses. distinctUntilChanged skips a value equal to the previous one, so a refresh
        // that returns the same status does not show the notice again.
        cdnRepository.maintenanceStatusStore.stream(StoreRequest.cached(key = ForceKey(), refresh = true))
            .filterIsInstance<StoreResponse.Data<MaintenanceStatus>>()
            .map { it.value }
            .distinctUntilChanged()
            .mapLatest {
                // Converts the start instant to the device zone; for example, 14:00 UTC becomes
                // 09:00 on a device at UTC-5.
                val maintenanceStart = ZonedDateTime.parse(it.start).withZoneSameInstant(ZoneId.systemDefault())
                // The duration is in seconds and is truncated to whole hours: 5400 becomes 1, 3599
                // becomes 0, and a missing duration becomes 0.
                val hours = TimeUnit.SECONDS.toHours((it.duration ?: 0).toLong()).toString()
                val startDate = maintenanceStart.toLocalDateTime().format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))
                val startTime = maintenanceStart.toLocalDateTime().format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))

                // Only an upcoming window is announced, so no dialog appears once the start has
                // passed. Both sides of the comparison are local date-times in the device zone.
                if (LocalDateTime.now() < maintenanceStart.toLocalDateTime()) {
                    dialogUiState.showMessageDialog(
                        title = { stringResource(R.string.maintenance_notice, startDate) },
                        message = { stringResource(R.string.maintenance_notice_message, startDate, startTime, hours) },
                        confirmButton = ErrorDialogContent.close,
                    )
                }
            }.launchIn(viewModelScope)

    }

    /**
     * A missing ID token is sent as an empty string rather than skipped. The analytics events are
     * posted after the result is processed, whether or not login succeeded.
     */
    private suspend fun signInWithGoogle(account: GoogleSignInAccount) {

        val idToken = account.idToken ?: ""

        val loginResult = accountManager.loginWithGoogle(idToken)

        processThirdPartyLoginResult(loginResult)

        analytics.postEvent("Android account registration", emptyMap())
        analytics.postEvent("Complete new account registration", emptyMap())
    }

    /**
     * Shows the offline dialog when there is no connection. The return value comes from a fresh
     * isConnected call.
     */
    private fun checkConnection(): Boolean {

        if (!networkUtil.isConnected()) {
            dialogUiState.showMessageDialog(
                title = { stringResource(R.string.network_unavailable) },
                message = { stringResource(R.string.network_unavailable_message) },
                confirmButton = ErrorDialogContent.ok,
            )
        }

        return networkUtil.isConnected()
    }

    override val navigationActionFlow
        get() = navDelegate.navigationActionFlow

    override fun navigate(
        intent: Intent,
        bundle: Bundle?,
        finishCurrent: Boolean,
    ) = navDelegate.navigate(intent, bundle, finishCurrent)

    override fun navigate(
        route: String,
        finishCurrent: Boolean,
    ) = navDelegate.navigate(route, finishCurrent)

    override fun popBackStack(
        route: String?,
        inclusive: Boolean,
    ) = navDelegate.popBackStack(route, inclusive)

    /**
     * The loading flag is cleared before either outcome, so it is false whether the error dialog
     * shows or navigation happens.
     */
    private suspend fun processThirdPartyLoginResult(loginResult: LoginResult) {

        isLoadingFlow.value = false

        if (!loginResult.success) {
            dialogUiState.showMessageDialog(
                title = { stringResource(R.string.error) },
                message = { stringResource(R.string.unable_login_try_later_message) },
                confirmButton = ErrorDialogContent.ok,
            )
            return
        }

        // On success, shouldShowOnboardingFlow picks the target: onboarding opens without
        // finishing the current screen, and the project tabs finish it.
        if (accountManager.shouldShowOnboardingFlow.first()) {
            navigate(OnboardingRoute.createRoute(), false)
        } else {
            navigate(ProjectTabsRoute.createRoute(), true)
        }
    }

    override fun resetNavigate(navAction: NavAction) = navDelegate.resetNavigate(navAction)

    /**
     * Returns the launched Job. When offline it stops before setting loading, since
     * checkConnection has already shown the dialog. task.await() suspends until the Google task
     * completes.
     */
    private fun processGoogleSignInTask(task: Task<GoogleSignInAccount>) = viewModelScope.launch {
        if (!checkConnection()) return@launch

        isLoadingFlow.value = true
        val account = task.await()
        // A null account ends the flow with the same generic login error used for a failed backend
        // login.
        if (account == null) {
            dialogUiState.showMessageDialog(
                title = { stringResource(R.string.error) },
                message = { stringResource(R.string.unable_login_try_later_message) },
                confirmButton = ErrorDialogContent.ok,
            )
            return@launch
        }

        signInWithGoogle(account)
    }

    /**
     * Fetches the intent asynchronously and publishes it only when none is pending, so repeated
     * taps while one is waiting change nothing.
     */
    private fun getSignInIntent() {
        viewModelScope.launch {
            val googleSignInIntent = accountManager.getGoogleSignInIntent()
            googleSignInIntentFlow.compareAndSet(null, googleSignInIntent)
        }
    }

    private fun onNavigateToHome() {
        navigate(ProjectTabsRoute.createRoute(), true)
    }

    /**
     * Only the dialog's dismiss callback raises signInWithFacebookFlow, and only from false, so
     * the request stays set until resetSignInWithFacebook clears it.
     */
    private fun showFacebookLoginConfirmation() {
        dialogUiState.showMessageDialog(
            title = { stringResource(R.string.facebook_login_warning_title) },
            message = { stringResource(R.string.facebook_login_warning_message) },
            confirmButton = ErrorDialogContent.continueLabel,
            dismissButton = ErrorDialogContent.cancel,
            dismiss = { signInWithFacebookFlow.compareAndSet(false, true) },
        )
    }

    /**
     * Returns true only when a pending request was actually cleared; a flag that was already false
     * yields false.
     */
    private fun resetSignInWithFacebook(): Boolean {
        return signInWithFacebookFlow.compareAndSet(true, false)
    }

    /**
     * compareAndSet compares with equals, so only the intent currently stored is cleared, and an
     * older intent cannot clear a newer one.
     */
    private fun resetGoogleSignInIntent(intent: Intent): Boolean {
        return googleSignInIntentFlow.compareAndSet(intent, null)
    }

    /**
     * Sets loading, logs in with the token, processes the result, then posts analytics events
     * whatever the outcome. The final reset of isLoadingFlow repeats the clear already done in
     * processThirdPartyLoginResult.
     */
    fun onExternalFacebookAuthComplete(facebookToken: String) {

        viewModelScope.launch {
            isLoadingFlow.value = true

            val result = accountManager.loginWithFacebook(facebookToken)
            processThirdPartyLoginResult(result)

            analytics.postEvent("Facebook account registration", emptyMap())
            analytics.postEvent("Complete new account registration", emptyMap())
            isLoadingFlow.value = false
        }

    }

}
