/*
 * Draws one of two Compose text labels, chosen by the number stored at construction: 0 shows the
 * how_many_in_group_heading string, and any other value shows the anything_else_to_tell_ask
 * string. Each call casts its arguments to a composer and a change flag. It then either skips
 * output or emits one Text, and returns Unit.
 */
package org.valnoria.justserve.ux.project.volunteer.verify.components;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerImpl;

import coil.ImageLoaders;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.valnoria.justserve.R;

public final class ComposableSingletons$InternalProjectEventSectionKt$lambda_1$1 implements Function2 {
    /**
     * This shared instance carries 0, and INSTANCE$1 carries 1.
     */
    public static final ComposableSingletons$InternalProjectEventSectionKt$lambda_1$1 INSTANCE = new ComposableSingletons$InternalProjectEventSectionKt$lambda_1$1(0);
    public static final ComposableSingletons$InternalProjectEventSectionKt$lambda_1$1 INSTANCE$1 = new ComposableSingletons$InternalProjectEventSectionKt$lambda_1$1(1);
    /**
     * Chooses which label invoke draws; it is set once by the constructor and never changed.
     */
    public final int $r8$classId;

    public ComposableSingletons$InternalProjectEventSectionKt$lambda_1$1(int i) {
        this.$r8$classId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj1, Object obj2) {
        // Only 0 is matched explicitly, so 1 and any other value fall to the default branch.
        switch (this.$r8$classId) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) obj1;
                // When the low two bits of the flag equal 2 and the composer reports skipping,
                // nothing is emitted. For example, flag 6 gives 6 & 3 = 2 and skips, while flag 1
                // gives 1 and draws.
                if ((((Number) obj2).intValue() & 3) == 2 && composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                    break;
                } else {
                    // The three slots after the last 0L hold 2, false and 1, where the
                    // report-concern labels pass 0, false and 0.
                    TextKt.Text__4IGK_g(ImageLoaders.stringResource(R.string.how_many_in_group_heading, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImpl, 0, 3120, 120830);
                    break;
                }
            default:
                ComposerImpl composerImpl2 = (ComposerImpl) obj1;
                if ((((Number) obj2).intValue() & 3) == 2 && composerImpl2.getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                    break;
                } else {
                    TextKt.Text__4IGK_g(ImageLoaders.stringResource(R.string.anything_else_to_tell_ask, composerImpl2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImpl2, 0, 3120, 120830);
                    break;
                }
        }
        // Unit is returned on every path, including the skip path.
        return Unit.INSTANCE;
    }
}
