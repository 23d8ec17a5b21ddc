/*
 * Lists ProjectEvent rows to choose from. DiffUtil matches rows by eventId and rebinds one when
 * its dates, location, volunteered state or project type changes. A tap on a row and a tap on its
 * unvolunteer chip both send the event at that position to viewModel.onEventClicked. Binding
 * copies event fields into data-binding variables and applies them at once.
 */
package org.valnoria.justserve.ux.project.volunteer

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.SelectEventListItemBinding
import org.valnoria.justserve.model.data.project.ProjectType
import org.valnoria.justserve.model.db.project.ProjectEvent
import org.valnoria.mobile.ui.ext.setOnClickListener
import org.valnoria.mobile.ui.recyclerview.BindingViewHolder

class ProjectEventListAdapter(
    private val viewModel: SelectVolunteerViewModel,
) : ListAdapter<ProjectEvent, ProjectEventListAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<ProjectEvent> = object : DiffUtil.ItemCallback<ProjectEvent>() {
            override fun areItemsTheSame(oldItem: ProjectEvent, newItem: ProjectEvent): Boolean {
                return oldItem.eventId == newItem.eventId
            }

            override fun areContentsTheSame(oldItem: ProjectEvent, newItem: ProjectEvent): Boolean {
                // Only these five fields are compared, so a change limited to other fields, such
                // as volunteersNeeded or isVolunteerCapped, counts as no change and the row is not
                // rebound.
                return oldItem.start == newItem.start
                        && oldItem.end == newItem.end
                        && oldItem.eventLocation == newItem.eventLocation
                        && oldItem.isVolunteered == newItem.isVolunteered
                        && oldItem.projectType == newItem.projectType
            }
        }
    }

    class ViewHolder(parent: ViewGroup) : BindingViewHolder<SelectEventListItemBinding>(R.layout.select_event_list_item, parent)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent).apply {
            // The helper hands over the clicked position, which is turned into the event by
            // getItem.
            setOnClickListener { position ->
                onEventClicked(position)
            }
            binding.unvolunteerChip.setOnClickListener {
                // Skips clicks that land while the holder has no adapter position, so getItem is
                // never called with NO_POSITION.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onEventClicked(bindingAdapterPosition)
                }
            }
        }
    }

    private fun onEventClicked(position: Int) {
        viewModel.onEventClicked(getItem(position))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        with(holder.binding) {
            isOngoing = item.projectType == ProjectType.ONGOING
            startDate = item.start
            endDate = item.end
            location = item.eventLocation
            alreadyVolunteered = item.isVolunteered
            // A row is filled only when capped and no volunteers are still needed. For example,
            // capped with 0 needed gives true, capped with 3 needed gives false, and uncapped with
            // 0 needed gives false.
            isEventFilled = item.isVolunteerCapped && item.volunteersNeeded < 1
            // Applies the variables now, not on the next frame, so a recycled row does not briefly
            // show the previous event's values.
            executePendingBindings()
        }
    }

}
