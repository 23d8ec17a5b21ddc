/*
 * Turns theme attributes into concrete colors and drawables, and keeps no state of its own.
 * resolvedColorIntResourceId first asks for the resource behind the attribute and reads it with
 * ContextCompat. An attribute holding a literal color has resource id 0, so it falls through to
 * MaterialColors, which reads the value itself. tintDrawableForTheme chains getDrawable and that
 * color lookup on the same context.
 */
package org.valnoria.mobile.ui.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.color.MaterialColors
import com.google.android.material.resources.MaterialAttributes

/**
 * Drawables and colors taken from the current theme of a context, so a screen or view follows the
 * light or dark theme it is shown in.
 */
object LdsDrawableUtil {

    /**
     * Resolves a color attribute (such as `R.attr.colorPrimary`) in the theme of [context].
     *
     * An attribute that points to a color resource or a color state list gives that color (the
     * default color of a state list); an attribute holding a literal color gives that color.
     *
     * @return the color int, ready for setTextColor, setBackgroundColor and the like
     * @throws IllegalArgumentException when the theme does not define [attrResId]
     */
    @ColorInt
    fun resolvedColorIntResourceId(context: Context, @AttrRes attrResId: Int): Int =
        MaterialAttributes.resolve(context, attrResId)?.resourceId?.takeIf { it != 0 }?.let { ContextCompat.getColor(context, it) }
            ?: MaterialColors.getColor(context, attrResId, LdsDrawableUtil::class.java.simpleName)

    /**
     * Loads a drawable, vector drawables included, for [context].
     *
     * @return the drawable, or null when [drawableResId] can't be loaded
     */
    fun getDrawable(context: Context, @DrawableRes drawableResId: Int): Drawable? =
        AppCompatResources.getDrawable(context, drawableResId)

    /**
     * Loads a drawable and tints it with the color that [tintAttrResId] resolves to in the theme of
     * [context] (see [resolvedColorIntResourceId]).
     *
     * The drawable is mutated before it is tinted, so other users of the same resource keep their
     * own color.
     *
     * @return the tinted drawable, or null when [drawableResId] can't be loaded
     */
    fun tintDrawableForTheme(context: Context, @DrawableRes drawableResId: Int, @AttrRes tintAttrResId: Int): Drawable? {
        // A missing resource returns null here, before any theme lookup, so an undefined tint
        // attribute only throws once the drawable itself has loaded.
        val drawable = getDrawable(context, drawableResId) ?: return null
        // The tint is set on the wrapper that wrap returns, and that wrapper is what comes back,
        // so callers must display the returned drawable rather than one they loaded themselves.
        return DrawableCompat.wrap(drawable.mutate()).also {
            DrawableCompat.setTint(it, resolvedColorIntResourceId(context, tintAttrResId))
        }
    }
}
