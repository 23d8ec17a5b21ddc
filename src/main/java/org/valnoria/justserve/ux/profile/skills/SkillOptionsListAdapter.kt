/*
 * Shows the skill options as a list of checkable rows, each labeled with the option's name, and
 * passes every check change to SkillsViewModel.setSkillSelection. Rows change only when a new list
 * is submitted. DIFF_CALLBACK matches rows by option id. When only the name or the selection
 * changed, it sends a Bundle payload to the three-argument onBindViewHolder, which rebinds just
 * those fields.
 */
package org.valnoria.justserve.ux.profile.skills

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.AvailableToolListItemBinding
import org.valnoria.justserve.model.data.user.ProfileOption
import org.valnoria.mobile.ui.recyclerview.BindingViewHolder
import org.valnoria.mobile.ui.selection.SelectableItem

class SkillOptionsListAdapter(
    private val viewModel: SkillsViewModel
) :
    ListAdapter<SelectableItem<ProfileOption>, SkillOptionsListAdapter.SelectedSkillViewHolder>(DIFF_CALLBACK) {

    class SelectedSkillViewHolder(parent: ViewGroup):
        BindingViewHolder<AvailableToolListItemBinding>(R.layout.available_tool_list_item, parent)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedSkillViewHolder {
        val holder = SelectedSkillViewHolder(parent)
        /**
         * The listener is attached once per holder and reads the position when it fires, so a
         * recycled holder reports the item it shows now. NO_POSITION means the holder has no
         * adapter row, for example while it is being removed, and the change is dropped.
         */
        holder.binding.toolsListItem.setCheckedChangeListener { _, checked ->
            if (holder.bindingAdapterPosition != NO_POSITION) {
                val item = getItem(holder.bindingAdapterPosition)
                viewModel.setSkillSelection(item.item, checked)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: SelectedSkillViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            label = item.item.name
            selected = item.selected
            executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: SelectedSkillViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the newest payload is read. With no payload, or one that is not a Bundle, the
        // default path does a full bind through the two-argument overload. Example: same name,
        // selected going from false to true gives a Bundle with only PAYLOAD_KEY_SELECTION, so
        // only selected is set.
        val data = payloads.lastOrNull()
        if (data !is Bundle) return super.onBindViewHolder(holder, position, payloads)
        // Any key other than the two constants throws IllegalStateException. getChangePayload
        // writes only these two.
        for (key in data.keySet()) when (key) {
            PAYLOAD_KEY_LABEL -> holder.binding.label = data.getString(key)
            PAYLOAD_KEY_SELECTION -> holder.binding.selected = data.getBoolean(key)
            else -> error("Invalid payload key: $key")
        }
        // Applies the new values at once rather than on the next frame.
        holder.binding.executePendingBindings()
    }

    companion object {
        private const val PAYLOAD_KEY_LABEL = "PAYLOAD_KEY_LABEL"
        private const val PAYLOAD_KEY_SELECTION = "PAYLOAD_KEY_SELECTION"

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SelectableItem<ProfileOption>>() {
            override fun areItemsTheSame(oldItem: SelectableItem<ProfileOption>, newItem: SelectableItem<ProfileOption>) =
                oldItem.item.id == newItem.item.id

            override fun areContentsTheSame(oldItem: SelectableItem<ProfileOption>, newItem: SelectableItem<ProfileOption>) =
                (oldItem.item.name == newItem.item.name) && (oldItem.selected == newItem.selected)

            override fun getChangePayload(oldItem: SelectableItem<ProfileOption>, newItem: SelectableItem<ProfileOption>) = Bundle().also {
                // Each key is added only when its field differs, so the Bundle holds one key or
                // both.
                if (oldItem.item.name != newItem.item.name) it.putString(PAYLOAD_KEY_LABEL, newItem.item.name)
                if (oldItem.selected != newItem.selected) it.putBoolean(PAYLOAD_KEY_SELECTION, newItem.selected)
            }
        }
    }
}
