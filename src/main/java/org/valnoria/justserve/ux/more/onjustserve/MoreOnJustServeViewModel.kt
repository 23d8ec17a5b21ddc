/*
 * Backs the More-on-JustServe screen: each link callback picks one URL from the about options and
 * opens it in a browser, and back pops the navigation stack. Options are fetched on each click
 * inside viewModelScope, so that work is cancelled when the view model is cleared.
 */
package org.valnoria.justserve.ux.more.onjustserve

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.valnoria.justserve.intent.ExternalIntents
import org.valnoria.justserve.model.domain.AboutOptions
import org.valnoria.justserve.model.repository.OptionsRepository
import org.valnoria.mobile.navigation.ViewModelNav
import org.valnoria.mobile.navigation.ViewModelNavImpl

@HiltViewModel
class MoreOnJustServeViewModel @Inject constructor(
    private val optionsRepository: OptionsRepository,
    private val externalIntents: ExternalIntents,
) : ViewModel(), ViewModelNav by ViewModelNavImpl() {

    val uiState = MoreOnJustServeUiState(
        onHomePageClicked = ::onJustServeHomePage,
        onCreateProjectClicked = ::onCreateProjectClicked,
        onSuccessStoriesClicked = ::onSuccessStoriesClicked,
        onDisasterRecoveryEffortsClicked = ::onDisasterRecoveryEffortsClicked,
        onBack = ::popBackStack,
    )

    /**
     * Each extractor uses ?. because the options can be null, and a null URL is then passed on to
     * getBrowserIntent.
     */
    private fun onSuccessStoriesClicked() = navigateToWebsite { it?.successStoriesUrl }

    private fun onDisasterRecoveryEffortsClicked() = navigateToWebsite { it?.disasterReliefUrl }

    private fun onCreateProjectClicked() = navigateToWebsite { it?.createProjectUrl }

    private fun onJustServeHomePage() = navigateToWebsite { it?.justServeUrl }

    /**
     * Opens the URL picked from the about options by [urlExtractor] in a browser, if a browser intent can be made.
     */
    private fun navigateToWebsite(urlExtractor: (AboutOptions?) -> String?) = viewModelScope.launch {
        // The options are read again on every click, with nothing cached in this class.
        val url = urlExtractor(optionsRepository.getAboutOptions())
        // When no intent comes back, the click does nothing and nothing is shown to the user.
        externalIntents.getBrowserIntent(url)?.let {
            navigate(intent = it)
        }
    }
}
