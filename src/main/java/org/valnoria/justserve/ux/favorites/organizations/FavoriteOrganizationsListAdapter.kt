/*
 * Shows the user's favorite organizations in a RecyclerView and turns row taps, favorite-icon taps
 * and swipes into calls on FavoriteOrganizationsViewModel. ListAdapter diffs each submitted list
 * off the main thread with DIFF_CALLBACK, and onBindViewHolder fills the generated binding from
 * the item at that position. Click handlers are attached once per holder in onCreateViewHolder and
 * look up the item by position only when fired, so they follow rows that move after list updates.
 * Both removal paths end in removeFavoriteOrganization, with the swipe path passing false as its
 * second argument and the icon path using the default.
 */
package org.valnoria.justserve.ux.favorites.organizations

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.FavoriteOrganizationListItemBinding
import org.valnoria.justserve.model.data.organization.OrganizationType
import org.valnoria.justserve.model.data.organization.adapteritem.FavoriteOrganizationAdapterItem
import org.valnoria.justserve.ui.CardColorPicker
import org.valnoria.justserve.ui.binding.bindHtmlText
import org.valnoria.justserve.ui.recyclerview.swipe.SwipeToDeleteAdapter
import org.valnoria.justserve.ui.recyclerview.swipe.SwipeToDeleteViewHolder
import org.valnoria.mobile.ui.ext.inflater
import org.valnoria.mobile.ui.ext.setOnClickListener

class FavoriteOrganizationsListAdapter(
    private val viewModel: FavoriteOrganizationsViewModel
) : ListAdapter<FavoriteOrganizationAdapterItem, FavoriteOrganizationsListAdapter.ViewHolder>(
    DIFF_CALLBACK
),
    SwipeToDeleteAdapter {

    companion object {

        /**
         * Rows are matched by organizationId, so an organization whose name changes is updated in
         * place rather than removed and inserted again.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<FavoriteOrganizationAdapterItem> = object : DiffUtil.ItemCallback<FavoriteOrganizationAdapterItem>() {
            override fun areItemsTheSame(oldItem: FavoriteOrganizationAdapterItem, newItem: FavoriteOrganizationAdapterItem): Boolean {
                return oldItem.organizationId == newItem.organizationId
            }

            // Only imageUrl, name and description are compared; when all three match, the row is
            // not rebound even if other fields such as type differ.
            override fun areContentsTheSame(oldItem: FavoriteOrganizationAdapterItem, newItem: FavoriteOrganizationAdapterItem): Boolean {
                return oldItem.imageUrl == newItem.imageUrl &&
                    oldItem.name == newItem.name &&
                    oldItem.description == newItem.description
            }
        }
    }

    private val cardColorPicker = CardColorPicker()

    init {
        // Holds back scroll-position restoration until the list has items, so a saved position is
        // not spent on the empty list shown before the first submitList.
        setStateRestorationPolicy(StateRestorationPolicy.PREVENT_WHEN_EMPTY)
    }

    /**
     * Every row uses one layout, and its resource id doubles as the single view type.
     */
    override fun getItemViewType(position: Int) = R.layout.favorite_organization_list_item

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent).also { holder ->
        holder.setOnClickListener { onOrganizationClicked(it) }

        // bindingAdapterPosition is NO_POSITION while a row is being removed or before layout, so
        // taps in that window are ignored rather than reaching getItem with -1.
        holder.binding.favoriteIcon.setOnClickListener {
            if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                onFavoriteIconClicked(holder.bindingAdapterPosition)
            }
        }
    }

    private fun onOrganizationClicked(position: Int) {
        val item = getItem(position)
        viewModel.onFavoriteOrganizationClicked(item.organizationId, item.name, item.type)
    }

    internal fun onFavoriteIconClicked(position: Int) {
        val item = getItem(position)
        viewModel.removeFavoriteOrganization(item.organizationId)
    }

    override fun onItemSwiped(holder: RecyclerView.ViewHolder) {
        val item = getItem(holder.bindingAdapterPosition)
        viewModel.removeFavoriteOrganization(item.organizationId, false)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            image.load(item.imageUrl)
            // The background colour is picked from the row's list position, not from the item.
            image.setBackgroundColor(cardColorPicker.getColorForListPosition(root.context, position))
            // The scrim is only shown when there is no image
            scrim.visibility = if (item.imageUrl.isBlank()) View.VISIBLE else View.GONE
            title.text = item.name
            description.bindHtmlText(item.description)
            // The badge shows only for OrganizationType.VC; recycled holders keep the previous
            // row's visibility, so the GONE branch is needed for every other type.
            volunteerCenterBadge.visibility = if (item.type == OrganizationType.VC) View.VISIBLE else View.GONE
        }
    }

    /**
     * Inflates the row binding by default and exposes foregroundContainer and backgroundContainer
     * as the two views SwipeToDeleteViewHolder asks for.
     */
    class ViewHolder(
        parent: ViewGroup,
        val binding: FavoriteOrganizationListItemBinding = FavoriteOrganizationListItemBinding.inflate(parent.inflater, parent, false)
    ) : RecyclerView.ViewHolder(binding.root), SwipeToDeleteViewHolder {
        override val foregroundView: View
            get() = binding.foregroundContainer

        override val backgroundView: View
            get() = binding.backgroundContainer
    }
}
