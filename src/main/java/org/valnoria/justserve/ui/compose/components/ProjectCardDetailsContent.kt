/*
 * Draws one of several card or screen parts, chosen by classId. The parts are a project card's
 * details block, the bodies of the favorite and volunteered project cards, the project details
 * floating action button, the event date section, and a clickable text and image for project
 * tasks. The four generic slots hold different types in each branch, and each branch casts them to
 * what it needs, so a caller must fill them to match the classId it passes. Each branch may skip
 * when nothing changed, emits its nodes and groups in a fixed order, and remembers click handlers
 * until the callback or captured data changes.
 */
package org.valnoria.justserve.ui.compose.components

import android.content.Context
import androidx.collection.`IntListKt$$ExternalSyntheticOutline0`
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.`Anchor$$ExternalSyntheticOutline0`
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.Actual_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.room.Room
import androidx.tracing.Trace
import coil.ImageLoaders
import coil.compose.AsyncImageKt
import kotlin.io.TextStreamsKt
import kotlinx.serialization.internal.`EnumSerializer$$ExternalSyntheticLambda0`
import okhttp3.TlsVersion
import org.valnoria.justserve.R
import org.valnoria.justserve.model.data.project.adapteritem.FavoriteProjectItem
import org.valnoria.justserve.model.data.project.adapteritem.ProjectAdapterItem
import org.valnoria.justserve.model.data.project.adapteritem.VolunteeredProjectEventAdapterItem
import org.valnoria.justserve.model.db.project.Project
import org.valnoria.justserve.model.db.project.ProjectEvent
import org.valnoria.justserve.ui.compose.theme.`ThemeKt$AppTheme$1`
import org.valnoria.justserve.ux.`MainActivity$onCreate$2`
import org.valnoria.justserve.ux.project.details.`ProjectDetailsScreenKt$ProjectDetailsContent$3$1$3$1$2$1$9$$ExternalSyntheticLambda0`
import org.valnoria.justserve.ux.project.details.ProjectDetailsUiState
import org.valnoria.justserve.ux.project.volunteer.common.CommonProjectTasksUiState
import org.valnoria.mobile.about.ux.feedback.FeedbackImageScreenKt

/**
 * project, onLocationClicked, onSponsoredByClicked and onClick are untyped slots, and their names
 * describe them only for classId 0. For example, classId 4 reads a ProjectEvent from project and a
 * ProjectDetailsUiState from onLocationClicked.
 */
@Suppress("UNCHECKED_CAST")
class ProjectCardDetailsContent(
    private val project: Any?,
    private val onLocationClicked: Any?,
    private val onSponsoredByClicked: Any?,
    private val onClick: Any?,
    private val classId: Int
): Function2<Any, Int, Unit> {
    /**
     * A slot of the wrong type for the chosen classId makes its cast throw ClassCastException as
     * soon as the branch reaches it. The skip check comes first in each branch, so a skipped call
     * performs no casts.
     */
    override fun invoke(
        composer: Any,
        changed: Int
    ) {
        when (classId) {
            // Location, description and sponsor of a project card
            0 -> {
                val impl = composer as ComposerImpl
                // Only the low two bits of changed are tested. With changed 6 they equal 2, so a
                // skipping composer reuses the last output. With changed 5 they equal 1 and the
                // block is drawn again.
                if ((changed and 3) == 2 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    // In this branch, project must hold a ProjectAdapterItem.
                    val item = project as ProjectAdapterItem
                    // Multiple locations are checked before virtual. A virtual project with
                    // several locations still shows the multiple locations text, and a virtual
                    // project with one location shows no location line.
                    if (item.hasMultipleLocations) {
                        impl.startReplaceGroup(-266501992)
                        TextKt.Text__4IGK_g(ImageLoaders.stringResource(R.string.multiple_locations, impl), null,
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 0,
                            0, 131070)
                        impl.end(false)
                    } else if (item.isVirtual) {
                        // The virtual case opens and closes an empty group so that each of the
                        // three cases has its own group key. This lets the composer tell them
                        // apart when a project moves from one case to another.
                        impl.startReplaceGroup(328514853)
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(-266496205)
                        // For a single physical location, LocationText gets the event's location
                        // and the callback cast from the onLocationClicked slot.
                        TlsVersion.Companion.LocationText(null, item.event.eventLocation,
                            onLocationClicked as (Any?) -> Unit, impl, 0, 1)
                        impl.end(false)
                    }
                    val companion = Modifier.Companion
                    val spacing = 16f
                    // A top padding of 16 separates the short description from the location line
                    // above it.
                    val modifier = OffsetKt.`padding_qDBjuR0$default`(companion, 0.0f, spacing, 0.0f, 0.0f, 13)
                    TextKt.Text__4IGK_g(item.shortDescription, modifier, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 2, false, 3, 0, null, null, impl, 48, 3120, 120828)
                    // A name that is empty or only spaces hides the whole sponsor link, and
                    // neither of its two click handlers is remembered then.
                    if (!item.organizationName.isBlank()) {
                        val label = ImageLoaders.stringResource(R.string.sponsored_by, impl)
                        val modifier1 = OffsetKt.`padding_qDBjuR0$default`(companion, 0.0f, spacing, 0.0f, 0.0f, 13)
                            .then(SizeKt.FillWholeMaxWidth)
                        val organizationName = item.organizationName
                        impl.startReplaceGroup(-266469845)
                        // The cast runs on every recomposition of this block. The remembered
                        // action is rebuilt only when the callback or the item changed, or when
                        // nothing is remembered yet.
                        val sponsoredByClicked = onSponsoredByClicked as (Any?) -> Unit
                        val sponsoredByChanged = impl.changed(sponsoredByClicked) or impl.changed(item)
                        var rememberedSponsorClick = impl.rememberedValue()
                        val empty = Composer.Companion.Empty
                        if (sponsoredByChanged || rememberedSponsorClick === empty) {
                            // The sponsor action and the card action sit in separate replace
                            // groups, so each has its own remembered slot. With classId 3, the
                            // organization name reports the organization id.
                            rememberedSponsorClick = ProjectCardClickAction(sponsoredByClicked, item, 3)
                            impl.updateRememberedValue(rememberedSponsorClick)
                        }
                        val onOrganizationClicked = rememberedSponsorClick as Function0<*>
                        impl.end(false)
                        impl.startReplaceGroup(-266466833)
                        val cardClicked = onClick as (Any?) -> Unit
                        val cardClickChanged = impl.changed(cardClicked) or impl.changed(item)
                        var rememberedCardClick = impl.rememberedValue()
                        if (cardClickChanged || rememberedCardClick === empty) {
                            // classId 4 has no case of its own in ProjectCardClickAction and falls
                            // to the else case, which passes the item to onClick.
                            rememberedCardClick = ProjectCardClickAction(cardClicked, item, 4)
                            impl.updateRememberedValue(rememberedCardClick)
                        }
                        val onCardClicked = rememberedCardClick as Function0<*>
                        impl.end(false)
                        // The link fills the width and carries the sponsored-by label, the
                        // organization name, and both remembered click handlers.
                        TextStreamsKt.LinkWithLabel_V_9fs2A(modifier1, organizationName, label, onOrganizationClicked,
                            onCardClicked, 0L, impl, 6, 32)
                    }
                }
            }
            // Favorite project card body
            1 -> {
                val impl = composer as ComposerImpl
                if ((changed and 3) == 2 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    val companion = Modifier.Companion
                    // The favorite card body is padded by 12 on every side.
                    val modifier = OffsetKt.padding_3ABfNKs(companion, 12f)
                    val top = Arrangement.Top
                    val horizontal = Alignment.Companion.Start
                    val policy = ColumnKt.columnMeasurePolicy(top, horizontal, impl, 0)
                    val compoundKeyHash = impl.compoundKeyHash
                    val map = impl.currentCompositionLocalScope()
                    val modifier1 = Actual_jvmKt.materializeModifier(impl, modifier)
                    val nodeConstructor = ComposeUiNode.Companion.Constructor
                    val hasApplier = impl.applier is Applier<*>
                    if (!hasApplier) {
                        AnchoredGroupPath.invalidApplier()
                    }
                    // Each node in this branch follows the same sequence. The node is reused, or
                    // created when the composer is inserting. Then the measure policy, composition
                    // locals, key hash (only when new or changed) and modifier are set, and the
                    // node stays open for its children until end(true).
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
                    if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                        `IntListKt$$ExternalSyntheticOutline0`.m(compoundKeyHash, impl, compoundKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = ComposeUiNode.Companion.SetModifier
                    AnchoredGroupPath.set_impl(impl, modifier1, setModifier)
                    // The body lays out as follows: the title across the full width, then a row
                    // holding the small image and a column with the details, the icon button and
                    // the organization name.
                    val item = project as FavoriteProjectItem
                    val title = item.title
                    val element = SizeKt.FillWholeMaxWidth
                    val local = TypographyKt.LocalTypography
                    TextKt.Text__4IGK_g(title, element, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, (impl.consume(local) as Typography).titleMedium, impl, 48, 0, 65532)
                    val vertical = Alignment.Companion.CenterVertically
                    val start = Arrangement.Start
                    // Children of this row are centred vertically, so the small image lines up
                    // with the middle of the column beside it.
                    val policy1 = RowKt.rowMeasurePolicy(start, vertical, impl, 48)
                    val compoundKeyHash1 = impl.compoundKeyHash
                    val map1 = impl.currentCompositionLocalScope()
                    val modifier2 = Actual_jvmKt.materializeModifier(impl, element)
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
                    AnchoredGroupPath.set_impl(impl, modifier2, setModifier)
                    // pending is the negation of isApproved, the same flag the project card passes
                    // to its image.
                    val pending = !item.isApproved
                    Room.SmallCardImage(null, item.imageUrl, pending, impl, 0)
                    // A start padding of 8 separates the text column from the image.
                    val modifier3 = OffsetKt.`padding_qDBjuR0$default`(companion, 8f, 0.0f, 0.0f, 0.0f, 14)
                    val policy2 = ColumnKt.columnMeasurePolicy(top, horizontal, impl, 0)
                    val compoundKeyHash2 = impl.compoundKeyHash
                    val map2 = impl.currentCompositionLocalScope()
                    val modifier4 = Actual_jvmKt.materializeModifier(impl, modifier3)
                    if (!hasApplier) {
                        AnchoredGroupPath.invalidApplier()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeConstructor)
                    } else {
                        impl.useNode()
                    }
                    AnchoredGroupPath.set_impl(impl, policy2, setMeasurePolicy)
                    AnchoredGroupPath.set_impl(impl, map2, setResolvedCompositionLocals)
                    if (impl.inserting || impl.rememberedValue() != compoundKeyHash2) {
                        `IntListKt$$ExternalSyntheticOutline0`.m(compoundKeyHash2, impl, compoundKeyHash2, setCompositeKeyHash)
                    }
                    AnchoredGroupPath.set_impl(impl, modifier4, setModifier)
                    val policy3 = RowKt.rowMeasurePolicy(start, vertical, impl, 48)
                    val compoundKeyHash3 = impl.compoundKeyHash
                    val map3 = impl.currentCompositionLocalScope()
                    val modifier5 = Actual_jvmKt.materializeModifier(impl, companion)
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
                    AnchoredGroupPath.set_impl(impl, map3, setResolvedCompositionLocals)
                    if (impl.inserting || impl.rememberedValue() != compoundKeyHash3) {
                        `IntListKt$$ExternalSyntheticOutline0`.m(compoundKeyHash3, impl, compoundKeyHash3, setCompositeKeyHash)
                    }
                    AnchoredGroupPath.set_impl(impl, modifier5, setModifier)
                    if (!(1.0f > 0.0)) {
                        val message = `IntListKt$$ExternalSyntheticOutline0`.m("invalid weight ", 1.0f,
                            "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // A weight of 1 lets the text column take the row width the icon button leaves
                    // over. The children of this column are spaced 4 apart.
                    val element1 = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    val policy4 = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy_0680j_4(4f),
                        horizontal, impl, 6)
                    val compoundKeyHash4 = impl.compoundKeyHash
                    val map4 = impl.currentCompositionLocalScope()
                    val modifier6 = Actual_jvmKt.materializeModifier(impl, element1)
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
                    AnchoredGroupPath.set_impl(impl, map4, setResolvedCompositionLocals)
                    if (impl.inserting || impl.rememberedValue() != compoundKeyHash4) {
                        `IntListKt$$ExternalSyntheticOutline0`.m(compoundKeyHash4, impl, compoundKeyHash4, setCompositeKeyHash)
                    }
                    AnchoredGroupPath.set_impl(impl, modifier6, setModifier)
                    // The text lines in the weighted column default to bodySmall.
                    // ThemeKt$AppTheme$1 builds them from the item and the onClick slot, which
                    // this branch expects to hold a Context.
                    TextKt.ProvideTextStyle((impl.consume(local) as Typography).bodySmall,
                        ThreadMap_jvmKt.rememberComposableLambda(-395872391,
                            `ThemeKt$AppTheme$1`(1, item, onClick as Context), impl), impl, 48)
                    // Closes the weighted column, so the icon button that follows becomes the next
                    // child of the row.
                    impl.end(true)
                    impl.startReplaceGroup(-981733820)
                    val sponsoredByClicked = onSponsoredByClicked as (Any?) -> Unit
                    // changedInstance compares by identity, so a new item object that equals the
                    // old one still rebuilds the handler. The icon button's handler captures the
                    // callback from the onSponsoredByClicked slot.
                    val iconClickChanged = impl.changed(sponsoredByClicked) or impl.changedInstance(item)
                    var rememberedIconClick = impl.rememberedValue()
                    val empty = Composer.Companion.Empty
                    if (iconClickChanged || rememberedIconClick === empty) {
                        rememberedIconClick = `FavoriteProjectCardKt$$ExternalSyntheticLambda0`(sponsoredByClicked, item, 1)
                        impl.updateRememberedValue(rememberedIconClick)
                    }
                    val onIconClicked = rememberedIconClick as Function0<*>
                    impl.end(false)
                    ButtonKt.IconButton(onIconClicked, null, false, null, null,
                        `ComposableSingletons$FavoriteProjectCardKt`.lambda_1, impl, 196608, 30)
                    // Closes the row that holds the text column and the icon button. The
                    // organization name below goes into the column beside the image.
                    impl.end(true)
                    impl.startReplaceGroup(-1428342739)
                    // A blank name, including one of only spaces, draws nothing. The surrounding
                    // group is opened either way, so the structure stays the same.
                    if (!item.organizationName.isBlank()) {
                        val onPrimaryContainer = (impl.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onPrimaryContainer
                        val labelMedium = (impl.consume(local) as Typography).labelMedium
                        impl.startReplaceGroup(-1428329426)
                        val changedInstance = impl.changedInstance(item)
                        val locationClicked = onLocationClicked as (Any?) -> Unit
                        // The organization handler captures the item and the callback from the
                        // onLocationClicked slot. It is rebuilt when either of them changes.
                        val organizationClickChanged = changedInstance or impl.changed(locationClicked)
                        var rememberedOrganizationClick = impl.rememberedValue()
                        if (organizationClickChanged || rememberedOrganizationClick === empty) {
                            rememberedOrganizationClick = `FavoriteProjectCardKt$$ExternalSyntheticLambda0`(item, locationClicked)
                            impl.updateRememberedValue(rememberedOrganizationClick)
                        }
                        val onOrganizationClicked = rememberedOrganizationClick as Function0<*>
                        impl.end(false)
                        // The name is made clickable on the full-width modifier and is drawn in
                        // labelMedium with the onPrimaryContainer colour.
                        val modifier7 = ImageKt.`clickable_XHw0xAI$default`(7, element, null, onOrganizationClicked, false)
                        TextKt.Text__4IGK_g(item.organizationName, modifier7, onPrimaryContainer, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, labelMedium, impl, 0, 0, 65528)
                    }
                    `Anchor$$ExternalSyntheticOutline0`.m(impl, false, true, true, true)
                }
            }
            // Volunteered project card body
            2 -> {
                val impl = composer as ComposerImpl
                if ((changed and 3) == 2 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    val companion = Modifier.Companion
                    // This branch has the same outer frame as the favorite body: 12 of padding,
                    // then the title in titleMedium across the full width.
                    val modifier = OffsetKt.padding_3ABfNKs(companion, 12f)
                    val top = Arrangement.Top
                    val horizontal = Alignment.Companion.Start
                    val policy = ColumnKt.columnMeasurePolicy(top, horizontal, impl, 0)
                    val compoundKeyHash = impl.compoundKeyHash
                    val map = impl.currentCompositionLocalScope()
                    val modifier1 = Actual_jvmKt.materializeModifier(impl, modifier)
                    val nodeConstructor = ComposeUiNode.Companion.Constructor
                    val hasApplier = impl.applier is Applier<*>
                    if (!hasApplier) {
                        AnchoredGroupPath.invalidApplier()
                    }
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
                    if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                        `IntListKt$$ExternalSyntheticOutline0`.m(compoundKeyHash, impl, compoundKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = ComposeUiNode.Companion.SetModifier
                    AnchoredGroupPath.set_impl(impl, modifier1, setModifier)
                    // Here the image comes from projectImageUrl, while the favorite body uses
                    // imageUrl.
                    val item = project as VolunteeredProjectEventAdapterItem
                    val title = item.title
                    val element = SizeKt.FillWholeMaxWidth
                    val local = TypographyKt.LocalTypography
                    TextKt.Text__4IGK_g(title, element, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, (impl.consume(local) as Typography).titleMedium, impl, 48, 0, 65532)
                    val vertical = Alignment.Companion.CenterVertically
                    // With two children, SpaceBetween puts the image at the start and the text
                    // column at the end, with any spare width between them.
                    val policy1 = RowKt.rowMeasurePolicy(Arrangement.SpaceBetween, vertical, impl, 54)
                    val compoundKeyHash1 = impl.compoundKeyHash
                    val map1 = impl.currentCompositionLocalScope()
                    val modifier2 = Actual_jvmKt.materializeModifier(impl, element)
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
                    AnchoredGroupPath.set_impl(impl, modifier2, setModifier)
                    val pending = !item.isApproved
                    Room.SmallCardImage(null, item.projectImageUrl, pending, impl, 0)
                    val modifier3 = OffsetKt.`padding_qDBjuR0$default`(companion, 8f, 0.0f, 0.0f, 0.0f, 14)
                    val policy2 = ColumnKt.columnMeasurePolicy(top, horizontal, impl, 0)
                    val compoundKeyHash2 = impl.compoundKeyHash
                    val map2 = impl.currentCompositionLocalScope()
                    val modifier4 = Actual_jvmKt.materializeModifier(impl, modifier3)
                    if (!hasApplier) {
                        AnchoredGroupPath.invalidApplier()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeConstructor)
                    } else {
                        impl.useNode()
                    }
                    AnchoredGroupPath.set_impl(impl, policy2, setMeasurePolicy)
                    AnchoredGroupPath.set_impl(impl, map2, setResolvedCompositionLocals)
                    if (impl.inserting || impl.rememberedValue() != compoundKeyHash2) {
                        `IntListKt$$ExternalSyntheticOutline0`.m(compoundKeyHash2, impl, compoundKeyHash2, setCompositeKeyHash)
                    }
                    AnchoredGroupPath.set_impl(impl, modifier4, setModifier)
                    val start = Arrangement.Start
                    val topAlignment = Alignment.Companion.Top
                    // The first row holds the bodySmall text built by MainActivity$onCreate$2.
                    // Nested inside it is a second row with the location and coordinates buttons.
                    val policy3 = RowKt.rowMeasurePolicy(start, topAlignment, impl, 0)
                    val compoundKeyHash3 = impl.compoundKeyHash
                    val map3 = impl.currentCompositionLocalScope()
                    val modifier5 = Actual_jvmKt.materializeModifier(impl, companion)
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
                    AnchoredGroupPath.set_impl(impl, map3, setResolvedCompositionLocals)
                    if (impl.inserting || impl.rememberedValue() != compoundKeyHash3) {
                        `IntListKt$$ExternalSyntheticOutline0`.m(compoundKeyHash3, impl, compoundKeyHash3, setCompositeKeyHash)
                    }
                    AnchoredGroupPath.set_impl(impl, modifier5, setModifier)
                    TextKt.ProvideTextStyle((impl.consume(local) as Typography).bodySmall,
                        ThreadMap_jvmKt.rememberComposableLambda(646901065,
                            `MainActivity$onCreate$2`(item, 5), impl), impl, 48)
                    val policy4 = RowKt.rowMeasurePolicy(start, topAlignment, impl, 0)
                    val compoundKeyHash4 = impl.compoundKeyHash
                    val map4 = impl.currentCompositionLocalScope()
                    val modifier6 = Actual_jvmKt.materializeModifier(impl, companion)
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
                    AnchoredGroupPath.set_impl(impl, map4, setResolvedCompositionLocals)
                    if (impl.inserting || impl.rememberedValue() != compoundKeyHash4) {
                        `IntListKt$$ExternalSyntheticOutline0`.m(compoundKeyHash4, impl, compoundKeyHash4, setCompositeKeyHash)
                    }
                    AnchoredGroupPath.set_impl(impl, modifier6, setModifier)
                    impl.startReplaceGroup(2072679200)
                    val locationClicked = onLocationClicked as (Any?) -> Unit
                    // The location handler captures the callback from the onLocationClicked slot
                    // together with the item. It is rebuilt when either changes, with the item
                    // compared by identity.
                    val locationClickChanged = impl.changed(locationClicked) or impl.changedInstance(item)
                    var rememberedLocationClick = impl.rememberedValue()
                    val empty = Composer.Companion.Empty
                    if (locationClickChanged || rememberedLocationClick === empty) {
                        rememberedLocationClick = `VolunteeredProjectCardKt$$ExternalSyntheticLambda0`(locationClicked, item, 1)
                        impl.updateRememberedValue(rememberedLocationClick)
                    }
                    val onLocationIconClicked = rememberedLocationClick as Function0<*>
                    impl.end(false)
                    ButtonKt.IconButton(onLocationIconClicked, null, false, null, null,
                        `ComposableSingletons$VolunteeredProjectCardKt`.lambda_1, impl, 196608, 30)
                    // coordinates is read before its group opens. When it is null, only the outer
                    // group is emitted and the second button is not drawn.
                    val coordinates = item.event.eventLocation.coordinates
                    impl.startReplaceGroup(2072689758)
                    if (coordinates != null) {
                        impl.startReplaceGroup(-582127522)
                        val sponsoredByClicked = onSponsoredByClicked as (Any?) -> Unit
                        // This handler is keyed on coordinates with changed, which compares by
                        // equality. New coordinates that are equal to the old ones keep the
                        // remembered handler.
                        val coordinatesChanged = impl.changed(sponsoredByClicked) or impl.changed(coordinates)
                        var rememberedCoordinatesClick = impl.rememberedValue()
                        if (coordinatesChanged || rememberedCoordinatesClick === empty) {
                            // The coordinates button calls the callback from the
                            // onSponsoredByClicked slot, captured together with the coordinates.
                            rememberedCoordinatesClick = `EnumSerializer$$ExternalSyntheticLambda0`(9, sponsoredByClicked, coordinates)
                            impl.updateRememberedValue(rememberedCoordinatesClick)
                        }
                        val onCoordinatesClicked = rememberedCoordinatesClick as Function0<*>
                        impl.end(false)
                        ButtonKt.IconButton(onCoordinatesClicked, null, false, null, null,
                            `ComposableSingletons$VolunteeredProjectCardKt`.lambda_2, impl, 196608, 30)
                    }
                    // Closes the coordinates group, then the inner button row, then the outer text
                    // row, in that order.
                    impl.end(false)
                    impl.end(true)
                    impl.end(true)
                    impl.startReplaceGroup(-1608547218)
                    // This test needs only a non-empty name, unlike the isBlank checks of the
                    // other cards. A name of two spaces has length 2 and still draws a text line.
                    if (item.organizationName.length > 0) {
                        val onPrimaryContainer = (impl.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onPrimaryContainer
                        val labelMedium = (impl.consume(local) as Typography).labelMedium
                        TextKt.Text__4IGK_g(item.organizationName, element, onPrimaryContainer, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, labelMedium, impl, 48, 0, 65528)
                    }
                    // Closes the name group, then the text column beside the image, then the image
                    // row. The next row becomes a direct child of the outer column.
                    impl.end(false)
                    impl.end(true)
                    impl.end(true)
                    val policy6 = RowKt.rowMeasurePolicy(start, topAlignment, impl, 0)
                    val compoundKeyHash5 = impl.compoundKeyHash
                    val map5 = impl.currentCompositionLocalScope()
                    val modifier7 = Actual_jvmKt.materializeModifier(impl, companion)
                    if (!hasApplier) {
                        AnchoredGroupPath.invalidApplier()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeConstructor)
                    } else {
                        impl.useNode()
                    }
                    AnchoredGroupPath.set_impl(impl, policy6, setMeasurePolicy)
                    AnchoredGroupPath.set_impl(impl, map5, setResolvedCompositionLocals)
                    if (impl.inserting || impl.rememberedValue() != compoundKeyHash5) {
                        `IntListKt$$ExternalSyntheticOutline0`.m(compoundKeyHash5, impl, compoundKeyHash5, setCompositeKeyHash)
                    }
                    AnchoredGroupPath.set_impl(impl, modifier7, setModifier)
                    val lambda3 = `ComposableSingletons$VolunteeredProjectCardKt`.lambda_3
                    // The bottom row holds a text button whose click is the onClick slot itself,
                    // called as a no-argument function with nothing attached. Its content is the
                    // shared lambda_3.
                    ButtonKt.TextButton(onClick as Function0<*>, null, false, null, null, null, null, null, null,
                        lambda3, impl, 805306368, 510)
                    // Closes the bottom row and then the outer column, so the branch ends with
                    // every node it opened closed.
                    impl.end(true)
                    impl.end(true)
                }
            }
            // Floating action button of the project details screen
            3 -> {
                val impl = composer as ComposerImpl
                if ((changed and 3) == 2 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    // The event comes from the State in onSponsoredByClicked and the Boolean from
                    // the MutableState in onClick. onVolunteer comes from the
                    // ProjectDetailsUiState in project, and showUnvolunteerConfirmationDialog from
                    // the CommonProjectTasksUiState in onLocationClicked. The state values are
                    // read inside this lambda, so a change to them recomposes this lambda. Here
                    // the Boolean may be null.
                    FeedbackImageScreenKt.ProjectDetailsFloatingActionButton(
                        null,
                        (onSponsoredByClicked as State<*>).value as ProjectEvent?,
                        (onClick as MutableState<*>).value as Boolean?,
                        (project as ProjectDetailsUiState).onVolunteer,
                        (onLocationClicked as CommonProjectTasksUiState).showUnvolunteerConfirmationDialog,
                        impl,
                        0
                    )
                }
            }
            // Event date section of the project details screen
            4 -> {
                val impl = composer as ComposerImpl
                if ((changed and 3) == 2 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    val element = SizeKt.FillWholeMaxWidth
                    // Both Booleans are cast to the non-null type, so a state holding null makes
                    // the cast throw. The section fills the width and takes a possibly null event
                    // from project.
                    val sponsoredByState = (onSponsoredByClicked as State<*>).value as Boolean
                    val clickState = (onClick as State<*>).value as Boolean
                    // onAllOpportunitiesClicked is taken from the ProjectDetailsUiState held in
                    // the onLocationClicked slot.
                    val onAllOpportunitiesClicked = (onLocationClicked as ProjectDetailsUiState).onAllOpportunitiesClicked
                    Trace.EventDateSection(element, project as ProjectEvent?, sponsoredByState, clickState,
                        onAllOpportunitiesClicked, impl, 6, 0)
                }
            }
            // Clickable text and image of the project tasks section
            else -> {
                val impl = composer as ComposerImpl
                if ((changed and 3) == 2 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    val companion = Modifier.Companion
                    val element = SizeKt.FillWholeMaxWidth
                    impl.startReplaceGroup(-64492088)
                    // project holds the tasks UI state and onLocationClicked holds the Project.
                    // The text and image handlers both capture this pair and differ only in the
                    // index, 0 or 1, passed with them.
                    val state = project as CommonProjectTasksUiState
                    // Both changedInstance calls always run and compare by identity, so a new
                    // state object or a new Project rebuilds the text handler.
                    val changedInstance = impl.changedInstance(state)
                    val projectData = onLocationClicked as Project
                    val textClickChanged = changedInstance or impl.changedInstance(projectData)
                    var rememberedTextClick = impl.rememberedValue()
                    val empty = Composer.Companion.Empty
                    if (textClickChanged || rememberedTextClick === empty) {
                        rememberedTextClick = `ProjectDetailsScreenKt$ProjectDetailsContent$3$1$3$1$2$1$9$$ExternalSyntheticLambda0`(state,
                            projectData, 0)
                        impl.updateRememberedValue(rememberedTextClick)
                    }
                    val onTextClicked = rememberedTextClick as Function0<*>
                    impl.end(false)
                    // noRippleClickable on the full-width element makes the whole text line
                    // tappable. The text comes from the String State in onSponsoredByClicked and
                    // may be null.
                    val modifier = ImageLoaders.`noRippleClickable$default`(element, onTextClicked)
                    TextKt.Text__4IGK_g((onSponsoredByClicked as State<*>).value as String?, modifier,
                        (impl.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onPrimaryContainer, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 131064)
                    // A height of 93 with aspect ratio 1 gives a 93 by 93 square, with 8 of top
                    // padding above it.
                    val modifier1 = OffsetKt.`padding_qDBjuR0$default`(OffsetKt.`aspectRatio$default`(SizeKt.height_3ABfNKs(companion,
                        93f), 1.0f), 0.0f, 8f, 0.0f, 0.0f, 13)
                    impl.startReplaceGroup(-64473528)
                    val imageClickChanged = impl.changedInstance(state) or impl.changedInstance(projectData)
                    var rememberedImageClick = impl.rememberedValue()
                    // The image handler sits in its own replace group, so its remembered slot is
                    // separate from the text handler's, although both depend on the same two
                    // objects.
                    if (imageClickChanged || rememberedImageClick === empty) {
                        rememberedImageClick = `ProjectDetailsScreenKt$ProjectDetailsContent$3$1$3$1$2$1$9$$ExternalSyntheticLambda0`(state,
                            projectData, 1)
                        impl.updateRememberedValue(rememberedImageClick)
                    }
                    val onImageClicked = rememberedImageClick as Function0<*>
                    impl.end(false)
                    val modifier2 = ImageKt.`clickable_XHw0xAI$default`(7, modifier1, null, onImageClicked, false)
                    // The image URL comes from the String State in onClick. Reading its value here
                    // recomposes this lambda when the URL changes.
                    AsyncImageKt.AsyncImage_gl8XCv8((onClick as State<*>).value as String?, modifier2, null, null,
                        impl, 48, 4088)
                }
            }
        }
    }
}
