/*
 * Provides two shared Function2 instances that take a composer and an integer of changed flags and
 * return Unit without drawing anything. The field $r8$classId, fixed at construction, picks the
 * switch branch: 0 for INSTANCE and 1 for INSTANCE$1.
 */
package org.valnoria.justserve.ux.profile.components;

import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ProfileOptionToggleListKt$lambda_1$1 implements Function2 {
    public static final ComposableSingletons$ProfileOptionToggleListKt$lambda_1$1 INSTANCE;
    public static final ComposableSingletons$ProfileOptionToggleListKt$lambda_1$1 INSTANCE$1;
    public final int $r8$classId;

    static {
        INSTANCE = new ComposableSingletons$ProfileOptionToggleListKt$lambda_1$1(0);
        INSTANCE$1 = new ComposableSingletons$ProfileOptionToggleListKt$lambda_1$1(1);
    }

    public ComposableSingletons$ProfileOptionToggleListKt$lambda_1$1(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composerImpl = (ComposerImpl) composerArg;
        int changed = ((Number) changedArg).intValue();
        switch (this.$r8$classId) {
            case 0:
                // The group is skipped only when the low two bits of changed are exactly 2 and the
                // composer reports skipping. For example, changed = 6 gives 6 & 3 = 2, so
                // skipToGroupEnd() runs, while changed = 3 gives 3 and the method returns at once.
                if ((3 & changed) == 2 && composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if ((3 & changed) == 2 && composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
