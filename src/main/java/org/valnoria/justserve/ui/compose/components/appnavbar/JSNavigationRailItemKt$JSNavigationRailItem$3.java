/*
 * Composes a navigation label from either a literal string or a string resource id, with three ids
 * that differ only in their group keys. Literal text wins whenever it is non-null. The resource id
 * is read only when text is null, and when both are null nothing is drawn. Every outcome opens and
 * closes its own replace group, so the composer sees a distinct group for each branch.
 */
package org.valnoria.justserve.ui.compose.components.appnavbar;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerImpl;

import coil.ImageLoaders;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class JSNavigationRailItemKt$JSNavigationRailItem$3 implements Function2 {
    public final int $r8$classId;
    public final String $text;
    public final Integer $textResId;

    /**
     * Parameter order is id, resource id, then text, while the body below reads text before the
     * resource id.
     */
    public JSNavigationRailItemKt$JSNavigationRailItem$3(int i, Integer num, String str) {
        this.$r8$classId = i;
        this.$text = str;
        this.$textResId = num;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                // Skips only when the low two bits of the flags equal 2 and the composer may skip,
                // which keeps the previous label.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (this.$text != null) {
                    composer.startReplaceGroup(-890405696);
                    TextKt.Text__4IGK_g(this.$text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122878);
                    composer.end(false);
                } else {
                    Integer num = this.$textResId;
                    if (num != null) {
                        composer.startReplaceGroup(-890403691);
                        // The id is resolved into a string through ImageLoaders.stringResource
                        // with this composer. The result then goes into the same Text call the
                        // literal branch uses.
                        TextKt.Text__4IGK_g(ImageLoaders.stringResource(num.intValue(), composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122878);
                        composer.end(false);
                    } else {
                        // An empty group is still opened and closed, so the no-label case has its
                        // own key, distinct from the two text branches.
                        composer.startReplaceGroup(-1832653510);
                        composer.end(false);
                    }
                }
                break;
            // Same logic as id 0 but with different group keys, so each id's groups stay apart
            // from the others.
            case 1:
                ComposerImpl composer2 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else if (this.$text != null) {
                    composer2.startReplaceGroup(706906457);
                    TextKt.Text__4IGK_g(this.$text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer2, 0, 3072, 122878);
                    composer2.end(false);
                } else {
                    Integer num2 = this.$textResId;
                    if (num2 != null) {
                        composer2.startReplaceGroup(706908462);
                        TextKt.Text__4IGK_g(ImageLoaders.stringResource(num2.intValue(), composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer2, 0, 3072, 122878);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(439382977);
                        composer2.end(false);
                    }
                }
                break;
            default:
                ComposerImpl composer3 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else if (this.$text != null) {
                    composer3.startReplaceGroup(-998541441);
                    TextKt.Text__4IGK_g(this.$text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer3, 0, 3072, 122878);
                    composer3.end(false);
                } else {
                    Integer num3 = this.$textResId;
                    if (num3 != null) {
                        composer3.startReplaceGroup(-998539436);
                        TextKt.Text__4IGK_g(ImageLoaders.stringResource(num3.intValue(), composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer3, 0, 3072, 122878);
                        composer3.end(false);
                    } else {
                        composer3.startReplaceGroup(-889894309);
                        composer3.end(false);
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
