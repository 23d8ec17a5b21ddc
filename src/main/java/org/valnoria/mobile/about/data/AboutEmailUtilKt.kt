/*
 * Holds Compose helpers that lay out an app scaffold with navigation, show the profile interests
 * screen, and launch an email intent held in a state flow. AppScaffoldAndNavigation picks one of
 * three Scaffold arrangements from the nav data. It then hands the inner padding to
 * AppScaffoldContentWrapper, which adds a side rail when one is requested. ProfileInterestsScreen
 * reads state from two view models and passes it to ProfileInterestsContent.
 * HandleSendEmailUiState starts whatever intent the flow holds, then calls back so the state can
 * be cleared.
 */
package org.valnoria.mobile.about.data

import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.justserve.R
import org.valnoria.justserve.ui.compose.components.JSScaffoldWithNavBar
import org.valnoria.justserve.ux.MainViewModel
import org.valnoria.justserve.ux.NavBarUiState
import org.valnoria.justserve.ux.onboarding.interest.InterestsList
import org.valnoria.justserve.ux.onboarding.interest.InterestsUiState
import org.valnoria.justserve.ux.profile.interests.InterestsViewModel
import org.valnoria.justserve.ux.sharedMainViewModel
import org.valnoria.mobile.navigation.HandleNavigation
import org.valnoria.mobile.ui.compose.material3.appbar.AppNavBarData
import org.valnoria.mobile.ui.compose.material3.appbar.AppNavBarType

@Composable
fun AppScaffoldAndNavigation(
    topBar: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    hideNavigation: Boolean,
    appNavBarData: AppNavBarData?,
    floatingActionButton: @Composable () -> Unit,
    floatingActionButtonPosition: FabPosition,
    containerColor: Color = MaterialTheme.colorScheme.background,
    snackbarHost: @Composable () -> Unit = {},
    contentWindowInsets: WindowInsets = WindowInsets.systemBars,
    content: @Composable (PaddingValues) -> Unit,
) {
    // hideNavigation is checked before the nav type, so it overrides every nav style. The wrapper
    // gets no nav data here, which means even a NAV_RAIL type shows no rail.
    if (hideNavigation) {
        Scaffold(
            modifier = modifier,
            topBar = topBar,
            snackbarHost = snackbarHost,
            floatingActionButton = floatingActionButton,
            floatingActionButtonPosition = floatingActionButtonPosition,
            containerColor = containerColor,
            contentWindowInsets = contentWindowInsets,
        ) { innerPadding ->
            AppScaffoldContentWrapper(innerPadding, content = content)
        }
    } else if (appNavBarData?.appNavBarType == AppNavBarType.NAV_DRAWER) {
        // the nav drawer wraps the whole scaffold
        appNavBarData?.navDrawer?.invoke {
            // No bottomBar is passed here, because in this case the drawer is the only navigation
            // shown.
            Scaffold(
                modifier = modifier,
                topBar = topBar,
                snackbarHost = snackbarHost,
                floatingActionButton = floatingActionButton,
                floatingActionButtonPosition = floatingActionButtonPosition,
                containerColor = containerColor,
                contentWindowInsets = contentWindowInsets,
            ) { innerPadding ->
                AppScaffoldContentWrapper(innerPadding, appNavBarData, content)
            }
        }
    } else {
        // only a NAV_BAR type shows its nav bar as the bottom bar
        val bottomBar: @Composable () -> Unit = if (appNavBarData != null) {
            // takeIf keeps the nav bar only for NAV_BAR and otherwise falls back to an empty
            // lambda. For example, a NAV_RAIL type gets no bottom bar here, and its rail is drawn
            // by AppScaffoldContentWrapper instead.
            appNavBarData.navBar?.takeIf { appNavBarData.appNavBarType == AppNavBarType.NAV_BAR } ?: {}
        } else {
            {}
        }
        Scaffold(
            modifier = modifier,
            topBar = topBar,
            bottomBar = bottomBar,
            snackbarHost = snackbarHost,
            floatingActionButton = floatingActionButton,
            floatingActionButtonPosition = floatingActionButtonPosition,
            containerColor = containerColor,
            contentWindowInsets = contentWindowInsets,
        ) { innerPadding ->
            AppScaffoldContentWrapper(innerPadding, appNavBarData, content)
        }
    }
}

@Composable
fun ProfileInterestsContent(
    uiState: InterestsUiState,
    navBarUiState: NavBarUiState,
) {
    // Collecting the flow as state makes the list recompose whenever the selectable items change.
    val interestsSelectableItems by uiState.interestsSelectableItemsFlow.collectAsState()

    // The system back gesture goes to the same onBack callback the toolbar uses, so both exits
    // behave the same way.
    BackHandler { uiState.onBack() }

    JSScaffoldWithNavBar(
        title = stringResource(R.string.settings_service_interests),
        onBack = uiState.onBack,
        navBarUiState = navBarUiState,
    ) {
        InterestsList(uiState, interestsSelectableItems)
    }
}

@Composable
fun ProfileInterestsScreen(
    navController: NavHostController,
    vm: InterestsViewModel = hiltViewModel(),
    mainViewModel: MainViewModel = sharedMainViewModel(),
) {
    // The content gets only plain state objects, not the view models, so it can be composed
    // without Hilt.
    ProfileInterestsContent(
        uiState = vm.uiState,
        navBarUiState = mainViewModel.uiState,
    )

    // HandleNavigation is called on the interests view model with this screen's controller on each
    // composition.
    vm.HandleNavigation(navController)
}

@Composable
fun AppScaffoldContentWrapper(
    contentPadding: PaddingValues,
    appNavBarData: AppNavBarData? = null,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The scaffold's inner padding is applied to the Box, and the same values are also passed on
    // to content.
    Box(
        modifier = Modifier.padding(contentPadding),
        contentAlignment = Alignment.TopStart,
    ) {
        // A null appNavBarData, or any type other than NAV_RAIL, falls through to the else branch
        // and shows the content alone.
        when (appNavBarData?.appNavBarType) {
            AppNavBarType.NAV_RAIL -> {
                // In a Row the rail comes first, so it sits at the start edge and the content
                // fills in after it.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    appNavBarData?.navRail?.invoke()
                    content(contentPadding)
                }
            }

            else -> content(contentPadding)
        }
    }
}

@Composable
fun HandleSendEmailUiState(
    emailIntentStateFlow: StateFlow<Intent?>,
    resetState: () -> Unit,
) {
    val emailIntent by emailIntentStateFlow.collectAsState()
    // Nothing happens while the flow holds null.
    emailIntent?.let {
        val context = LocalContext.current
        // If no activity can handle the intent, startActivity throws and resetState is not
        // reached.
        context.startActivity(it)
        // resetState is called right after the launch. Otherwise the flow would still hold the
        // same intent, and every recomposition would start the activity again.
        resetState()
    }
}
