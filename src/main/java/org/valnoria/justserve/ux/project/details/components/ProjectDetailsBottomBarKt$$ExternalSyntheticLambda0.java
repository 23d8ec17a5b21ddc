/*
 * Holds the arguments of one ProjectDetailsBottomBar call so the call can be made again later with
 * a new composer. The constructor stores all five values, and invoke replays the call with them.
 */
package org.valnoria.justserve.ux.project.details.components;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.valnoria.justserve.model.db.project.ProjectEvent;
import org.valnoria.mobile.ui.compose.material3.text.AutoSizeTextKt;

public final /* synthetic */ class ProjectDetailsBottomBarKt$$ExternalSyntheticLambda0 implements Function2 {
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ ProjectEvent f$1;
    public final /* synthetic */ boolean f$2;
    public final /* synthetic */ boolean f$3;
    public final /* synthetic */ int f$4;

    public /* synthetic */ ProjectDetailsBottomBarKt$$ExternalSyntheticLambda0(Modifier modifier, ProjectEvent projectEvent, boolean z, boolean z2, int i) {
        this.f$0 = modifier;
        this.f$1 = projectEvent;
        this.f$2 = z;
        this.f$3 = z2;
        this.f$4 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The int passed in as obj2 is read but not used. The stored flags f$4, with bit 1 set, go
        // through updateChangedFlags instead, and obj becomes the composer.
        AutoSizeTextKt.ProjectDetailsBottomBar(this.f$0, this.f$1, this.f$2, this.f$3, (ComposerImpl) obj, AnchoredGroupPath.updateChangedFlags(this.f$4 | 1));
        return Unit.INSTANCE;
    }
}
