/*
 * Wraps a click callback and its navigation item as a no-argument function. Every id runs the same
 * body, which passes the stored item to onClick and returns Unit whatever onClick returns.
 */
package org.valnoria.justserve.ui.compose.components.appnavbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.valnoria.justserve.ux.NavBarItem;

public final class JSNavigationRailItemKt$$ExternalSyntheticLambda0 implements Function0 {
    public final int $r8$classId;
    public final Function1 onClick;
    public final Enum navBarItem;

    /**
     * The id only picks a switch branch, and all three branches match, so any value gives the same
     * call.
     */
    public JSNavigationRailItemKt$$ExternalSyntheticLambda0(int i, Function1 function1, NavBarItem navBarItem) {
        this.$r8$classId = i;
        this.onClick = function1;
        this.navBarItem = navBarItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.onClick.invoke(this.navBarItem);
                return Unit.INSTANCE;
            case 1:
                this.onClick.invoke(this.navBarItem);
                return Unit.INSTANCE;
            default:
                this.onClick.invoke(this.navBarItem);
                return Unit.INSTANCE;
        }
    }
}
