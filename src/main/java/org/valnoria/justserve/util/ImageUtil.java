/*
 * Turns partial image paths into full URLs using the content server type stored in Prefs, and
 * tints drawables such as the app icon.
 */
package org.valnoria.justserve.util;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.v4.graphics.drawable.DrawableCompat;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.valnoria.justserve.R;
import org.valnoria.justserve.model.prefs.Prefs;

@Singleton
public class ImageUtil {

    private final Prefs prefs;

    @Inject
    public ImageUtil(Prefs prefs) {
        this.prefs = prefs;
    }

    public String getFullImageUrl(String partialPath) {
        // The server type is read from Prefs on every call, so changing it affects all URLs built
        // afterwards.
        return prefs.getContentServerType().getImageUrl(partialPath);
    }

    public Drawable getAppIcon(Resources res, @ColorRes int colorRes) {
        return setTint(res.getDrawable(R.drawable.ic_app_icon), res.getColor(colorRes));
    }

    public Drawable setTint(Drawable d, @ColorInt int color) {
        // Wrapping lets DrawableCompat apply the tint on older API levels. Callers must use the
        // returned drawable, not the one they passed in.
        Drawable wrappedDrawable = DrawableCompat.wrap(d);
        DrawableCompat.setTint(wrappedDrawable, color);

        return wrappedDrawable;
    }
}
