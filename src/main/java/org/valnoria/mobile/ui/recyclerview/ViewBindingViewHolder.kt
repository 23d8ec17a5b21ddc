package org.valnoria.mobile.ui.recyclerview

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A [RecyclerView.ViewHolder] that keeps the view [binding] of its row; the row is the binding's
 * root. The caller inflates the binding, usually with `XBinding.inflate(parent.inflater(), parent,
 * false)`.
 */
open class ViewBindingViewHolder<T : ViewBinding>(
    val binding: T
) : RecyclerView.ViewHolder(binding.root)
