/*
 * Holds the full argument list of the String-valued JSOutlinedTextField and, when invoked with a
 * composer, calls Options$Companion.JSOutlinedTextField again with it. Both changed-flag words
 * pass through AnchoredGroupPath.updateChangedFlags, with the low bit set only on the first, while
 * the default-flags word is handed on unchanged. Field order in the call matches the constructor.
 * A change to one side without the other would silently swap neighbouring arguments of the same
 * type, such as the many booleans.
 */
package org.valnoria.justserve.ui.compose.components;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okio.Options$Companion;

public final class JSOutlinedTextFieldWithOptions implements Function2 {
    public final Modifier modifier;
    public final String value;
    public final boolean enabled;
    public final boolean readOnly;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final boolean isPassword;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function1 onValueChange;
    public final Function2 placeholder;
    public final Function2 supportingText;
    public final String helperText;
    public final boolean isError;
    public final String errorMessage;
    public final boolean canBeCleared;
    public final Function0 onClear;
    public final boolean isFocused;
    public final Function0 onFocusChange;
    /**
     * First changed-flag word; only this one gets the low bit set before the update, and the
     * second word is updated as stored.
     */
    public final int changedFlags;
    public final int changedFlags1;
    /**
     * Passed straight on to the composable without going through updateChangedFlags.
     */
    public final int defaultFlags;

    /**
     * Arguments are stored as given, with no null or range checks; a null only matters once the
     * composable runs.
     */
    public JSOutlinedTextFieldWithOptions(Modifier modifier, String value, boolean isEnabled, boolean isReadOnly, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean isSingleLine, boolean isPassword, final Function2 leadingIcon, final Function2 trailingIcon, Function1 onValueChange, final Function2 placeholder, final Function2 supportingText, String helperText, boolean isError, String errorMessage, boolean canBeCleared, Function0 onClear, boolean isFocused, Function0 onFocusChange, int i, int i1, int i2) {
        this.modifier = modifier;
        this.value = value;
        this.enabled = isEnabled;
        this.readOnly = isReadOnly;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = isSingleLine;
        this.isPassword = isPassword;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onValueChange = onValueChange;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.helperText = helperText;
        this.isError = isError;
        this.errorMessage = errorMessage;
        this.canBeCleared = canBeCleared;
        this.onClear = onClear;
        this.isFocused = isFocused;
        this.onFocusChange = onFocusChange;
        this.changedFlags = i;
        this.changedFlags1 = i1;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        ((Integer) obj2).intValue();
        int iUpdateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.changedFlags | 1);
        int iUpdateChangedFlags2 = AnchoredGroupPath.updateChangedFlags(this.changedFlags1);
        int i = this.defaultFlags;
        // Here onValueChange is the eleventh argument, whereas the TextFieldValue overload takes
        // it third. Both overloads share the name and are told apart by the type of the value.
        Options$Companion.JSOutlinedTextField(this.modifier, this.value, this.enabled, this.readOnly, this.keyboardOptions, this.keyboardActions, this.singleLine, this.isPassword, this.leadingIcon, this.trailingIcon, this.onValueChange, this.placeholder, this.supportingText, this.helperText, this.isError, this.errorMessage, this.canBeCleared, this.onClear, this.isFocused, this.onFocusChange, composerImpl, iUpdateChangedFlags, iUpdateChangedFlags2, i);
        return Unit.INSTANCE;
    }
}
