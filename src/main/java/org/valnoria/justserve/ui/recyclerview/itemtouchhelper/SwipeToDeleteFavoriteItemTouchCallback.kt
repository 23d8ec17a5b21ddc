/*
 * Enables left swipes only, with no dragging, and passes each finished swipe to the adapter, which
 * decides what happens to the item. While a swipe is in progress, the default UI util moves and
 * draws only the holder's foreground view, so the background stays in place underneath. When the
 * gesture ends, clearView resets that same foreground view. Every holder that RecyclerView hands
 * to these callbacks has to implement SwipeToDeleteViewHolder.
 */
package org.valnoria.justserve.ui.recyclerview.itemtouchhelper

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.justserve.ui.recyclerview.swipe.SwipeToDeleteAdapter
import org.valnoria.justserve.ui.recyclerview.swipe.SwipeToDeleteViewHolder

class SwipeToDeleteFavoriteItemTouchCallback(private val swipeToDeleteAdapter: SwipeToDeleteAdapter) :
    ItemTouchHelper.SimpleCallback(DISABLE, ItemTouchHelper.LEFT) {

    companion object {
        /**
         * Passed as the drag flags, so items can never be dragged or reordered.
         */
        private const val DISABLE = 0
    }

    private fun RecyclerView.ViewHolder.asSwipeToDeleteViewHolder(): SwipeToDeleteViewHolder {
        // This is an unchecked cast: a holder that does not implement SwipeToDeleteViewHolder
        // throws ClassCastException here.
        return this as SwipeToDeleteViewHolder
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        swipeToDeleteAdapter.onItemSwiped(viewHolder)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Drag is disabled, so no move ever happens and false is returned.
        return false
    }

    override fun onSelectedChanged(holder: RecyclerView.ViewHolder?, actionState: Int) {
        // ItemTouchHelper passes a null holder when the selection ends, so only a swipe on a real
        // holder is forwarded.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && holder != null) {
            getDefaultUIUtil().onSelected(holder.asSwipeToDeleteViewHolder().foregroundView)
        }
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        holder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Only the foreground view moves, revealing the background view underneath
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            val foregroundView = holder.asSwipeToDeleteViewHolder().foregroundView
            getDefaultUIUtil().onDraw(
                canvas,
                recyclerView,
                foregroundView,
                dX,
                dY,
                actionState,
                isCurrentlyActive
            )
        }
    }

    /**
     * This resets the foreground view's offset, so a recycled holder does not keep a half-swiped
     * position.
     */
    override fun clearView(recyclerView: RecyclerView, holder: RecyclerView.ViewHolder) {
        val foregroundView = holder.asSwipeToDeleteViewHolder().foregroundView
        getDefaultUIUtil().clearView(foregroundView)
    }
}
