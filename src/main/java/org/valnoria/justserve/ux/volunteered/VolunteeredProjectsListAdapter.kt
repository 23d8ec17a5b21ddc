/*
 * Shows a RecyclerView list that mixes section headings with event cards for volunteered projects,
 * using a ListAdapter and a DiffUtil callback. getItemViewType maps each item class to a layout
 * id. onCreateViewHolder builds the matching holder, and onBindViewHolder fills it from the item
 * at that position. Clicks on event cards are passed to the view model. The notify-days threshold
 * is read from the view model's flow each time it is needed, both while binding and from
 * isItemInCountdown.
 */
package org.valnoria.justserve.ux.volunteered

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.HeadingListItemBinding
import org.valnoria.justserve.databinding.VolunteeredProjectListItemBinding
import org.valnoria.justserve.model.data.project.ProjectType
import org.valnoria.justserve.model.data.project.adapteritem.VolunteeredProjectAdapterItem
import org.valnoria.justserve.model.data.project.adapteritem.VolunteeredProjectEventAdapterItem
import org.valnoria.justserve.model.data.project.adapteritem.VolunteeredProjectsHeading
import org.valnoria.justserve.ui.CardColorPicker
import org.valnoria.justserve.util.DateTimeUtil
import org.valnoria.mobile.ui.ext.inflater
import org.valnoria.mobile.ui.ext.setOnClickListener
import org.valnoria.mobile.ui.recyclerview.BindingViewHolder
import org.valnoria.mobile.ui.recyclerview.ViewBindingViewHolder

class VolunteeredProjectsListAdapter(
    private val viewModel: VolunteeredProjectsViewModel,
) : ListAdapter<VolunteeredProjectAdapterItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * With PREVENT_WHEN_EMPTY, RecyclerView holds back restoring saved scroll state until the
     * adapter has items, so a restore that happens before a list is submitted is not spent on an
     * empty list.
     */
    init {
        setStateRestorationPolicy(
            StateRestorationPolicy.PREVENT_WHEN_EMPTY
        )
    }

    private val cardColorPicker: CardColorPicker = CardColorPicker()

    /**
     * Layout resource ids also serve as view type ids. Any item class other than the two handled
     * here throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is VolunteeredProjectEventAdapterItem -> LAYOUT_ITEM_ID
            is VolunteeredProjectsHeading -> LAYOUT_HEADING_ID
            else -> throw IllegalStateException("Unsupported element at position $position - (${getItem(position).javaClass.simpleName})")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        LAYOUT_HEADING_ID -> createHeadingViewHolder(parent)
        LAYOUT_ITEM_ID -> createItemViewHolder(parent)
        else -> throw IllegalStateException("Unsupported view type: $viewType")
    }

    private fun createHeadingViewHolder(parent: ViewGroup) = HeadingViewHolder(parent)
    /**
     * The click listener is wired once per holder when it is created. The lambda gets an Int
     * position, which onProjectClicked looks up in the current list at click time.
     */
    private fun createItemViewHolder(parent: ViewGroup) = ItemViewHolder(parent).also {
        it.binding.cardColorPicker = cardColorPicker
        it.setOnClickListener {
            onProjectClicked(it)
        }
    }

    /**
     * The safe cast drops headings, so only event items reach the view model.
     */
    private fun onProjectClicked(position: Int) {
        (getItem(position) as? VolunteeredProjectEventAdapterItem)?.let {
            viewModel.onProjectClicked(it)
        }
    }

    /**
     * Holders of any other type are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeadingViewHolder -> bindHeadingViewHolder(holder, position)
            is ItemViewHolder -> bindItemViewHolder(holder, position)
        }
    }

    private fun bindHeadingViewHolder(holder: HeadingViewHolder, position: Int) {
        // This unchecked cast relies on getItemViewType having produced a heading holder for this
        // position.
        val textRes = (getItem(position) as VolunteeredProjectsHeading).labelStringResId
        holder.binding.label.text = holder.binding.label.context.getString(textRes)
    }


    private fun bindItemViewHolder(holder: ItemViewHolder, position: Int) {
        val context = holder.binding.root.context
        val item = getItem(position) as VolunteeredProjectEventAdapterItem
        holder.binding.position = position
        holder.binding.project = item
        // The countdown label is visible only when the event is within the notify window, but its
        // text below is set in every case.
        holder.binding.eventCountdown.visibility =
            if (item.event.isInCountdown(daysToNotifyBeforeEvent)) View.VISIBLE else View.GONE
        val daysUntilEvent = item.event.daysUntilEvent()
        // For example, 0 days gives the today string and 1 gives the tomorrow string. For 5, the
        // plural resource is used, with 5 passed as both the quantity and the format argument.
        holder.binding.eventCountdown.text = when (daysUntilEvent) {
            0 -> context.getString(R.string.upcoming_today)
            1 -> context.getString(R.string.upcoming_tomorrow)
            else -> context.resources.getQuantityString(
                R.plurals.upcoming_event_days_away,
                daysUntilEvent,
                daysUntilEvent
            )
        }
        // Ongoing projects show only the availability date. When that date is null, eventTime is
        // left unchanged.
        if (item.projectType is ProjectType.ONGOING) {
            item.event.ongoingAvailabilityDate?.let { ongoingAvailabilityDate ->
                holder.binding.eventTime.text = DateTimeUtil.formatUserVisibleDateOnly(ongoingAvailabilityDate)
            }
        } else {
            // Other project types show the start date and then the start-to-end time range, joined
            // through the date_time_combo format string.
            holder.binding.eventTime.text = context.getString(
                R.string.date_time_combo,
                DateTimeUtil.formatUserVisibleDateOnly(item.event.start),
                DateTimeUtil.formatUserVisibleTimeRange(context, item.event.start, item.event.end),
            )
        }
    }

    /**
     * The position < itemCount check short-circuits before getItem, so positions past the end
     * return false. Headings also return false through the safe cast.
     */
    fun isItemInCountdown(position: Int): Boolean {
        return position < itemCount && (getItem(position) as? VolunteeredProjectEventAdapterItem)?.event?.isInCountdown(
            daysToNotifyBeforeEvent
        ) ?: false
    }

    /**
     * Each read collects the first value emitted by the view model's flow and blocks the calling
     * thread until one arrives. It is read once per bound event item and once per
     * isItemInCountdown call.
     */
    private val daysToNotifyBeforeEvent: Int
        get() = runBlocking { viewModel.daysBeforeEventToNotifyStateFlow.first() }


    /**
     * Inflates through the generated view binding with attachToParent false, as RecyclerView
     * requires.
     */
    class HeadingViewHolder(parent: ViewGroup) :
        ViewBindingViewHolder<HeadingListItemBinding>(
            HeadingListItemBinding.inflate(parent.inflater(), parent, false)
        )

    /**
     * Hands the layout id to BindingViewHolder. The binding's cardColorPicker, position and
     * project variables are set in createItemViewHolder and bindItemViewHolder.
     */
    class ItemViewHolder(parent: ViewGroup) :
        BindingViewHolder<VolunteeredProjectListItemBinding>(
            R.layout.volunteered_project_list_item,
            parent
        )

    companion object {
        private const val LAYOUT_HEADING_ID = R.layout.heading_list_item
        private const val LAYOUT_ITEM_ID = R.layout.volunteered_project_list_item

        /**
         * Any two headings count as the same item whatever their labels, so a label change is
         * reported as a content change. Event items match only when both the project id and the
         * event id are equal.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<VolunteeredProjectAdapterItem>() {
            override fun areItemsTheSame(
                oldItem: VolunteeredProjectAdapterItem,
                newItem: VolunteeredProjectAdapterItem,
            ): Boolean {

                val headings =
                    oldItem is VolunteeredProjectsHeading && newItem is VolunteeredProjectsHeading
                val items = (oldItem is VolunteeredProjectEventAdapterItem
                        && newItem is VolunteeredProjectEventAdapterItem
                        && areEventItemsTheSame(oldItem, newItem))

                return headings || items
            }

            private fun areEventItemsTheSame(
                oldItem: VolunteeredProjectEventAdapterItem,
                newItem: VolunteeredProjectEventAdapterItem,
            ): Boolean {
                return oldItem.projectId == newItem.projectId &&
                        oldItem.event.eventId == newItem.event.eventId
            }


            // Items of different kinds never have equal contents. For events, only the image,
            // title, organization, start and the ongoing availability fields are compared, so a
            // change limited to the end time or the project type does not by itself cause a
            // rebind.
            override fun areContentsTheSame(
                oldItem: VolunteeredProjectAdapterItem,
                newItem: VolunteeredProjectAdapterItem,
            ): Boolean {
                return when {
                    oldItem is VolunteeredProjectsHeading && newItem is VolunteeredProjectsHeading -> {
                        areHeadingContentsTheSame(oldItem, newItem)
                    }

                    oldItem is VolunteeredProjectEventAdapterItem && newItem is VolunteeredProjectEventAdapterItem -> {
                        areEventContentsTheSame(oldItem, newItem)
                    }

                    else -> {
                        false
                    }
                }
            }

            private fun areHeadingContentsTheSame(
                oldItem: VolunteeredProjectsHeading,
                newItem: VolunteeredProjectsHeading,
            ): Boolean {
                return oldItem.labelStringResId == newItem.labelStringResId
            }

            private fun areEventContentsTheSame(
                oldItem: VolunteeredProjectEventAdapterItem,
                newItem: VolunteeredProjectEventAdapterItem,
            ): Boolean {
                return oldItem.projectImageUrl == newItem.projectImageUrl &&
                        oldItem.title == newItem.title &&
                        oldItem.organizationName == newItem.organizationName &&
                        oldItem.event.start == newItem.event.start &&
                        oldItem.event.ongoingAvailabilityDate == newItem.event.ongoingAvailabilityDate &&
                        oldItem.event.ongoingAvailabilitySchedule == newItem.event.ongoingAvailabilitySchedule
            }
        }
    }
}
