/*
 * Replays one EventDateSection call from stored arguments when invoked with a ComposerImpl. It
 * ignores the passed Integer and sends the stored changed mask with its lowest bit forced on, so 4
 * is sent as updateChangedFlags(5).
 */
package org.valnoria.justserve.ui.compose.components;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.tracing.Trace;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.valnoria.justserve.model.db.project.ProjectEvent;

public final /* synthetic */ class EventDateSectionLambda implements Function2 {
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ ProjectEvent event;
    public final /* synthetic */ boolean flag;
    public final /* synthetic */ boolean flag1;
    public final /* synthetic */ Function0 function;
    public final /* synthetic */ int changed;
    public final /* synthetic */ int defaults;

    /**
     * Keeps both boolean flags and the Function0 in the callee's parameter order; the defaults
     * mask is passed through unchanged.
     */
    public EventDateSectionLambda(Modifier modifier, ProjectEvent projectEvent, boolean z, boolean z2, Function0 function0, int i, int i2) {
        this.modifier = modifier;
        this.event = projectEvent;
        this.flag = z;
        this.flag1 = z2;
        this.function = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        ((Integer) obj2).intValue();
        // changed | 1 is computed afresh on each invoke and the field itself is never altered, so
        // repeated calls send the same mask.
        int updateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.changed | 1);
        Trace.EventDateSection(this.modifier, this.event, this.flag, this.flag1, this.function, composerImpl, updateChangedFlags, this.defaults);

        return Unit.INSTANCE;
    }
}
