/*
 * Supplies composable content for three navigation routes and for pages of the favorites pager,
 * choosing by classId. The composer arrives as the third argument, and for pager pages the page
 * number arrives as the second.
 */
package org.valnoria.justserve.ux

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import kotlin.io.TextStreamsKt
import kotlin.jvm.JvmClassMappingKt
import org.valnoria.justserve.ux.favorites.home.FavoriteTab
import org.valnoria.mobile.ext.FlowExtKt
import org.valnoria.mobile.ui.compose.material3.appbar.AppBarMenuKt
import org.valnoria.mobile.ui.compose.material3.appbar.AppBarTitleKt

// Ids 0-2 are route contents, any other id is the favorites pager page content
class NavGraphTabLambda(
    private val navController: NavHostController,
    private val classId: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val composer = p3 as Composer
        when (classId) {
            0 -> FlowExtKt.VolunteerConfirmationScreen(navController, null, null, null, composer, 0)
            1 -> AppBarMenuKt.ReportConcernScreen(navController, null, null, composer, 0)
            2 -> AppBarTitleKt.VolunteeredProjectScreen(navController, null, null, null, composer, 0)
            else -> {
                // The page index must be a Number; any other type throws ClassCastException.
                val page = (p2 as Number).toInt()
                // first throws NoSuchElementException when no FavoriteTab has this page number, so
                // every page the pager asks for must match a tab's page.
                val tab = FavoriteTab.values().first { it.page == page }
                // Branches on the tab's ordinal, not on the page number. For example, a page that
                // maps to the tab with ordinal 1 shows the favorite organizations screen.
                when (tab.ordinal) {
                    0 -> {
                        composer.startReplaceGroup(792946190)
                        JvmClassMappingKt.FavoriteProjectListScreen(navController, null, composer, 0)
                        composer.endReplaceGroup()
                    }
                    1 -> {
                        composer.startReplaceGroup(792949679)
                        TextStreamsKt.FavoriteOrganizationScreen(navController, null, composer, 0)
                        composer.endReplaceGroup()
                    }
                    else -> {
                        // A tab with an ordinal above 1 opens and closes an empty group and then
                        // throws NoWhenBranchMatchedException.
                        composer.startReplaceGroup(792943718)
                        composer.endReplaceGroup()
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
        return Unit
    }
}
