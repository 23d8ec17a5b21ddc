/*
 * Shows location search suggestions in a RecyclerView list, each marked with a pin icon tinted to
 * the theme's colorPrimary, and a tap on a row writes its suggestion text to SearchTermsViewModel
 * as the location text. ListAdapter diffs each submitted list with DIFF_CALLBACK, matching rows by
 * suggestion text and rebinding a matched row when isRecent differs. The click listener is set
 * once per holder when it is created and reads bindingAdapterPosition at tap time, so a recycled
 * holder reports its current row.
 */
package org.valnoria.justserve.ux.project.search.terms

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.SearchSuggestionListItemBinding
import org.valnoria.justserve.model.data.search.SearchSuggestion
import org.valnoria.mobile.ui.ext.inflater
import org.valnoria.mobile.ui.recyclerview.ViewBindingViewHolder
import org.valnoria.mobile.ui.util.LdsDrawableUtil

class LocationSuggestionAdapter(
    private val viewModel: SearchTermsViewModel
) : ListAdapter<SearchSuggestion, LocationSuggestionAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<SearchSuggestion> = object : DiffUtil.ItemCallback<SearchSuggestion>() {
            // Two entries with equal suggestion text are treated as the same row, so a duplicate
            // string in one list is not told apart.
            override fun areItemsTheSame(oldItem: SearchSuggestion, newItem: SearchSuggestion): Boolean {
                return oldItem.suggestion == newItem.suggestion
            }

            override fun areContentsTheSame(oldItem: SearchSuggestion, newItem: SearchSuggestion): Boolean {
                return oldItem.isRecent == newItem.isRecent
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent).apply {
            binding.root.setOnClickListener {
                // NO_POSITION is returned while the row is being removed or the adapter is
                // updating; the guard keeps getItem from being called with -1.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onLocationSuggestionClicked(bindingAdapterPosition)
                }
            }
        }
    }

    private fun onLocationSuggestionClicked(position: Int) {
        viewModel.setLocationText(getItem(position).suggestion)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val context: Context = binding.root.context
        val suggestion = getItem(position)
            ?: throw IllegalStateException("Search suggestion cannot be null when binding to ViewHolder")

        binding.label.text = suggestion.suggestion
        binding.recentLabel.visibility = if (suggestion.isRecent) View.VISIBLE else View.GONE

        // The drawable is tinted from the row's own context, so colorPrimary follows the theme
        // that view was inflated with; visibility is then set explicitly on each bind rather than
        // left to the layout default.
        binding.icon.setImageDrawable(LdsDrawableUtil.tintDrawableForTheme(context, R.drawable.ic_location_pin_24dp, R.attr.colorPrimary))
        binding.icon.visibility = View.VISIBLE
    }

    /**
     * One view type for all rows, since every row uses the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.search_suggestion_list_item
    }

    class ViewHolder(parent: ViewGroup) : ViewBindingViewHolder<SearchSuggestionListItemBinding>(
        SearchSuggestionListItemBinding.inflate(parent.inflater(), parent, false)
    )
}
