/*
 * Replays one of eighteen composable calls through a single Function2 object. The stored value is
 * cast to the type the chosen case needs and then passed, with the composer, to that composable.
 * caseId fixes the target when the object is constructed, and changed carries the caller's change
 * flags, which are re-derived on every invocation.
 */
package org.valnoria.justserve.ux.dev

import androidx.compose.foundation.pager.DefaultPagerState
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.room.LocationSection
import androidx.room.Room
import coil.ImageLoaders
import coil.util._Bitmaps
import kotlin.io.DevSettingsContent
import kotlin.io.FavoriteProjectListScreenContent
import kotlin.io.PersonalSettingsSection
import kotlin.jvm.FavoriteProjectListScreenContent
import kotlin.jvm.ProjectAttributesSection
import okio.Okio
import org.valnoria.justserve.model.db.project.ProjectAttributes
import org.valnoria.justserve.ux.NavBarUiState
import org.valnoria.justserve.ux.dev.remoteconfig.RemoteConfigValuesUiState
import org.valnoria.justserve.ux.dev.remoteconfig.RemoteConfigValuesViewModel
import org.valnoria.justserve.ux.favorites.organizations.FavoriteOrganizationListUiState
import org.valnoria.justserve.ux.favorites.projects.FavoriteProjectListUiState
import org.valnoria.justserve.ux.profile.account.distanceunits.DistanceUnitsUiState
import org.valnoria.justserve.ux.profile.account.location.LocationUiState
import org.valnoria.justserve.ux.profile.account.settings.PersonalSettingsUiState
import org.valnoria.justserve.ux.profile.skills.MessageDialog
import org.valnoria.mobile.about.ui.compose.LibraryDialogs
import org.valnoria.mobile.about.ui.compose.InputDialog
import org.valnoria.mobile.about.ui.compose.RadioDialog
import org.valnoria.mobile.ui.compose.material3.appbar.AppBarIcon
import org.valnoria.mobile.ui.compose.material3.appbar.AppBarMenuItem
import org.valnoria.mobile.ui.compose.material3.appbar.AppBarText
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.InputDialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.MessageDialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.RadioDialogUiState

// Fields: value:Any?, changed:Int, caseId:Int
class DevSettingsContentLambda8(
    val value: Any?,
    val changed: Int,
    val caseId: Int,
) : Function2<ComposerImpl, Int, Unit> {
    /**
     * The integer argument is ignored; only the composer passed here and the fields captured at
     * construction drive the call.
     */
    override fun invoke(composer: ComposerImpl, integer: Int) {
        // Every branch casts value to a non-null type, so a null value or one of the wrong class
        // fails the cast instead of reaching the composable.
        when (caseId) {
            // changed or 1 sets bit 0 and keeps the other bits before updateChangedFlags sees it,
            // e.g. 6 becomes 7 and 7 stays 7; all eighteen branches do the same.
            0 -> DevSettingsContent(value as DevSettingsUiState, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
            1 -> ProjectAttributesSection(value as ProjectAttributes, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
            2 -> Room.RemoteConfigValuesScreen(value as RemoteConfigValuesViewModel, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
            3 -> Room.RemoteConfigValuesContent(value as RemoteConfigValuesUiState, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
            // Cases 4 and 5 call functions of the same name; which one runs is decided at compile
            // time by the type that value is cast to.
            4 -> FavoriteProjectListScreenContent(value as FavoriteOrganizationListUiState, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
            5 -> FavoriteProjectListScreenContent(value as FavoriteProjectListUiState, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
            // Case 6 takes a DefaultPagerState rather than a ui-state class, so value must be that
            // concrete pager state, not some other PagerState.
            6 -> Okio.OnboardingPager(value as DefaultPagerState, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
            7 -> _Bitmaps.OnboardingConfirmationContent(value as NavBarUiState, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
            8 -> Room.DistanceUnitsSection(value as DistanceUnitsUiState, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
            9 -> LocationSection(value as LocationUiState, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
            10 -> PersonalSettingsSection(value as PersonalSettingsUiState, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
            // The cast to a function type checks only that value is a zero-argument function,
            // since generic parameters are erased at runtime.
            11 -> ImageLoaders.IncompleteProfileBanner(value as () -> Unit, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
            12 -> AppBarIcon(value as AppBarMenuItem.Icon, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
            13 -> AppBarText(value as AppBarMenuItem.Text, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
            14 -> LibraryDialogs(value as DialogUiState, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
            15 -> InputDialog(value as InputDialogUiState, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
            // Any caseId other than 0 through 16, negatives included, falls through to the
            // RadioDialog branch below.
            16 -> MessageDialog(value as MessageDialogUiState, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
            else -> RadioDialog(value as RadioDialogUiState, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
        }
    }
}
