/*
 * Lists the user's favorite projects in a RecyclerView and turns row taps, favorite-icon taps and
 * swipes into calls on FavoriteProjectsViewModel. Row contents are filled through data-binding
 * variables: the shared CardColorPicker is handed to each binding once when the holder is created,
 * and the item and its position are set on every bind. Handlers look up the item by position when
 * fired, and both removal paths end in removeFavoriteProject, with the swipe path passing false as
 * its second argument.
 */
package org.valnoria.justserve.ux.favorites.projects

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.FavoriteProjectListItemBinding
import org.valnoria.justserve.model.data.project.adapteritem.FavoriteProjectAdapterItem
import org.valnoria.justserve.ui.CardColorPicker
import org.valnoria.justserve.ui.recyclerview.swipe.SwipeToDeleteAdapter
import org.valnoria.justserve.ui.recyclerview.swipe.SwipeToDeleteViewHolder
import org.valnoria.mobile.ui.ext.setOnClickListener
import org.valnoria.mobile.ui.recyclerview.BindingViewHolder

class FavoriteProjectsListAdapter(
    private val viewModel: FavoriteProjectsViewModel,
) : ListAdapter<FavoriteProjectAdapterItem, FavoriteProjectsListAdapter.ViewHolder>(DIFF_CALLBACK),
    SwipeToDeleteAdapter {

    companion object {

        /**
         * Identity is projectId; contents compare only imageUrl, title and organizationName, so a
         * change to any other field leaves the bound row as it was.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<FavoriteProjectAdapterItem> = object : DiffUtil.ItemCallback<FavoriteProjectAdapterItem>() {
            override fun areItemsTheSame(oldItem: FavoriteProjectAdapterItem, newItem: FavoriteProjectAdapterItem): Boolean {
                return oldItem.projectId == newItem.projectId
            }

            override fun areContentsTheSame(oldItem: FavoriteProjectAdapterItem, newItem: FavoriteProjectAdapterItem): Boolean {
                return oldItem.imageUrl == newItem.imageUrl &&
                    oldItem.title == newItem.title &&
                    oldItem.organizationName == newItem.organizationName
            }
        }
    }

    private val cardColorPicker = CardColorPicker()

    init {
        // Defers restoring the saved scroll position until the first non-empty list arrives.
        setStateRestorationPolicy(StateRestorationPolicy.PREVENT_WHEN_EMPTY)
    }

    override fun getItemViewType(position: Int) = R.layout.favorite_project_list_item

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent)
        .apply {
            // One picker instance is shared by every holder this adapter creates.
            binding.cardColorPicker = cardColorPicker
            setOnClickListener { onProjectClicked(it) }

            binding.favoriteIcon.setOnClickListener {
                // Taps while the row has no adapter position, such as during its removal
                // animation, are dropped.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    this@FavoriteProjectsListAdapter.onFavoriteIconClicked(bindingAdapterPosition)
                }
            }
        }

    private fun onProjectClicked(position: Int) {
        val item = getItem(position)
        viewModel.onFavoriteProjectClicked(item.projectId)
    }

    internal fun onFavoriteIconClicked(position: Int) {
        val item = getItem(position)
        viewModel.removeFavoriteProject(item.projectId)
    }

    override fun onItemSwiped(holder: RecyclerView.ViewHolder) {
        val item = getItem(holder.bindingAdapterPosition)
        viewModel.removeFavoriteProject(item.projectId, false)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.project = item
        // Position is set again on every bind because the same item can sit at a different index
        // after a list update.
        holder.binding.position = position
    }

    /**
     * BindingViewHolder is given the row layout and parent, and its binding supplies the two
     * containers exposed for SwipeToDeleteViewHolder.
     */
    class ViewHolder(parent: ViewGroup) : BindingViewHolder<FavoriteProjectListItemBinding>(R.layout.favorite_project_list_item, parent), SwipeToDeleteViewHolder {
        override val foregroundView: View
            get() = binding.foregroundContainer

        override val backgroundView: View
            get() = binding.backgroundContainer
    }
}
