/*
 * Shows upcoming projects as cards in a RecyclerView, with one layout for every row and data
 * binding to fill it. Each holder gets the shared color picker, its scrim view and the click
 * handler once, when it is created. Each bind then sets the position, the project and the fields
 * that depend on its type, and applies them at once. Null and Invalid items are collapsed to zero
 * size instead of being left out of the list, so positions still match the submitted list.
 */
package org.valnoria.justserve.ux.upcomingprojects

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.ProjectSearchResultListItemBinding
import org.valnoria.justserve.model.data.project.adapteritem.ProjectAdapterItem
import org.valnoria.justserve.ui.CardColorPicker
import org.valnoria.justserve.ui.interfaces.ProjectClickHandler
import org.valnoria.mobile.ui.recyclerview.BindingViewHolder

class UpcomingProjectsListAdapter(
    private val projectClickHandler: ProjectClickHandler
) : ListAdapter<ProjectAdapterItem, UpcomingProjectsListAdapter.ViewHolder>(DIFF_CALLBACK) {
    /**
     * One picker for the whole adapter, handed to every holder in onCreateViewHolder.
     */
    private val cardColorPicker = CardColorPicker()

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ProjectAdapterItem>() {
            // Rows are matched by projectId, so a project whose details change is updated in place
            // rather than removed and inserted again.
            override fun areItemsTheSame(oldItem: ProjectAdapterItem, newItem: ProjectAdapterItem) = oldItem.projectId == newItem.projectId
            // Only the fields the card shows are compared; any difference, such as a MultiEvent
            // going from 3 to 4 events, makes DiffUtil rebind that row.
            override fun areContentsTheSame(oldItem: ProjectAdapterItem, newItem: ProjectAdapterItem) = with(oldItem) {
                imageUrl == newItem.imageUrl &&
                getFirstAvailableDate() == newItem.getFirstAvailableDate() &&
                isOngoing == newItem.isOngoing &&
                isVirtual == newItem.isVirtual &&
                organizationName == newItem.organizationName &&
                longDescription == newItem.longDescription &&
                getTotalEvents(this) == getTotalEvents(newItem)
            }

            // Every type other than MultiEvent counts as one event here, OngoingEvent included.
            private fun getTotalEvents(item: ProjectAdapterItem) = if (item is ProjectAdapterItem.MultiEvent) item.events.size else 1
        }
    }

    /**
     * This setup depends only on the adapter and the holder's own views, so it is done once per
     * holder and not on every bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent).apply {
        binding.colorPicker = cardColorPicker
        binding.emptyScrimView = binding.scrim
        binding.projectClickHandler = projectClickHandler
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val project = getItem(position)
        // Missing or invalid items are collapsed so they take no space in the list
        if (project == null || project == ProjectAdapterItem.Invalid) {
            holder.itemView.run {
                visibility = View.GONE
                layoutParams = RecyclerView.LayoutParams(0, 0)
            }
            return
        }
        // Holders are recycled, so size and visibility must be reset here; otherwise a holder that
        // once showed an invalid item would stay collapsed.
        holder.itemView.run {
            visibility = View.VISIBLE
            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }
        holder.binding.position = position
        holder.binding.project = project
        // Each branch sets stackedMode, isOngoing, firstDate and totalEvents, so no value from a
        // recycled holder's previous project is left behind.
        when (project) {
            is ProjectAdapterItem.SingleEvent -> bindSingleEventProject(holder, project)
            is ProjectAdapterItem.MultiEvent -> bindMultiEventProject(holder, project)
            is ProjectAdapterItem.OngoingEvent -> bindOngoingEventProject(holder, project)
            // Unreachable because of the early return above, but listed so the when covers every
            // type.
            ProjectAdapterItem.Invalid -> Unit
        }
        // Applies the bindings now instead of on the next frame, so the row is measured with the
        // new data.
        holder.binding.executePendingBindings()
    }

    private fun bindSingleEventProject(holder: ViewHolder, project: ProjectAdapterItem.SingleEvent) {
        holder.binding.run {
            stackedMode = false
            isOngoing = false
            firstDate = project.getFirstAvailableDate()
            totalEvents = 1
        }
    }

    private fun bindMultiEventProject(holder: ViewHolder, project: ProjectAdapterItem.MultiEvent) {
        holder.binding.run {
            stackedMode = true
            isOngoing = false
            firstDate = project.getFirstAvailableDate()
            totalEvents = project.events.size
        }
    }

    private fun bindOngoingEventProject(holder: ViewHolder, project: ProjectAdapterItem.OngoingEvent) {
        holder.binding.run {
            // An ongoing project is stacked only when it has more than one event: 1 event gives a
            // flat card, and 3 give a stacked card with totalEvents 3.
            stackedMode = project.events.size > 1
            isOngoing = true
            firstDate = project.getFirstAvailableDate()
            totalEvents = project.events.size
        }
    }

    /**
     * Every position returns the same layout id, so any holder can be reused for any row.
     */
    override fun getItemViewType(position: Int) = R.layout.project_search_result_list_item

    class ViewHolder(parent: ViewGroup) : BindingViewHolder<ProjectSearchResultListItemBinding>(R.layout.project_search_result_list_item, parent)
}
