/*
 * Converts between dp and pixels, reads system sizes such as the status and navigation bar
 * heights, and walks view trees to find a view by class or the list row under a touch. Rotation
 * and keyboard calls go through the WindowManager and InputMethodManager given to the constructor,
 * while the other methods work from the Context passed in. The only mutable state is a display
 * density cached on first use, so as a singleton every caller shares the density read from the
 * first context. Several methods reject an Application context with IllegalArgumentException.
 */
package org.valnoria.mobile.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class LdsUiUtil {

    /**
     * Added before the int cast so conversions round to the nearest pixel instead of down, e.g. 3
     * dp at density 1.5 gives 4.5 + 0.5 = 5.0, so 5 px rather than 4.
     */
    private static final float HALF = 0.5f;
    /**
     * Milliseconds that requestFocusByTouch waits before sending its synthetic tap.
     */
    private static final int DEFAULT_FOCUS_DELAY = 200;
    /**
     * isNavBarOnRight treats a screen whose smallestScreenWidthDp is at or below this value as one
     * where the navigation bar moves to the side in landscape.
     */
    private static final int MAX_SIZE_WITH_MOVING_NAV_BAR = 600;
    private WindowManager windowManager;
    private InputMethodManager inputMethodManager;
    /**
     * A value of -1 means the density has not been read yet; getDeviceDisplayDensity fills it once
     * and then reuses it.
     */
    private float displayDensity = -1f;

    @Inject
    public LdsUiUtil(final WindowManager windowManager, final InputMethodManager inputMethodManager) {
        this.windowManager = windowManager;
        this.inputMethodManager = inputMethodManager;
    }

    public int dpToPx(Context context, int dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + HALF);
    }

    public int pxToDp(Context context, int px) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Truncates with no rounding, e.g. 4 px at density 1.5 is 2.67, which gives 2 dp.
        return (int) (px / scale);
    }

    public void requestFocusByTouch(final View view) {
        // A Handler built with no Looper argument binds to the calling thread's looper, so this
        // must be called on a thread that has one, normally the main thread.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                try {
                    if (view != null) {
                        // A down and then an up at the view-local point (0,0) act as a tap, so the
                        // view handles it as if the user had touched it.
                        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0f, 0f, 0));
                        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0f, 0f, 0));
                    }
                } catch (Exception e) {
                    // A failure is logged and not rethrown, because the code runs later from the
                    // handler and no caller is there to catch it.
                    Timber.e(e, "Failed to request focus by touch");
                }
            }
        }, DEFAULT_FOCUS_DELAY);
    }

    /**
     * @return device rotation. Possible values are {@link android.view.Surface#ROTATION_90}, {@link Surface#ROTATION_270}, {@link Surface#ROTATION_180},
     * {@link android.view.Surface#ROTATION_0}
     */
    public int getScreenRotation() {
        Display display = windowManager.getDefaultDisplay();
        return display.getRotation();
    }

    /**
     * Returns true if the screen is rotated sideways
     *
     * @return True if rotation is 90 or 270 degrees
     */
    public boolean isScreenRotatedWide() {
        int rotation = getScreenRotation();
        return (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270);
    }

    /**
     * Hides keyboard
     *
     * @param activity Activity whose keyboard should be hidden
     */
    @Deprecated
    public void hideKeyboard(Activity activity) {
        // Sets the window's soft-input mode to always hidden; it does not call InputMethodManager.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Hides keyboard
     *
     * @param view View currently focused while using the keyboard
     */
    @Deprecated
    public void hideKeyboardAfterFocus(View view) {
        // The view must be attached to a window to supply a token; flags are 0.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public int getDimensionValue(@NonNull Context context, int dimenResID) {
        // The check runs before any resource is read, so callers must pass an Activity or another
        // non-Application context.
        if (context instanceof Application) {
            throw new IllegalArgumentException("Do not use application context");
        }

        // Rounds to the nearest pixel, e.g. a dimension of 24.6 px gives 25.
        return (int) (context.getResources().getDimension(dimenResID) + HALF);
    }

    public int getStatusBarHeightDp(Context context) {
        int heightPx = getStatusBarHeight(context);
        return pxToDp(context, heightPx);
    }

    public int getStatusBarHeight(Context context) {
        if (context instanceof Application) {
            throw new IllegalArgumentException("Do not use application context");
        }

        int result = 0;
        // Below API 19 the height stays 0 and no resource is looked up.
        if (Build.VERSION.SDK_INT >= 19) {
            // Looks up the platform dimen by name; an id of 0 means it is not defined and the
            // result stays 0. A found value is truncated, not rounded.
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId != 0) {
                result = (int) context.getResources().getDimension(resourceId);
            }
        }
        return result;
    }

    private boolean hasNavBar(Context context) {
        // Reads the platform bool config_showNavigationBar by name; a missing resource counts as
        // no navigation bar.
        int id = context.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        return id != 0 && context.getResources().getBoolean(id);
    }

    public int getNavHeightDp(Context context) {
        int heightPx = getNavHeight(context);
        return pxToDp(context, heightPx);
    }

    public int getNavHeight(Context context) {
        if (context instanceof Application) {
            throw new IllegalArgumentException("Do not use application context");
        }

        int result = 0;
        // The result is 0 when there is no navigation bar, when the API level is below 19, or when
        // the dimen is missing.
        if (hasNavBar(context)) {
            if (Build.VERSION.SDK_INT >= 19) {
                int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
                if (resourceId != 0) {
                    result = (int) context.getResources().getDimension(resourceId);
                }
            }
        }
        return result;
    }

    public boolean isNavBarOnRight(Context context) {
        if (context instanceof Application) {
            throw new IllegalArgumentException("Do not use application context");
        }

        boolean isOrientationLandscape = (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
        // Both must hold, e.g. a 360 dp phone in landscape gives true, while a 720 dp tablet in
        // landscape gives false.
        boolean navBarCanMove = (context.getResources().getConfiguration().smallestScreenWidthDp <= MAX_SIZE_WITH_MOVING_NAV_BAR);
        return isOrientationLandscape && navBarCanMove;
    }

    /**
     * Finds a view inside another.  If the view passed in is a ViewGroup then contents are searched instead
     *
     * @param view  View to inspect
     * @param clazz Class of view to find
     * @return Instance of view found
     */
    public View findViewInViewGroup(View view, Class<? extends View> clazz) {
        // A view that already matches is returned as is; otherwise a ViewGroup has its descendants
        // searched, and any other view yields null.
        if (!clazz.isInstance(view)) {
            if (view instanceof ViewGroup) {
                // The cast selects the ViewGroup overload, so this does not recurse back into this
                // method.
                view = findViewInViewGroup((ViewGroup) view, clazz);
            } else {
                view = null;
            }
        }
        return view;
    }

    /**
     * Searches inside a ViewGroup for a view
     *
     * @param viewGroup ViewGroup to search
     * @param clazz     Class of view to find
     * @return Instance of view found
     */
    public View findViewInViewGroup(ViewGroup viewGroup, Class<? extends View> clazz) {
        // Depth-first in child order: each child is tested before its own subtree, so the first
        // match in pre-order is returned, and null when none matches.
        if (viewGroup.getChildCount() > 0) {
            for (int x = 0; x < viewGroup.getChildCount(); x++) {
                View child = viewGroup.getChildAt(x);
                if (clazz.isInstance(child)) {
                    return child;
                } else if (child instanceof ViewGroup) {
                    View found = findViewInViewGroup((ViewGroup) child, clazz);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    public DensityPosition createDensityPosition(Context context, MotionEvent motionEvent) {
        // Uses getX/getY, which are relative to the view that received the event, not raw screen
        // coordinates.
        return createDensityPosition(context, motionEvent.getX(), motionEvent.getY());
    }

    public DensityPosition createDensityPosition(Context context, float x, float y) {
        float density = getDeviceDisplayDensity(context);
        return new DensityPosition(x, y, density);
    }

    public DensityPosition createDensityPosition(Context context, int x, int y) {
        float density = getDeviceDisplayDensity(context);
        return new DensityPosition(x, y, density);
    }

    public float getDeviceDisplayDensity(Context context) {
        // Only the first call's context is read; later contexts are ignored while the cached value
        // lasts.
        if (displayDensity == -1f) {
            displayDensity = context.getResources().getDisplayMetrics().density;
        }
        return displayDensity;
    }

    /**
     * Returns the adapter position of the child under the touch event, or -1 if none
     */
    public int getSelectedListPosition(AbsListView absListView, MotionEvent event) {
        View selectedView = null;
        Rect childRect = new Rect();
        int[] absListViewLocationOnScreen = new int[2];

        absListView.getLocationOnScreen(absListViewLocationOnScreen);

        // Raw screen coordinates minus the list's screen origin give list-local coordinates, which
        // match the children's hit rects, e.g. raw (300,500) with the list at (0,200) gives
        // (300,300).
        int listX = (int) event.getRawX() - absListViewLocationOnScreen[0];
        int listY = (int) event.getRawY() - absListViewLocationOnScreen[1];

        // Only the list's current child views are tested, and the first whose hit rect contains
        // the point wins.
        for (int x = 0; x < absListView.getChildCount(); x++) {
            View child = absListView.getChildAt(x);
            child.getHitRect(childRect);
            if (childRect.contains(listX, listY)) {
                selectedView = child;
                break;
            }
        }

        if (selectedView != null) {
            // Maps the child view back to its adapter position.
            return absListView.getPositionForView(selectedView);
        } else {
            return -1;
        }
    }

    @SuppressWarnings("unused")
    private void showScreenDimensions(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics ();
        display.getMetrics(outMetrics);

        float density  = activity.getResources().getDisplayMetrics().density;
        float dpHeight = outMetrics.heightPixels / density;
        float dpWidth  = outMetrics.widthPixels / density;

        Timber.d("***************** SCREEN w: %f dp  h: %f dp ****************************", dpWidth, dpHeight);
    }

}
