/*
 * Calls Trace.JSOutlinedTextFieldTrailingIcon again with every argument captured from an earlier
 * call, in the same order, so that composable can be run later with identical inputs.
 */
package org.valnoria.justserve.ui.compose.components;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.tracing.Trace;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class JSOutlinedTextFieldTrailingIconContent implements Function2 {
    public final boolean $canBeCleared;
    /**
     * These are the changed bits from the original call. Before each new call they are combined
     * with 1 and passed through AnchoredGroupPath.updateChangedFlags, rather than reused raw.
     */
    public final int $changedFlags;
    public final boolean $isEmpty;
    public final boolean $isError;
    public final boolean $isFocused;
    public final boolean $isPassword;
    public final boolean $isVisible;
    public final Function0 $onClear;
    public final Function0 $onToggle;
    public final Function2 $trailingIcon;

    public JSOutlinedTextFieldTrailingIconContent(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, Function0 function0, Function0 function02, Function2 function2, int i) {
        this.$isPassword = z;
        this.$isVisible = z2;
        this.$isError = z3;
        this.$canBeCleared = z4;
        this.$isFocused = z5;
        this.$isEmpty = z6;
        this.$onClear = function0;
        this.$onToggle = function02;
        this.$trailingIcon = function2;
        this.$changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).intValue();
        int iUpdateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.$changedFlags | 1);
        // Unlike the fixed flag value used by the $4 lambda, the flags here are derived from the
        // stored bits.
        Trace.JSOutlinedTextFieldTrailingIcon(this.$isPassword, this.$isVisible, this.$isError, this.$canBeCleared, this.$isFocused, this.$isEmpty, this.$onClear, this.$onToggle, this.$trailingIcon, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
