/*
 * Builds the trailing-icon slot of an outlined text field as a composable lambda. One class serves
 * two value types, chosen by classId: 0 expects a String value and any other id a TextFieldValue.
 * On each run it reads the hide-password and focus states and works out whether the current text
 * is empty. It then hands these, with the captured flags and callbacks, to
 * Trace.JSOutlinedTextFieldTrailingIcon. A toggle callback over the hide-password state is created
 * once per composition slot and reused afterwards.
 */
package org.valnoria.justserve.ui.compose.components;

import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.tracing.Trace;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class JSOutlinedTextFieldKt$JSOutlinedTextField$4 implements Function2 {
    /**
     * Selects the branch in invoke and must match the runtime type of $value, because each branch
     * casts it unchecked and a mismatch throws ClassCastException.
     */
    public final int classId;
    public final boolean $canBeCleared;
    public final boolean $isError;
    public final boolean $isPassword;
    public final Object $value;
    public final Function0 $onClear;
    public final Function2 $trailingIcon;
    /**
     * Both states are only read here, during composition, so a change to either one makes the
     * composer run this lambda again.
     */
    public final MutableState $hidePassword$delegate;
    public final MutableState $isFocused$delegate;

    public JSOutlinedTextFieldKt$JSOutlinedTextField$4(boolean z, boolean z2, boolean z3, Object obj, Function0 function0, Function2 function2, MutableState mutableState, MutableState mutableState2, int i) {
        this.classId = i;
        this.$isPassword = z;
        this.$isError = z2;
        this.$canBeCleared = z3;
        this.$value = obj;
        this.$onClear = function0;
        this.$trailingIcon = function2;
        this.$hidePassword$delegate = mutableState;
        this.$isFocused$delegate = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // trailing icon for a plain String value
                ComposerImpl composer = (ComposerImpl) obj;
                // When the low two bits of the changed value equal 2 and the composer reports it
                // may skip, the earlier output is kept by jumping to the group end, and no state
                // is read.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    MutableState mutableState = this.$hidePassword$delegate;
                    boolean zBooleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    boolean zBooleanValue2 = ((Boolean) this.$isFocused$delegate.getValue()).booleanValue();
                    // An empty String gives true and "ab" gives false; a null value would throw
                    // NullPointerException at this length call.
                    boolean z = ((String) this.$value).length() == 0;
                    composer.startReplaceGroup(-1411835433);
                    // The toggle lambda is cached in the composer. On the first pass the slot
                    // holds Composer$Companion.Empty, so a new lambda over the hide-password state
                    // is stored. Later passes get the same instance back, which keeps the callback
                    // stable across recompositions.
                    Object objRememberedValue = composer.rememberedValue();
                    if (objRememberedValue == Composer$Companion.Empty) {
                        objRememberedValue = new DropdownChipKt$$ExternalSyntheticLambda0(3, mutableState);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    Function0 function0 = (Function0) objRememberedValue;
                    composer.end(false);
                    Trace.JSOutlinedTextFieldTrailingIcon(this.$isPassword, zBooleanValue, this.$isError, this.$canBeCleared, zBooleanValue2, z, this.$onClear, function0, this.$trailingIcon, composer, 12582912);
                    break;
                }
            default:
                // trailing icon for a TextFieldValue value
                ComposerImpl composer2 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    MutableState mutableState2 = this.$hidePassword$delegate;
                    boolean zBooleanValue3 = ((Boolean) mutableState2.getValue()).booleanValue();
                    boolean zBooleanValue4 = ((Boolean) this.$isFocused$delegate.getValue()).booleanValue();
                    // Emptiness is taken only from the annotated string's text length, so the
                    // selection held in the TextFieldValue plays no part.
                    boolean z2 = ((TextFieldValue) this.$value).annotatedString.text.length() == 0;
                    composer2.startReplaceGroup(-1411768169);
                    Object objRememberedValue2 = composer2.rememberedValue();
                    if (objRememberedValue2 == Composer$Companion.Empty) {
                        // Same caching as the String branch, but in its own replace group and with
                        // the cached lambda built with id 2 instead of 3.
                        objRememberedValue2 = new DropdownChipKt$$ExternalSyntheticLambda0(2, mutableState2);
                        composer2.updateRememberedValue(objRememberedValue2);
                    }
                    Function0 function02 = (Function0) objRememberedValue2;
                    composer2.end(false);
                    Trace.JSOutlinedTextFieldTrailingIcon(this.$isPassword, zBooleanValue3, this.$isError, this.$canBeCleared, zBooleanValue4, z2, this.$onClear, function02, this.$trailingIcon, composer2, 12582912);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
