/*
 * Shows at most one heading row in a RecyclerView. headingLabel decides both whether the row
 * exists and what text it binds, and assigning a new label refreshes the whole list.
 */
package org.valnoria.justserve.ux.project.search.terms

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.HeadingListItemBinding
import org.valnoria.mobile.ui.ext.inflater
import org.valnoria.mobile.ui.recyclerview.ViewBindingViewHolder

public class SingleHeadingAdapter : RecyclerView.Adapter<SingleHeadingAdapter.ViewHolder>() {
  public var headingLabel: String = ""
    public set(`value`) {
      val oldValue = field
      field = value
      // Assigning the same string again skips the full refresh.
      if (value != oldValue) {
        notifyDataSetChanged()
      }
    }

  /**
   * A blank label such as "" or "  " gives zero rows, hiding the heading.
   */
  override fun getItemCount(): Int = if (headingLabel.isNotBlank()) 1 else 0

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(parent)

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.binding.label.text = headingLabel
  }

  /**
   * The layout resource id serves as the view type, the same for the single row.
   */
  override fun getItemViewType(position: Int): Int = R.layout.heading_list_item

  public class ViewHolder(
    parent: ViewGroup,
  ) : ViewBindingViewHolder<HeadingListItemBinding>(HeadingListItemBinding.inflate(parent.inflater(),
      parent, false))
}
