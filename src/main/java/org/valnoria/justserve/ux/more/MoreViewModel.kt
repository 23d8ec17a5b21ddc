/*
 * Builds the More screen's state, in which each menu action navigates to a fixed route through the
 * navigation delegate and sign-in status comes from the account manager. The state object is
 * created once, when the view model is constructed, and is never replaced.
 */
package org.valnoria.justserve.ux.more

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnoria.justserve.model.auth.AccountManager
import org.valnoria.justserve.ux.auth.welcome.WelcomeRoute
import org.valnoria.justserve.ux.more.onjustserve.MoreOnJustServeRoute
import org.valnoria.justserve.ux.organization.search.OrganizationSearchRoute
import org.valnoria.justserve.ux.profile.ProfileRoute
import org.valnoria.justserve.ux.profile.about.AboutRoute
import org.valnoria.justserve.ux.profile.feedback.JSFeedbackRoute
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.mobile.navigation.ViewModelNav
import org.valnoria.mobile.navigation.ViewModelNavImpl

@HiltViewModel
class MoreViewModel @Inject constructor(
    accountManager: AccountManager,
) : ViewModel(), ViewModelNav by ViewModelNavImpl() {

    /**
     * Each click callback calls navigate, which the ViewModelNavImpl delegate supplies, so this
     * view model never touches the UI directly.
     */
    val uiState = MoreUiState(
        onOrganizationsClicked = {
            navigate(OrganizationSearchRoute.createRoute())
        },
        onAccountClicked = {
            navigate(ProfileRoute.createRoute())
        },
        onFeedbackClicked = {
            navigate(JSFeedbackRoute.createRoute())
        },
        onAboutClicked = {
            navigate(AboutRoute.createRoute())
        },
        onMoreJustServeClicked = {
            navigate(MoreOnJustServeRoute.createRoute())
        },
        isSignedInFlow = accountManager.isSignedInFlow.stateInDefault(viewModelScope, false),
        onSignIn = {
            navigate(WelcomeRoute.createRoute())
        },
    )
}
