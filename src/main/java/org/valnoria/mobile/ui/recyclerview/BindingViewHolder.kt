/*
 * Builds a data-binding holder from a layout id. The public constructor inflates through
 * DataBindingUtil with the parent's inflater, and the private one keeps the binding and hands its
 * root to ViewHolder.
 */
package org.valnoria.mobile.ui.recyclerview

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.mobile.ui.ext.inflater

/**
 * A [RecyclerView.ViewHolder] for a data-binding layout: the layout is inflated into [parent]
 * (without attaching it) and its [binding] kept for onBindViewHolder.
 *
 * @param T the binding class of [layoutResId]
 */
open class BindingViewHolder<T : ViewDataBinding> private constructor(
    val binding: T
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * attachToRoot is false because RecyclerView adds the row itself; passing the parent still
     * gives the root its layout params.
     */
    constructor(@LayoutRes layoutResId: Int, parent: ViewGroup) :
        this(DataBindingUtil.inflate<T>(parent.inflater(), layoutResId, parent, false))
}
