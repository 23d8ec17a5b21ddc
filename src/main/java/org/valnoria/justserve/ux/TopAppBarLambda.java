/*
 * Wraps one JSTopAppBar call as a Function2 body, capturing title, subtitle, navigation icon
 * settings, click handler, colors, actions and alignment in final fields. When invoked it either
 * emits the bar with those values or, if the composer may skip, jumps past the group.
 */
package org.valnoria.justserve.ux;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import okhttp3.MediaType$Companion;

public final class TopAppBarLambda implements Function2 {
    public final TopAppBarColors $colors;
    public final Function3 $actions;
    public final String $subtitle;
    public final String $title;
    public final boolean $centerAlignedTopAppBar;
    public final boolean $navigationIconVisible;
    public final Function0 $onNavigationClick;
    public final ImageVector $navigationIcon;

    public TopAppBarLambda(String title, String subtitle, boolean navigationIconVisible, ImageVector navigationIcon, Function0 onNavigationClick, TopAppBarColors colors, Function3 actions, boolean centerAlignedTopAppBar) {
        this .$title = title;
        this.$subtitle = subtitle;
        this.$navigationIconVisible = navigationIconVisible;
        this.$navigationIcon = navigationIcon;
        this.$onNavigationClick = onNavigationClick;
        this.$colors = colors;
        this.$actions = actions;
        this.$centerAlignedTopAppBar = centerAlignedTopAppBar;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ComposerImpl composer = (ComposerImpl) p1;
        // The body is skipped only when mask & 3 == 2 and getSkipping() is true, for example mask
        // 2 with a skipping composer.
        if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The fifth argument is passed as null and the eighth as false rather than taken from
            // fields, followed by fixed trailing flag values.
            MediaType$Companion.JSTopAppBar(this.$title, this.$subtitle, this.$navigationIconVisible, this.$navigationIcon, null, this.$onNavigationClick, this.$colors, false, this.$actions, this.$centerAlignedTopAppBar, composer, 0, 144);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
