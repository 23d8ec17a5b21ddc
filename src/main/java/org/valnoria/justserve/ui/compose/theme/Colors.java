/*
 * Holds the app's fixed color palette as static packed color values. There is one full set of
 * roles for a light theme, one for a dark theme, and header and on-header pairs for each. Each
 * value is built once at class load through ColorKt.Color from a long holding alpha, red, green
 * and blue in its low 32 bits. The INSTANCE object carries no state of its own, because every
 * color is a static field.
 */
package org.valnoria.justserve.ui.compose.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class Colors {
    /**
     * The fields are raw longs rather than Color objects, so callers pass them wherever a packed
     * color value is expected.
     */
    public static final Colors INSTANCE = new Colors();
    /**
     * In the light set many roles share one value: onPrimaryLight, onSecondaryLight,
     * onTertiaryLight, onErrorLight, backgroundLight, surfaceLight, surfaceContainerLowestLight
     * and onHeaderLight all use 4294967295. Changing one of these leaves the others untouched.
     */
    public static final long primaryLight = ColorKt.Color(4278230713L);
    public static final long onPrimaryLight = ColorKt.Color(4294967295L);
    public static final long primaryContainerLight = ColorKt.Color(4289522943L);
    public static final long onPrimaryContainerLight = ColorKt.Color(4278223264L);
    public static final long secondaryLight = ColorKt.Color(4293877305L);
    public static final long onSecondaryLight = ColorKt.Color(4294967295L);
    public static final long secondaryContainerLight = ColorKt.Color(4294962664L);
    public static final long onSecondaryContainerLight = ColorKt.Color(4292101388L);
    public static final long tertiaryLight = ColorKt.Color(4285619456L);
    public static final long onTertiaryLight = ColorKt.Color(4294967295L);
    public static final long tertiaryContainerLight = ColorKt.Color(4294959480L);
    public static final long onTertiaryContainerLight = ColorKt.Color(4280490752L);
    public static final long errorLight = ColorKt.Color(4290386458L);
    public static final long errorContainerLight = ColorKt.Color(4294957782L);
    public static final long onErrorLight = ColorKt.Color(4294967295L);
    public static final long onErrorContainerLight = ColorKt.Color(4282449922L);
    public static final long backgroundLight = ColorKt.Color(4294967295L);
    /**
     * onBackgroundLight and onSurfaceLight hold the same value.
     */
    public static final long onBackgroundLight = ColorKt.Color(4278200376L);
    public static final long surfaceLight = ColorKt.Color(4294967295L);
    public static final long onSurfaceLight = ColorKt.Color(4278200376L);
    public static final long surfaceVariantLight = ColorKt.Color(4293260792L);
    public static final long onSurfaceVariantLight = ColorKt.Color(2701142072L);
    public static final long outlineLight = ColorKt.Color(4290493888L);
    public static final long outlineVariantLight = ColorKt.Color(4290758859L);
    /**
     * scrimLight and scrimDark hold the same value, so both themes use an identical scrim.
     */
    public static final long scrimLight = ColorKt.Color(4278190080L);
    public static final long inverseOnSurfaceLight = ColorKt.Color(4292474623L);
    /**
     * inverseSurfaceLight repeats the value of onPrimaryDark.
     */
    public static final long inverseSurfaceLight = ColorKt.Color(4278203968L);
    public static final long inversePrimaryLight = ColorKt.Color(4294948002L);
    public static final long surfaceDimLight = ColorKt.Color(4292401885L);
    public static final long surfaceBrightLight = ColorKt.Color(4294507005L);
    public static final long surfaceContainerLowestLight = ColorKt.Color(4294967295L);
    public static final long surfaceContainerLowLight = ColorKt.Color(4294112503L);
    public static final long surfaceContainerLight = ColorKt.Color(4293717745L);
    public static final long surfaceContainerHighLight = ColorKt.Color(4293322987L);
    public static final long surfaceContainerHighestLight = ColorKt.Color(4292928486L);
    /**
     * primaryDark reuses the value of primaryLight, which headerLight and onHeaderDark also hold,
     * so the primary color is identical across both themes.
     */
    public static final long primaryDark = ColorKt.Color(4278230713L);
    public static final long onPrimaryDark = ColorKt.Color(4278203968L);
    public static final long primaryContainerDark = ColorKt.Color(4278219674L);
    public static final long onPrimaryContainerDark = ColorKt.Color(4281187032L);
    public static final long secondaryDark = ColorKt.Color(3656343097L);
    public static final long onSecondaryDark = ColorKt.Color(4279116330L);
    /**
     * Written as an int literal, which Java widens to long without changing its positive value.
     */
    public static final long secondaryContainerDark = ColorKt.Color(1307532857);
    /**
     * Several dark on-container roles reuse light values: onSecondaryContainerDark equals
     * secondaryLight, onTertiaryContainerDark equals tertiaryContainerLight, and
     * onErrorContainerDark equals errorContainerLight.
     */
    public static final long onSecondaryContainerDark = ColorKt.Color(4293877305L);
    public static final long tertiaryDark = ColorKt.Color(4293509930L);
    public static final long onTertiaryDark = ColorKt.Color(4282068736L);
    public static final long tertiaryContainerDark = ColorKt.Color(4283778304L);
    public static final long onTertiaryContainerDark = ColorKt.Color(4294959480L);
    public static final long errorDark = ColorKt.Color(4294948011L);
    public static final long errorContainerDark = ColorKt.Color(4287823882L);
    public static final long onErrorDark = ColorKt.Color(4285071365L);
    public static final long onErrorContainerDark = ColorKt.Color(4294957782L);
    /**
     * backgroundDark, surfaceDark and onSecondaryDark share one value, and onBackgroundDark
     * matches onSurfaceDark.
     */
    public static final long backgroundDark = ColorKt.Color(4279116330L);
    public static final long onBackgroundDark = ColorKt.Color(4289120209L);
    public static final long surfaceDark = ColorKt.Color(4279116330L);
    public static final long onSurfaceDark = ColorKt.Color(4289120209L);
    public static final long surfaceVariantDark = ColorKt.Color(4279048220L);
    public static final long onSurfaceVariantDark = ColorKt.Color(2446915327L);
    public static final long outlineDark = ColorKt.Color(2159787456L);
    public static final long outlineVariantDark = ColorKt.Color(4282337355L);
    public static final long scrimDark = ColorKt.Color(4278190080L);
    public static final long inverseOnSurfaceDark = ColorKt.Color(4278198054L);
    public static final long inverseSurfaceDark = ColorKt.Color(4289588479L);
    public static final long inversePrimaryDark = ColorKt.Color(4289671184L);
    public static final long surfaceDimDark = ColorKt.Color(4279243798L);
    public static final long surfaceBrightDark = ColorKt.Color(4281743932L);
    public static final long surfaceContainerLowestDark = ColorKt.Color(4278914833L);
    public static final long surfaceContainerLowDark = ColorKt.Color(4279835678L);
    public static final long surfaceContainerDark = ColorKt.Color(4280098850L);
    public static final long surfaceContainerHighDark = ColorKt.Color(4280756781L);
    public static final long surfaceContainerHighestDark = ColorKt.Color(4281480504L);
    /**
     * onHeaderDark reuses the headerLight value, while headerDark has a value of its own.
     */
    public static final long headerLight = ColorKt.Color(4278230713L);
    public static final long onHeaderLight = ColorKt.Color(4294967295L);
    public static final long headerDark = ColorKt.Color(4279253314L);
    public static final long onHeaderDark = ColorKt.Color(4278230713L);
}
