/*
 * Supplies a RecyclerView with exactly one row, a "use current location" search suggestion drawn
 * in the theme's primary colour with a location pin. Tapping the row calls the view model's
 * onUseMyLocationClicked. Setting recentlyUsedCurrentLocation rebinds the row so that its recent
 * label shows or hides.
 */
package org.valnoria.justserve.ux.project.search.terms

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.SearchSuggestionListItemBinding
import org.valnoria.mobile.ui.ext.inflater
import org.valnoria.mobile.ui.recyclerview.ViewBindingViewHolder
import org.valnoria.mobile.ui.util.LdsDrawableUtil

class UseMyLocationSuggestionAdapter(val viewModel: SearchTermsViewModel) :
    RecyclerView.Adapter<UseMyLocationSuggestionAdapter.ViewHolder>() {

    var recentlyUsedCurrentLocation: Boolean = false
        set(value) {
            field = value
            // The flag is read only in onBindViewHolder, so without this rebind an already shown
            // row would keep its old recent label until something else rebound it.
            notifyDataSetChanged()
        }

    class ViewHolder(parent: ViewGroup) :
        ViewBindingViewHolder<SearchSuggestionListItemBinding>(SearchSuggestionListItemBinding.inflate(parent.inflater(), parent, false))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent).apply {
            binding.root.setOnClickListener {
                // A click can arrive after the holder is detached, when the position is
                // NO_POSITION; such clicks are ignored.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    viewModel.onUseMyLocationClicked()
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.binding.root.context
        with(holder.binding) {
            label.text = context.getString(R.string.use_current_location)
            label.setTextColor(LdsDrawableUtil.resolvedColorIntResourceId(context, R.attr.colorPrimary))
            recentLabel.visibility = if (recentlyUsedCurrentLocation) View.VISIBLE else View.GONE
            icon.setImageDrawable(LdsDrawableUtil.tintDrawableForTheme(context, R.drawable.ic_location_pin_24dp, R.attr.colorPrimary))
            icon.visibility = View.VISIBLE
        }
    }

    /**
     * The count stays at one whatever the flag; the flag changes only how the row looks.
     */
    override fun getItemCount(): Int = 1
}
