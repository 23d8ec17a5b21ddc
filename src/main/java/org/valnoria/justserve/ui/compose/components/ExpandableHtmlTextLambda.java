/*
 * Replays one ExpandableHtmlText_RFMEUTM call with the stored modifier, texts, count,
 * HtmlTextState and long value, passing the ComposerImpl received in invoke and ignoring its
 * Integer argument.
 */
package org.valnoria.justserve.ui.compose.components;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import coil.util.DrawableUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ExpandableHtmlTextLambda implements Function2 {
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ String text;
    public final /* synthetic */ int count;
    public final /* synthetic */ String text1;
    public final /* synthetic */ String text2;
    public final /* synthetic */ HtmlTextState state;
    public final /* synthetic */ long value;
    public final /* synthetic */ int changed;
    public final /* synthetic */ int defaults;

    /**
     * Holds the int count and the long value as primitives, so invoke passes them without
     * unboxing; the two trailing ints are the changed and defaults masks.
     */
    public ExpandableHtmlTextLambda(Modifier modifier, String str, int i, String str2, String str3, HtmlTextState htmlTextState, long j, int i2, int i3) {
        this.modifier = modifier;
        this.text = str;
        this.count = i;
        this.text1 = str2;
        this.text2 = str3;
        this.state = htmlTextState;
        this.value = j;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        ((Integer) obj2).intValue();
        // changed | 1 leaves an odd mask as it is and raises an even one by one, so 10 becomes 11
        // before updateChangedFlags runs.
        int updateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.changed | 1);
        DrawableUtils.ExpandableHtmlText_RFMEUTM(this.modifier, this.text, this.count, this.text1, this.text2, this.state, this.value, composerImpl, updateChangedFlags, this.defaults);

        return Unit.INSTANCE;
    }
}
