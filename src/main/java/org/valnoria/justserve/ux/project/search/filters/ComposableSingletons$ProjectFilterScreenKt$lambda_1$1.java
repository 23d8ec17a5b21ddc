/*
 * One Function2 class serves five separate composable bodies, chosen by the id set in the
 * constructor. The five static instances carry ids 0 to 4. invoke treats its first argument as the
 * composer and its second as the changed-flags int. Ids 0, 2 and 3 show a Text built from a string
 * resource, id 1 shows the search icon, and any other id hands off to a helper with the
 * reset_search string. The first four ids skip their content when the flags and composer allow it.
 */
package org.valnoria.justserve.ux.project.search.filters;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerImpl;

import coil.ImageLoaders;
import coil.util._FileSystems;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.valnoria.justserve.R;
import org.valnoria.justserve.ux.NavBarUiState$$ExternalSyntheticOutline0;

public final /* synthetic */ class ComposableSingletons$ProjectFilterScreenKt$lambda_1$1 implements Function2 {
    /**
     * Each instance fixes its branch of invoke for good. For example, INSTANCE$1 always draws the
     * icon and INSTANCE$4 always takes the default branch.
     */
    public static final /* synthetic */ ComposableSingletons$ProjectFilterScreenKt$lambda_1$1 INSTANCE = new ComposableSingletons$ProjectFilterScreenKt$lambda_1$1(0);
    public static final /* synthetic */ ComposableSingletons$ProjectFilterScreenKt$lambda_1$1 INSTANCE$1 = new ComposableSingletons$ProjectFilterScreenKt$lambda_1$1(1);
    public static final /* synthetic */ ComposableSingletons$ProjectFilterScreenKt$lambda_1$1 INSTANCE$2 = new ComposableSingletons$ProjectFilterScreenKt$lambda_1$1(2);
    public static final /* synthetic */ ComposableSingletons$ProjectFilterScreenKt$lambda_1$1 INSTANCE$3 = new ComposableSingletons$ProjectFilterScreenKt$lambda_1$1(3);
    public static final /* synthetic */ ComposableSingletons$ProjectFilterScreenKt$lambda_1$1 INSTANCE$4 = new ComposableSingletons$ProjectFilterScreenKt$lambda_1$1(4);
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ ComposableSingletons$ProjectFilterScreenKt$lambda_1$1(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0 to 3 return this shared Unit. The default case returns whatever the helper
        // returns.
        Unit unit = Unit.INSTANCE;
        int i = this.$r8$classId;
        switch (i) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) obj;
                // The expression is zero only when the low two flag bits equal 2. For flags 6: 6 &
                // 3 = 2, and 2 ^ 2 = 0, so if the composer is skipping the content is skipped. For
                // flags 7: 3 ^ 2 = 1, so the text is drawn.
                if (((((Number) obj2).intValue() & 3) ^ 2) != 0 || !composerImpl.getSkipping()) {
                    TextKt.Text__4IGK_g(ImageLoaders.stringResource(R.string.search_by_keyword, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
                } else {
                    // Skipping jumps the composer past this group, so the text from the last
                    // composition stays as it was.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                ComposerImpl composerImpl2 = (ComposerImpl) obj;
                if (((((Number) obj2).intValue() & 3) ^ 2) != 0 || !composerImpl2.getSkipping()) {
                    // Draws the same search icon as case 1 each time, with no content description.
                    IconKt.Icon_ww6aTOc(_FileSystems.getSearch(), null, null, 0L, composerImpl2, 48, 12);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            case 2:
                ComposerImpl composerImpl3 = (ComposerImpl) obj;
                if (((((Number) obj2).intValue() & 3) ^ 2) != 0 || !composerImpl3.getSkipping()) {
                    TextKt.Text__4IGK_g(ImageLoaders.stringResource(R.string.from_date, composerImpl3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl3, 0, 0, 131070);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            case 3:
                ComposerImpl composerImpl4 = (ComposerImpl) obj;
                if (((((Number) obj2).intValue() & 3) ^ 2) != 0 || !composerImpl4.getSkipping()) {
                    TextKt.Text__4IGK_g(ImageLoaders.stringResource(R.string.to_date, composerImpl4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl4, 0, 0, 131070);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            // Covers id 4 and any other id. The flags are read but ignored, and no skip check
            // happens here. The helper gets the composer twice, a fixed key, the reset_search
            // string and false.
            default:
                ComposerImpl composerImpl5 = (ComposerImpl) obj;
                ((Number) obj2).intValue();
                return NavBarUiState$$ExternalSyntheticOutline0.m(composerImpl5, -1067395945, R.string.reset_search, composerImpl5, false);
        }
    }
}
