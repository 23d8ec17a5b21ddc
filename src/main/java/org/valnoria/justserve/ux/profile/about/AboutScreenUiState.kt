package org.valnoria.justserve.ux.profile.about

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

data class AboutScreenUiState(
    val privacyPolicyExpirationFlow: StateFlow<*>,
    val termsOfUseExpirationFlow: StateFlow<*>,
    val versionFlow: StateFlow<*>,
    val copyrightFlow: MutableStateFlow<*>,
    val dialogUiStateFlow: StateFlow<*>,
    val onAppInstanceIdClicked: () -> Unit,
    val onPrivacyNoticeClicked: () -> Unit,
    val onTermsOfUseClicked: () -> Unit,
    val onAcknowledgementsClicked: () -> Unit,
    val onLearnMoreAboutJustServerClicked: () -> Unit,
    val onBack: () -> Unit,
)
