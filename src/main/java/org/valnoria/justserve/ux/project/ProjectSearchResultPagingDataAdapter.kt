/*
 * Feeds paged project search results into a RecyclerView, showing a pulsing placeholder card for
 * slots that are not loaded yet or hold an Invalid item, and a data-bound project card otherwise.
 * getItemViewType picks a layout id from the item, onCreateViewHolder builds the matching holder
 * from that id, and onBindViewHolder fills only project cards, handing each event kind to its own
 * binder. Every project card shares the one CardColorPicker and the click handler passed to the
 * constructor. DIFF_CALLBACK matches items by projectId and then compares the fields the card
 * displays.
 */
package org.valnoria.justserve.ux.project

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.ProjectSearchResultListItemBinding
import org.valnoria.justserve.databinding.ProjectSearchResultListItemPlaceholderBinding
import org.valnoria.justserve.model.data.project.adapteritem.ProjectAdapterItem
import org.valnoria.justserve.model.data.project.adapteritem.ProjectAdapterItem.Invalid
import org.valnoria.justserve.model.data.project.adapteritem.ProjectAdapterItem.MultiEvent
import org.valnoria.justserve.model.data.project.adapteritem.ProjectAdapterItem.OngoingEvent
import org.valnoria.justserve.model.data.project.adapteritem.ProjectAdapterItem.SingleEvent
import org.valnoria.justserve.ui.CardColorPicker
import org.valnoria.justserve.ui.interfaces.ProjectClickHandler
import org.valnoria.mobile.ui.ext.inflater
import org.valnoria.mobile.ui.recyclerview.BindingViewHolder

class ProjectSearchResultPagingDataAdapter constructor(
    private val projectClickHandler: ProjectClickHandler
) : PagingDataAdapter<ProjectAdapterItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    private val cardColorPicker = CardColorPicker()

    init {
        // PREVENT_WHEN_EMPTY holds back restoring the saved scroll position until the adapter has
        // items, so the position is not applied to an empty list and lost.
        stateRestorationPolicy = StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            // A null item is a slot paging has not loaded yet. Layout ids serve as view types, so
            // onCreateViewHolder can switch on them directly.
            null, is Invalid -> R.layout.project_search_result_list_item_placeholder
            else -> R.layout.project_search_result_list_item

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.project_search_result_list_item -> createProjectViewHolder(parent)
            R.layout.project_search_result_list_item_placeholder -> createPlaceholderViewHolder(parent)
            else -> {
                // Only the two layout ids returned by getItemViewType are expected here; any other
                // value throws.
                error("Unsupported viewType: $viewType")
            }
        }
    }

    // Placeholder cards pulse their alpha until real content is bound
    private fun createPlaceholderViewHolder(parent: ViewGroup) = PlaceholderViewHolder(parent).apply {
        // Animates alpha from its current value to 0.5 and back, one second each way, without end.
        // It is started once when the holder is created, so a reused placeholder keeps pulsing
        // without any work in bind.
        ObjectAnimator.ofFloat(binding.root, "alpha", 0.5f).apply {
            duration = PLACEHOLDER_ANIMATION_DURATION_MILLIS
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }.start()
    }

    /**
     * Setup that is the same for every bind happens once per holder here instead of on each
     * onBindViewHolder call.
     */
    private fun createProjectViewHolder(parent: ViewGroup) = ProjectViewHolder(parent).apply {
        binding.colorPicker = cardColorPicker
        binding.emptyScrimView = binding.scrim
        binding.projectClickHandler = projectClickHandler
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholders have no data to bind; the pulse started at creation is all they show.
        when (holder) {
            is PlaceholderViewHolder -> return
            is ProjectViewHolder -> onBindProjectViewHolder(holder, position)
            else -> error("Unsupported view holder type at position: $position")
        }
    }

    private fun onBindProjectViewHolder(holder: ProjectViewHolder, position: Int) {
        // A project holder is created only for items that are neither null nor Invalid, so a null
        // item at this point throws instead of binding.
        val projectItem = getItem(position) ?: error("Cannot bind a null item to a non-placeholder view holder")
        holder.binding.position = position
        holder.binding.project = projectItem

        // Each event kind sets the same four binding values: stackedMode, isOngoing, firstDate and
        // totalEvents.
        when (projectItem) {
            is SingleEvent -> bindSingleEventProject(holder, projectItem)
            is MultiEvent -> bindMultiEventProject(holder, projectItem)
            is OngoingEvent -> bindOngoingEventProject(holder, projectItem)
            is Invalid -> error("Should not bind Invalid ProjectAdapterItem. Should be created as placeholder")
        }

        // Applies the new values immediately instead of on the next frame, so a reused card does
        // not briefly show the previous project.
        holder.binding.executePendingBindings()
    }

    private fun bindSingleEventProject(holder: ProjectViewHolder, project: SingleEvent) {
        with(holder.binding) {
            stackedMode = false
            isOngoing = false
            firstDate = project.getFirstAvailableDate()
            totalEvents = 1
        }
    }

    private fun bindMultiEventProject(holder: ProjectViewHolder, project: MultiEvent) {
        with(holder.binding) {
            // A MultiEvent card is always stacked, whatever its event count.
            stackedMode = true
            isOngoing = false
            firstDate = project.getFirstAvailableDate()
            totalEvents = project.events.size
        }
    }

    private fun bindOngoingEventProject(holder: ProjectViewHolder, project: OngoingEvent) {
        with(holder.binding) {
            // An ongoing project stacks only with more than one event. With 3 events, stackedMode
            // is true and totalEvents is 3; with 1 event, stackedMode is false and totalEvents is
            // 1.
            stackedMode = project.events.size > 1
            isOngoing = true
            firstDate = project.getFirstAvailableDate()
            totalEvents = project.events.size
        }
    }

    class ProjectViewHolder(parent: ViewGroup) :
        BindingViewHolder<ProjectSearchResultListItemBinding>(R.layout.project_search_result_list_item, parent)

    /**
     * By default the binding inflates the placeholder layout against parent without attaching it;
     * RecyclerView attaches the view itself.
     */
    class PlaceholderViewHolder(
        parent: ViewGroup,
        val binding: ProjectSearchResultListItemPlaceholderBinding = ProjectSearchResultListItemPlaceholderBinding.inflate(
            parent.inflater(),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val PLACEHOLDER_ANIMATION_DURATION_MILLIS = 1000L

        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<ProjectAdapterItem>() {

                // Items with the same projectId count as the same row, so a reloaded page updates
                // or moves existing cards.
                override fun areItemsTheSame(oldItem: ProjectAdapterItem, newItem: ProjectAdapterItem): Boolean =
                    oldItem.projectId == newItem.projectId

                // Only the fields listed here are compared. A change in any other field of the
                // item does not trigger a rebind of its card.
                override fun areContentsTheSame(oldItem: ProjectAdapterItem, newItem: ProjectAdapterItem): Boolean =
                    oldItem.imageUrl == newItem.imageUrl
                            && oldItem.getFirstAvailableDate() == newItem.getFirstAvailableDate()
                            && oldItem.isOngoing == newItem.isOngoing
                            && oldItem.isVirtual == newItem.isVirtual
                            && oldItem.organizationName == newItem.organizationName
                            && oldItem.longDescription == newItem.longDescription
                            && oldItem.getTotalEvents() == newItem.getTotalEvents()

                // Only a MultiEvent counts its events; every other kind counts as 1. A MultiEvent
                // with 4 events gives 4, while an OngoingEvent with 3 events gives 1.
                private fun ProjectAdapterItem.getTotalEvents() = (this as? MultiEvent)?.events?.size ?: 1
            }
    }
}
