/*
 * Holds every argument of one JSScaffoldWithNavBar_ODZMSsk call in final fields, so the call can
 * be replayed later as a Function2 of a composer and an int. invoke reads the fields back, derives
 * fresh change flags from the captured masks, and passes them with the supplied composer to the
 * same function. The fields are final, so repeated invokes pass the same references and masks.
 */
package org.valnoria.justserve.ux;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import okio.Options$Companion;

public final class JSScaffoldWithNavBarLambda implements Function2 {
    public final NavBarUiState $uiState;
    public final Function3 $bottomAppBarContent;
    /**
     * Change mask from the original call; invoke sets its lowest bit before passing it on.
     */
    public final int $$changed;
    /**
     * Default-argument mask, forwarded unchanged.
     */
    public final int $$default;
    /**
     * Forwarded unchanged as the final argument, while $$dirty1 is first run through
     * updateChangedFlags.
     */
    public final int $$dirty;
    public final int $$dirty1;
    /**
     * Always a ComposableLambdaImpl, since the constructor only accepts that type; invoke relies
     * on this for its cast.
     */
    public final Function3 $content;
    public final String $subtitle;
    public final String $title;
    public final boolean $navigationIconVisible;
    public final Function0 $onNavigationClick;
    public final ImageVector $navigationIcon;
    public final boolean $showBottomNavigationBar;
    public final boolean $showTopAppBar;
    public final Function2 $bottomContent;
    public final boolean $centerAlignedTopAppBar;

    public JSScaffoldWithNavBarLambda(String title, String subtitle, boolean navigationIconVisible, ImageVector navigationIcon, Function0 onNavigationClick, boolean showBottomNavigationBar, boolean showTopAppBar, boolean centerAlignedTopAppBar, NavBarUiState uiState, Function3 bottomAppBarContent, Function2 bottomContent, int defaultMask, ComposableLambdaImpl content, int changed, int dirty1, int dirty) {

        this.$title = title;
        this.$subtitle = subtitle;
        this.$navigationIconVisible = navigationIconVisible;
        this.$navigationIcon = navigationIcon;
        this.$onNavigationClick = onNavigationClick;
        this.$showBottomNavigationBar = showBottomNavigationBar;
        this.$showTopAppBar = showTopAppBar;
        this.$centerAlignedTopAppBar = centerAlignedTopAppBar;
        this.$uiState = uiState;
        this.$bottomAppBarContent = bottomAppBarContent;
        this.$bottomContent = bottomContent;
        this.$$default = defaultMask;
        this.$content = content;

        this.$$changed = changed;
        this.$$dirty1 = dirty1;
        this.$$dirty = dirty;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ComposerImpl composer = (ComposerImpl) p1;
        ((Number) p2).intValue();

        // With $$changed = 4, the value handed to updateChangedFlags is 4 | 1 = 5; an already odd
        // mask such as 5 stays 5.
        int changed = AnchoredGroupPath.updateChangedFlags(this.$$changed | 1);
        int changed1 = AnchoredGroupPath.updateChangedFlags(this.$$dirty1);

        int i = this.$$dirty;
        ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.$content;
        // Argument order differs from the constructor: the default mask precedes content, and the
        // composer plus the three flag values come last.
        Options$Companion.JSScaffoldWithNavBar_ODZMSsk(this.$title, this.$subtitle, this.$navigationIconVisible, this.$navigationIcon, this.$onNavigationClick, this.$showBottomNavigationBar, this.$showTopAppBar, this.$centerAlignedTopAppBar, this.$uiState, this.$bottomAppBarContent, this.$bottomContent, this.$$default, composableLambdaImpl, composer, changed, changed1, i);
        return Unit.INSTANCE;
    }
}
