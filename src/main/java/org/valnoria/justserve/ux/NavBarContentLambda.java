/*
 * Renders the navigation chrome for the item currently held in a state object, choosing between a
 * bar and a rail by the variant fixed at construction. Both branches read the state and the
 * item-selected callback from uiState, then either emit their composable or skip the group.
 */
package org.valnoria.justserve.ux;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function2;

import okhttp3.RequestBody$Companion;

public final class NavBarContentLambda implements Function2 {
    public final NavBarUiState $uiState;
    // 0 shows the navigation bar, any other value the navigation rail
    public final int variant;
    /**
     * Only read here, never written, though callers supply a MutableState.
     */
    public final State $selectedBarItem$delegate;

    public NavBarContentLambda(NavBarUiState uiState, MutableState selectedBarItem, int variant) {
        this.variant = variant;
        this.$uiState = uiState;
        this.$selectedBarItem$delegate = selectedBarItem;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ComposerImpl composer = (ComposerImpl) p1;
                // Skips only when the low two bits of the incoming mask equal 2 and the composer
                // allows skipping: 6 & 3 = 2 may skip, while 0 or 5 always renders.
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    RequestBody$Companion.JSNavigationBar((NavBarItem) this.$selectedBarItem$delegate.getValue(), this.$uiState.getOnNavBarItemSelected(), null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                ComposerImpl composer2 = (ComposerImpl) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    TextStreamsKt.JSNavigationRail((NavBarItem) this.$selectedBarItem$delegate.getValue(), this.$uiState.getOnNavBarItemSelected(), null, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
