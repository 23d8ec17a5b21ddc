/*
 * Receives the holder of each completed swipe from the touch callback.
 */
package org.valnoria.justserve.ui.recyclerview.swipe

import androidx.recyclerview.widget.RecyclerView

interface SwipeToDeleteAdapter {
    fun onItemSwiped(holder: RecyclerView.ViewHolder)
}
