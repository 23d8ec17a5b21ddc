/*
 * Draws the dividers of the volunteered projects list. Around items that the adapter reports as in
 * countdown, it uses a separate drawable in place of the inherited underline. drawDivider picks
 * the borders for each item position and falls back to the base class otherwise. Both border
 * helpers measure the child into one reused Rect and shift it by translationY so the borders
 * follow items as they animate.
 */
package org.valnoria.justserve.ui.recyclerview.decorator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.collections.listOf
import kotlin.math.roundToInt
import org.valnoria.justserve.R
import org.valnoria.justserve.ux.volunteered.VolunteeredProjectsListAdapter

/**
 * Decorates items of the Volunteered Projects Recycler View
 * - Adds an underline divider on all items except for items that are in countdown(ie. upcoming)
 * - Items that are in countdown(ie. upcoming items) are decorated with bottom and left borders
 */
class VolunteeredProjectItemDecoration(
    context: Context,
    borderPadding: Int,
    private val upcomingEventBorderSize: Int
) : UnderlineDividerItemDecoration(
    context = context,
    borderPadding = borderPadding,
    applyDividerViewTypes = listOf(R.layout.volunteered_project_list_item)
) {

    /**
     * Null when the drawable can't be loaded, and then the border helpers draw nothing.
     */
    private val upcomingDivider: Drawable? = ContextCompat.getDrawable(context, R.drawable.upcoming_item_divider)

    /**
     * Reused on every draw call so drawing allocates no new Rect.
     */
    private val mBounds = Rect()

    override fun drawDivider(position: Int, canvas: Canvas, parent: RecyclerView, child: View) {
        // With any other adapter type, every item gets the inherited divider.
        val adapter = parent.adapter as? VolunteeredProjectsListAdapter
        if (adapter != null) {
            // Don't draw base divider for upcoming items. upcoming items have their own borders.
            if (adapter.isItemInCountdown(position)) {
                drawBottomDivider(canvas, parent, child)
                drawLeftDivider(canvas, parent, child)
                return
            } else if (positionIsValid(position + 1) && adapter.isItemInCountdown(position + 1)) {
                drawBottomDivider(canvas, parent, child)
                return
            }
        }
        super.drawDivider(position, canvas, parent, child)
    }

    private fun drawLeftDivider(canvas: Canvas, parent: RecyclerView, child: View) {
        upcomingDivider?.let {
            parent.getDecoratedBoundsWithMargins(child, mBounds)
            val bottom = mBounds.bottom + child.translationY.roundToInt()
            val top = mBounds.top + child.translationY.roundToInt()
            val left = parent.left
            // The strip is upcomingEventBorderSize pixels wide from the RecyclerView's left edge,
            // and it spans the child's height including margins and decorations.
            val right = parent.left + upcomingEventBorderSize

            with(upcomingDivider) {
                setBounds(left, top, right, bottom)
                draw(canvas)
            }
        }
    }

    private fun drawBottomDivider(canvas: Canvas, parent: RecyclerView, child: View) {
        upcomingDivider?.let {
            parent.getDecoratedBoundsWithMargins(child, mBounds)
            val bottom = mBounds.bottom + child.translationY.roundToInt()
            // The strip is the drawable's intrinsic height tall and ends at the child's bottom.
            // For example, bottom 300 and translationY 12.4 give 312, and an intrinsic height of 4
            // gives a top of 308.
            val top = bottom - upcomingDivider.intrinsicHeight

            with(upcomingDivider) {
                setBounds(parent.left, top, parent.right, bottom)
                draw(canvas)
            }
        }
    }
}
