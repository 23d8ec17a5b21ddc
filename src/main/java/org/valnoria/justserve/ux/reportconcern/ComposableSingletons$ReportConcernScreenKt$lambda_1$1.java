/*
 * Draws one of four Compose text labels, picked by the number fixed at construction. 0 shows
 * report_additional_comments, 1 name_hint, 2 email_address, and 3 or any other value phone_number.
 * Each invoke casts its first argument to the composer and its second to a number. It skips output
 * when the skip check passes; otherwise it emits a single Text with the same fixed remaining
 * arguments in every case. It always returns Unit.
 */
package org.valnoria.justserve.ux.reportconcern;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerImpl;

import coil.ImageLoaders;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.valnoria.justserve.R;

public final class ComposableSingletons$ReportConcernScreenKt$lambda_1$1 implements Function2 {
    /**
     * The four shared instances carry 0 through 3 in order, and INSTANCE$3's value 3 reaches the
     * default branch.
     */
    public static final ComposableSingletons$ReportConcernScreenKt$lambda_1$1 INSTANCE = new ComposableSingletons$ReportConcernScreenKt$lambda_1$1(0);
    public static final ComposableSingletons$ReportConcernScreenKt$lambda_1$1 INSTANCE$1 = new ComposableSingletons$ReportConcernScreenKt$lambda_1$1(1);
    public static final ComposableSingletons$ReportConcernScreenKt$lambda_1$1 INSTANCE$2 = new ComposableSingletons$ReportConcernScreenKt$lambda_1$1(2);
    public static final ComposableSingletons$ReportConcernScreenKt$lambda_1$1 INSTANCE$3 = new ComposableSingletons$ReportConcernScreenKt$lambda_1$1(3);
    /**
     * Read only by the switch in invoke and never reassigned, so an instance always draws the same
     * label.
     */
    public final int $r8$classId;

    public ComposableSingletons$ReportConcernScreenKt$lambda_1$1(int i) {
        this.$r8$classId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj1, Object obj2) {
        // Every case repeats the same skip-or-draw shape and differs only in the string resource.
        // Adding a label therefore means adding a new case number and a new instance.
        switch (this.$r8$classId) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) obj1;
                // If the low two bits of the change flag equal 2 and the composer is skipping, the
                // group is skipped. For example, 10 & 3 = 2 skips, while 0 & 3 = 0 draws.
                if ((((Number) obj2).intValue() & 3) == 2 && composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                    break;
                } else {
                    // The 0, false, 0 slots and the trailing 0, 0, 131070 are identical in all
                    // four cases here.
                    TextKt.Text__4IGK_g(ImageLoaders.stringResource(R.string.report_additional_comments, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
                    break;
                }
            case 1:
                ComposerImpl composerImpl2 = (ComposerImpl) obj1;
                if ((((Number) obj2).intValue() & 3) == 2 && composerImpl2.getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                    break;
                } else {
                    TextKt.Text__4IGK_g(ImageLoaders.stringResource(R.string.name_hint, composerImpl2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 0, 0, 131070);
                    break;
                }
            case 2:
                ComposerImpl composerImpl3 = (ComposerImpl) obj1;
                if ((((Number) obj2).intValue() & 3) == 2 && composerImpl3.getSkipping()) {
                    composerImpl3.skipToGroupEnd();
                    break;
                } else {
                    TextKt.Text__4IGK_g(ImageLoaders.stringResource(R.string.email_address, composerImpl3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl3, 0, 0, 131070);
                    break;
                }
            // The default branch catches 3 and also any unexpected value, so an out-of-range
            // number shows the phone_number label instead of failing.
            default:
                ComposerImpl composerImpl4 = (ComposerImpl) obj1;
                if ((((Number) obj2).intValue() & 3) == 2 && composerImpl4.getSkipping()) {
                    composerImpl4.skipToGroupEnd();
                    break;
                } else {
                    TextKt.Text__4IGK_g(ImageLoaders.stringResource(R.string.phone_number, composerImpl4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl4, 0, 0, 131070);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
