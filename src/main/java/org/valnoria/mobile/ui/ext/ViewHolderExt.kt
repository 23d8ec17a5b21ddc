/*
 * Sets the item view's click listener, replacing any earlier one, to a lambda that reads the
 * holder's position on each click and forwards it only when it is valid.
 */
package org.valnoria.mobile.ui.ext

import androidx.recyclerview.widget.RecyclerView

/**
 * Calls [onClick] with the holder's position in its adapter when the row (the item view) is
 * clicked.
 *
 * The position is read at click time, so it is right even after items moved. A click while the
 * holder has no position (the row is being removed, or the list has not been laid out since a
 * change) is dropped, so [onClick] never gets [RecyclerView.NO_POSITION].
 */
fun RecyclerView.ViewHolder.setOnClickListener(onClick: (position: Int) -> Unit) {
    itemView.setOnClickListener {
        // bindingAdapterPosition is relative to the adapter that bound this holder, which matters
        // when adapters are concatenated.
        val position = bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            onClick(position)
        }
    }
}
