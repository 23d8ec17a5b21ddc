/*
 * Lays out the scrolling body of the report-concern screen as a column. It holds a heading, three
 * concern checkboxes, a comments field and a contact opt-in checkbox, plus name, email and phone
 * fields only while that box is ticked. Checkbox and field values are read from the MutableState
 * fields passed in, and each change is forwarded to the matching callback on ReportConcernUiState,
 * so this class never writes those states itself. The column node is emitted by hand in a fixed
 * order: applier check, node creation or reuse, measure policy, composition locals, key hash,
 * modifier, children, and finally closing the node.
 */
package org.valnoria.justserve.ux.reportconcern

import androidx.collection.`IntListKt$$ExternalSyntheticOutline0`
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.Actual_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import coil.ImageLoaders

import org.valnoria.justserve.R
import org.valnoria.justserve.ui.compose.theme.AppTypographyKt

import kotlin.math.MathKt

import okhttp3.Protocol

import okio.Options

/**
 * Holds the states it renders; emailError is a string resource id whose text appears beneath the
 * email field.
 */
class ReportConcernContent2(
    private val scrollState: ScrollState,
    private val uiState: ReportConcernUiState,
    private val emailError: Int,
    private val doesNotFollowGuidelines: MutableState<Boolean>,
    private val inappropriateImagesOrText: MutableState<Boolean>,
    private val otherConcern: MutableState<Boolean>,
    private val additionalComments: MutableState<String>,
    private val wishToBeContacted: MutableState<Boolean>,
    private val name: MutableState<String>,
    private val email: MutableState<String>,
    private val isEmptyEmailError: MutableState<Boolean>,
    private val isInvalidEmailError: MutableState<Boolean>,
    private val phone: MutableState<String>,
    private val isPhoneError: MutableState<Boolean>,
) : Function3<PaddingValues, ComposerImpl, Int, Unit> {
    override operator fun invoke(
        paddingValues: PaddingValues,
        composer: ComposerImpl,
        changed: Int,
    ) {
        // Work is skipped only when the masked change bits equal 16 and the composer can skip. For
        // example, changed 16 masks to 16 and may skip, while 17 masks to 17 and always
        // recomposes.
        if (changed and 0x11 != 16 || !composer.skipping) {
            val companion = Modifier.Companion
            // The scroll position is kept in the ScrollState supplied by the caller, not created
            // here.
            val modifier = ImageKt.`verticalScroll$default`(companion, scrollState, false, 14)
            val f = 16f
            // Only the top gets padding, 16 above the first item; the other three sides get none.
            val modifier1 = OffsetKt.`padding_qDBjuR0$default`(modifier, 0.0f, f, 0.0f, 0.0f, 13)
            // Children stack from the top and align to the start edge.
            val policy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composer, 0)
            val compoundKeyHash = composer.compoundKeyHash
            val map = composer.currentCompositionLocalScope()
            val modifier2 = Actual_jvmKt.materializeModifier(composer, modifier1)
            val constructor = ComposeUiNode.Companion.Constructor
            // Emit the scrolling column layout node
            if (composer.applier !is Applier<*>) {
                AnchoredGroupPath.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A new layout node is created on first insertion; on recomposition the existing node
            // is reused and only the properties set below are updated.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            AnchoredGroupPath.set_impl(composer, policy, ComposeUiNode.Companion.SetMeasurePolicy)
            AnchoredGroupPath.set_impl(composer, map, ComposeUiNode.Companion.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
            // The key hash is written only on insertion or when the stored value differs from the
            // current hash, which avoids a redundant write on each recomposition.
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                `IntListKt$$ExternalSyntheticOutline0`.m(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
            }
            AnchoredGroupPath.set_impl(composer, modifier2, ComposeUiNode.Companion.SetModifier)
            TextKt.Text__4IGK_g(
                ImageLoaders.stringResource(R.string.select_all_that_apply, composer),
                OffsetKt.`padding_VpY3zN4$default`(companion, f, 0.0f, 2),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                AppTypographyKt.labelExtraLarge(composer.consume(TypographyKt.LocalTypography) as Typography, composer),
                composer,
                48,
                0,
                65532,
            )
            // Only this checkbox gets extra content: ReportConcernContent1 with class id 1, which
            // draws the clickable guidelines text built from the same ui state.
            MathKt.JSListItemCheckBox(
                null,
                ImageLoaders.stringResource(R.string.report_concern_does_guidelines_label, composer),
                ThreadMap_jvmKt.rememberComposableLambda(
                    1913227014,
                    ReportConcernContent1(uiState, 1),
                    composer,
                ),
                doesNotFollowGuidelines.value,
                uiState.onDoesNotFollowGuidelinesSelected,
                composer,
                384,
                1,
            )
            MathKt.JSListItemCheckBox(
                null,
                ImageLoaders.stringResource(R.string.report_concern_inapropiated, composer),
                null,
                inappropriateImagesOrText.value,
                uiState.onInappropriateImagesOrTextSelected,
                composer,
                0,
                5,
            )
            MathKt.JSListItemCheckBox(
                null,
                ImageLoaders.stringResource(R.string.report_concern_other, composer),
                null,
                otherConcern.value,
                uiState.onOtherConcernSelected,
                composer,
                0,
                5,
            )
            val f1 = 32f
            // The comments field gets 16 on the start and end sides and 32 below, which separates
            // it from the contact opt-in checkbox that follows.
            Options.Companion.JSOutlinedTextField(
                OffsetKt.`padding_qDBjuR0$default`(companion, f, 0.0f, f, f1, 2),
                additionalComments.value,
                false,
                false,
                null,
                null,
                false,
                false,
                `ComposableSingletons$ReportConcernScreenKt`.lambda_1,
                null,
                uiState.onAdditionalCommentsChanged,
                null,
                null,
                null,
                false,
                null,
                false,
                null,
                false,
                null,
                composer,
                100663302,
                0,
                1047292,
            )
            MathKt.JSListItemCheckBox(
                null,
                ImageLoaders.stringResource(R.string.report_wish_to_contact, composer),
                null,
                wishToBeContacted.value,
                uiState.onWishToBeContactedSelected,
                composer,
                0,
                5,
            )
            // The replace group wraps the conditional contact fields, so the composer can add or
            // drop them as one unit when wishToBeContacted flips. It is closed by the end(false)
            // after the block.
            composer.startReplaceGroup(1206128713)
            // Contact fields are only shown when the user wishes to be contacted
            if (wishToBeContacted.value) {
                Options.Companion.JSOutlinedTextField(
                    OffsetKt.`padding_VpY3zN4$default`(companion, f, 0.0f, 2),
                    name.value,
                    false,
                    false,
                    null,
                    null,
                    false,
                    false,
                    `ComposableSingletons$ReportConcernScreenKt`.lambda_2,
                    null,
                    uiState.onNameChanged,
                    null,
                    null,
                    null,
                    false,
                    null,
                    false,
                    null,
                    false,
                    null,
                    composer,
                    100663302,
                    0,
                    1047292,
                )
                // The contact-method prompt sits between the name and email fields, padded 16
                // horizontally and 32 vertically.
                TextKt.Text__4IGK_g(
                    ImageLoaders.stringResource(R.string.report_concern_provide_method_of_contact, composer),
                    OffsetKt.padding_VpY3zN4(companion, f, f1),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131068,
                )
                // The email field shows its error when either the empty or the invalid flag is
                // set. For example, with isEmptyEmailError true, the text of the emailError
                // resource appears. That message string is resolved even while no error is shown.
                Options.Companion.JSOutlinedTextField(
                    OffsetKt.`padding_qDBjuR0$default`(companion, f, 0.0f, f, f, 2),
                    email.value,
                    false,
                    false,
                    null,
                    null,
                    false,
                    false,
                    `ComposableSingletons$ReportConcernScreenKt`.lambda_3,
                    null,
                    uiState.onEmailChanged,
                    null,
                    null,
                    null,
                    isEmptyEmailError.value || isInvalidEmailError.value,
                    ImageLoaders.stringResource(emailError, composer),
                    false,
                    null,
                    false,
                    null,
                    composer,
                    100663296,
                    0,
                    998140,
                )
                // The phone field's error message reuses the contact-method prompt string and is
                // shown only while isPhoneError is true.
                Options.Companion.JSOutlinedTextField(
                    OffsetKt.`padding_VpY3zN4$default`(companion, f, 0.0f, 2),
                    phone.value,
                    false,
                    false,
                    null,
                    null,
                    false,
                    false,
                    `ComposableSingletons$ReportConcernScreenKt`.lambda_4,
                    null,
                    uiState.onPhoneChanged,
                    null,
                    null,
                    null,
                    isPhoneError.value,
                    ImageLoaders.stringResource(R.string.report_concern_provide_method_of_contact, composer),
                    false,
                    null,
                    false,
                    null,
                    composer,
                    100663302,
                    0,
                    998140,
                )
                // The spacer sits inside the conditional block, so it is added only while the
                // contact fields are visible.
                Protocol.Companion.FabSpacer(0, composer)
            }
            composer.end(false)
            // Closes the column node opened by startReusableNode, after all children have been
            // emitted.
            composer.end(true)
        } else {
            // Skipping leaves the content emitted earlier for this group unchanged.
            composer.skipToGroupEnd()
        }
    }
}
