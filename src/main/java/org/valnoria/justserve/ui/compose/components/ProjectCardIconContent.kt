/*
 * Draws one of two small parts of a project card, chosen by classId: the date line or the favorite
 * icon. For the date line, a fixed order of checks picks one of four layouts: virtual text, the
 * first event's dates with a more dates hint, ongoing text, or a plain date range. Each layout
 * sits in its own replace group, so the composer can tell them apart when a project moves between
 * cases. The favorite icon only switches between filled and outlined artwork.
 */
package org.valnoria.justserve.ui.compose.components

import androidx.collection.`IntListKt$$ExternalSyntheticOutline0`
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Actual_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import coil.ImageLoaders
import kotlin.io.ByteStreamsKt
import kotlin.io.TextStreamsKt
import okio._SegmentedByteString
import org.valnoria.justserve.R
import org.valnoria.justserve.model.data.project.adapteritem.ProjectAdapterItem

class ProjectCardIconContent(
    private val project: ProjectAdapterItem,
    private val classId: Int
): Function2<Any, Int, Unit> {
    override fun invoke(
        composer: Any,
        changed: Int
    ) {
        when (classId) {
            // Date line of the card
            0 -> {
                val impl = composer as ComposerImpl
                // Only the low two bits of changed matter. With changed 6 they equal 2, so a
                // skipping composer keeps the last output. With changed 5 they equal 1, and the
                // line is drawn again.
                if ((changed and 3) == 2 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    val item = project
                    // isVirtual is checked first, so a virtual project that is also MultiEvent
                    // shows only the virtual text.
                    if (item.isVirtual) {
                        impl.startReplaceGroup(-266564331)
                        TextKt.Text__4IGK_g(ImageLoaders.stringResource(R.string.virtual_project, impl), null, 0L,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0,
                            131070)
                        impl.end(false)
                    } else if (item is ProjectAdapterItem.MultiEvent) {
                        impl.startReplaceGroup(-266559020)
                        val spaceBetween = Arrangement.SpaceBetween
                        val companion = Modifier.Companion
                        // SpaceBetween places the weighted date text at the start and the more
                        // dates row at the end.
                        val policy = RowKt.rowMeasurePolicy(spaceBetween, Alignment.Companion.Top, impl, 6)
                        val compoundKeyHash = impl.compoundKeyHash
                        val map = impl.currentCompositionLocalScope()
                        val modifier = Actual_jvmKt.materializeModifier(impl, companion)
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
                        AnchoredGroupPath.set_impl(impl, modifier, setModifier)
                        impl.startReplaceGroup(-1401811587)
                        // The first event supplies the dates. With an empty events list, event is
                        // null, so ProjectDateText gets null for both start and end.
                        val event = item.events.firstOrNull()
                        if (!(1.0f > 0.0)) {
                            val message = `IntListKt$$ExternalSyntheticOutline0`.m("invalid weight ", 1.0f,
                                "; must be greater than zero")
                            throw IllegalArgumentException(message.toString())
                        }
                        // A weight of 1 lets the date text take whatever width the more dates row
                        // leaves.
                        _SegmentedByteString.ProjectDateText(
                            LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true),
                            event?.start,
                            event?.end,
                            0, impl, 0, 8
                        )
                        impl.end(false)
                        // A start padding of 24 keeps the hint apart from the date text.
                        val modifier1 = OffsetKt.`padding_qDBjuR0$default`(companion, 24f, 0.0f, 0.0f, 0.0f, 14)
                        val vertical = Alignment.Companion.CenterVertically
                        val policy1 = RowKt.rowMeasurePolicy(Arrangement.Start, vertical, impl, 48)
                        val compoundKeyHash1 = impl.compoundKeyHash
                        val map1 = impl.currentCompositionLocalScope()
                        val modifier2 = Actual_jvmKt.materializeModifier(impl, modifier1)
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
                        // The calendar icon gets 2 of top padding and the primary tint. The more
                        // dates text beside it has 10 of start padding and the onPrimaryContainer
                        // colour.
                        val modifier3 = OffsetKt.`padding_qDBjuR0$default`(companion, 0.0f, 2f, 0.0f, 0.0f, 13)
                        val painter = TextStreamsKt.painterResource(R.drawable.ic_calendar_badge_plus, impl, 0)
                        val local = ColorSchemeKt.LocalColorScheme
                        IconKt.Icon_ww6aTOc_2(painter, null, modifier3, (impl.consume(local) as ColorScheme).primary,
                            impl, 432, 0)
                        val modifier4 = OffsetKt.`padding_qDBjuR0$default`(companion, 10f, 0.0f, 0.0f, 0.0f, 14)
                        TextKt.Text__4IGK_g(ImageLoaders.stringResource(R.string.more_dates, impl), modifier4,
                            (impl.consume(local) as ColorScheme).onPrimaryContainer, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, impl, 48, 0, 131064)
                        // Closes the hint row, then the outer row, then the MultiEvent replace
                        // group.
                        impl.end(true)
                        impl.end(true)
                        impl.end(false)
                    } else if (item.isOngoing) {
                        impl.startReplaceGroup(-266516957)
                        TextKt.Text__4IGK_g(ImageLoaders.stringResource(R.string.ongoing, impl), null, 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 131070)
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(-266512567)
                        // For every remaining project, the range runs from firstAvailableDate to
                        // lastEndDate.
                        _SegmentedByteString.ProjectDateText(null, item.firstAvailableDate,
                            item.lastEndDate, 0, impl, 0, 9)
                        impl.end(false)
                    }
                }
            }
            // Favorite icon
            else -> {
                val impl = composer as ComposerImpl
                if ((changed and 3) == 2 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    // isFavorite true picks the filled favorite icon and false the outlined border
                    // icon. Both use the favorite string as content description and the primary
                    // colour.
                    IconKt.Icon_ww6aTOc(
                        if (project.isFavorite) _SegmentedByteString.getFavorite() else ByteStreamsKt.getFavoriteBorder(),
                        ImageLoaders.stringResource(R.string.favorite, impl), null,
                        (impl.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).primary, impl, 0, 4
                    )
                }
            }
        }
    }
}
