/*
 * Renders the screen for one navigation route. NavGraphBuilderLambda creates one instance per
 * route with a fixed classId, and Compose calls it with the composer as its third argument. Most
 * branches call a screen function with the shared NavHostController, nulls for the remaining
 * parameters and a changed-flags value of 0. Ids 16 and 17 build their back callback here,
 * remembering a PopBackStackLambda in the composition. Id 16 also resolves its view model by hand.
 */
package org.valnoria.justserve.ux

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.room.RoomDatabaseKt
import coil.util._Bitmaps
import coil.util._FileSystems
import kotlin.io.ByteStreamsKt
import kotlin.jvm.JvmClassMappingKt
import kotlin.math.MathKt
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.RequestBody
import okhttp3.TlsVersion
import okio.Okio
import okio.Options
import okio._SegmentedByteString
import org.valnoria.justserve.ux.profile.acknowledgements.AcknowledgementsViewModel
import org.valnoria.justserve.ux.profile.skills.ProfileSkillsScreen
import org.valnoria.mobile.about.data.AboutEmailUtilKt
import org.valnoria.mobile.about.ui.compose.AboutScaffoldKt
import org.valnoria.mobile.about.ui.compose.AboutTopAppBarKt
import org.valnoria.mobile.about.ui.compose.FeedbackDropDownMenuKt
import org.valnoria.mobile.about.ui.compose.FeedbackTextFieldKt
import org.valnoria.mobile.about.ux.about.Acknowledgements
import org.valnoria.mobile.about.ux.feedback.FeedbackScreenKt
import org.valnoria.mobile.ext.DateTimeExtKt
import org.valnoria.mobile.ext.StoreExtKt
import org.valnoria.mobile.navigation.ViewModelNav
import org.valnoria.mobile.ui.ext.ContextExtKt

// Content of a navigation route; classId selects the screen shown
class NavGraphRouteLambda(
    private val navController: NavHostController,
    private val classId: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        // Only the third argument is read; the other three parameters are ignored by every branch.
        val composer = p3 as Composer
        when (classId) {
            0 -> FeedbackTextFieldKt.ProjectDetailsScreen(navController, null, null, null, composer, 0)
            1 -> RoomDatabaseKt.FavoritesTabsScreen(0, composer, navController, null)
            2 -> MathKt.MoreScreen(navController, null, null, null, composer, 0)
            3 -> _SegmentedByteString.MoreJustServeScreen(navController, null, null, composer, 0)
            4 -> Protocol.Companion.OrganizationListingScreen(navController, null, null, composer, 0)
            5 -> MediaType.Companion.OrganizationDetailScreen(navController, null, null, null, composer, 0)
            6 -> RequestBody.Companion.ProfileScreen(navController, null, null, composer, 0)
            7 -> ByteStreamsKt.EditAccountScreen(navController, null, null, composer, 0)
            8 -> AboutScaffoldKt.NotificationSettingScreen(navController, null, null, composer, 0)
            9 -> AboutEmailUtilKt.ProfileInterestsScreen(navController, null, null, composer, 0)
            10 -> ProfileSkillsScreen(navController, null, null, composer, 0)
            11 -> FeedbackDropDownMenuKt.ProfileToolsScreen(navController, null, null, composer, 0)
            12 -> TlsVersion.Companion.AboutScreen(navController, null, null, composer, 0)
            13 -> AboutTopAppBarKt.ProjectPreferencesScreen(navController, null, null, composer, 0)
            14 -> JvmClassMappingKt.AvailabilityScreen(navController, null, null, composer, 0)
            15 -> Okio.JSFeedbackScreen(navController, null, composer, 0)
            16 -> {
                // Obtains the Hilt view model for the current ViewModelStoreOwner
                composer.startReplaceableGroup(1890788296)
                // checkNotNull throws IllegalStateException with this message when the composition
                // provides no owner, so this route must be composed under a ViewModelStoreOwner.
                val owner = checkNotNull(LocalViewModelStoreOwner.getCurrent(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                // The factory is built from the same owner whose store will hold the view model.
                val factory = ByteStreamsKt.createHiltViewModelFactory(owner, composer)
                composer.startReplaceableGroup(1729797275)
                // Owners that implement HasDefaultViewModelProviderFactory supply their own
                // creation extras; any other owner falls back to CreationExtras.Empty.
                val extras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                // Passes the class, owner, factory and extras to viewModel. Its result is untyped
                // and is cast to AcknowledgementsViewModel once both groups are closed.
                val model = RoomDatabaseKt.viewModel(AcknowledgementsViewModel::class.java, owner, factory,
                    extras, composer)
                // The groups close in reverse order of opening, because Compose needs every start
                // call to be matched by an end call in order.
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                val viewModel = model as AcknowledgementsViewModel
                composer.startReplaceGroup(527082283)
                // The callback is rebuilt only when the navController instance has changed or
                // nothing has been remembered yet (Composer.Empty). Otherwise the remembered
                // PopBackStackLambda is reused on recomposition.
                val changedInstance = composer.changedInstance(navController)
                var onBack = composer.rememberedValue()
                if (changedInstance || onBack === Composer.Empty) {
                    onBack = PopBackStackLambda(navController, 0)
                    composer.updateRememberedValue(onBack)
                }
                composer.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                Acknowledgements(viewModel.acknowledgementsHtmlFlow, false, onBack as () -> Unit, composer, 0)
            }
            // Uses the same remember pattern as id 16, with its own group key and
            // PopBackStackLambda id 1. This screen receives only the back callback, not the
            // controller.
            17 -> {
                composer.startReplaceGroup(527086059)
                val changedInstance = composer.changedInstance(navController)
                var onBack = composer.rememberedValue()
                if (changedInstance || onBack === Composer.Empty) {
                    onBack = PopBackStackLambda(navController, 1)
                    composer.updateRememberedValue(onBack)
                }
                composer.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                _Bitmaps.WorkManagerStatusScreen(onBack as () -> Unit, composer, 0)
            }
            18 -> TlsVersion.Companion.WelcomeScreen(navController, null, null, composer, 0)
            19 -> RequestBody.Companion.SignInScreen(navController, null, null, composer, 0)
            20 -> _FileSystems.ForgotPasswordScreen(navController, null, null, composer, 0)
            21 -> FeedbackScreenKt.ProjectTabsScreen(navController, null, null, null, null, composer, 0)
            22 -> MediaType.Companion.RegisterScreen(navController, null, null, composer, 0)
            23 -> Protocol.Companion.RegisterConfirmationScreen(navController, null, null, composer, 0)
            24 -> Options.Companion.OnboardingScreen(navController, null, null, composer, 0)
            25 -> _Bitmaps.OnboardingConfirmationScreen(navController, null, null, composer, 0)
            26 -> ContextExtKt.ProjectFilterScreen(navController, null, null, composer, 0)
            27 -> DateTimeExtKt.TermsSearchScreen(navController, null, null, composer, 0)
            // Id 28 shows the volunteer event selection; every id above 28, including 29, falls
            // through to VerifyVolunteerScreen.
            28 -> StoreExtKt.SelectVolunteerEventScreen(navController, null, null, null, composer, 0)
            else -> ViewModelNav.DefaultImpls.VerifyVolunteerScreen(navController, null, null, null, composer, 0)
        }
        // Returning Unit satisfies the Any return type of Function4.
        return Unit
    }
}
