/*
 * Bundles five composable bodies into one Function2 class, one per value of $r8$classId, which
 * invoke switches on. Each body receives the composer as the first argument and an integer of
 * change flags as the second. Only id 0 draws anything: a vertical more-options icon. Ids 1 to 4
 * emit no content and at most end their group early. Callers use the five shared static instances
 * rather than constructing new ones.
 */
package org.valnoria.mobile.ui.compose.material3.appbar;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.ComposerImpl;

import coil.ImageLoaders;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okio.Options$Companion;

import org.valnoria.justserve.R;

public final class ComposableSingletons$AppBarMenuKt$lambda_1$1 implements Function2 {
    /**
     * INSTANCE runs branch 0, the icon; INSTANCE$1 through INSTANCE$4 run the empty branches.
     */
    public static final ComposableSingletons$AppBarMenuKt$lambda_1$1 INSTANCE = new ComposableSingletons$AppBarMenuKt$lambda_1$1(0);
    public static final ComposableSingletons$AppBarMenuKt$lambda_1$1 INSTANCE$1 = new ComposableSingletons$AppBarMenuKt$lambda_1$1(1);
    public static final ComposableSingletons$AppBarMenuKt$lambda_1$1 INSTANCE$2 = new ComposableSingletons$AppBarMenuKt$lambda_1$1(2);
    public static final ComposableSingletons$AppBarMenuKt$lambda_1$1 INSTANCE$3 = new ComposableSingletons$AppBarMenuKt$lambda_1$1(3);
    public static final ComposableSingletons$AppBarMenuKt$lambda_1$1 INSTANCE$4 = new ComposableSingletons$AppBarMenuKt$lambda_1$1(4);
    /**
     * This id is fixed at construction and selects the branch in invoke; 1, 2 and 3 have their own
     * cases, while 4 and any other value fall to default.
     */
    public final int $r8$classId;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) obj;
                // The mask 11 keeps bits 0, 1 and 3 of the flags. For example, flags 2 give 2, and
                // if the composer reports skipping, the previous output is kept through
                // skipToGroupEnd. Flags 3 give 3, so the icon is drawn again.
                if ((((Number) obj2).intValue() & 11) != 2 || !composerImpl.getSkipping()) {
                    // The icon's content description is the localized uikit_more_options string,
                    // looked up through the same composer.
                    IconKt.Icon_ww6aTOc(Options$Companion.getMoreVert(), ImageLoaders.stringResource(R.string.uikit_more_options, composerImpl), null, 0L, composerImpl, 0, 12);
                    break;
                } else {
                    composerImpl.skipToGroupEnd();
                    break;
                }
            // Cases 1 to 3 and default share one shape: they emit nothing and only skip to the
            // group end when the masked flags equal 2 and skipping is allowed.
            case 1:
                ComposerImpl composerImpl2 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composerImpl2.getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                }
                break;
            case 2:
                ComposerImpl composerImpl3 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composerImpl3.getSkipping()) {
                    composerImpl3.skipToGroupEnd();
                }
                break;
            case 3:
                ComposerImpl composerImpl4 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composerImpl4.getSkipping()) {
                    composerImpl4.skipToGroupEnd();
                }
                break;
            default:
                ComposerImpl composerImpl5 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composerImpl5.getSkipping()) {
                    composerImpl5.skipToGroupEnd();
                }
                break;
        }
        // Every branch returns Unit, since these bodies produce UI effects rather than a value.
        return Unit.INSTANCE;
    }

    public ComposableSingletons$AppBarMenuKt$lambda_1$1(int i) {
        this.$r8$classId = i;
    }
}
