/*
 * Turns a one-argument callback and a ProjectEvent into a no-argument function whose invoke passes
 * that stored event to the callback.
 */
package org.valnoria.justserve.ui.compose.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.valnoria.justserve.model.db.project.ProjectEvent;

public final /* synthetic */ class ProjectEventItemVolunteerSectionKt$$ExternalSyntheticLambda0 implements Function0 {
    /**
     * Selects a branch in invoke, but case 0, case 1 and the default each make the same call, so
     * any value gives the same result.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Function1 f$0;
    public final /* synthetic */ ProjectEvent f$1;

    public /* synthetic */ ProjectEventItemVolunteerSectionKt$$ExternalSyntheticLambda0(Function1 function1, ProjectEvent projectEvent, int i) {
        this.$r8$classId = i;
        this.f$0 = function1;
        this.f$1 = projectEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                Function1 function1 = this.f$0;
                // Whatever the callback returns is dropped; invoke returns Unit.INSTANCE in every
                // branch.
                function1.invoke(this.f$1);
                return Unit.INSTANCE;
            case 1:
                Function1 function12 = this.f$0;
                function12.invoke(this.f$1);
                return Unit.INSTANCE;
            default:
                Function1 function13 = this.f$0;
                function13.invoke(this.f$1);
                return Unit.INSTANCE;
        }
    }
}
