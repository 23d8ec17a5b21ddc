/*
 * Registers every app screen route on a NavGraphBuilder and also sets the options for one kind of
 * navigate call. One class serves both roles: invoke(Any?) dispatches on classId, casting the
 * argument to NavGraphBuilder for id 0 and to NavOptionsBuilder for any other id. For the graph,
 * each route object is added through NavComposeRoute.addNavigationRoute$default together with its
 * content. Most of that content is a NavGraphRouteLambda or NavGraphTabLambda instance that shares
 * this navController and picks a screen by its own classId. The options role keeps a single copy
 * of the target, pops back to the start destination, and saves and restores back-stack state.
 */
package org.valnoria.justserve.ux

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import okio._SegmentedByteString
import org.valnoria.justserve.ux.auth.recovery.ForgotPasswordRoute
import org.valnoria.justserve.ux.auth.register.RegisterRoute
import org.valnoria.justserve.ux.auth.register.confirmation.RegisterConfirmationRoute
import org.valnoria.justserve.ux.auth.signin.SignInRoute
import org.valnoria.justserve.ux.auth.welcome.WelcomeRoute
import org.valnoria.justserve.ux.dev.remoteconfig.RemoteConfigValuesRoute
import org.valnoria.justserve.ux.dev.workmanager.WorkManagerMonitorRoute
import org.valnoria.justserve.ux.favorites.home.FavoritesTabsRoute
import org.valnoria.justserve.ux.maintenance.MaintenanceRoute
import org.valnoria.justserve.ux.more.MoreRoute
import org.valnoria.justserve.ux.more.onjustserve.MoreOnJustServeRoute
import org.valnoria.justserve.ux.onboarding.OnboardingRoute
import org.valnoria.justserve.ux.onboarding.confirmation.OnboardingConfirmationRoute
import org.valnoria.justserve.ux.organization.details.OrganizationDetailsRoute
import org.valnoria.justserve.ux.organization.search.OrganizationSearchRoute
import org.valnoria.justserve.ux.profile.ProfileRoute
import org.valnoria.justserve.ux.profile.about.AboutRoute
import org.valnoria.justserve.ux.profile.account.EditAccountRoute
import org.valnoria.justserve.ux.profile.acknowledgements.AcknowledgementsRoute
import org.valnoria.justserve.ux.profile.availabiity.ProfileAvailabilityRoute
import org.valnoria.justserve.ux.profile.feedback.JSFeedbackRoute
import org.valnoria.justserve.ux.profile.interests.ProfileInterestsRoute
import org.valnoria.justserve.ux.profile.notifications.NotificationSettingsRoute
import org.valnoria.justserve.ux.profile.projectpreferences.ProjectPreferencesRoute
import org.valnoria.justserve.ux.profile.skills.ProfileSkillsRoute
import org.valnoria.justserve.ux.profile.tools.ProfileToolsRoute
import org.valnoria.justserve.ux.project.details.ProjectDetailsRoute
import org.valnoria.justserve.ux.project.home.ProjectTabsRoute
import org.valnoria.justserve.ux.project.search.filters.ProjectSearchFiltersRoute
import org.valnoria.justserve.ux.project.search.terms.TermsSearchRoute
import org.valnoria.justserve.ux.project.volunteer.confirmation.VolunteerConfirmationRoute
import org.valnoria.justserve.ux.project.volunteer.selectevent.SelectVolunteerEventRoute
import org.valnoria.justserve.ux.project.volunteer.verify.VerifyVolunteerRoute
import org.valnoria.justserve.ux.reportconcern.ReportConcernRoute
import org.valnoria.justserve.ux.volunteered.VolunteeredRoute
import org.valnoria.mobile.ui.compose.navigation.NavComposeRoute

// classId 0 builds the navigation graph, any other id configures navigation options
class NavGraphBuilderLambda(
    private val navController: NavHostController,
    private val classId: Int,
) : Function1<Any?, Any?> {
    /**
     * Both private overloads return Unit, which satisfies the Any return type of Function1.
     */
    override fun invoke(p1: Any?): Any =
        when (classId) {
            // The cast is not checked against the argument's real type: an instance built with id
            // 0 that receives a NavOptionsBuilder throws ClassCastException, and so does any other
            // id that receives a NavGraphBuilder.
            0 -> invoke(p1 as NavGraphBuilder)
            else -> invoke(p1 as NavOptionsBuilder)
        }

    /**
     * Adds the routes in a fixed order, pairing each route object with the composable content
     * shown for it. The classIds passed here must match the branches in NavGraphRouteLambda and
     * NavGraphTabLambda. For example, ProjectTabsRoute passes 21, which NavGraphRouteLambda maps
     * to ProjectTabsScreen. Changing an id here without changing the matching branch shows a
     * different screen for that route.
     */
    private operator fun invoke(builder: NavGraphBuilder) {
        // composableLambdaInstance wraps each content object so Compose can call it as a
        // composable; the true argument marks the lambda as tracked.
        NavComposeRoute.`addNavigationRoute$default`(ProjectDetailsRoute, builder,
            composableLambdaInstance(890148936, true, NavGraphRouteLambda(navController, 0)))
        NavComposeRoute.`addNavigationRoute$default`(ProjectTabsRoute, builder,
            composableLambdaInstance(1003769201, true, NavGraphRouteLambda(navController, 21)))
        NavComposeRoute.`addNavigationRoute$default`(ProjectSearchFiltersRoute, builder,
            composableLambdaInstance(-653237040, true, NavGraphRouteLambda(navController, 26)))
        NavComposeRoute.`addNavigationRoute$default`(TermsSearchRoute, builder,
            composableLambdaInstance(1984724015, true, NavGraphRouteLambda(navController, 27)))
        NavComposeRoute.`addNavigationRoute$default`(SelectVolunteerEventRoute, builder,
            composableLambdaInstance(327717774, true, NavGraphRouteLambda(navController, 28)))
        NavComposeRoute.`addNavigationRoute$default`(VerifyVolunteerRoute, builder,
            composableLambdaInstance(-1329288467, true, NavGraphRouteLambda(navController, 29)))
        // These three routes take their content from NavGraphTabLambda ids 0 to 2 rather than from
        // NavGraphRouteLambda.
        NavComposeRoute.`addNavigationRoute$default`(VolunteerConfirmationRoute, builder,
            composableLambdaInstance(1308672588, true, NavGraphTabLambda(navController, 0)))
        NavComposeRoute.`addNavigationRoute$default`(ReportConcernRoute, builder,
            composableLambdaInstance(-348333653, true, NavGraphTabLambda(navController, 1)))
        NavComposeRoute.`addNavigationRoute$default`(VolunteeredRoute, builder,
            composableLambdaInstance(-2005339894, true, NavGraphTabLambda(navController, 2)))
        NavComposeRoute.`addNavigationRoute$default`(FavoritesTabsRoute, builder,
            composableLambdaInstance(632621161, true, NavGraphRouteLambda(navController, 1)))
        NavComposeRoute.`addNavigationRoute$default`(MoreRoute, builder,
            composableLambdaInstance(1192604357, true, NavGraphRouteLambda(navController, 2)))
        NavComposeRoute.`addNavigationRoute$default`(MoreOnJustServeRoute, builder,
            composableLambdaInstance(-464401884, true, NavGraphRouteLambda(navController, 3)))
        NavComposeRoute.`addNavigationRoute$default`(OrganizationSearchRoute, builder,
            composableLambdaInstance(-2121408125, true, NavGraphRouteLambda(navController, 4)))
        NavComposeRoute.`addNavigationRoute$default`(OrganizationDetailsRoute, builder,
            composableLambdaInstance(516552930, true, NavGraphRouteLambda(navController, 5)))
        NavComposeRoute.`addNavigationRoute$default`(ProfileRoute, builder,
            composableLambdaInstance(-1140453311, true, NavGraphRouteLambda(navController, 6)))
        NavComposeRoute.`addNavigationRoute$default`(EditAccountRoute, builder,
            composableLambdaInstance(1497507744, true, NavGraphRouteLambda(navController, 7)))
        NavComposeRoute.`addNavigationRoute$default`(NotificationSettingsRoute, builder,
            composableLambdaInstance(-159498497, true, NavGraphRouteLambda(navController, 8)))
        NavComposeRoute.`addNavigationRoute$default`(ProfileInterestsRoute, builder,
            composableLambdaInstance(-1816504738, true, NavGraphRouteLambda(navController, 9)))
        NavComposeRoute.`addNavigationRoute$default`(ProfileSkillsRoute, builder,
            composableLambdaInstance(821456317, true, NavGraphRouteLambda(navController, 10)))
        NavComposeRoute.`addNavigationRoute$default`(ProfileToolsRoute, builder,
            composableLambdaInstance(-835549924, true, NavGraphRouteLambda(navController, 11)))
        NavComposeRoute.`addNavigationRoute$default`(AboutRoute, builder,
            composableLambdaInstance(1365018438, true, NavGraphRouteLambda(navController, 12)))
        NavComposeRoute.`addNavigationRoute$default`(ProjectPreferencesRoute, builder,
            composableLambdaInstance(-291987803, true, NavGraphRouteLambda(navController, 13)))
        NavComposeRoute.`addNavigationRoute$default`(ProfileAvailabilityRoute, builder,
            composableLambdaInstance(-1948994044, true, NavGraphRouteLambda(navController, 14)))
        NavComposeRoute.`addNavigationRoute$default`(JSFeedbackRoute, builder,
            composableLambdaInstance(688967011, true, NavGraphRouteLambda(navController, 15)))
        NavComposeRoute.`addNavigationRoute$default`(AcknowledgementsRoute, builder,
            composableLambdaInstance(-968039230, true, NavGraphRouteLambda(navController, 16)))
        NavComposeRoute.`addNavigationRoute$default`(WorkManagerMonitorRoute, builder,
            composableLambdaInstance(1669921825, true, NavGraphRouteLambda(navController, 17)))
        // RemoteConfigValuesRoute, and MaintenanceRoute at the end, take prebuilt content from
        // ComposableSingletons$NavGraphKt rather than a lambda that captures navController.
        NavComposeRoute.`addNavigationRoute$default`(RemoteConfigValuesRoute, builder,
            `ComposableSingletons$NavGraphKt`.lambda_1)

        // NavGraphRouteLambda id 21 is already used above for ProjectTabsRoute, so the ids in this
        // sign-in group go from 20 straight to 22.
        NavComposeRoute.`addNavigationRoute$default`(WelcomeRoute, builder,
            composableLambdaInstance(-1644090657, true, NavGraphRouteLambda(navController, 18)))
        NavComposeRoute.`addNavigationRoute$default`(SignInRoute, builder,
            composableLambdaInstance(993870398, true, NavGraphRouteLambda(navController, 19)))
        NavComposeRoute.`addNavigationRoute$default`(ForgotPasswordRoute, builder,
            composableLambdaInstance(-663135843, true, NavGraphRouteLambda(navController, 20)))
        NavComposeRoute.`addNavigationRoute$default`(RegisterRoute, builder,
            composableLambdaInstance(1537432519, true, NavGraphRouteLambda(navController, 22)))
        NavComposeRoute.`addNavigationRoute$default`(RegisterConfirmationRoute, builder,
            composableLambdaInstance(-119573722, true, NavGraphRouteLambda(navController, 23)))

        // Onboarding routes take ids 24 and 25; ids 26 to 29 belong to the project search and
        // volunteer routes registered first.
        NavComposeRoute.`addNavigationRoute$default`(OnboardingRoute, builder,
            composableLambdaInstance(-1776579963, true, NavGraphRouteLambda(navController, 24)))
        NavComposeRoute.`addNavigationRoute$default`(OnboardingConfirmationRoute, builder,
            composableLambdaInstance(861381092, true, NavGraphRouteLambda(navController, 25)))

        NavComposeRoute.`addNavigationRoute$default`(MaintenanceRoute, builder,
            `ComposableSingletons$NavGraphKt`.lambda_2)
    }

    /**
     * Configures a navigate call so the target is not stacked twice. The back stack is cut back to
     * the graph's start destination, and the state of popped entries is kept for a later return.
     */
    private operator fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        // Reuses the target when it is already on top of the back stack, instead of pushing a
        // second copy.
        navOptionsBuilder.launchSingleTop = true
        // Restores any state saved earlier for the target destination; this pairs with saveState
        // below.
        navOptionsBuilder.restoreState = true
        // Pops every entry above the destination returned by findStartDestination for
        // navController.graph, so repeated navigation does not grow the back stack. The start
        // destination itself stays, because inclusive is left at its default.
        navOptionsBuilder.popUpTo(_SegmentedByteString.findStartDestination(navController.graph).id) {
            // Saves the state of the popped entries, so that restoreState can bring it back when
            // the user navigates to them again.
            saveState = true
        }
    }
}
