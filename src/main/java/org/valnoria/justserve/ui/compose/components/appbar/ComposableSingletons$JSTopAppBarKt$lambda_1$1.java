/*
 * Supplies three fixed composable bodies from one Function2 class, with $r8$classId choosing the
 * body on each invoke. Id 0 is empty and only honours the skip check. Ids 1 and 2 return what
 * NavBarUiState$$ExternalSyntheticOutline0.m gives for the favorite and share string resources,
 * each under its own group key.
 */
package org.valnoria.justserve.ui.compose.components.appbar;

import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.valnoria.justserve.R;
import org.valnoria.justserve.ux.NavBarUiState$$ExternalSyntheticOutline0;

public final class ComposableSingletons$JSTopAppBarKt$lambda_1$1 implements Function2 {
    /**
     * Each shared instance fixes one id, so callers reuse these three objects instead of
     * constructing new ones.
     */
    public static final ComposableSingletons$JSTopAppBarKt$lambda_1$1 INSTANCE = new ComposableSingletons$JSTopAppBarKt$lambda_1$1(0);
    public static final ComposableSingletons$JSTopAppBarKt$lambda_1$1 INSTANCE$1 = new ComposableSingletons$JSTopAppBarKt$lambda_1$1(1);
    public static final ComposableSingletons$JSTopAppBarKt$lambda_1$1 INSTANCE$2 = new ComposableSingletons$JSTopAppBarKt$lambda_1$1(2);
    // Selects which of the merged lambda bodies runs.
    public final int $r8$classId;

    public ComposableSingletons$JSTopAppBarKt$lambda_1$1(int i) {
        this.$r8$classId = i;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                // Skips only when the low two bits of the flags equal 2 and the composer allows
                // skipping. Flags 6 give 6 & 3 = 2 and skip; flags 3 give 3 and fall through.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                ComposerImpl composer2 = (ComposerImpl) obj;
                ((Number) obj2).intValue();
                return NavBarUiState$$ExternalSyntheticOutline0.m(composer2, 1899111003, R.string.favorite, composer2, false);
            default:
                ComposerImpl composer3 = (ComposerImpl) obj;
                ((Number) obj2).intValue();
                return NavBarUiState$$ExternalSyntheticOutline0.m(composer3, -1633974982, R.string.share, composer3, false);
        }
        return Unit.INSTANCE;
    }
}
