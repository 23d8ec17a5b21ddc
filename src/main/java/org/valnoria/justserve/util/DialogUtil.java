/*
 * Builds list-selection dialogs with OK and Cancel buttons, backed by a ListSelectionDialogAdapter
 * that starts with the given checked flags and items. Only the positive button reports back: it
 * passes the adapter's current selection to the optional listener.
 */
package org.valnoria.justserve.util;

import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.valnoria.justserve.R;
import org.valnoria.justserve.ui.adapter.ListSelectionDialogAdapter;
import org.valnoria.mobile.ui.dialog.ListDialog;
import org.valnoria.mobile.ui.dialog.SimpleDialogBase;

@Singleton
public class DialogUtil {

    @Inject
    public DialogUtil() {
    }

    /**
     * Passes singleChoiceMode as false to the full overload.
     */
    public ListDialog getListSelectionDialog(@StringRes int title, List<String> items, boolean[] checked, @Nullable OnSelectionListener listener) {
        return getListSelectionDialog(title, items, checked, listener, false);
    }

    public ListDialog getListSelectionDialog(@StringRes int title, List<String> items, boolean[] checked, @Nullable final OnSelectionListener listener, boolean singleChoiceMode) {
        ListDialog dialog = ListDialog.builder(title)
            .positiveButton(R.string.ok)
            .negativeButton(R.string.cancel)
            .build();

        final ListSelectionDialogAdapter adapter = new ListSelectionDialogAdapter(singleChoiceMode);
        adapter.setSelectedIndexes(checked);
        adapter.addAll(items);
        dialog.setAdapter(adapter);
        dialog.setOnPositiveButtonClickListener(new SimpleDialogBase.OnDialogPositiveClickListener() {
            @Override
            public void onDialogPositiveClick() {
                // The adapter is captured, so the selection is read when OK is clicked and
                // includes the user's changes; Cancel produces no callback.
                if(listener != null) {
                    listener.onSelection(adapter.getSelectedIndexes());
                }
            }
        });
        return dialog;
    }

    /**
     * Receives the adapter's selection as a boolean array when OK is pressed.
     */
    public interface OnSelectionListener {
        void onSelection(boolean[] indexes);
    }
}
