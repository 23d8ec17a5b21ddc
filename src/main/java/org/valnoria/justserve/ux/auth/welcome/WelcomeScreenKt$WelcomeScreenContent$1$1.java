/*
 * Builds the welcome screen body as a composable lambda that takes a scope, a composer and a
 * changed mask. It either skips or emits one layout node that holds LogoSection and LoginSection.
 * An orientation of 1 selects a column, and any other value selects a row, each under its own
 * replace-group key. The Facebook flag is read from shared state on every run. The four sign-in
 * callbacks go straight from WelcomeUiState into LoginSection.
 */
package org.valnoria.justserve.ux.auth.welcome;

import androidx.collection.IntListKt$$ExternalSyntheticOutline0;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Actual_jvmKt;
import androidx.compose.ui.Alignment$Companion;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier$Companion;
import androidx.compose.ui.node.ComposeUiNode$Companion;
import androidx.compose.ui.node.ComposeUiNode$Companion$SetDensity$1;
import androidx.compose.ui.node.LayoutNode$Companion$Constructor$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.TlsVersion$Companion;

/**
 * The constructor captures orientation, UI state and the Facebook state once. invoke reads them on
 * each call, so the flag value is always current rather than fixed when the object is built.
 */
public final class WelcomeScreenKt$WelcomeScreenContent$1$1 implements Function3 {
    public final int $orientation;
    public final WelcomeUiState $uiState;
    /**
     * The field is typed as State although a MutableState is passed in, and only getValue is used
     * on it.
     */
    public final State $isFacebookSigningEnable$delegate;

    public WelcomeScreenKt$WelcomeScreenContent$1$1(int orientation, WelcomeUiState welcomeUiState, MutableState mutableState) {
        this.$orientation = orientation;
        this.$uiState = welcomeUiState;
        this.$isFacebookSigningEnable$delegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Mask 17 tests bits 0 and 4. With changed=16 the result is 16, so the body can skip if
        // the composer allows it. With changed=17 the result is 17 and the body always runs.
        if ((((Number) changed).intValue() & 17) == 16 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            // Portrait stacks the logo above the login section; otherwise they sit side by side.
            if (this.$orientation == 1) {
                ((ComposerImpl) composer).startReplaceGroup(-120554527);
                // Fills the maximum size and adds 16 dp of horizontal padding. The trailing 2
                // leaves the vertical padding at its default.
                Modifier modifierFillMaxSize$default = OffsetKt.padding_VpY3zN4$default(SizeKt.FillWholeMaxSize, 16.0f, 0.0f, 2);
                final WelcomeUiState welcomeUiState = this.$uiState;
                // Children are stacked from the top and centered horizontally.
                ColumnMeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment$Companion.CenterHorizontally, (ComposerImpl) composer, 54);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The key hash and the composition locals are captured before the node starts, so
                // they describe this position in the tree.
                int compoundKeyHash = composerImpl.compoundKeyHash;
                PersistentCompositionLocalMap currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
                Modifier modifierMaterializeModifier = Actual_jvmKt.materializeModifier(composerImpl, modifierFillMaxSize$default);
                LayoutNode$Companion$Constructor$1 constructor = ComposeUiNode$Companion.Constructor;
                // If the applier is not an Applier, invalidApplier is called and the branch ends
                // by throwing, so no node is started.
                if (composerImpl.applier instanceof Applier) {
                } else {
                    AnchoredGroupPath.invalidApplier();
                    throw null;
                }
                // On the first insertion a new node is built from the constructor. On later passes
                // the existing node is reused.
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                // The node is configured in this order: measure policy, composition locals, key
                // hash, then the materialized modifier.
                AnchoredGroupPath.set_impl(composerImpl, measurePolicyColumnMeasurePolicy, ComposeUiNode$Companion.SetMeasurePolicy);
                AnchoredGroupPath.set_impl(composerImpl, currentCompositionLocalScope, ComposeUiNode$Companion.SetResolvedCompositionLocals);
                ComposeUiNode$Companion$SetDensity$1 function2 = ComposeUiNode$Companion.SetCompositeKeyHash;
                // The key hash is written only when inserting or when the remembered value
                // differs. For example, a remembered 42 against a hash of 42 skips the write.
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                    IntListKt$$ExternalSyntheticOutline0.m(compoundKeyHash, composerImpl, compoundKeyHash, function2);
                }
                AnchoredGroupPath.set_impl(composerImpl, modifierMaterializeModifier, ComposeUiNode$Companion.SetModifier);
                // The logo receives a column weight from weight$default and a changed mask of 0.
                TlsVersion$Companion.LogoSection(ColumnScopeInstance.weight$default(), composerImpl, 0);
                // Reading State.getValue during composition ties this body to later changes in the
                // Facebook flag.
                boolean facebookSigningEnabled = ((Boolean) this.$isFacebookSigningEnable$delegate.getValue()).booleanValue();
                Function0 showFacebookLogIn = welcomeUiState.showFacebookLogIn;
                Function0 onContinueWithEmail = welcomeUiState.onContinueWithEmail;
                Function0 onContinueAsGuest = welcomeUiState.onContinueAsGuest;
                // Passes a null modifier with a trailing mask of 2, so LoginSection falls back to
                // its default modifier.
                TlsVersion$Companion.LoginSection(facebookSigningEnabled, null, welcomeUiState.startGoogleSignIn, showFacebookLogIn, onContinueWithEmail, onContinueAsGuest, (ComposerImpl) composer, 0, 2);
                ((ComposerImpl) composer).end(true);
                ((ComposerImpl) composer).end(false);
            } else {
                ((ComposerImpl) composer).startReplaceGroup(-119777605);
                final WelcomeUiState welcomeUiState2 = this.$uiState;
                Modifier$Companion companion2 = Modifier$Companion.$$INSTANCE;
                // The row fills the maximum size with no outer padding, unlike the column.
                FillElement modifier = SizeKt.FillWholeMaxSize;
                // Children are laid out from the start and centered vertically.
                RowMeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment$Companion.CenterVertically, (ComposerImpl) composer, 48);
                ComposerImpl composerImpl$metrics = (ComposerImpl) composer;
                int compoundKeyHash$metrics = composerImpl$metrics.compoundKeyHash;
                PersistentCompositionLocalMap currentCompositionLocalScope$metrics = composerImpl$metrics.currentCompositionLocalScope();
                Modifier modifierMaterializeModifier$metrics = Actual_jvmKt.materializeModifier(composerImpl$metrics, modifier);
                LayoutNode$Companion$Constructor$1 constructor2 = ComposeUiNode$Companion.Constructor;
                if (composerImpl$metrics.applier instanceof Applier) {
                } else {
                    AnchoredGroupPath.invalidApplier();
                    throw null;
                }
                composerImpl$metrics.startReusableNode();
                if (composerImpl$metrics.inserting) {
                    composerImpl$metrics.createNode(constructor2);
                } else {
                    composerImpl$metrics.useNode();
                }
                AnchoredGroupPath.set_impl(composerImpl$metrics, measurePolicyRowMeasurePolicy, ComposeUiNode$Companion.SetMeasurePolicy);
                AnchoredGroupPath.set_impl(composerImpl$metrics, currentCompositionLocalScope$metrics, ComposeUiNode$Companion.SetResolvedCompositionLocals);
                ComposeUiNode$Companion$SetDensity$1 function22 = ComposeUiNode$Companion.SetCompositeKeyHash;
                if (composerImpl$metrics.inserting || !Intrinsics.areEqual(composerImpl$metrics.rememberedValue(), Integer.valueOf(compoundKeyHash$metrics))) {
                    IntListKt$$ExternalSyntheticOutline0.m(compoundKeyHash$metrics, composerImpl$metrics, compoundKeyHash$metrics, function22);
                }
                AnchoredGroupPath.set_impl(composerImpl$metrics, modifierMaterializeModifier$metrics, ComposeUiNode$Companion.SetModifier);
                RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                // Both sections get weight 1f with fill set to true, so an 800 px row gives each
                // section 400 px.
                TlsVersion$Companion.LogoSection(rowScopeInstance.weight(companion2, 1.0f, true), (ComposerImpl) composer, 0);
                boolean facebookSigningEnabled2 = ((Boolean) this.$isFacebookSigningEnable$delegate.getValue()).booleanValue();
                Function0 showFacebookLogIn2 = welcomeUiState2.showFacebookLogIn;
                // The 8 dp horizontal padding sits inside the login section's weighted half, not
                // outside it.
                Modifier modifierWeight = OffsetKt.padding_VpY3zN4$default(rowScopeInstance.weight(companion2, 1.0f, true), 8.0f, 0.0f, 2);
                Function0 onContinueWithEmail2 = welcomeUiState2.onContinueWithEmail;
                Function0 onContinueAsGuest2 = welcomeUiState2.onContinueAsGuest;
                // A real modifier is passed here, so the trailing mask is 0.
                TlsVersion$Companion.LoginSection(facebookSigningEnabled2, modifierWeight, welcomeUiState2.startGoogleSignIn, showFacebookLogIn2, onContinueWithEmail2, onContinueAsGuest2, (ComposerImpl) composer, 0, 0);
                ((ComposerImpl) composer).end(true);
                ((ComposerImpl) composer).end(false);
            }
        }
        // Both branches, and the skip path, return Unit.
        return Unit.INSTANCE;
    }
}
