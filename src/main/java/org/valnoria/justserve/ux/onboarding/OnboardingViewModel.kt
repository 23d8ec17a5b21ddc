/*
 * Holds onboarding state in private mutable flows and exposes it as one OnboardingUiState whose
 * callbacks are this class's methods. Screens mark pages complete, set the title, raise snackbar
 * messages and one-shot scroll requests, then reset them after use. Finishing runs analytics and
 * marks the account's onboarding done in a coroutine. Navigation goes through the delegated
 * ViewModelNav.
 */
package org.valnoria.justserve.ux.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import org.valnoria.justserve.analytics.DefaultAnalytics
import org.valnoria.justserve.model.auth.AccountManager
import org.valnoria.mobile.navigation.ViewModelNav
import org.valnoria.mobile.navigation.ViewModelNavImpl

@HiltViewModel
internal class OnboardingViewModel @Inject constructor(
    private val accountManager: AccountManager,
    private val analytics: DefaultAnalytics,
) : ViewModel(),
    ViewModelNav by ViewModelNavImpl() {

    private val screenTitleFLow = MutableStateFlow("")
    /**
     * Each change replaces the whole list, because StateFlow only emits when the new value differs
     * from the old one, so mutating the list in place would go unseen.
     */
    private val completedPagesFlow = MutableStateFlow(mutableListOf<OnboardingPage>())
    private val messageFlow = MutableStateFlow<String?>(null)
    private val scrollToNextPageFlow = MutableStateFlow(false)

    /**
     * Built once at construction, so the flows and method references it holds stay the same for
     * this ViewModel's life.
     */
    val uiState = OnboardingUiState(
        screenTitleFlow = screenTitleFLow,
        completedPagesFlow = completedPagesFlow,
        messageFlow = messageFlow,
        onCompletePage = ::onCompletePage,
        setIncompletePage = ::setIncompletePage,
        setScreenTitle = ::setScreenTitle,
        setSnackbarMessage = ::setSnackbarMessage,
        resetMessage = ::resetMessage,
        scrollToNextPageFlow = scrollToNextPageFlow,
        scrollToNextPage = ::scrollToNextPage,
        resetScrollToNextPage = ::resetScrollToNextPage,
        setOnboardingCompleted = ::setOnboardingCompleted,
        onNavigateToConfirmation = {
            navigate(MeView())
        },
    )

    private fun onCompletePage(page: OnboardingPage) {
        // A page already in the list is ignored, so each page appears at most once.
        if (!completedPagesFlow.value.contains(page)) {
            completedPagesFlow.value = (completedPagesFlow.value + page).toMutableList()
        }
    }

    private fun setIncompletePage(page: OnboardingPage) {
        // Removing a page that is not present yields an equal list, so collectors get no new
        // emission.
        completedPagesFlow.value = (completedPagesFlow.value - page).toMutableList()
    }

    private fun setScreenTitle(title: String) {
        screenTitleFLow.value = title
    }

    /**
     * tryEmit on a MutableStateFlow always succeeds, so this returns true.
     */
    private fun setSnackbarMessage(message: String): Boolean = messageFlow.tryEmit(message)

    // Only clears the message if it is still the one that was shown
    private fun resetMessage(message: String): Boolean = messageFlow.compareAndSet(message, null)

    /**
     * Raises the flag only if it is down. A second call before the reset returns false, so two
     * requests still give one scroll.
     */
    private fun scrollToNextPage(): Boolean = scrollToNextPageFlow.compareAndSet(false, true)

    /**
     * Lowers the flag only if it is set, and returns false when no scroll was pending.
     */
    private fun resetScrollToNextPage(): Boolean = scrollToNextPageFlow.compareAndSet(true, false)

    private fun setOnboardingCompleted() {
        // Runs in viewModelScope, so the work is cancelled with the ViewModel, and the steps run
        // in order: analytics first, then the account update.
        viewModelScope.launch {
            analytics.updateDimensions()
            analytics.logScreen()
            accountManager.setOnboardingCompleted()
        }
    }
}
