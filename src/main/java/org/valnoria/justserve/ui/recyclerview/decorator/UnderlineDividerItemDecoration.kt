/*
 * Draws a list divider under chosen rows of a RecyclerView. On each draw pass, onDraw records the
 * adapter's item count. For every attached child that has a valid position and a matching view
 * type, it asks drawDivider to paint. Subclasses can override drawDivider and reuse
 * positionIsValid, which reads the count that onDraw stored, so it only gives a meaningful answer
 * during or after a draw pass.
 */
package org.valnoria.justserve.ui.recyclerview.decorator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import org.valnoria.justserve.R

/**
 * Draws a divider line under each item whose view type is one of [applyDividerViewTypes] (the
 * adapters use layout resource ids as view types). The line starts [borderPadding] pixels in from
 * the item's start edge and runs to its end.
 */
open class UnderlineDividerItemDecoration(
    context: Context,
    private val borderPadding: Int,
    private val applyDividerViewTypes: List<Int>
) : RecyclerView.ItemDecoration() {

    /**
     * When this is null, drawDivider draws nothing.
     */
    private val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.list_divider)

    /**
     * Reused for every child on every draw pass, so drawing allocates no new Rect.
     */
    private val bounds = Rect()

    /**
     * The adapter's item count at the current draw pass, read by [positionIsValid].
     */
    private var itemCount = 0

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter
        // Without a layout manager or an adapter there are no positions to map, so nothing is
        // drawn.
        if (parent.layoutManager == null || adapter == null) {
            return
        }
        itemCount = adapter.itemCount

        // The save/restore pair leaves the canvas state as it was for later drawing.
        canvas.save()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Children that are being removed or animated report NO_POSITION (-1) and are skipped.
            if (positionIsValid(position) && adapter.getItemViewType(position) in applyDividerViewTypes) {
                drawDivider(position, canvas, parent, child)
            }
        }
        canvas.restore()
    }

    /**
     * Draws the divider along the bottom of [child], the item at adapter [position].
     */
    protected open fun drawDivider(position: Int, canvas: Canvas, parent: RecyclerView, child: View) {
        divider?.let {
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Adding translationY keeps the line with the item while it animates.
            val bottom = bounds.bottom + child.translationY.roundToInt()
            // The drawable's intrinsic height sets the line thickness, measured upward from the
            // item's decorated bottom edge.
            val top = bottom - it.intrinsicHeight
            // In right-to-left layouts the padding moves to the right end. For example, with
            // borderPadding 16 and a child spanning 0..400, the line runs 16..400 left-to-right
            // and 0..384 right-to-left.
            val left = if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) child.left else child.left + borderPadding
            val right = if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) child.right - borderPadding else child.right
            it.setBounds(left, top, right, bottom)
            it.draw(canvas)
        }
    }

    protected fun positionIsValid(position: Int): Boolean {
        return position in 0 until itemCount
    }
}
