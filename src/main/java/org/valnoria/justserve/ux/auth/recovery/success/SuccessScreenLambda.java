/*
 * Replays either the SuccessScreen or the EnterEmailScreen call with the captured state, modifier
 * and change flags, picking the screen by a variant fixed at construction. Both branches set the
 * lowest bit of the stored flags before updateChangedFlags, then pass the supplied composer.
 */
package org.valnoria.justserve.ux.auth.recovery.success;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import coil.util.DrawableUtils;
import coil.util._Lifecycles;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.valnoria.justserve.ux.auth.recovery.ForgotPasswordUiState;

public final class SuccessScreenLambda implements Function2 {
    public final ForgotPasswordUiState $state;
    // 0 shows the success screen, any other value the enter-email screen
    public final int variant;
    /**
     * Change mask from the original call; for example 2 becomes 2 | 1 = 3 before
     * updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Holds the Modifier passed as the second argument to whichever screen runs.
     */
    public final Modifier tag;

    public SuccessScreenLambda(ForgotPasswordUiState state, Modifier modifier, int changed, int variant) {

        this.variant = variant;
        this.$state = state;
        this.tag = modifier;
        this.changedFlags = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ComposerImpl composer = (ComposerImpl) p1;
        ((Number) p2).intValue();
        switch (this.variant) {
            case 0:
                int updateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.changedFlags | 1);
                DrawableUtils.SuccessScreen(this.$state, this.tag, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = AnchoredGroupPath.updateChangedFlags(this.changedFlags | 1);
                _Lifecycles.EnterEmailScreen(this.$state, this.tag, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
