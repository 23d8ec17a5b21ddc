/*
 * Stores the arguments for RoomDatabaseKt.SortChip and repeats that call each time it is invoked
 * with a ComposerImpl and an Integer. The stored int becomes the final argument after its lowest
 * bit is set and it passes through AnchoredGroupPath.updateChangedFlags.
 */
package org.valnoria.justserve.ui.compose.components;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.room.RoomDatabaseKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class SortChipKt$$ExternalSyntheticLambda0 implements Function2 {
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ List f$1;
    public final /* synthetic */ Function3 f$2;
    public final /* synthetic */ Function1 f$3;
    /**
     * Typed as Object, so any value is stored and forwarded without a type check.
     */
    public final /* synthetic */ Object f$4;
    public final /* synthetic */ boolean f$5;
    public final /* synthetic */ int f$6;

    public /* synthetic */ SortChipKt$$ExternalSyntheticLambda0(Modifier modifier, List list, Function3 function3, Function1 function1, Object obj, boolean z, int i) {
        this.f$0 = modifier;
        this.f$1 = list;
        this.f$2 = function3;
        this.f$3 = function1;
        this.f$4 = obj;
        this.f$5 = z;
        this.f$6 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        ((Integer) obj2).getClass();
        // Setting the lowest bit maps a stored 2 to 3 and leaves a stored 3 as 3.
        int updateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.f$6 | 1);
        Object obj3 = this.f$4;
        boolean z = this.f$5;
        RoomDatabaseKt.SortChip(this.f$0, this.f$1, this.f$2, this.f$3, obj3, z, composerImpl, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
