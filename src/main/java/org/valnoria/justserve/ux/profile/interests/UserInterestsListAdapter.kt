/*
 * Shows ProfileOption items as checkable chips and reports each chip tap to
 * InterestsViewModel.setInterestSelection. When a new list is submitted, DIFF_CALLBACK compares it
 * with the old one: rows match by id, and a changed name or selection produces a Bundle payload
 * holding only the changed fields. The three-argument onBindViewHolder applies that payload to the
 * existing chip. Without such a payload it falls back to a full bind. The adapter keeps no
 * selection state of its own; it shows whatever the submitted list says.
 */
package org.valnoria.justserve.ux.profile.interests

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.SelectableChipBinding
import org.valnoria.justserve.model.data.user.ProfileOption
import org.valnoria.mobile.ui.recyclerview.BindingViewHolder
import org.valnoria.mobile.ui.selection.SelectableItem

class UserInterestsListAdapter(
  val viewModel: InterestsViewModel
) : ListAdapter<SelectableItem<ProfileOption>, UserInterestsListAdapter.SelectedInterestViewHolder>(DIFF_CALLBACK) {

  companion object {
    private const val PAYLOAD_KEY_SELECTION = "PAYLOAD_KEY_SELECTION"
    private const val PAYLOAD_KEY_LABEL = "PAYLOAD_KEY_LABEL"

    private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SelectableItem<ProfileOption>>() {
      override fun areItemsTheSame(oldItem: SelectableItem<ProfileOption>, newItem: SelectableItem<ProfileOption>): Boolean {
        // A renamed option with the same id counts as the same row, so it is animated as a change
        // rather than a removal plus an insertion.
        return oldItem.item.id == newItem.item.id
      }

      override fun areContentsTheSame(oldItem: SelectableItem<ProfileOption>, newItem: SelectableItem<ProfileOption>): Boolean {
        // Only the name and the selection are compared, so a change to any other ProfileOption
        // field does not trigger a rebind.
        return oldItem.item.name == newItem.item.name
          && oldItem.selected == newItem.selected
      }

      // Only the changed label and/or selection are passed on for a partial rebind
      override fun getChangePayload(oldItem: SelectableItem<ProfileOption>, newItem: SelectableItem<ProfileOption>): Any? {
        val bundle = Bundle()

        if (oldItem.item.name != newItem.item.name) {
          bundle.putString(PAYLOAD_KEY_LABEL, newItem.item.name)
        }
        if (oldItem.selected != newItem.selected) {
          bundle.putBoolean(PAYLOAD_KEY_SELECTION, newItem.selected)
        }

        // DiffUtil calls this only when areContentsTheSame is false, and that compares exactly
        // these two fields, so at least one key is always set.
        return bundle
      }
    }
  }

  init {
    // Scroll position is restored only once the list is non-empty, so it is not lost while items
    // are still arriving.
    stateRestorationPolicy = StateRestorationPolicy.PREVENT_WHEN_EMPTY
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedInterestViewHolder {
    return SelectedInterestViewHolder(parent).apply {
      binding.chip.setOnClickListener {
        // A tap can arrive after the item was removed or before the holder is bound; this guard
        // keeps getItem from getting an invalid index.
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
          // By the time the listener runs, the chip has already toggled itself, so isChecked is
          // the user's new choice.
          viewModel.setInterestSelection(getItem(bindingAdapterPosition).item, binding.chip.isChecked)
        }
      }
    }
  }

  override fun onBindViewHolder(holder: SelectedInterestViewHolder, position: Int) {
    val selectedInterest = getItem(position)
    holder.binding.apply {
      label = selectedInterest.item.name
      chip.isChecked = selectedInterest.selected
    }
  }

  override fun onBindViewHolder(holder: SelectedInterestViewHolder, position: Int, payloads: List<Any>) {
    // Several change payloads can accumulate before a rebind; only the last one is applied.
    val payload = payloads.lastOrNull()
    if (payload != null && payload is Bundle) {
      for (key in payload.keySet()) {
        when (key) {
          PAYLOAD_KEY_SELECTION -> {
            holder.binding.chip.isChecked = payload.getBoolean(PAYLOAD_KEY_SELECTION)
          }
          PAYLOAD_KEY_LABEL -> {
            holder.binding.label = payload.getString(PAYLOAD_KEY_LABEL)
          }
          else -> throw IllegalStateException("Invalid payload key: $key")
        }
      }
    } else {
      // Without a Bundle payload, the base implementation does a full bind through the
      // two-argument onBindViewHolder.
      super.onBindViewHolder(holder, position, payloads)
    }
  }

  class SelectedInterestViewHolder(itemView: ViewGroup) : BindingViewHolder<SelectableChipBinding>(R.layout.selectable_chip, itemView)
}
