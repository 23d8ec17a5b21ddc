/*
 * Adapter for a dialog's list of strings, in single-choice or multi-choice form. The constructor
 * flag picks the holder type. A boolean array, one entry per item, holds the selection state.
 * Holders report taps back through onSelectionChanged, which updates the array. In single mode it
 * also clears every other entry and refreshes the rows that changed. setSelectedIndexes must
 * supply the array before any row is bound.
 */
package org.valnoria.justserve.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.devbrackets.android.recyclerext.adapter.RecyclerListAdapter;

import org.valnoria.justserve.ui.adapter.viewholder.ListSelectionDialogViewHolder;
import org.valnoria.justserve.ui.adapter.viewholder.ListSingleSelectionDialogViewHolder;

public class ListSelectionDialogAdapter
    extends RecyclerListAdapter<RecyclerView.ViewHolder, String>
    implements ListSelectionDialogViewHolder.OnSelectionChangedListener {
  private boolean singleSelection;
  /**
   * Indexed by adapter position. Its length must cover every item, since binding and selection
   * index it directly.
   */
  private boolean[] selectedIndexes;

  public ListSelectionDialogAdapter(boolean singleSelection) {
    this.singleSelection = singleSelection;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (singleSelection) {
      ListSingleSelectionDialogViewHolder holder = ListSingleSelectionDialogViewHolder.newInstance(parent);
      holder.setOnSelectionChangedListener(this);
      return holder;
    } else {
      ListSelectionDialogViewHolder holder = ListSelectionDialogViewHolder.newInstance(parent);
      holder.setOnSelectionChangedListener(this);
      return holder;
    }
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
    // Multi-choice holders are marked with setSelected, single-choice holders with setChecked.
    if (holder instanceof ListSelectionDialogViewHolder) {
      ((ListSelectionDialogViewHolder) holder).setText(getItem(position));
      ((ListSelectionDialogViewHolder) holder).setSelected(selectedIndexes[position]);
    } else if (holder instanceof ListSingleSelectionDialogViewHolder) {
      ((ListSingleSelectionDialogViewHolder) holder).setText(getItem(position));
      ((ListSingleSelectionDialogViewHolder) holder).setChecked(selectedIndexes[position]);
    }
  }

  @Override
  public void onSelectionChanged(RecyclerView.ViewHolder viewHolder, boolean selected) {
    // Writes the holder's new state at its current adapter position.
    selectedIndexes[viewHolder.getAdapterPosition()] = selected;

    if (singleSelection) {
      int postition = viewHolder.getAdapterPosition();
      notifyItemChanged(postition);
      // Example: [true, false, false] with a tap at 2 gives [false, false, true]. Row 2 is
      // refreshed above, and row 0 here. In single mode the tapped row always ends selected, even
      // when selected is false.
      for (int i = 0; i < selectedIndexes.length; ++i) {
        boolean current = selectedIndexes[i];
        selectedIndexes[i] = (i == postition);
        if (current != selectedIndexes[i]) {
          notifyItemChanged(i);
        }
      }
    }
  }

  public void setSelectedIndexes(boolean[] selectedIndexes) {
    // Clones the array, so later changes by the caller do not affect the adapter.
    this.selectedIndexes = selectedIndexes.clone();
  }

  public boolean[] getSelectedIndexes() {
    // Returns the adapter's own array, not a copy.
    return selectedIndexes;
  }

}
