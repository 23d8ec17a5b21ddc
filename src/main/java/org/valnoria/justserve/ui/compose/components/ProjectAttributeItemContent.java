/*
 * Replays a call to TextStreamsKt.ProjectAttributeItem with a captured modifier and two ints, so
 * that composable can be run again with the same inputs.
 */
package org.valnoria.justserve.ui.compose.components;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function2;

public final class ProjectAttributeItemContent implements Function2 {
    public final int $changedFlags;
    public final Modifier $modifier;
    public final int $value;
    public final int $value1;

    public ProjectAttributeItemContent(Modifier modifier, int i, int i2, int i3) {
        this.$modifier = modifier;
        this.$value = i;
        this.$value1 = i2;
        // These are the original changed bits. invoke sets the low bit and runs them through
        // AnchoredGroupPath.updateChangedFlags before each call.
        this.$changedFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).intValue();
        int iUpdateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.$changedFlags | 1);
        int i = this.$value;
        int i1 = this.$value1;
        TextStreamsKt.ProjectAttributeItem(this.$modifier, i, i1, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
