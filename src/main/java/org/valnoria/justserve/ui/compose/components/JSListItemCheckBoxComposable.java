/*
 * Holds the arguments of one of two composables, so either call can be repeated from a Function2
 * that takes a composer and a changed value. The constructor used sets $r8$classId: the text-based
 * one sets 0 and the click-based one sets 1. The shared fields value, callback and content hold
 * different types in each case. invoke casts them back to match before calling
 * MathKt.JSListItemCheckBox or DrawableUtils.ProjectUnderReviewCollapsableOverlay.
 */
package org.valnoria.justserve.ui.compose.components;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import coil.util.DrawableUtils;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;

public final class JSListItemCheckBoxComposable implements Function2 {
    public final /* synthetic */ boolean $checked;
    public final /* synthetic */ Function callback;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$default;
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Function2 content;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ Object value;

    /**
     * For selector 0, value holds the item text and callback holds the Function1 that receives the
     * new checked state.
     */
    public /* synthetic */ JSListItemCheckBoxComposable(Modifier modifier, String text, Function2 content, boolean checked, Function1 onCheckedChange, int changed, int defaultFlags) {
        this.$r8$classId = 0;
        this.modifier = modifier;
        this.value = text;
        this.content = content;
        this.$checked = checked;
        this.callback = onCheckedChange;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    /**
     * For selector 1, value holds the click Function0, callback holds the toggle Function0, and
     * content holds a ComposableLambdaImpl, which the overlay branch casts back to that class.
     */
    public /* synthetic */ JSListItemCheckBoxComposable(Modifier modifier, Function0 onClick, boolean checked, Function0 onToggle, ComposableLambdaImpl content, int changed, int defaultFlags) {
        this.$r8$classId = 1;
        this.modifier = modifier;
        this.value = onClick;
        this.$checked = checked;
        this.callback = onToggle;
        this.content = content;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Any selector other than 0 takes the overlay path. Its casts expect the fields set by the
        // second constructor.
        switch (this.$r8$classId) {
            case 0:
                ((Integer) changed).intValue();
                // The stored flags get bit 1 set before updateChangedFlags, and $$default is
                // forwarded unchanged.
                int i = this.$$changed | 1;
                MathKt.JSListItemCheckBox(this.modifier, (String) this.value, this.content, this.$checked, (Function1) this.callback, (ComposerImpl) composer, AnchoredGroupPath.updateChangedFlags(i), this.$$default);
                return Unit.INSTANCE;
            default:
                ((Integer) changed).intValue();
                DrawableUtils.ProjectUnderReviewCollapsableOverlay(this.modifier, (Function0) this.value, this.$checked, (Function0) this.callback, (ComposableLambdaImpl) this.content, (ComposerImpl) composer, AnchoredGroupPath.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
        }
    }
}
