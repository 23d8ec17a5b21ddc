/*
 * Lets the content below a ToolbarExpand collapse it by dragging. Once linked through
 * setToolbarExpand, a press while the toolbar is fully expanded is intercepted. Later moves lower
 * the toolbar's percent by the dragged distance over its height. On release, the toolbar animates
 * toward whichever end the last move pointed.
 */
package org.valnoria.mobile.ui.widgets;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class ToolbarExpandLayout extends RelativeLayout {

    private boolean movingUp = false;
    private ToolbarExpand toolbarExpand;

    private float down;
    private float initialPercent;
    private float yValue = 0;

    public ToolbarExpandLayout(Context context) {
        super(context);
    }

    public ToolbarExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolbarExpandLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //This is to capture touches that are happening outside the area of the drag view.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return toolbarExpand != null && motionEvent.getAction() == MotionEvent.ACTION_DOWN
                && toolbarExpand.getPercent() == 1;
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent motionEvent) {
        if (toolbarExpand != null) {
            float percent = toolbarExpand.getPercent();

            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && percent == 1) {
                down = motionEvent.getRawY();
                initialPercent = percent;
                return true;
            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE && initialPercent == 1) {
                movingUp = motionEvent.getRawY() < yValue;
                yValue = motionEvent.getRawY();

                // For example, with a height of 400, a press at 600 and the finger at 500, this
                // gives 1 − 100/400 = 0.75. Dragging below the press point exceeds 1 and is
                // clamped.
                toolbarExpand.setPercent(1 - ((down - motionEvent.getRawY()) / toolbarExpand.getHeight()));
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP && percent > 0 && percent < 1) {
                if (movingUp) {
                    toolbarExpand.collapse();
                } else {
                    toolbarExpand.expand();
                }
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP && percent == 1 && motionEvent.getRawY() <= down) {
                // The user lets go, to prevent jumping.
                toolbarExpand.collapse();
            }
        }

        // Only the press at full expansion returns true, which makes this layout the target of the
        // rest of that gesture.
        return false;
    }

    /**
     * Called by ToolbarExpand.setBottomDragView.
     */
    protected void setToolbarExpand(ToolbarExpand toolbarExpand) {
        this.toolbarExpand = toolbarExpand;
    }
}
