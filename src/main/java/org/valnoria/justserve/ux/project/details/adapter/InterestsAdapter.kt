/*
 * Lists interest names as plain text rows, where each String is both the list item and the label
 * shown.
 */
package org.valnoria.justserve.ux.project.details.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.ProjectDetailsPagePdpInterestListItemBinding
import org.valnoria.mobile.ui.recyclerview.BindingViewHolder

class InterestsAdapter :
    ListAdapter<String, InterestsAdapter.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        createInterestsListItemViewHolder(parent)

    private fun createInterestsListItemViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let {
            holder.binding.text.text = it
        }
    }

    class ViewHolder(parent: ViewGroup) :
        BindingViewHolder<ProjectDetailsPagePdpInterestListItemBinding>(
            R.layout.project_details_page_pdp_interest_list_item,
            parent
        )

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(
                oldItem: String,
                newItem: String
            ): Boolean {
                // Identity is the text itself, so a renamed interest shows up as one row removed
                // and another inserted, and two equal strings in one list cannot be told apart.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: String,
                newItem: String
            ): Boolean {
                // Contents match whenever identity matches, since a string holds nothing beyond
                // its value, so a kept row is never rebound as changed.
                return areItemsTheSame(oldItem, newItem)
            }
        }
    }
}
