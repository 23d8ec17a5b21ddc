/*
 * Renders the body of a project card. At the top is an image box with an optional under-review
 * banner. Below it a padded column holds the title and favorite button, the date line, the
 * location, description and sponsor block, and an optional volunteers-needed line. The date line,
 * the favorite icon and the details block are delegated to ProjectCardIconContent and
 * ProjectCardDetailsContent, and each click handler is a ProjectCardClickAction remembered per
 * item and callback. Nodes and groups are emitted through direct composer calls, so every
 * startReusableNode and startReplaceGroup must be matched by an end call in the right order.
 */
package org.valnoria.justserve.ui.compose.components

import androidx.collection.`IntListKt$$ExternalSyntheticOutline0`
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.Actual_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import coil.util._FileSystems
import okio.Options
import org.valnoria.justserve.model.data.project.adapteritem.ProjectAdapterItem

class ProjectCardContent(
    private val project: ProjectAdapterItem,
    private val onReportAConcernClicked: (Any?) -> Unit,
    private val onFavoriteClicked: (Any?) -> Unit,
    private val onLocationClicked: (Any?) -> Unit,
    private val onSponsoredByClicked: (Any?) -> Unit,
    private val onClick: (Any?) -> Unit
): Function2<Any, Int, Unit> {
    override fun invoke(
        composer: Any,
        changed: Int
    ) {
        val impl = composer as ComposerImpl
        // Only the low two bits of changed decide skipping. With changed 6, 6 and 3 gives 2, so a
        // skipping composer keeps the previous output. With changed 7, the result is 3 and the
        // card is drawn again.
        if ((changed and 3) == 2 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            val companion = Modifier.Companion
            val top = Arrangement.Top
            val horizontal = Alignment.Companion.Start
            val policy = ColumnKt.columnMeasurePolicy(top, horizontal, impl, 0)
            val compoundKeyHash = impl.compoundKeyHash
            val map = impl.currentCompositionLocalScope()
            val modifier = Actual_jvmKt.materializeModifier(impl, companion)
            val nodeConstructor = ComposeUiNode.Companion.Constructor
            val hasApplier = impl.applier is Applier<*>
            if (!hasApplier) {
                AnchoredGroupPath.invalidApplier()
            }
            // Each layout node follows the same steps. The node is created when the composer is
            // inserting and reused otherwise. Then its measure policy, composition locals, key
            // hash and modifier are set. The children that follow belong to the node until its
            // matching end(true).
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeConstructor)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
            AnchoredGroupPath.set_impl(impl, policy, setMeasurePolicy)
            val setResolvedCompositionLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
            AnchoredGroupPath.set_impl(impl, map, setResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
            // The key hash is written only when the node is new or the remembered hash differs, so
            // an unchanged node skips this update.
            if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                `IntListKt$$ExternalSyntheticOutline0`.m(compoundKeyHash, impl, compoundKeyHash, setCompositeKeyHash)
            }
            val setModifier = ComposeUiNode.Companion.SetModifier
            AnchoredGroupPath.set_impl(impl, modifier, setModifier)
            // The box stacks the image and the banner at the top start. This lets the banner use
            // matchParentSize to cover the area the image gives the box.
            val policy1 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.TopStart, false)
            val compoundKeyHash1 = impl.compoundKeyHash
            val map1 = impl.currentCompositionLocalScope()
            val modifier1 = Actual_jvmKt.materializeModifier(impl, companion)
            if (!hasApplier) {
                AnchoredGroupPath.invalidApplier()
            }
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeConstructor)
            } else {
                impl.useNode()
            }
            AnchoredGroupPath.set_impl(impl, policy1, setMeasurePolicy)
            AnchoredGroupPath.set_impl(impl, map1, setResolvedCompositionLocals)
            if (impl.inserting || impl.rememberedValue() != compoundKeyHash1) {
                `IntListKt$$ExternalSyntheticOutline0`.m(compoundKeyHash1, impl, compoundKeyHash1, setCompositeKeyHash)
            }
            AnchoredGroupPath.set_impl(impl, modifier1, setModifier)
            val instance = BoxScopeInstance
            val item = project
            // The image receives !isApproved, the same value that decides below whether the
            // under-review banner is drawn.
            Options.Companion.DetailImageWithGradient(null, item.imageUrl, !item.isApproved, impl, 0, 1)
            impl.startReplaceGroup(-773366685)
            val approved = item.isApproved
            val empty = Composer.Companion.Empty
            // Projects still under review show a banner over the image
            if (!approved) {
                val bannerModifier = OffsetKt.padding_3ABfNKs(instance.matchParentSize(), 8f)
                impl.startReplaceGroup(-773360224)
                val reportAConcernClicked = onReportAConcernClicked
                // The two changed calls are joined with or rather than ||, so both always run and
                // each advances through its own slot. The click action is rebuilt only when the
                // callback or the item changed, or when nothing is remembered yet; otherwise the
                // same instance is reused across recompositions.
                val reportChanged = impl.changed(reportAConcernClicked) or impl.changed(item)
                var rememberedReportClick = impl.rememberedValue()
                if (reportChanged || rememberedReportClick === empty) {
                    // With classId 1, the banner's report action calls onReportAConcernClicked
                    // with the whole item.
                    rememberedReportClick = ProjectCardClickAction(reportAConcernClicked, item, 1)
                    impl.updateRememberedValue(rememberedReportClick)
                }
                val onReportClicked = rememberedReportClick as Function0<*>
                // The inner replace group closes before the banner is drawn, so it covers only the
                // remembered click.
                impl.end(false)
                _FileSystems.ProjectUnderReviewBanner(bannerModifier, false, null, onReportClicked, impl, 0, 6)
            }
            // The approval group is closed whether or not the banner was drawn, so the structure
            // is the same in both cases. The box node is closed next.
            impl.end(false)
            impl.end(true)
            val spacing = 16f
            // The inner column gets 16 of padding on the start, end and bottom, and none on the
            // top.
            val modifier2 = OffsetKt.`padding_qDBjuR0$default`(companion, spacing, 0.0f, spacing, spacing, 2)
            val policy3 = ColumnKt.columnMeasurePolicy(top, horizontal, impl, 0)
            val compoundKeyHash2 = impl.compoundKeyHash
            val map2 = impl.currentCompositionLocalScope()
            val modifier3 = Actual_jvmKt.materializeModifier(impl, modifier2)
            if (!hasApplier) {
                AnchoredGroupPath.invalidApplier()
            }
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeConstructor)
            } else {
                impl.useNode()
            }
            AnchoredGroupPath.set_impl(impl, policy3, setMeasurePolicy)
            AnchoredGroupPath.set_impl(impl, map2, setResolvedCompositionLocals)
            if (impl.inserting || impl.rememberedValue() != compoundKeyHash2) {
                `IntListKt$$ExternalSyntheticOutline0`.m(compoundKeyHash2, impl, compoundKeyHash2, setCompositeKeyHash)
            }
            AnchoredGroupPath.set_impl(impl, modifier3, setModifier)
            val vertical = Alignment.Companion.Top
            val policy4 = RowKt.rowMeasurePolicy(Arrangement.Start, vertical, impl, 48)
            val compoundKeyHash3 = impl.compoundKeyHash
            val map3 = impl.currentCompositionLocalScope()
            val modifier4 = Actual_jvmKt.materializeModifier(impl, companion)
            if (!hasApplier) {
                AnchoredGroupPath.invalidApplier()
            }
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeConstructor)
            } else {
                impl.useNode()
            }
            AnchoredGroupPath.set_impl(impl, policy4, setMeasurePolicy)
            AnchoredGroupPath.set_impl(impl, map3, setResolvedCompositionLocals)
            if (impl.inserting || impl.rememberedValue() != compoundKeyHash3) {
                `IntListKt$$ExternalSyntheticOutline0`.m(compoundKeyHash3, impl, compoundKeyHash3, setCompositeKeyHash)
            }
            AnchoredGroupPath.set_impl(impl, modifier4, setModifier)
            val modifier5 = OffsetKt.`padding_VpY3zN4$default`(companion, 0.0f, spacing, 1)
            if (!(1.0f > 0.0)) {
                val message = `IntListKt$$ExternalSyntheticOutline0`.m("invalid weight ", 1.0f,
                    "; must be greater than zero").toString()
                throw IllegalArgumentException(message)
            }
            val coerceAtMost = 1.0f.coerceAtMost(Float.MAX_VALUE)
            // A weight of 1 with fill lets the title take the row width that the favorite button
            // leaves over. The button keeps its place at the row end however long the title is.
            val modifier6 = modifier5.then(LayoutWeightElement(coerceAtMost, true))
            val title = item.title
            val local = TypographyKt.LocalTypography
            val headlineSmall = (impl.consume(local) as Typography).headlineSmall
            val local1 = ColorSchemeKt.LocalColorScheme
            // The title colour and text style come from the current theme. They are read with
            // consume at composition time.
            TextKt.Text__4IGK_g(title, modifier6, (impl.consume(local1) as ColorScheme).primary, 0L, null,
                FontWeight.Bold, null, 0L, null, null, 0L, 2, false, 3, 0, null, headlineSmall, impl, 196608, 3120,
                55256)
            // The favorite button gets a top padding of 16.
            val modifier7 = OffsetKt.`padding_qDBjuR0$default`(companion, 0.0f, spacing, 0.0f, 0.0f, 13)
            impl.startReplaceGroup(-266581287)
            val favoriteClicked = onFavoriteClicked
            val favoriteChanged = impl.changed(favoriteClicked) or impl.changed(item)
            var rememberedFavoriteClick = impl.rememberedValue()
            if (favoriteChanged || rememberedFavoriteClick === empty) {
                // With classId 2, the button calls onFavoriteClicked with the item. Inside the
                // button, ProjectCardIconContent classId 1 picks the filled or the outlined icon
                // from isFavorite.
                rememberedFavoriteClick = ProjectCardClickAction(favoriteClicked, item, 2)
                impl.updateRememberedValue(rememberedFavoriteClick)
            }
            val onFavoriteIconClicked = rememberedFavoriteClick as Function0<*>
            impl.end(false)
            ButtonKt.IconButton(onFavoriteIconClicked, modifier7, false, null, null,
                ThreadMap_jvmKt.rememberComposableLambda(366803154, ProjectCardIconContent(item, 1),
                    impl), impl, 196656, 28)
            // Closes the title row. The remaining lines are direct children of the inner column.
            impl.end(true)
            // The date line is drawn by ProjectCardIconContent classId 0, with bodyLarge as its
            // default text style.
            TextKt.ProvideTextStyle((impl.consume(local) as Typography).bodyLarge,
                ThreadMap_jvmKt.rememberComposableLambda(-597336510, ProjectCardIconContent(item, 0),
                    impl), impl, 48)
            // The details block inherits bodyMedium recoloured with onSurfaceVariant.
            // ProjectCardDetailsContent classId 0 receives the location, sponsor and card click
            // callbacks.
            val style = TextStyle.`copy_p1EtxEg$default`((impl.consume(local) as Typography).bodyMedium,
                (impl.consume(local1) as ColorScheme).onSurfaceVariant, 0L, null, null, 0L, 0, 0L, null, null,
                16777214)
            TextKt.ProvideTextStyle(style,
                ThreadMap_jvmKt.rememberComposableLambda(115826425,
                    ProjectCardDetailsContent(item, onLocationClicked, onSponsoredByClicked, onClick, 0), impl), impl, 48)
            // The volunteers-needed group is opened even when nothing is drawn. This keeps the
            // group structure the same whatever needsVolunteers returns.
            impl.startReplaceGroup(-773214226)
            if (item.event.needsVolunteers()) {
                _FileSystems.VolunteersNeededText(OffsetKt.`padding_qDBjuR0$default`(companion, 0.0f, spacing, 0.0f, 0.0f, 13),
                    false, item.event.volunteersNeeded, null, impl, 6, 10)
            }
            impl.end(false)
            // Closes the inner column and then the outer column, which are the first two column
            // nodes this method opened.
            impl.end(true)
            impl.end(true)
        }
    }
}
