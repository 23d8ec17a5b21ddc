/*
 * Reveals a fraction of its own height, from 0 (collapsed) to 1 (fully shown), clipping its
 * children and background to that fraction and painting an optional shadow drawable just below it.
 * The fraction changes only through setPercent. Three things call setPercent: drags on the top
 * drag view handled by the inner touch listener, drags on the linked ToolbarExpandLayout, and the
 * expand and collapse animators, which run on a 0 to 100 scale from the current fraction to one
 * end. On each draw, the bottom drag view is moved down by the revealed height so it sits just
 * under the visible part; when pushDownBottom is false, the sticky view is moved instead. A
 * ToolbarExpandListener hears every new fraction.
 */
package org.valnoria.mobile.ui.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.valnoria.mobile.R;

/**
 * ToolBarExpand works similarly to an expanding tool bar only it works with any view.
 * <p>
 * This view comes with a default height that when pulled down from the top will expand
 * and take the place of another view (eg. Filters). When collapsed that height will
 * be part of another view (eg. ListView)
 */
public class ToolbarExpand extends PercentRelativeLayout implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Animation length in milliseconds, used when the duration attribute is not set.
     */
    private static final int DEFAULT_DURATION = 300;
    /**
     * End value of the 0 to 100 animation scale; onAnimationUpdate divides by a literal 100, so
     * the two must stay equal.
     */
    private static final int ANIMATION_LENGTH = 100;
    private Paint background;
    private Drawable shadow;
    /**
     * Intrinsic height of the shadow drawable, or 0 when there is no shadow.
     */
    private int shadowHeight;
    /**
     * Matches the bottom padding set by offSetBottom, which is the sticky view's measured height,
     * or 0.
     */
    private int shadowOffset = 0;
    /**
     * Kept within 0 to 1 by setPercent.
     */
    private float percent = 0;
    private long duration = DEFAULT_DURATION;
    private boolean pushDownBottom = true;

    private ValueAnimator expand;
    private ValueAnimator collapse;
    private ToolbarExpandLayout bottomDragView;
    private View stickyView;
    private View topDragView;
    private TopViewTouchListener topViewListener = new TopViewTouchListener();

    public ToolbarExpand(Context context) {
        super(context);
        initialize(null, 0);
    }

    public ToolbarExpand(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(attrs, 0);
    }

    public ToolbarExpand(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(attrs, defStyleAttr);
    }

    /**
     * Takes every touch from the children until fully expanded, so the children only receive
     * touches at percent 1.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return percent < 1;
    }

    private ToolbarExpandListener listener;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (animation == expand || animation == collapse) {
            // Maps the animator's 0 to 100 value to a fraction; for example, 50 becomes 0.5.
            float animVal = (Float) animation.getAnimatedValue() / 100;
            this.setPercent(animVal);
        }
    }

    @Override
    protected void dispatchDraw(@NonNull Canvas canvas) {
        // The reserved strip (shadowHeight + shadowOffset) is always included, and the rest of the
        // height scales with percent. For example, with a height of 400, shadowHeight 10,
        // shadowOffset 40 and percent 0.5, this gives 50 + 350 × 0.5 = 225, and the visible
        // content edge is at 225 − 50 = 175.
        int height = shadowHeight + shadowOffset + (int) (((float) (getHeight() - (shadowHeight + shadowOffset))) * percent);
        if (bottomDragView != null && pushDownBottom) {
            // Moves the bottom view down by exactly the revealed content height, which is 175 in
            // the example above.
            bottomDragView.setTranslationY((float) (height - (shadowHeight + shadowOffset)));
        }
        if (stickyView != null && !pushDownBottom) {
            stickyView.setTranslationY((float) (height - (shadowHeight + shadowOffset)));
        }

        // Clips children and background to the revealed area so the unrevealed part stays hidden.
        canvas.clipRect(0, 0, canvas.getWidth(), height - (shadowHeight + shadowOffset));
        canvas.drawRect(0, 0, canvas.getWidth(), height - (shadowHeight + shadowOffset), background);
        super.dispatchDraw(canvas);
        if (shadow != null) {
            // The union widens the clip past the content edge so the shadow can draw below it. Its
            // top lands shadowOffset below the content edge, at 215 to 225 in the example.
            canvas.clipRect(0, 0, canvas.getWidth(), height + (shadowHeight + shadowOffset), Region.Op.UNION);
            shadow.setBounds(0, height - (shadowHeight + shadowOffset) + shadowOffset, canvas.getWidth(), height);
            shadow.draw(canvas);
        }
    }

    public void setTopDragView(View view) {
        this.topDragView = view;
        if (topDragView != null) {
            topDragView.setOnTouchListener(topViewListener);
        }
    }

    public void removeTopDragView() {
        if (topDragView != null) {
            topDragView.setOnTouchListener(null);
        }
    }

    public void setToolBarExpandListener(ToolbarExpandListener listener) {
        this.listener = listener;
    }

    /**
     * Linking back lets the bottom layout read and drive this view's percent and animations.
     */
    public void setBottomDragView(ToolbarExpandLayout bottomDragView) {
        this.bottomDragView = bottomDragView;
        if (this.bottomDragView != null) {
            this.bottomDragView.setToolbarExpand(this);
        }
    }

    /**
     * Sets the bottom padding and shadowOffset to the sticky view's height, or to 0 when it is
     * null. measure(0, 0) measures with an unspecified size. If the height is still 0, reading it
     * is put off to a posted runnable, by which time a layout pass may have measured it.
     */
    public void setStickyView(@Nullable final View stickyView) {
        this.stickyView = stickyView;
        boolean valid = true;
        if (stickyView == null) {
            offSetBottom(0);
        } else {
            if (stickyView.getMeasuredHeight() == 0) {
                stickyView.measure(0, 0);
            }
            if (stickyView.getMeasuredHeight() == 0) {
                valid = false;
                stickyView.post(new Runnable() {
                    @Override
                    public void run() {
                        offSetBottom(stickyView.getMeasuredHeight());
                        invalidate();
                    }
                });
            } else {
                offSetBottom(stickyView.getMeasuredHeight());
            }
        }
        // The deferred path calls invalidate itself after it has set the offset.
        if (valid) {
            invalidate();
        }
    }

    /**
     * Clamps the value, so 1.3 becomes 1 and −0.2 becomes 0. The listener receives the clamped
     * value and a redraw is requested.
     */
    public void setPercent(float percent) {
        if (percent > 1) {
            this.percent = 1;
        } else if (percent < 0) {
            this.percent = 0;
        } else {
            this.percent = percent;
        }

        if (listener != null) {
            listener.onLayoutChange(this.percent);
        }

        invalidate();
    }

    public float getPercent() {
        return percent;
    }

    /**
     * Reuses one animator and restarts it from the current fraction, so a percent of 0.4 animates
     * 40 to 100. While collapse is running the start is skipped, although its start values are
     * still updated.
     */
    public void expand() {
        if (expand == null) {
            expand = createAnimator(percent * ANIMATION_LENGTH, ANIMATION_LENGTH);
        } else {
            expand.setFloatValues(percent * ANIMATION_LENGTH, ANIMATION_LENGTH);
        }

        if (collapse == null || !collapse.isRunning()) {
            expand.start();
        }
    }

    /**
     * Mirror of expand: animates from the current fraction down to 0, and is skipped while expand
     * is running.
     */
    public void collapse() {
        if (collapse == null) {
            collapse = createAnimator(percent * ANIMATION_LENGTH, 0);
        } else {
            collapse.setFloatValues(percent * ANIMATION_LENGTH, 0);
        }

        if (expand == null || !expand.isRunning()) {
            collapse.start();
        }
    }

    /**
     * Sets only the bottom padding; all other padding becomes 0.
     */
    private void offSetBottom(int offSetBottom) {
        ViewCompat.setPaddingRelative(this, 0, 0, 0, offSetBottom);
        shadowOffset = offSetBottom;
    }

    private ValueAnimator createAnimator(float start, float end) {
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.addUpdateListener(this);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * Lets a drag on the top drag view pull the toolbar open, then settles it to an end on
     * release.
     */
    private class TopViewTouchListener implements OnTouchListener {

        private float yValue = 0;
        private Rect rect = new Rect();
        private boolean movingUp = false;
        private float down;
        private float initialPercent;

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            boolean consume = false;
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The finger's distance above the drag view's bottom, kept as an offset so the
                // revealed edge follows the finger without jumping.
                down = view.getHeight() - motionEvent.getY();
                initialPercent = percent;
                // Consume the down event so the rest of the gesture is delivered here
                consume = true;
            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                movingUp = motionEvent.getRawY() < yValue;
                yValue = motionEvent.getRawY();

                // Only a gesture that began while not fully expanded, with its raw x inside this
                // view's on-screen rect, moves the toolbar.
                if (initialPercent < 1 && getGlobalVisibleRect(rect) && containsX(rect, (int) motionEvent.getRawX())) {
                    // For example, with a rect top of 100, a rect bottom of 500, down 20 and a raw
                    // y of 280: (280 + 20 − 100) / 400 = 0.5.
                    ToolbarExpand.this.setPercent((motionEvent.getRawY() + down - rect.top) / (rect.bottom - rect.top));
                }
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                view.performClick();

                // Part-way open, the toolbar settles in the direction of the last move. At either
                // end, a release inside the drag view acts as a tap and toggles it.
                if(percent > 0 && percent < 1){
                    if (movingUp) {
                        ToolbarExpand.this.collapse();
                    } else {
                        ToolbarExpand.this.expand();
                    }
                } else {
                    if (view.getGlobalVisibleRect(rect)) {
                        if (rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
                            if (percent == 0) {
                                ToolbarExpand.this.expand();
                            } else {
                                ToolbarExpand.this.collapse();
                            }
                        }
                    }
                }

            }

            return consume;
        }
    }

    /**
     * A horizontal-only version of Rect.contains, where an empty rect never matches.
     */
    private boolean containsX(Rect rect, int x) {
        return rect.left < rect.right && rect.top < rect.bottom
                && x >= rect.left && x < rect.right;
    }

    /**
     * The background defaults to the graphite color. Without a shadow attribute, shadowHeight
     * stays 0.
     */
    private void initialize(AttributeSet attrs, int defStyle) {
        initialize();

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ToolBarExtendedAttrs, defStyle, 0);
        int background = ContextCompat.getColor(getContext(), R.color.graphite);
        if (a != null) {
            background = a.getColor(R.styleable.ToolBarExtendedAttrs_background_color, background);
            duration = a.getInt(R.styleable.ToolBarExtendedAttrs_duration, DEFAULT_DURATION);
            pushDownBottom = a.getBoolean(R.styleable.ToolBarExtendedAttrs_push_down_bottom, true);
            shadow = a.getDrawable(R.styleable.ToolBarExtendedAttrs_shadow);
            a.recycle();
        }
        if (shadow != null) {
            shadowHeight = shadow.getIntrinsicHeight();
        }
        this.background = new Paint();
        this.background.setColor(background);
    }

    private void initialize() {
        // A software layer makes the UNION clip in dispatchDraw go through the software renderer,
        // and setWillNotDraw(false) clears the ViewGroup default that skips drawing the view
        // itself.
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        setWillNotDraw(false);
    }

    /**
     * Called after every setPercent with the clamped fraction.
     */
    public interface ToolbarExpandListener {
        public void onLayoutChange(float percent);
    }
}
