/*
 * Calls one of many composable functions again with two values captured earlier. It runs as a
 * Function2 whose first parameter is the composer and whose second is ignored. classId selects the
 * target, and firstArg and secondArg are cast to the types that target expects. An instance must
 * therefore be built with a matching pair, or the call throws ClassCastException. Most targets
 * take a UI state plus NavBarUiState; others take controllers, view models, a Modifier or a
 * String.
 */
package org.valnoria.justserve.ux

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.room.RoomDatabaseKt
import androidx.tracing.Trace
import coil.size.Dimension
import coil.util.DrawableUtils
import coil.util._Bitmaps
import coil.util._FileSystems
import coil.util._Lifecycles
import kotlin.io.ByteStreamsKt
import kotlin.io.TextStreamsKt
import kotlin.jvm.JvmClassMappingKt
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.RequestBody
import okhttp3.TlsVersion
import okio.Okio
import okio.Options
import okio._SegmentedByteString
import org.valnoria.justserve.ux.auth.recovery.ForgotPasswordUiState
import org.valnoria.justserve.ux.auth.register.RegisterUiState
import org.valnoria.justserve.ux.auth.register.confirmation.RegisterConfirmationUiState
import org.valnoria.justserve.ux.auth.signin.SignInUiState
import org.valnoria.justserve.ux.favorites.organizations.FavoriteOrganizationsViewModel
import org.valnoria.justserve.ux.favorites.projects.FavoriteProjectsViewModel
import org.valnoria.justserve.ux.more.onjustserve.MoreOnJustServeUiState
import org.valnoria.justserve.ux.onboarding.OnboardingUiState
import org.valnoria.justserve.ux.onboarding.OnboardingViewModel
import org.valnoria.justserve.ux.onboarding.PagerIndicatorState
import org.valnoria.justserve.ux.onboarding.interest.InterestsUiState
import org.valnoria.justserve.ux.onboarding.settings.SettingsUiState
import org.valnoria.justserve.ux.onboarding.settings.SettingsViewModel
import org.valnoria.justserve.ux.onboarding.skills.SkillsUiState
import org.valnoria.justserve.ux.onboarding.tools.ToolsUiState
import org.valnoria.justserve.ux.organization.search.OrganizationListingUiState
import org.valnoria.justserve.ux.profile.ProfileUiState
import org.valnoria.justserve.ux.profile.about.AboutScreenUiState
import org.valnoria.justserve.ux.profile.account.EditAccountUiState
import org.valnoria.justserve.ux.profile.availabiity.AvailabilityUiState
import org.valnoria.justserve.ux.profile.feedback.JSFeedbackViewModel
import org.valnoria.justserve.ux.profile.interests.InterestsViewModel
import org.valnoria.justserve.ux.profile.notifications.NotificationUiState
import org.valnoria.justserve.ux.profile.skills.SkillsViewModel
import org.valnoria.justserve.ux.profile.tools.AvailableToolsViewModel
import org.valnoria.mobile.about.data.AboutEmailUtilKt
import org.valnoria.mobile.about.ui.compose.AboutScaffoldKt

// Re-runs a composable with its captured arguments; classId selects which one
class ScreenContentLambda(
    private val firstArg: Any?,
    private val changedFlags: Int,
    private val classId: Int,
    private val secondArg: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds the MainScreen case: it stores the view model as firstArg and the route as secondArg
     * and fixes classId at 1, the argument order that branch 1 casts.
     */
    constructor(route: String, viewModel: MainViewModel, changedFlags: Int) :
        this(viewModel, changedFlags, 1, route)

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        // Sets bit 0 of the captured flags before passing them through updateChangedFlags; for
        // example, captured flags of 6 become 7 before that update.
        val flags = updateChangedFlags(changedFlags or 1)
        when (classId) {
            // Argument order differs between branches: branch 0 takes the controller from
            // firstArg, while branch 1 reads its String from secondArg and passes it first.
            0 -> _Bitmaps.NavGraph_xZwPD9s(firstArg as NavHostController, secondArg as String, composer, flags)
            1 -> Dimension.MainScreen_L3_M37U(secondArg as String, firstArg as MainViewModel, composer, flags)
            2 -> _FileSystems.ForgotPasswordContent(firstArg as ForgotPasswordUiState, secondArg as NavBarUiState,
                composer, flags)
            3 -> MediaType.Companion.RegisterContent(firstArg as RegisterUiState, secondArg as NavBarUiState,
                composer, flags)
            4 -> Protocol.Companion.ConfirmationContent(firstArg as RegisterConfirmationUiState,
                secondArg as NavBarUiState, composer, flags)
            5 -> RequestBody.Companion.SignInContent(firstArg as SignInUiState, secondArg as NavBarUiState,
                composer, flags)
            // FavoritesTabsScreen takes the flags first and the composer second, unlike the other
            // targets, and receives a MainViewModel last; NavGraphRouteLambda passes null in that
            // position.
            6 -> RoomDatabaseKt.FavoritesTabsScreen(flags, composer, firstArg as NavHostController,
                secondArg as MainViewModel)
            7 -> RoomDatabaseKt.FavoritesTabsContent(firstArg as NavHostController, secondArg as NavBarUiState,
                composer, flags)
            8 -> TextStreamsKt.FavoriteOrganizationScreen(firstArg as NavHostController,
                secondArg as FavoriteOrganizationsViewModel, composer, flags)
            9 -> JvmClassMappingKt.FavoriteProjectListScreen(firstArg as NavHostController,
                secondArg as FavoriteProjectsViewModel, composer, flags)
            10 -> _SegmentedByteString.MoreJustServeContent(firstArg as MoreOnJustServeUiState,
                secondArg as NavBarUiState, composer, flags)
            11 -> Options.Companion.OnboardingContent(firstArg as OnboardingUiState, secondArg as NavBarUiState,
                composer, flags)
            // Not every target is a whole screen: PagerIndicator here and ProfileOptionsHeader at
            // id 26 take a Modifier as one of the captured values.
            12 -> Dimension.PagerIndicator(firstArg as PagerIndicatorState, secondArg as Modifier, composer, flags)
            13 -> Trace.OnboardingInterestsScreen(firstArg as InterestsViewModel, secondArg as OnboardingViewModel,
                composer, flags)
            14 -> Trace.OnboardingInterestsContent(firstArg as InterestsUiState, secondArg as OnboardingUiState,
                composer, flags)
            15 -> _FileSystems.SettingsScreen(firstArg as SettingsViewModel, secondArg as OnboardingViewModel,
                composer, flags)
            16 -> _FileSystems.SettingsContent(firstArg as SettingsUiState, secondArg as OnboardingUiState,
                composer, flags)
            17 -> _Lifecycles.OnboardingSkillsScreen(firstArg as OnboardingViewModel, secondArg as SkillsViewModel,
                composer, flags)
            18 -> _Lifecycles.OnboardingSkillsContent(firstArg as OnboardingUiState, secondArg as SkillsUiState,
                composer, flags)
            19 -> DrawableUtils.OnboardingToolsScreen(firstArg as OnboardingViewModel,
                secondArg as AvailableToolsViewModel, composer, flags)
            20 -> DrawableUtils.OnboardingToolsContent(firstArg as OnboardingUiState, secondArg as ToolsUiState,
                composer, flags)
            21 -> Protocol.Companion.OrganizationListingContent(firstArg as OrganizationListingUiState,
                secondArg as NavBarUiState, composer, flags)
            22 -> RequestBody.Companion.ProfileContent(firstArg as ProfileUiState, secondArg as NavBarUiState,
                composer, flags)
            23 -> TlsVersion.Companion.AboutContent(firstArg as AboutScreenUiState, secondArg as NavBarUiState,
                composer, flags)
            24 -> ByteStreamsKt.EditAccountContent(firstArg as EditAccountUiState, secondArg as NavBarUiState,
                composer, flags)
            25 -> JvmClassMappingKt.AvailabilityContent(firstArg as AvailabilityUiState, secondArg as NavBarUiState,
                composer, flags)
            26 -> _SegmentedByteString.ProfileOptionsHeader(firstArg as Modifier, secondArg as String, composer, flags)
            27 -> Okio.JSFeedbackScreen(firstArg as NavHostController, secondArg as JSFeedbackViewModel,
                composer, flags)
            // Every id above 28 falls through to NotificationSettingsContent on the next branch,
            // which then requires a NotificationUiState and a NavBarUiState.
            28 -> AboutEmailUtilKt.ProfileInterestsContent(firstArg as InterestsUiState, secondArg as NavBarUiState,
                composer, flags)
            else -> AboutScaffoldKt.NotificationSettingsContent(firstArg as NotificationUiState,
                secondArg as NavBarUiState, composer, flags)
        }
        // Returning Unit satisfies the Any return type of Function2.
        return Unit
    }
}
