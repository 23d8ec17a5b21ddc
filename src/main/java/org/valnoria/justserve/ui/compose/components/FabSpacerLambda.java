/*
 * Wraps three no-argument composables in one Function2, choosing the target by $r8$classId: 0
 * calls Protocol$Companion.FabSpacer, 1 calls ImageLoaders.MaintenanceScreen, and any other value
 * calls ImageLoaders.MaintenanceContent. Every branch ignores the incoming changed value and
 * derives its flags from the stored $$changed instead.
 */
package org.valnoria.justserve.ui.compose.components;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;

import coil.ImageLoaders;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okhttp3.Protocol$Companion;

public final class FabSpacerLambda implements Function2 {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $r8$classId;

    public FabSpacerLambda(int changed, int classId) {
        this.$r8$classId = classId;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Every branch overwrites this value, so the only effect of the line is that the cast
        // throws on a non-Integer argument.
        int intValue = ((Integer) changed).intValue();
        switch (this.$r8$classId) {
            case 0:
                // Example: a stored $$changed of 6 becomes 7 after the OR, and updateChangedFlags
                // maps that before FabSpacer receives it.
                intValue = AnchoredGroupPath.updateChangedFlags(this.$$changed | 1);
                Protocol$Companion.FabSpacer(intValue, (ComposerImpl) composer);
                return Unit.INSTANCE;
            case 1:
                intValue = AnchoredGroupPath.updateChangedFlags(this.$$changed | 1);
                ImageLoaders.MaintenanceScreen(intValue, (ComposerImpl) composer);
                return Unit.INSTANCE;
            default:
                intValue = AnchoredGroupPath.updateChangedFlags(this.$$changed | 1);
                ImageLoaders.MaintenanceContent(intValue, (ComposerImpl) composer);
                return Unit.INSTANCE;
        }
    }
}
