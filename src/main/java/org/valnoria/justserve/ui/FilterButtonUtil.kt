/*
 * Switches a filter button between its active and inactive looks. Text colour comes from a theme
 * attribute, while the background tint, icon tint and ripple come from colour state list
 * resources.
 */
package org.valnoria.justserve.ui

import androidx.core.content.ContextCompat

import com.google.android.material.button.MaterialButton

import org.valnoria.justserve.R
import org.valnoria.mobile.ui.util.LdsDrawableUtil

fun MaterialButton.styleFilterButton(active: Boolean) {
    // Active uses colorOnPrimary text over the active tint, and inactive uses colorPrimary text.
    // All four properties are set in both branches, so a reused button keeps no styling from its
    // previous state.
    if (active) {
        setTextColor(LdsDrawableUtil.resolvedColorIntResourceId(context, R.attr.colorOnPrimary))
        setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.filters_button_tint_active_selector))
        setIconTint(ContextCompat.getColorStateList(context, R.color.filters_icon_active_selector))
        setRippleColor(ContextCompat.getColorStateList(context, R.color.filters_button_ripple_active_selector))
    } else {
        setTextColor(LdsDrawableUtil.resolvedColorIntResourceId(context, R.attr.colorPrimary))
        setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.filters_button_tint_not_active_selector))
        setIconTint(ContextCompat.getColorStateList(context, R.color.filters_icon_not_active_selector))
        setRippleColor(ContextCompat.getColorStateList(context, R.color.filters_button_ripple_not_active_selector))
    }
}
