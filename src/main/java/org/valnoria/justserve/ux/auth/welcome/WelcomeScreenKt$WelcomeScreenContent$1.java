/*
 * Wraps the welcome body in FullScreenAppLogoLoading and passes it the current loading flag and
 * the orientation-specific content. The inner WelcomeScreenContent$1$1 is built from the same
 * orientation, UI state and Facebook state object captured here, so both lambdas read one shared
 * state.
 */
package org.valnoria.justserve.ux.auth.welcome;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ThreadMap_jvmKt;

import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function3;

public final class WelcomeScreenKt$WelcomeScreenContent$1 implements Function3 {
    public final State $isLoading$delegate;
    public final int $orientation;
    public final WelcomeUiState $uiState;
    public final State $isFacebookSigningEnable$delegate;

    public WelcomeScreenKt$WelcomeScreenContent$1(MutableState state, int orientation, WelcomeUiState welcomeUiState, MutableState state2) {
        this.$isLoading$delegate = state;
        this.$orientation = orientation;
        this.$uiState = welcomeUiState;
        this.$isFacebookSigningEnable$delegate = state2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object paddingValues, Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Uses the same skip rule as the inner body: mask 17 must equal 16 and the composer must
        // allow skipping.
        if ((((Number) changed).intValue() & 17) == 16 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Reading the loading state here means any change to it re-runs this lambda.
            boolean value = ((Boolean) this.$isLoading$delegate.getValue()).booleanValue();
            // rememberComposableLambda with a fixed key keeps one inner lambda at this position
            // across runs. The leading null with a trailing mask of 1 leaves the first parameter
            // at its default.
            ByteStreamsKt.FullScreenAppLogoLoading(null, value, ThreadMap_jvmKt.rememberComposableLambda(-1664004960, new WelcomeScreenKt$WelcomeScreenContent$1$1(this.$orientation, this.$uiState, (MutableState) this.$isFacebookSigningEnable$delegate), composerImpl), composerImpl, 384, 1);
        }
        return Unit.INSTANCE;
    }
}
