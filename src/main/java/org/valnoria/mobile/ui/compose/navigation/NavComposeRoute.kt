/*
 * Turns route objects into Compose navigation destinations and renders a paged project search
 * screen. NavComposeRoute.addNavigationRoute builds a destination from a subclass's route string,
 * arguments, deep links and optional transitions, then adds it to a NavGraphBuilder.
 * ProjectListingScreen draws ProjectListingContent, which collects the many state flows of
 * ProjectListingUiState, reports paging load states and location permission changes back to it
 * through LaunchedEffects, and hands everything to ProjectListingLayout. sharedPreferenceMigration
 * wraps DataStore's SharedPreferencesMigration, reordering the callback's arguments.
 */
package org.valnoria.mobile.ui.compose.navigation

import android.Manifest
import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import androidx.navigation.get
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.room.Room
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import kotlin.io.ByteStreamsKt
import org.valnoria.justserve.model.data.EmptyStateMode
import org.valnoria.justserve.model.data.project.favorite.FavoriteProjectUiState
import org.valnoria.justserve.model.data.state.LoadingState
import org.valnoria.justserve.ui.compose.previews.PreviewPermissionState
import org.valnoria.justserve.ux.project.search.ProjectListingUiState
import org.valnoria.mobile.about.ui.compose.AboutScaffoldKt

/**
 * Subclasses must supply routeDefinition and arguments, and may override deepLinks. Each
 * registration reads these properties again, so computed getters are evaluated once per
 * addNavigationRoute call.
 */
abstract class NavComposeRoute {
    /**
     * The navigation route for the screen.
     */
    abstract val routeDefinition: String

    /**
     * Navigation arguments for the screen.
     */
    abstract val arguments: List<NamedNavArgument>

    /**
     * Deep links for the screen.
     */
    open val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * Adds this route to the [NavGraphBuilder].
     */
    fun addNavigationRoute(
        navGraphBuilder: NavGraphBuilder,
        enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = null,
        exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = null,
        popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = null,
        popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = null,
        sizeTransform: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)? = null,
        content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
    ) {
        // The destination is bound to the ComposeNavigator found in the graph's navigator
        // provider, with the subclass's route string as its route and content as its body.
        navGraphBuilder.destination(
            ComposeNavigatorDestinationBuilder(
                navGraphBuilder.provider[ComposeNavigator::class],
                routeDefinition,
                content,
            ).apply {
                // Each NamedNavArgument is split back into its name and NavArgument so the builder
                // registers it under the same name the route string uses.
                arguments.forEach { argument -> argument(argument.name, argument.argument) }
                deepLinks.forEach { deepLink -> deepLink(deepLink) }
            }.apply {
                // Any transition left null stays null on the destination, so the NavHost's own
                // transition for that case applies instead.
                this.enterTransition = enterTransition
                this.exitTransition = exitTransition
                this.popEnterTransition = popEnterTransition
                this.popExitTransition = popExitTransition
                this.sizeTransform = sizeTransform
            }
        )
    }

}

/**
 * The content is emitted first, then HandleDialogUiState is given the dialog state flow and a null
 * second argument.
 */
@Composable
fun ProjectListingScreen(
    favoriteProjectUiState: FavoriteProjectUiState,
    uiState: ProjectListingUiState,
) {
    ProjectListingContent(uiState, favoriteProjectUiState)
    AboutScaffoldKt.HandleDialogUiState(uiState.dialogUiStateFlow, null)
}

@OptIn(ExperimentalMaterial3Api::class, ExperimentalPermissionsApi::class)
@Composable
fun ProjectListingContent(
    uiState: ProjectListingUiState,
    favoriteProjectUiState: FavoriteProjectUiState,
) {
    // itemCount and loadState are read from the same LazyPagingItems in each recomposition, so the
    // count passed to onLoadStateChanged matches that load state.
    val projectResults = uiState.projectResultsPagedListFlow.collectAsLazyPagingItems()
    val projectResultsCount = projectResults.itemCount
    val loadState = projectResults.loadState
    val searchTerms by uiState.searchTermsFlow.collectAsState()
    val filters by uiState.filtersFlow.collectAsState()
    val activeFiltersCount by uiState.activeFiltersCountFlow.collectAsState()
    val sortOptions by uiState.sortOptionsFlow.collectAsState()
    val currentSortOption by uiState.currentSortOptionFlow.collectAsState()
    // A search counts as location based purely when its terms carry coordinates, whatever the
    // filters are.
    val isLocationSearch = searchTerms.coordinates != null
    val pagingUiState by uiState.pagingUiStateFlow.collectAsState()
    val isInitialLoad = pagingUiState.loadingState == LoadingState.INITIAL_LOAD
    val requestLocationPermission by uiState.requestLocationPermissionFlow.collectAsState()
    val isRemoteSearch by uiState.isRemoteSearch.collectAsState()
    val scrollToTop by uiState.scrollToTopFlow.collectAsState()

    // The collapsible header is shorter when searching remotely
    val density = LocalDensity.current
    // Example: a remote search at density 2.0 gives 96 dp, which is 192 px, so the top bar may
    // collapse by up to 192 px. rememberTopAppBarState keeps only the limit from its first
    // composition.
    val headerHeight = if (isRemoteSearch) 96.dp else 156.dp
    val headerHeightPx = with(density) { headerHeight.toPx() }
    // Starts at the full header height, and the heightOffset effect below lowers it as the bar
    // collapses.
    var currentHeaderHeight by remember { mutableStateOf(headerHeight) }
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(rememberTopAppBarState(-headerHeightPx))

    // Suggestions are only loaded when the search has no results
    val suggestedProjectResults = if (pagingUiState.emptyStateMode == EmptyStateMode.NO_CONTENT) {
        // Because this collect call sits inside the branch, suggestion paging is only collected
        // while the empty state is NO_CONTENT, and the layout receives null otherwise.
        uiState.suggestedProjectResultsPagedListFlow.collectAsLazyPagingItems()
    } else {
        null
    }
    // Null whenever suggestions are not shown, which makes the suggestion effect below do nothing.
    val suggestedLoadState = if (pagingUiState.emptyStateMode == EmptyStateMode.NO_CONTENT) {
        suggestedProjectResults?.loadState
    } else {
        null
    }
    val suggestionFilters by uiState.suggestionFiltersFlow.collectAsState()
    val suggestionTerms by uiState.suggestionTermsFlow.collectAsState()
    val isSuggestionLocationSearch = suggestionTerms.coordinates != null
    val suggestionPagingUiState by uiState.suggestionPagingUiStateFlow.collectAsState()

    val scrollState = rememberScrollState()
    val inPreview = LocalInspectionMode.current
    val listState = rememberLazyListState()
    val gridState = rememberLazyGridState()
    val isLocationDenied by uiState.isLocationDeniedFlow.collectAsState()
    // Previews cannot ask for runtime permissions, so they get a permission state that already
    // reports Granted.
    val locationPermissionState: PermissionState = if (!inPreview) {
        rememberPermissionState(Manifest.permission.ACCESS_FINE_LOCATION)
    } else {
        PreviewPermissionState(PermissionStatus.Granted)
    }

    // The effect restarts only when loadState or isLocationDenied changes. A change in the item
    // count alone does not trigger a new report.
    LaunchedEffect(loadState, isLocationDenied) {
        uiState.onLoadStateChanged(loadState, projectResultsCount, isLocationDenied)
    }

    LaunchedEffect(suggestedLoadState) {
        if (suggestedLoadState != null && suggestedProjectResults != null) {
            // Both values are checked for null inside the effect, and the count is read when the
            // effect runs.
            uiState.onSuggestionLoadStateChanged(suggestedLoadState, suggestedProjectResults.itemCount)
        }
    }

    // Keep the header height in sync with the collapsing top bar
    LaunchedEffect(scrollBehavior.state.heightOffset) {
        // heightOffset runs from 0 down to minus the header height in pixels. Example: a 156 dp
        // header with an offset of -200 px at density 2.0 gives 156 dp − 100 dp = 56 dp.
        currentHeaderHeight = with(density) { headerHeight + scrollBehavior.state.heightOffset.toDp() }
    }

    // The full layout is passed as the trailing lambda, and isInitialLoad is the loading flag.
    ByteStreamsKt.FullScreenAppLogoLoading(isLoading = isInitialLoad) {
        ProjectListingLayout(
            scrollBehavior = scrollBehavior,
            projectResults = projectResults,
            pagingUiState = pagingUiState,
            suggestedProjectResults = suggestedProjectResults,
            listState = listState,
            gridState = gridState,
            uiState = uiState,
            isLocationSearch = isLocationSearch,
            projectResultsCount = projectResultsCount,
            scrollState = scrollState,
            isInitialLoad = isInitialLoad,
            currentHeaderHeight = currentHeaderHeight,
            isSuggestionLocationSearch = isSuggestionLocationSearch,
            suggestionTerms = suggestionTerms,
            suggestionFilters = suggestionFilters,
            suggestionPagingUiState = suggestionPagingUiState,
            favoriteProjectUiState = favoriteProjectUiState,
            searchTerms = searchTerms,
            activeFiltersCount = activeFiltersCount,
            filters = filters,
            isRemoteSearch = isRemoteSearch,
            sortOptions = sortOptions,
            currentSortOption = currentSortOption,
        )
    }

    // This also runs on first composition, so the view model receives the status current at that
    // moment as well as every later change.
    LaunchedEffect(locationPermissionState.status) {
        uiState.onLocationPermissionStatusChanged(locationPermissionState.status)
    }

    // launchPermissionRequest only starts the system dialog. The flag is cleared at once through
    // onLocationPermissionRequested, and the result comes back through the status effect above.
    LaunchedEffect(requestLocationPermission) {
        if (requestLocationPermission) {
            locationPermissionState.launchPermissionRequest()
            uiState.onLocationPermissionRequested()
        }
    }

    // The scroll-to-top flag, its reset callback, the current load state and both the grid and
    // list states are passed on together.
    Room.HandleScrollToTop(scrollToTop, uiState.resetScrollToTop, loadState, gridState, listState)
}

/**
 * The default file name is the package name followed by "_preferences", so for a package
 * "com.example.app" it reads "com.example.app_preferences".
 */
fun sharedPreferenceMigration(
    context: Context,
    keysToMigrate: Set<String>,
    sharedPreferencesName: String = "${context.packageName}_preferences",
    migrate: suspend (prefs: Preferences, sharedPrefs: SharedPreferencesView) -> Preferences,
): SharedPreferencesMigration<Preferences> {
    // With shouldRunMigration always true, whether the migration runs is left to DataStore's own
    // check of keysToMigrate against what is still stored in SharedPreferences.
    return SharedPreferencesMigration(
        context = context,
        sharedPreferencesName = sharedPreferencesName,
        keysToMigrate = keysToMigrate,
        shouldRunMigration = { true },
        migrate = { sharedPrefs, prefs -> migrate(prefs, sharedPrefs) },
    )
}
