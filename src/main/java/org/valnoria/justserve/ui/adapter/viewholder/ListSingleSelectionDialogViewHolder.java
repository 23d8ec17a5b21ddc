/*
 * Row of a single-choice list built around a radio button. Selection is reported through item
 * clicks, not through a listener on the radio button. onClick keeps the base click handling and
 * then tells the optional listener that this holder was selected. Checking or unchecking the radio
 * for display is left to setChecked, called from outside.
 */
package org.valnoria.justserve.ui.adapter.viewholder;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.devbrackets.android.recyclerext.adapter.viewholder.ClickableViewHolder;

import org.valnoria.justserve.R;

public class ListSingleSelectionDialogViewHolder extends ClickableViewHolder {
    @BindView(R.id.radioButton) RadioButton radioButton;
    @Nullable private ListSelectionDialogViewHolder.OnSelectionChangedListener listener;

    public static ListSingleSelectionDialogViewHolder newInstance(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_selection_picker, parent, false);
        return new ListSingleSelectionDialogViewHolder(itemView);
    }

    public ListSingleSelectionDialogViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setOnSelectionChangedListener(@Nullable ListSelectionDialogViewHolder.OnSelectionChangedListener listener) {
        this.listener = listener;
    }

    public void setText(@Nullable CharSequence text) {
        radioButton.setText(text);
    }

    public void setChecked(boolean checked) {
        radioButton.setChecked(checked);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (listener != null) {
            // Always reports true; a row never reports itself as deselected, so clearing the
            // previous choice is up to the listener's owner.
            listener.onSelectionChanged(this, true);
        }
    }
}
