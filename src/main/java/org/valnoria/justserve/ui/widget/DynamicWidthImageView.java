/*
 * Image view that rescales its drawable to a fixed height taken from a dimension resource, and
 * widens it to at least the screen width. onMeasure calls performResize when the width spec is not
 * EXACTLY and differs from the last two spec pairs recorded. performResize computes the new size,
 * replaces the drawable with a scaled bitmap copy, and sets the measured size directly.
 */
package org.valnoria.justserve.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import java.util.LinkedList;
import java.util.List;

import org.valnoria.justserve.R;

public class DynamicWidthImageView extends AppCompatImageView {

    /**
     * Holds at most two (width spec, height spec) pairs stored as Points; Point equality compares
     * both numbers, so contains matches an identical spec pair.
     */
    List<Point> measureHistory = new LinkedList<>();

    public DynamicWidthImageView(Context context) {
        super(context);
    }

    public DynamicWidthImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicWidthImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.EXACTLY) {
            Point measure = new Point(widthMeasureSpec, heightMeasureSpec);
            // A spec pair seen in the last two passes does not trigger a resize, so the drawable
            // that was just replaced is not scaled again on a repeated pass.
            if (!measureHistory.contains(measure)) {
                performResize();
            }

            // only keep track of last two measures.
            measureHistory.add(measure);
            if (measureHistory.size() > 2) {
                measureHistory.remove(0);
            }
        }
    }

    public int getImageWidth() {
        Drawable drawable = getDrawable();
        return drawable == null ? 0 : drawable.getIntrinsicWidth();
    }

    public void performResize() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            int viewHeight = getResources().getDimensionPixelSize(R.dimen.city_height);
            int drawableHeight = drawable.getIntrinsicHeight();
            int drawableWidth = drawable.getIntrinsicWidth();

            if (viewHeight != drawableHeight) {
                float aspectRatio = (float) drawableWidth / (float) drawableHeight;

                // Example: a target height of 200 and a 400x100 bitmap give ratio 4 and width 800.
                // On a screen 1080 wide the width becomes 1080 and the height 1080 * 0.25 = 270,
                // so the image fills the width and grows taller than the resource height.
                int viewWidth = (int) (viewHeight * aspectRatio);
                Point displaySize = getDisplaySize();
                if (viewWidth < displaySize.x) {
                    viewWidth = displaySize.x;
                    aspectRatio = (float) drawableHeight / (float) drawableWidth;
                    viewHeight = (int) (viewWidth * aspectRatio);
                }

                setImageDrawable(resizeDrawable(drawable, viewWidth, viewHeight));
                setMeasuredDimension(viewWidth, viewHeight);
                invalidate();
            }
        }
    }

    private Drawable resizeDrawable(Drawable drawable, int width, int height) {
        // Only a BitmapDrawable can be resized; any other drawable makes this cast throw.
        Bitmap b = ((BitmapDrawable) drawable).getBitmap();
        Bitmap bitmapResized = Bitmap.createScaledBitmap(b, width, height, false);
        return new BitmapDrawable(getResources(), bitmapResized);
    }

    private Point getDisplaySize() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;
    }

}
