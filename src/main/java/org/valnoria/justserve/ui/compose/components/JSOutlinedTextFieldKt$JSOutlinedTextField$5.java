/*
 * Composes a slot from an error flag and two strings captured at construction, with classId
 * picking the target. Ids 0 and 1 run identical code that passes the flag and both strings to
 * _Bitmaps.JSOutlinedTextFieldSupportingText. Any other id reaches
 * AppBarTitleKt.AppBarTitle_b6BnsTs, with the two strings first and the flag third.
 */
package org.valnoria.justserve.ui.compose.components;

import androidx.compose.runtime.ComposerImpl;

import coil.util._Bitmaps;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.valnoria.mobile.ui.compose.material3.appbar.AppBarTitleKt;

public final class JSOutlinedTextFieldKt$JSOutlinedTextField$5 implements Function2 {
    public final int classId;
    public final String $errorMessage;
    public final String $helperText;
    public final boolean $isError;

    /**
     * classId is chosen by the caller here: 0 and 1 behave the same, and every other value takes
     * the AppBarTitle path.
     */
    public JSOutlinedTextFieldKt$JSOutlinedTextField$5(int i, String str, String str2, boolean z) {
        this.classId = i;
        this.$isError = z;
        this.$errorMessage = str;
        this.$helperText = str2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                // Skipped when the low two changed bits are 2 and the composer allows skipping, so
                // unchanged input emits nothing new.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    _Bitmaps.JSOutlinedTextFieldSupportingText(this.$isError, this.$errorMessage, this.$helperText, composer, 0);
                    break;
                }
            case 1:
                ComposerImpl composer2 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    _Bitmaps.JSOutlinedTextFieldSupportingText(this.$isError, this.$errorMessage, this.$helperText, composer2, 0);
                    break;
                }
            default:
                ComposerImpl composer3 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    boolean z = this.$isError;
                    // The flag moves from first to third position for this call, followed by two
                    // zeros passed as given.
                    AppBarTitleKt.AppBarTitle_b6BnsTs(this.$errorMessage, this.$helperText, z, 0, 0, composer3, 0);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * This constructor always sets classId to 2, so objects built through it only ever take the
     * default branch.
     */
    public JSOutlinedTextFieldKt$JSOutlinedTextField$5(String str, String str2, boolean z) {
        this.classId = 2;
        this.$errorMessage = str;
        this.$helperText = str2;
        this.$isError = z;
    }
}
