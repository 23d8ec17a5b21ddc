/*
 * Shows paged organization search results as a placeholder row while an item is not yet loaded,
 * and as a full card once it is. getItemViewType picks the layout by whether getItem returns null.
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills the card from the
 * OrganizationAdapterItem. Clicks resolve the position back to an item and pass it to the view
 * model. DIFF_CALLBACK decides which rows Paging treats as the same item or as changed content
 * when new data arrives.
 */
package org.valnoria.justserve.ux.organization.adapter

import android.animation.ObjectAnimator
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.OrganizationListItemBinding
import org.valnoria.justserve.databinding.OrganizationListItemPlaceholderBinding
import org.valnoria.justserve.model.data.organization.OrganizationType
import org.valnoria.justserve.model.data.organization.adapteritem.OrganizationAdapterItem
import org.valnoria.justserve.ui.CardColorPicker
import org.valnoria.justserve.ui.binding.bindHtmlText
import org.valnoria.justserve.ux.organization.search.OrganizationSearchViewModel
import org.valnoria.mobile.ui.ext.inflater
import org.valnoria.mobile.ui.ext.setOnClickListener

class OrganizationSearchResultPagingDataAdapter(
  private val viewModel: OrganizationSearchViewModel
) : PagingDataAdapter<OrganizationAdapterItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

  /**
   * One picker is shared by all binds; it chooses the background colour by list position.
   */
  private val cardColorPicker = CardColorPicker()

  init {
    // Scroll state is not restored until the adapter has items, so a saved position waits for the
    // first page instead of applying to an empty list.
    stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
  }

  /**
   * The view type is the layout resource id itself. OrganizationListItemDecoration matches these
   * same ids to decide which rows get dividers.
   */
  override fun getItemViewType(position: Int): Int {
    // With placeholders enabled, getItem returns null for positions whose page has not loaded yet.
    return if (getItem(position) == null) {
      R.layout.organization_list_item_placeholder
    } else {
      R.layout.organization_list_item
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      R.layout.organization_list_item_placeholder -> createPlaceholderViewHolder(parent)
      else -> createOrganizationViewHolder(parent)
    }
  }

  private fun createPlaceholderViewHolder(parent: ViewGroup): PlaceholderViewHolder {
    return PlaceholderViewHolder(parent)
      .also {
        // Apply a blinking animation to the placeholder view
        ObjectAnimator.ofFloat(it.binding.root, "alpha", 0.5f)
          .apply {
            duration = PLACEHOLDER_ANIMATION_DURATION_MILLIS
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            start()
          }
      }
  }

  private fun createOrganizationViewHolder(parent: ViewGroup): OrganizationViewHolder {
    return OrganizationViewHolder(parent)
      .apply {
        // The listener receives the holder's position, which onOrganizationClicked resolves to an
        // item.
        setOnClickListener { position: Int -> onOrganizationClicked(position) }
      }
  }

  private fun onOrganizationClicked(position: Int) {
    val organization = getItem(position)
        ?: throw IllegalStateException("Cannot click a null organization at position: $position")
    viewModel.onOrganizationClicked(organization)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (holder) {
      is PlaceholderViewHolder -> {
        // nothing to do for the placeholder
      }
      is OrganizationViewHolder -> {
        // An organization holder only comes from a non-null item type, so a null here means the
        // data changed between type lookup and binding.
        val organization = getItem(position)
            ?: throw IllegalStateException("Cannot bind a null item to a view holder")

        val context = holder.binding.root.context
        holder.binding.apply {
          this.image.load(organization.logoUrl)
          // The colour shows behind the image, for example while the logo loads or when there is
          // none.
          this.image.setBackgroundColor(cardColorPicker.getColorForListPosition(context, position))
          // The scrim is visible only when logoUrl is blank.
          this.scrim.isVisible = organization.logoUrl.isBlank()
          this.title.text = organization.name
          this.description.bindHtmlText(organization.description)
          this.numProjects.text = context.resources.getQuantityString(R.plurals.number_projects,
              organization.projectCount, organization.projectCount)
          // The count line is hidden for zero projects; with one project it shows the singular
          // plural form.
          this.numProjects.isVisible = organization.projectCount >= 1
          // Badge visibility is also read by OrganizationListItemDecoration to choose the
          // volunteer center divider.
          this.volunteerCenterBadge.isVisible = organization.type == OrganizationType.VC
        }
      }
      else -> throw IllegalStateException("Unsupported view holder type at position $position")
    }
  }

  class OrganizationViewHolder(
    parent: ViewGroup,
    val binding: OrganizationListItemBinding = OrganizationListItemBinding.inflate(parent.inflater(), parent, false)
  ) : RecyclerView.ViewHolder(binding.root)

  class PlaceholderViewHolder(
    parent: ViewGroup,
    val binding: OrganizationListItemPlaceholderBinding = OrganizationListItemPlaceholderBinding.inflate(parent.inflater(), parent, false)
  )
    : RecyclerView.ViewHolder(binding.root)

  companion object {
    private const val PLACEHOLDER_ANIMATION_DURATION_MILLIS = 1000L

    private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OrganizationAdapterItem>() {
      override fun areItemsTheSame(oldItem: OrganizationAdapterItem, newItem: OrganizationAdapterItem) : Boolean {
        // Identity is the id alone, so an item with the same id but new fields counts as changed
        // rather than replaced.
        return oldItem.id == newItem.id
      }

      override fun areContentsTheSame(oldItem: OrganizationAdapterItem, newItem: OrganizationAdapterItem) : Boolean {
        // projectCount and type are not part of this comparison, so a change to only those fields
        // does not count as changed content.
        return oldItem.name == newItem.name
            && oldItem.description == newItem.description
            && oldItem.logoUrl == newItem.logoUrl
            && oldItem.isFavorite == newItem.isFavorite
      }
    }
  }
}
