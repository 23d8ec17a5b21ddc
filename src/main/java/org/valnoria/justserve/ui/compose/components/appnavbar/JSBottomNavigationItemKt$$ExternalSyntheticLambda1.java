/*
 * Stores every argument of one bottom navigation item call so the item can be composed again later
 * with the same inputs. Each invoke ignores the value of its second argument. It calls
 * Protocol$Companion.JSBottomNavigationItem with the stored fields, the given composer and
 * recomputed flags.
 */
package org.valnoria.justserve.ui.compose.components.appnavbar;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.Protocol$Companion;

import org.valnoria.justserve.ux.NavBarItem;

public final class JSBottomNavigationItemKt$$ExternalSyntheticLambda1 implements Function2 {
    public final RowScope rowScope;
    /**
     * Typed as Enum but filled only from the NavBarItem constructor parameter, so the cast back in
     * invoke cannot fail.
     */
    public final Enum navBarItem;
    public final ImageVector imageVector;
    public final Enum selectedItem;
    public final Integer textResId;
    public final String text;
    public final Function1 onClick;
    public final int changed;

    public JSBottomNavigationItemKt$$ExternalSyntheticLambda1(RowScope rowScope, NavBarItem navBarItem, ImageVector imageVector, Enum selectedItem, Integer textResId, String text, Function1 onClick, int changed) {
        this.rowScope = rowScope;
        this.navBarItem = navBarItem;
        this.imageVector = imageVector;
        this.selectedItem = selectedItem;
        this.textResId = textResId;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before updateChangedFlags, so stored flags of 6 are passed in as 7.
        Protocol$Companion.JSBottomNavigationItem(this.rowScope, (NavBarItem) this.navBarItem, this.imageVector, this.selectedItem, this.textResId, this.text, this.onClick, composer, AnchoredGroupPath.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
