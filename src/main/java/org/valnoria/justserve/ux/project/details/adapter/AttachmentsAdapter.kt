/*
 * Shows a project's attachments as rows with the file name and an icon chosen by file type.
 * ListAdapter diffs each submitted list with DIFF_CALLBACK, then binds changed rows through
 * onBindViewHolder. Tapping a row hands that attachment's locationUrl to the shared
 * ProjectDetailsPageViewModel, which decides what happens next.
 */
package org.valnoria.justserve.ux.project.details.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.ProjectAttachmentListItemBinding
import org.valnoria.justserve.model.db.project.ProjectAttachment
import org.valnoria.justserve.ux.project.details.ProjectDetailsPageViewModel
import org.valnoria.mobile.ui.recyclerview.BindingViewHolder
import org.valnoria.mobile.ui.util.LdsDrawableUtil

class AttachmentsAdapter(private val projectDetailsPageViewModel: ProjectDetailsPageViewModel) :
    ListAdapter<ProjectAttachment, AttachmentsAdapter.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        createInterestsListItemViewHolder(parent)

    private fun createInterestsListItemViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.run {
            holder.binding.text.text = fileName
            holder.binding.icon.setImageDrawable(
                LdsDrawableUtil.getDrawable(
                    holder.binding.root.context,
                    fileType.iconResId
                )
            )
            // Each bind replaces the row's previous listener, so a recycled row always passes on
            // the url of the item it is showing now.
            holder.binding.root.setOnClickListener {
                projectDetailsPageViewModel.onWebsiteClick(this.locationUrl)
            }
        }
    }

    class ViewHolder(parent: ViewGroup) :
        BindingViewHolder<ProjectAttachmentListItemBinding>(
            R.layout.project_attachment_list_item,
            parent
        )

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ProjectAttachment>() {
            override fun areItemsTheSame(
                oldItem: ProjectAttachment,
                newItem: ProjectAttachment
            ): Boolean {
                // Identity is the url: if an attachment's locationUrl changes, the diff treats it
                // as one row removed and another inserted, not as an update.
                return oldItem.locationUrl == newItem.locationUrl
            }

            override fun areContentsTheSame(
                oldItem: ProjectAttachment,
                newItem: ProjectAttachment
            ): Boolean {
                // A kept row is rebound only when its name or file type differs; the url is left
                // out here because item identity already covers it.
                return oldItem.fileName == newItem.fileName && oldItem.fileType == newItem.fileType
            }
        }
    }
}
