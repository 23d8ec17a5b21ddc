/*
 * Renders the content of the search terms bar, and classId picks what gets emitted. With classId
 * 0, invoke emits a Row layout node that holds a search icon followed by a bodyLarge text style
 * scope. Inside that scope, a new instance with classId 1 runs and builds the combined location
 * and keyword text. The nested instance copies location, keywords and both flags, so both levels
 * render from the same values. Each branch skips its whole group when the composer reports no
 * changes.
 */
package org.valnoria.justserve.ui.compose.components

import androidx.collection.`IntListKt$$ExternalSyntheticOutline0`
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.Actual_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import coil.ImageLoaders
import coil.util._FileSystems
import org.valnoria.justserve.R

class SearchTermsBarContent(
    val location: String,
    val classId: Int,
    val keywords: String,
    val isUsingCurrentLocation: Boolean,
    val showKeyword: Boolean
) : Function2<ComposerImpl, Int, Unit> {
    override fun invoke(
        composer: ComposerImpl,
        flags: Int,
    ) {
        // Only 0 selects the row. Any other classId renders just the text, and that is how the
        // nested instance created in SearchRow reaches SearchText.
        when(classId) {
            0 -> {
                SearchRow(composer, flags)
            }
            else -> {
                SearchText(composer, flags)
            }
        }
    }

    private fun SearchRow(
        composer: ComposerImpl,
        flags: Int,
    ) {
        // When the low two bits of flags equal 2 and the composer allows skipping, the group is
        // skipped and nothing is emitted again. Any other flag value forces the row to be emitted.
        if ((flags and 0x3) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val companion = Modifier.Companion
            val padding = 16f
            // The 16 padding value is applied first, and the full-width fill is chained after it.
            val modifier = OffsetKt.`padding_VpY3zN4$default`(companion, padding, 0.0f, 2)
                .then(SizeKt.FillWholeMaxWidth)
            val vertical = Alignment.CenterVertically
            // Row: measure policy, composition locals, key hash and modifier of the layout node
            val policy = RowKt.rowMeasurePolicy(Arrangement.Start, vertical, composer, 48)
            val compoundKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalScope()
            val materializedModifier = Actual_jvmKt.materializeModifier(composer, modifier)
            val constructor = ComposeUiNode.Constructor
            // The node setters below need the composer's applier to be an Applier, so
            // invalidApplier is called before the node is started if it is not.
            if (composer.applier !is Applier<*>) {
                AnchoredGroupPath.invalidApplier()
            }
            // A new layout node is created only while inserting. On recomposition the existing
            // node is reused and only its measure policy, locals, key hash and modifier are set
            // again.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            AnchoredGroupPath.set_impl(composer, policy, ComposeUiNode.SetMeasurePolicy)
            AnchoredGroupPath.set_impl(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is written only when inserting or when the remembered value
            // differs from the current hash, so an unchanged recomposition does not call that
            // setter.
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                `IntListKt$$ExternalSyntheticOutline0`.m(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
            }
            AnchoredGroupPath.set_impl(composer, materializedModifier, ComposeUiNode.SetModifier)
            // Icon
            val iconModifier = OffsetKt.`padding_qDBjuR0$default`(companion, 0.0f, 0.0f, padding, 0.0f, 11)
            IconKt.Icon_ww6aTOc(_FileSystems.getSearch(), null, iconModifier, 0L, composer, 432, 8)
            // ProvideTextStyle
            val bodyLarge = (composer.consume(TypographyKt.LocalTypography) as Typography).bodyLarge
            TextKt.ProvideTextStyle(
                bodyLarge,
                ThreadMap_jvmKt.rememberComposableLambda(
                    761298753,
                    SearchTermsBarContent(location, 1, keywords, isUsingCurrentLocation, showKeyword),
                    composer
                ),
                composer,
                48
            )
            // Closes the node opened by startReusableNode. It must come after the icon and the
            // text scope so both are attached as children of this row.
            composer.end(true)
        }
    }

    private fun SearchText(
        composer: ComposerImpl,
        flags: Int,
    ) {
        if ((flags and 0x3) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // buildAnnotatedString
            composer.startReplaceGroup(719423799)
            // The outer replace group opened above stays open until after toAnnotatedString and is
            // closed just before Text, so every start has a matching end.
            val builder = AnnotatedString.Builder()
            // The location part is chosen in order. A non-blank location is shown in onSurface. An
            // empty location without current location shows the placeholder. Otherwise the current
            // location string is shown when that flag is set. Example: location "   " with
            // isUsingCurrentLocation false fails the first two tests and reaches the empty last
            // branch, which adds nothing.
            if (!location.isBlank()) {
                composer.startReplaceGroup(995973270)
                val styleIndex = builder.pushStyle(
                    SpanStyle(
                        (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onSurface,
                        0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 65534
                    )
                )
                // pop runs in finally, so the style stack stays balanced even if append throws.
                try {
                    builder.append(location)
                } finally {
                    builder.pop(styleIndex)
                }
                composer.end(false)
            } else if (location.length == 0 && !isUsingCurrentLocation) {
                composer.startReplaceGroup(-2046072739)
                // The placeholder and current-location strings are added without the onSurface
                // span; only the location and keywords carry that color.
                builder.append(ImageLoaders.stringResource(R.string.location_required_placeholder, composer))
                composer.end(false)
            } else if (isUsingCurrentLocation) {
                composer.startReplaceGroup(-2046068848)
                builder.append(ImageLoaders.stringResource(R.string.current_location, composer))
                composer.end(false)
            } else {
                // An empty group is still started and ended, so each branch keeps its own group
                // key in the composition.
                composer.startReplaceGroup(996452840)
                composer.end(false)
            }
            // keywords, separated from the location by a bullet
            composer.startReplaceGroup(719443090)
            // Keywords are added only when they are non-blank and showKeyword is true. The bullet
            // goes in only if the builder already has text. "Austin" with "food" gives "Austin •
            // food", while an empty builder gives just "food".
            if (!keywords.isBlank() && showKeyword) {
                val styleIndex = builder.pushStyle(
                    SpanStyle(
                        (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onSurface,
                        0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 65534
                    )
                )
                try {
                    if (builder.length > 0) {
                        builder.append(" • ")
                    }
                    builder.append(keywords)
                } finally {
                    builder.pop(styleIndex)
                }
            }
            composer.end(false)
            val text = builder.toAnnotatedString()
            composer.end(false)
            TextKt.Text_IbK3jfQ(
                text, null, 0L, 0L, null, null,
                null, 0L, null, null, 0L,
                2, false, 0, 0, null, null, null, composer, 0, 48, 260094)
        }
    }
}
