/*
 * Captures every argument of ImageLoaders.JSFloatingActionButtonWithIcon_EVJuX4I, so the call can
 * be repeated later from a Function2 that receives only a composer and a changed value. invoke
 * ignores that changed value, rebuilds the flags from the stored $$changed, and forwards
 * $defaultFlags as is.
 */
package org.valnoria.justserve.ui.compose.components;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import coil.ImageLoaders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class JSFloatingActionButtonWithIconLambda implements Function2 {
    public final /* synthetic */ long $containerColor;
    public final /* synthetic */ String $contentDescription;
    public final /* synthetic */ long $contentColor;
    public final /* synthetic */ int $defaultFlags;
    public final /* synthetic */ BorderStroke $border;
    public final /* synthetic */ Function0 $onClick;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ String $text;
    public final /* synthetic */ ImageVector $icon;
    public final /* synthetic */ int $$changed;

    /**
     * The fields are declared in a different order from these parameters, but invoke passes them
     * back in this constructor's order.
     */
    public JSFloatingActionButtonWithIconLambda(Modifier modifier, Function0 onClick, ImageVector icon, String text, String contentDescription, long containerColor, long contentColor, BorderStroke border, int changed, int defaultFlags) {
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$icon = icon;
        this.$text = text;
        this.$contentDescription = contentDescription;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$border = border;
        this.$$changed = changed;
        this.$defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Example: a stored $$changed of 0 becomes 1 before updateChangedFlags. The composer cast
        // fails on any type other than ComposerImpl.
        ImageLoaders.JSFloatingActionButtonWithIcon_EVJuX4I(this.$modifier, this.$onClick, this.$icon, this.$text, this.$contentDescription, this.$containerColor, this.$contentColor, this.$border, (ComposerImpl) composer, AnchoredGroupPath.updateChangedFlags(this.$$changed | 1), this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
