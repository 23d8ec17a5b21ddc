/*
 * Keeps the arguments for ImageLoaders.TextFieldDropdown and repeats that call on each invoke with
 * a ComposerImpl and an Integer. Of its two stored ints, the first becomes the flags argument
 * placed right after the composer. The second is passed last, exactly as stored.
 */
package org.valnoria.justserve.ui.compose.components;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import coil.ImageLoaders;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class TextFieldDropdownKt$$ExternalSyntheticLambda2 implements Function2 {
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ List f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ boolean f$3;
    /**
     * This Function1 and the following Function3 are forwarded as they are and are never called
     * here.
     */
    public final /* synthetic */ Function1 f$4;
    public final /* synthetic */ Function3 f$5;
    public final /* synthetic */ String f$6;
    public final /* synthetic */ String f$7;
    public final /* synthetic */ int f$8;
    public final /* synthetic */ int f$9;

    public /* synthetic */ TextFieldDropdownKt$$ExternalSyntheticLambda2(Modifier modifier, List list, String str, boolean z, Function1 function1, Function3 function3, String str2, String str3, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = list;
        this.f$2 = str;
        this.f$3 = z;
        this.f$4 = function1;
        this.f$5 = function3;
        this.f$6 = str2;
        this.f$7 = str3;
        this.f$8 = i;
        this.f$9 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is set first, so 8 becomes 9, and AnchoredGroupPath.updateChangedFlags
        // then adjusts the result.
        int updateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.f$8 | 1);
        ImageLoaders.TextFieldDropdown(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, composerImpl, updateChangedFlags, this.f$9);
        return Unit.INSTANCE;
    }
}
