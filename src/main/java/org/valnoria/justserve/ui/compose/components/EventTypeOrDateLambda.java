/*
 * Replays an EventTypeOrDate_hGBTI10 call with the stored modifier, first flag, event, float,
 * second flag and defaults mask, taking the ComposerImpl from invoke's first argument.
 */
package org.valnoria.justserve.ui.compose.components;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import coil.util._Lifecycles;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.valnoria.justserve.model.db.project.ProjectEvent;

public final /* synthetic */ class EventTypeOrDateLambda implements Function2 {

    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ boolean flag;
    public final /* synthetic */ ProjectEvent event;
    public final /* synthetic */ float value;
    public final /* synthetic */ boolean flag1;
    public final /* synthetic */ int changed;
    public final /* synthetic */ int defaults;

    /**
     * Argument order mirrors the callee's, except that changed and defaults come last here but
     * follow the ComposerImpl in the call.
     */
    public EventTypeOrDateLambda(Modifier modifier, boolean z, ProjectEvent projectEvent, float f, boolean z2, int i, int i2) {
        this.modifier = modifier;
        this.flag = z;
        this.event = projectEvent;
        this.value = f;
        this.flag1 = z2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        ((Integer) obj2).intValue();
        // Only bit 0 is added: a stored changed of 8 is sent as updateChangedFlags(9), and the
        // passed Integer is discarded.
        int updateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.changed | 1);
        _Lifecycles.EventTypeOrDate_hGBTI10(this.modifier, this.flag, this.event, this.value, this.flag1, composerImpl, updateChangedFlags, this.defaults);

        return Unit.INSTANCE;
    }
}
