/*
 * Row of a multi-select list built around one check box. The constructor binds the check box and
 * registers this holder as its check listener. Each state change is passed on, together with this
 * holder, to the optional OnSelectionChangedListener. CompoundButton notifies its listener when
 * setChecked changes the state, so calling setSelected while a listener is set also reports that
 * change.
 */
package org.valnoria.justserve.ui.adapter.viewholder;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.valnoria.justserve.R;

public class ListSelectionDialogViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.checkbox) CheckBox checkBox;
    @Nullable private OnSelectionChangedListener listener;

    public static ListSelectionDialogViewHolder newInstance(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selection_picker, parent, false);
        return new ListSelectionDialogViewHolder(itemView);
    }

    public ListSelectionDialogViewHolder(View itemView) {
        super(itemView);
        // Binding must come before the listener line, since checkBox stays null until ButterKnife
        // fills it.
        ButterKnife.bind(this, itemView);
        checkBox.setOnCheckedChangeListener(this);
    }

    public void setText(@Nullable CharSequence text) {
        checkBox.setText(text);
    }

    public void setSelected(boolean selected) {
        checkBox.setChecked(selected);
    }

    public void setOnSelectionChangedListener(@Nullable OnSelectionChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (listener != null) {
            listener.onSelectionChanged(this, isChecked);
        }
    }

    /**
     * Also used by the single-selection row holder, which only ever reports true.
     */
    public interface OnSelectionChangedListener {
        void onSelectionChanged(RecyclerView.ViewHolder viewHolder, boolean isSelected);
    }
}
