/*
 * Holds one shared composable lambda that draws a maintenance notice inside padding supplied by
 * its caller. It builds three nested column layout nodes: an outer one filling the available size,
 * a weighted middle one centering a title and two messages, and a bottom one holding a logo image
 * and a slogan. Every node goes through the same sequence: compute a measure policy, read the
 * compound key hash and composition locals, materialize the modifier, start and create or reuse
 * the node, set policy, locals, key hash and modifier, emit children, then close it with
 * composer.end(true). Apart from its PaddingValues argument, the lambda reads only string and
 * drawable resources and the theme's typography and color scheme, so it may skip when that
 * argument is unchanged.
 */
package org.valnoria.justserve.ux.maintenance

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Actual_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import coil.ImageLoaders
import kotlin.io.TextStreamsKt
import okhttp3.TlsVersion
import org.valnoria.justserve.R

internal object `ComposableSingletons$MaintenanceScreenKt` {
    /**
     * A single instance built when the object initializes, so every caller shares the same lambda.
     */
    @JvmField
    val lambda_1 = ComposableLambdaImpl(
        { paddingValues: PaddingValues, composer: ComposerImpl, appliedChanges: Int ->
            // Only query the composer for changes when the caller hasn't already decided
            val dirty = if (appliedChanges and 6 == 0) {
                // Bits 2 and 4 record the padding's state: 4 if the composer reports it changed, 2
                // if not; bits the caller already set inside mask 6 are kept as given.
                appliedChanges or
                    if (composer.changed(paddingValues)) 4 else 2
            } else {
                appliedChanges
            }
            // Mask 19 checks bits 1, 2 and 16, and skipping needs 16 and 2 set with 1 clear.
            // Example: appliedChanges 16 with unchanged padding gives dirty 18, and 18 and 19 is
            // 18, so a skipping composer jumps to the group's end; changed padding gives 20, 20
            // and 19 is 16, and the body runs.
            if (dirty and 19 == 18 && composer.skipping) {
                composer.skipToGroupEnd()
                return@ComposableLambdaImpl
            }
            val companion = Modifier.Companion
            // The caller's PaddingValues is applied first, then 32 on every side, so the content
            // sits 32 inside whatever area the caller reserves.
            val modifier = OffsetKt.padding_3ABfNKs(OffsetKt.padding(SizeKt.FillWholeMaxSize, paddingValues), 32f)
            val cl = Arrangement.Top
            val measurePolicy = ColumnKt.columnMeasurePolicy(cl, Alignment.Companion.Start, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val currentCompositionLocalMap = composer.currentCompositionLocalScope()
            val materialized = Actual_jvmKt.materializeModifier(composer, modifier)
            val constructor = ComposeUiNode.Companion.Constructor
            // Computed once and reused for all three nodes; invalidApplier is called when the
            // composer's applier is not an Applier.
            val validApplier = composer.applier is Applier<*>
            if (!validApplier) {
                AnchoredGroupPath.invalidApplier()
            }
            composer.startReusableNode()
            // While inserting, a fresh node comes from ComposeUiNode's constructor; on
            // recomposition the existing node at this slot is reused instead.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
            AnchoredGroupPath.set_impl(composer, measurePolicy, setMeasurePolicy)
            val setCompositionLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
            AnchoredGroupPath.set_impl(composer, currentCompositionLocalMap, setCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
            // The key hash is written to the node only on first insertion or when it differs from
            // the remembered value, so an unchanged recomposition skips the apply.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = ComposeUiNode.Companion.SetModifier
            AnchoredGroupPath.set_impl(composer, materialized, setModifier)
            val cl2 = Arrangement.Center
            val al = Alignment.Companion.CenterHorizontally
            // This middle column takes the space the bottom column leaves, and its Center
            // arrangement puts the title and messages in the middle of that space.
            val modifier2 = ColumnScopeInstance.`weight$default`()
            val measurePolicy1 = ColumnKt.columnMeasurePolicy(cl2, al, composer, 54)
            val compositeKeyHash1 = composer.compoundKeyHash
            val currentCompositionLocalMap1 = composer.currentCompositionLocalScope()
            val materialized1 = Actual_jvmKt.materializeModifier(composer, modifier2)
            if (!validApplier) {
                AnchoredGroupPath.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            AnchoredGroupPath.set_impl(composer, measurePolicy1, setMeasurePolicy)
            AnchoredGroupPath.set_impl(composer, currentCompositionLocalMap1, setCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash1) {
                composer.updateRememberedValue(compositeKeyHash1)
                composer.apply(compositeKeyHash1, setCompositeKeyHash)
            }
            AnchoredGroupPath.set_impl(composer, materialized1, setModifier)
            val stringResource = ImageLoaders.stringResource(R.string.maintenance_title, composer)
            val headlineLarge = composer.consume(TypographyKt.LocalTypography).headlineLarge
            val fillMaxWidth = SizeKt.FillWholeMaxWidth
            // Default mask 65020 leaves bits 0, 1, 9 and 16 clear, so text, modifier, textAlign
            // and style come from the arguments and every other parameter uses its default.
            TextKt.Text__4IGK_g(
                stringResource,
                fillMaxWidth,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlign(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                headlineLarge,
                composer,
                48,
                0,
                65020
            )
            val stringResource1 = ImageLoaders.stringResource(R.string.apologize_for_inconvenience, composer)
            val titleMedium = composer.consume(TypographyKt.LocalTypography).titleMedium
            // Shared spacing of 64, used above and below each message and below the bottom column.
            val verticalPadding = 64f
            // Padding mask 1 keeps the horizontal value at its default and applies 64 vertically,
            // before fillMaxWidth.
            TextKt.Text__4IGK_g(
                stringResource1,
                OffsetKt.`padding_VpY3zN4$default`(companion, 0.0f, verticalPadding, 1).then(fillMaxWidth),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlign(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                titleMedium,
                composer,
                48,
                0,
                65020
            )
            val stringResource2 = ImageLoaders.stringResource(R.string.please_try_again_later, composer)
            val titleMedium1 = composer.consume(TypographyKt.LocalTypography).titleMedium
            TextKt.Text__4IGK_g(
                stringResource2,
                OffsetKt.`padding_VpY3zN4$default`(companion, 0.0f, verticalPadding, 1).then(fillMaxWidth),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlign(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                titleMedium1,
                composer,
                48,
                0,
                65020
            )
            // Closes the middle column node; the content that follows attaches to the outer
            // column.
            composer.end(true)
            // Mask 7 defaults the first three sides, so only the fourth argument, 64, is applied,
            // at the bottom.
            val modifier4 = OffsetKt.`padding_qDBjuR0$default`(companion, 0.0f, 0.0f, 0.0f, verticalPadding, 7)
            // Reuses Arrangement.Top from the outer column with center-horizontal alignment, so
            // the logo and slogan stack from the top of this node and are centered across it.
            val measurePolicy2 = ColumnKt.columnMeasurePolicy(cl, al, composer, 48)
            val compositeKeyHash2 = composer.compoundKeyHash
            val currentCompositionLocalMap2 = composer.currentCompositionLocalScope()
            val materialized2 = Actual_jvmKt.materializeModifier(composer, modifier4)
            if (!validApplier) {
                AnchoredGroupPath.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            AnchoredGroupPath.set_impl(composer, measurePolicy2, setMeasurePolicy)
            AnchoredGroupPath.set_impl(composer, currentCompositionLocalMap2, setCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash2) {
                composer.updateRememberedValue(compositeKeyHash2)
                composer.apply(compositeKeyHash2, setCompositeKeyHash)
            }
            AnchoredGroupPath.set_impl(composer, materialized2, setModifier)
            // Logo area: 16 of vertical padding, then a fixed height of 90, then full width.
            val logoModifier = SizeKt.height_3ABfNKs(OffsetKt.`padding_VpY3zN4$default`(companion, 0.0f, 16f, 1), 90f)
                .then(fillMaxWidth)
            val justserveLogo = TextStreamsKt.painterResource(R.drawable.ic_justserve_logo, composer, 0)
            val stringResource3 = ImageLoaders.stringResource(R.string.app_name, composer)
            // Default mask 120 sets bits 3 to 6, so alignment, content scale, alpha and color
            // filter use defaults while painter, description and modifier come from the arguments;
            // the app name string is the content description.
            ImageKt.Image(
                justserveLogo,
                stringResource3,
                logoModifier,
                null,
                null,
                0.0f,
                null,
                composer,
                384,
                120
            )
            // Copy mask 16777213 has every bit from 0 to 23 set except bit 1, so only the second
            // argument, TlsVersion.Companion.getSp(18), replaces a field of bodyLarge.
            val sloganStyle = TextStyle.`copy_p1EtxEg$default`(
                composer.consume(TypographyKt.LocalTypography).bodyLarge,
                0L, TlsVersion.Companion.getSp(18), null, null, 0L, 0, 0L, null, null, 16777213
            )
            val onSurface = composer.consume(ColorSchemeKt.LocalColorScheme).onSurface
            val stringResource4 = ImageLoaders.stringResource(R.string.just_serve_slogan, composer)
            val textAlign = TextAlign.Companion.Center
            // Mask 65016 also clears bit 2, so, unlike the three texts above, the slogan takes
            // onSurface as an explicit color.
            TextKt.Text__4IGK_g(
                stringResource4,
                fillMaxWidth,
                onSurface,
                0L,
                null,
                null,
                null,
                0L,
                null,
                textAlign,
                0L,
                0,
                false,
                0,
                0,
                null,
                sloganStyle,
                composer,
                48,
                0,
                65016
            )
            // These two calls close the bottom column and then the outer column, matching the two
            // startReusableNode calls still open.
            composer.end(true)
            composer.end(true)
        },
        -438002128,
        false
    )
}
