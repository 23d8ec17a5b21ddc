/*
 * Draws the stored vector as an icon inside a composable content slot. All three ids run the same
 * body and differ only in the id the caller passes.
 */
package org.valnoria.justserve.ui.compose.components.appnavbar;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class JSNavigationRailItemKt$JSNavigationRailItem$2 implements Function2 {
    public final int $r8$classId;
    public final ImageVector $imageVector;

    /**
     * Unlike the sibling label lambda, this constructor takes the vector first and the id second,
     * so mind the argument order when constructing it.
     */
    public JSNavigationRailItemKt$JSNavigationRailItem$2(ImageVector imageVector, int i) {
        this.$r8$classId = i;
        this.$imageVector = imageVector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                // When the low two bits of the flags equal 2 and the composer may skip, the
                // earlier icon is kept. Otherwise, as with flags 3, the icon is drawn again.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The description argument is null, so the icon carries no description text.
                    IconKt.Icon_ww6aTOc(this.$imageVector, null, null, 0L, composer, 48, 12);
                }
                break;
            case 1:
                ComposerImpl composer2 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    IconKt.Icon_ww6aTOc(this.$imageVector, null, null, 0L, composer2, 48, 12);
                }
                break;
            default:
                ComposerImpl composer3 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    IconKt.Icon_ww6aTOc(this.$imageVector, null, null, 0L, composer3, 48, 12);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
