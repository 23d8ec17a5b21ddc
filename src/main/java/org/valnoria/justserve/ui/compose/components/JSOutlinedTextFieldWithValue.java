/*
 * Captures the arguments of the TextFieldValue overload of JSOutlinedTextField and, when invoked
 * with a composer, replays them into Options$Companion.JSOutlinedTextField. Compared with the
 * String-valued holder it has no focus-change callback and no default-flags word, and
 * onValueChange follows the value directly. Both changed-flag words go through
 * AnchoredGroupPath.updateChangedFlags, with the low bit set only on the first.
 */
package org.valnoria.justserve.ui.compose.components;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okio.Options$Companion;

public final class JSOutlinedTextFieldWithValue implements Function2 {
    public final Modifier modifier;
    /**
     * Kept as the TextFieldValue object given at construction; the replay passes that reference,
     * not any value held elsewhere.
     */
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final boolean readOnly;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final boolean isPassword;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 placeholder;
    public final Function2 supportingText;
    public final String helperText;
    public final boolean isError;
    public final String errorMessage;
    public final boolean canBeCleared;
    public final Function0 onClear;
    public final boolean isFocused;
    /**
     * First changed-flag word, the only one to get the low bit set before updateChangedFlags runs.
     */
    public final int changedFlags;
    public final int changedFlags1;

    /**
     * The two trailing ints are the changed-flag words in call order; unlike the String holder, no
     * default mask is taken.
     */
    public JSOutlinedTextFieldWithValue(Modifier modifier, TextFieldValue textFieldValue, Function1 function1, boolean isEnabled, boolean isReadOnly, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean isSingleLine, boolean isPassword, final Function2 leadingIcon, final Function2 trailingIcon, final Function2 placeholder, final Function2 supportingText, String helperText, boolean isError, String errorMessage, boolean canBeCleared, Function0 onClear, boolean isFocused, int i, int i1) {
        this.modifier = modifier;
        this.value = textFieldValue;
        this.onValueChange = function1;
        this.enabled = isEnabled;
        this.readOnly = isReadOnly;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = isSingleLine;
        this.isPassword = isPassword;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.helperText = helperText;
        this.isError = isError;
        this.errorMessage = errorMessage;
        this.canBeCleared = canBeCleared;
        this.onClear = onClear;
        this.isFocused = isFocused;
        this.changedFlags = i;
        this.changedFlags1 = i1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        ((Integer) obj2).intValue();
        int iUpdateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.changedFlags | 1);
        int iUpdateChangedFlags2 = AnchoredGroupPath.updateChangedFlags(this.changedFlags1);
        // onClear and isFocused are read into locals first. The call still follows the overload's
        // signature, with the composer placed right after isFocused.
        Function0 function0 = this.onClear;
        boolean z = this.isFocused;
        Options$Companion.JSOutlinedTextField(this.modifier, this.value, this.onValueChange, this.enabled, this.readOnly, this.keyboardOptions, this.keyboardActions, this.singleLine, this.isPassword, this.leadingIcon, this.trailingIcon, this.placeholder, this.supportingText, this.helperText, this.isError, this.errorMessage, this.canBeCleared, function0, z, composerImpl, iUpdateChangedFlags, iUpdateChangedFlags2);
        return Unit.INSTANCE;
    }
}
