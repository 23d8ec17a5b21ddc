/*
 * Shows an organization's upcoming projects as data-bound rows in a RecyclerView. Each holder gets
 * the shared color picker and the view model once, when it is created, and each bind sets only the
 * project and its position. The DiffUtil callback tells rows apart by organization id plus project
 * id, and redraws a row only when its image URL, title or short description changes.
 */
package org.valnoria.justserve.ux.organization.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.OrganizationUpcomingProjectListItemBinding
import org.valnoria.justserve.model.db.organization.OrganizationUpcomingProject
import org.valnoria.justserve.ui.CardColorPicker
import org.valnoria.justserve.ux.organization.details.OrganizationDetailsViewModel
import org.valnoria.mobile.ui.recyclerview.BindingViewHolder

class UpcomingProjectsSummaryListAdapter(private val viewModel: OrganizationDetailsViewModel) : ListAdapter<OrganizationUpcomingProject, UpcomingProjectsSummaryListAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * One picker instance is shared by every row, because it is handed to each holder at creation.
     */
    private val cardColorPicker = CardColorPicker()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(parent).apply {
            binding.colorPicker = cardColorPicker
            binding.viewModel = viewModel
        }

    /**
     * The row's index goes to the layout with the project, so binding expressions in the layout
     * can use it.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position).run {
            holder.binding.upcomingProject = this
            holder.binding.position = position
        }
    }

    /**
     * Every row returns the same layout id, so the adapter has exactly one view type.
     */
    override fun getItemViewType(position: Int) = R.layout.organization_upcoming_project_list_item

    class ViewHolder(parent: ViewGroup) :
        BindingViewHolder<OrganizationUpcomingProjectListItemBinding>(R.layout.organization_upcoming_project_list_item, parent)

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OrganizationUpcomingProject>() {
            // Identity needs both ids to match: the same projectId under a different
            // organizationId counts as a different item.
            override fun areItemsTheSame(oldItem: OrganizationUpcomingProject, newItem: OrganizationUpcomingProject) =
                oldItem.organizationId == newItem.organizationId &&
                        oldItem.projectId == newItem.projectId

            // Only these three fields are compared, so a change to any other field of the project
            // does not rebind the row.
            override fun areContentsTheSame(oldItem: OrganizationUpcomingProject, newItem: OrganizationUpcomingProject) =
                oldItem.imageUrl == newItem.imageUrl &&
                        oldItem.title == newItem.title &&
                        oldItem.shortDescription == newItem.shortDescription
        }
    }
}
