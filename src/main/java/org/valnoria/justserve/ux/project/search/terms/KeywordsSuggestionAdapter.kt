/*
 * Shows keyword search suggestions in a RecyclerView list, and a tap on a row writes that row's
 * suggestion text back to SearchTermsViewModel as the keyword text. ListAdapter diffs each
 * submitted list with DIFF_CALLBACK on a background thread before updating rows. The click
 * listener is attached once per holder at creation and looks up the item by bindingAdapterPosition
 * at tap time, so a recycled holder reports the row it shows now.
 */
package org.valnoria.justserve.ux.project.search.terms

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

class KeywordsSuggestionAdapter(
    private val viewModel: SearchTermsViewModel
) : ListAdapter<SearchSuggestion, KeywordsSuggestionAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Rows are matched by suggestion text, and a matched row is rebound only when isRecent
         * differs; for example "food bank" turning recent gives a change event, not a remove and
         * insert.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<SearchSuggestion> = object : DiffUtil.ItemCallback<SearchSuggestion>() {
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
                // NO_POSITION means the row was removed or the adapter is mid-update; skipping it
                // keeps getItem from being called with -1.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onKeywordSuggestionClicked(bindingAdapterPosition)
                }
            }
        }
    }

    private fun onKeywordSuggestionClicked(position: Int) {
        viewModel.setKeywordsText(getItem(position).suggestion)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val suggestion = getItem(position)
            ?: throw IllegalStateException("Search suggestion cannot be null when binding to ViewHolder")

        binding.label.text = suggestion.suggestion
        binding.recentLabel.visibility = if (suggestion.isRecent) View.VISIBLE else View.GONE
        // The shared row layout has an icon that keyword rows hide; setting it on each bind stops
        // a reused view from keeping an earlier state.
        binding.icon.visibility = View.GONE
    }

    /**
     * Returning the layout resource id gives every row the same view type, and onCreateViewHolder
     * does not read viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.search_suggestion_list_item
    }

    class ViewHolder(parent: ViewGroup) : ViewBindingViewHolder<SearchSuggestionListItemBinding>(
        SearchSuggestionListItemBinding.inflate(parent.inflater(), parent, false)
    )
}
