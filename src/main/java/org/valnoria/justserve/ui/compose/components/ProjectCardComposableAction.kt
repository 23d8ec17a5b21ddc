/*
 * Holds a composable call and all of its arguments so the call can be run again later as a
 * (composer, changed) function. The main constructor fills the slots for a project card. The
 * navigation constructor reuses the same slots for a navigation item, so what each slot holds
 * depends on classId, and invoke casts every slot back before calling the matching composable. The
 * changed argument given to invoke is ignored; the stored changedBits are used instead.
 */
package org.valnoria.justserve.ui.compose.components

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.room.RoomDatabaseKt
import coil.ImageLoaders
import okhttp3.TlsVersion
import org.valnoria.justserve.model.data.project.adapteritem.ProjectAdapterItem
import org.valnoria.justserve.ux.NavBarItem

@Suppress("UNCHECKED_CAST")
class ProjectCardComposableAction private constructor(
    private val classId: Int,
    private val item: Any,
    private val onReportAConcernClicked: (Any?) -> Unit,
    private val onFavoriteClicked: Any?,
    private val onLocationClicked: Any?,
    private val onSponsoredByClicked: Any?,
    private val onClick: Any?,
    private val changedBits: Int
): Function2<Any, Int, Unit> {

    /**
     * This is the project card form. It fixes classId at 0, so invoke renders ProjectCard with the
     * five callbacks in the order they were received.
     */
    constructor(
        item: ProjectAdapterItem,
        onReportAConcernClicked: (Any?) -> Unit,
        onFavoriteClicked: (Any?) -> Unit,
        onLocationClicked: (Any?) -> Unit,
        onSponsoredByClicked: (Any?) -> Unit,
        onClick: (Any?) -> Unit,
        changedBits: Int
    ) : this(0, item, onReportAConcernClicked, onFavoriteClicked, onLocationClicked, onSponsoredByClicked, onClick, changedBits)

    // Navigation items: classId 1 renders a drawer item, any other id a rail item
    constructor(
        navBarItem: NavBarItem,
        icon: ImageVector?,
        selected: Enum<*>?,
        badgeCount: Int?,
        label: String?,
        onClick: (Any?) -> Unit,
        changedBits: Int,
        classId: Int
    ) : this(classId, navBarItem, onClick, icon, selected, badgeCount, label, changedBits)

    /**
     * The composer and the stored slots are cast without checks. A composer that is not a
     * ComposerImpl, or slots whose types do not fit the chosen branch, make the cast throw
     * ClassCastException.
     */
    override fun invoke(
        composer: Any,
        changed: Int
    ) {
        when (classId) {
            0 -> {
                val impl = composer as ComposerImpl
                // Bit 0 is forced on before the stored bits go through updateChangedFlags. For
                // example, changedBits 6 becomes 7, and 7 stays 7.
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changedBits or 1)
                ImageLoaders.ProjectCard(
                    item as ProjectAdapterItem,
                    onReportAConcernClicked,
                    onFavoriteClicked as (Any?) -> Unit,
                    onLocationClicked as (Any?) -> Unit,
                    onSponsoredByClicked as (Any?) -> Unit,
                    onClick as (Any?) -> Unit,
                    impl,
                    updateChangedFlags
                )
            }
            1 -> {
                val impl = composer as ComposerImpl
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changedBits or 1)
                // In the navigation form, the slots named onFavoriteClicked, onLocationClicked,
                // onSponsoredByClicked and onClick hold the icon, the selected value, the badge
                // count and the label. The item's click callback sits in onReportAConcernClicked.
                TlsVersion.Companion.JSNavigationDrawerItem(
                    item as NavBarItem,
                    onFavoriteClicked as ImageVector?,
                    onLocationClicked as Enum<*>?,
                    onSponsoredByClicked as Int?,
                    onClick as String?,
                    onReportAConcernClicked,
                    impl,
                    updateChangedFlags
                )
            }
            else -> {
                val impl = composer as ComposerImpl
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changedBits or 1)
                RoomDatabaseKt.JSNavigationRailItem(
                    item as NavBarItem,
                    onFavoriteClicked as ImageVector?,
                    onLocationClicked as Enum<*>?,
                    onSponsoredByClicked as Int?,
                    onClick as String?,
                    onReportAConcernClicked,
                    impl,
                    updateChangedFlags
                )
            }
        }
    }
}
