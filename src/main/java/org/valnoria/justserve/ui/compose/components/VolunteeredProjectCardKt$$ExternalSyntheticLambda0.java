/*
 * Turns a one-argument callback and a VolunteeredProjectEventAdapterItem into a no-argument
 * function. $r8$classId decides whether the callback receives the item's projectId or the whole
 * item.
 */
package org.valnoria.justserve.ui.compose.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.valnoria.justserve.model.data.project.adapteritem.VolunteeredProjectEventAdapterItem;

public final /* synthetic */ class VolunteeredProjectCardKt$$ExternalSyntheticLambda0 implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Function1 f$0;
    public final /* synthetic */ VolunteeredProjectEventAdapterItem f$1;

    public /* synthetic */ VolunteeredProjectCardKt$$ExternalSyntheticLambda0(Function1 function1, VolunteeredProjectEventAdapterItem volunteeredProjectEventAdapterItem, int i) {
        this.$r8$classId = i;
        this.f$0 = function1;
        this.f$1 = volunteeredProjectEventAdapterItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // The id is read at call time, not at construction; a null stored item throws
                // NullPointerException here.
                String str = this.f$1.projectId;
                this.f$0.invoke(str);
                return Unit.INSTANCE;
            default:
                Function1 function1 = this.f$0;
                // Any selector other than 0 hands over the item object itself rather than a
                // string.
                function1.invoke(this.f$1);
                return Unit.INSTANCE;
        }
    }
}
