package org.valnoria.mobile.util;

import android.view.MotionEvent;

/**
 * A point in (<i>x</i>,&nbsp;<i>y</i>) coordinate space in integer precision, where the coordinates given to the
 * constructors and setters are divided by the display density.
 */
public class DensityPosition {
    /**
     * Leaves x and y at 0 with no density applied.
     */
    public DensityPosition() {
        // Empty constructor
    }

    public DensityPosition(int x, int y, float density) {
        set(x, y, density);
    }

    /**
     * Copies the stored values as they are, since src already holds density-divided coordinates.
     */
    public DensityPosition(DensityPosition src) {
        x = src.x;
        y = src.y;
    }

    public DensityPosition(float x, float y, float density) {
        set(x, y, density);
    }

    /**
     * MotionEvent coordinates are in pixels, so they are divided by density like any other input.
     */
    public DensityPosition(MotionEvent event, float density) {
        this(event.getX(), event.getY(), density);
    }

    /**
     * Set the DensityPosition's x and y coordinates
     */
    public void set(float x, float y, float density) {
        // The cast truncates toward zero: x = 75 at density 2.0 gives 37, and x = -3 gives -1.
        this.x = (int) (x / density);
        this.y = (int) (y / density);
    }

    /**
     * Set the DensityPosition's x and y coordinates
     */
    public void set(int x, int y, float density) {
        // Division happens in float because density is a float, so 3 / 2.0f gives 1.5 before
        // truncating to 1.
        this.x = (int) (x / density);
        this.y = (int) (y / density);
    }

    /**
     * Return the x value
     */
    public int getX() {
        return x;
    }

    /**
     * Return the y value
     */
    public int getY() {
        return y;
    }

    /**
     * Negate the DensityPosition's x and y values
     */
    public final void negate() {
        // negate and offset work on the stored values; dx and dy are not divided by density, and
        // int overflow wraps.
        x = -x;
        y = -y;
    }

    /**
     * Offset the DensityPosition's x by dx, and y by dy
     */
    public final void offset(int dx, int dy) {
        x += dx;
        y += dy;
    }

    /**
     * Test if this DensityPosition's coordinates are equal to (x,y)
     */
    public final boolean equals(int x, int y) {
        return this.x == x && this.y == y;
    }

    /**
     * Determine if this object is equal to obj.
     *
     * @param obj the object with which to compare.
     * @return true if obj is a DensityPosition of the same class with the same coordinates, false otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            result = true;
        } else if (obj == null || getClass() != obj.getClass()) {
            result = false;
        } else {
            DensityPosition point = (DensityPosition) obj;
            result = x == point.x && y == point.y;
        }
        return result;
    }

    /**
     * Compute a hash code for this object for membership in hash sets, maps, and such. The hash code is not guaranteed to be unique
     *
     * @return an integer hash code for this object.
     */
    @Override
    public int hashCode() {
        int result = x;
        // For example (2, 3) hashes to 31 * 2 + 3 = 65; equal points always hash alike.
        result = HASH_MULTIPLIER * result + y;
        return result;
    }

    /**
     * Return the String representation of this DensityPosition's coordinates.
     */
    @Override
    public String toString() {
        return "Point(" + x + ", " + y + ")";
    }

    private static final int HASH_MULTIPLIER = 31;

    private int x;
    private int y;

}
