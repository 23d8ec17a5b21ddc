/*
 * Pairs a fixed list of strings with a parallel flag array, so a multi-choice list can be toggled
 * by position and read back as chosen indexes or chosen strings. Values and flags come either from
 * a given array or from a string array resource. The getters hand back the live arrays, so changes
 * a caller makes to them change this object.
 */
package org.valnoria.justserve.model.search;

import android.content.Context;
import android.support.annotation.ArrayRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.LinkedList;
import java.util.List;

/**
 * This class is used to store two arrays: one of values displayed to the user, and one used to
 * store if the choice was selected [true] or not [false] - with both being the same length.
 */
public class StaticListSelectionMap {
    private String[] values;
    private boolean[] selection;

    public StaticListSelectionMap(@NonNull String[] values) {
        this.values = values;
        this.selection = new boolean[values.length];
    }

    public StaticListSelectionMap(@NonNull Context context, @ArrayRes int stringArray) {
        this(context, stringArray, false);
    }

    public StaticListSelectionMap(@NonNull Context context, @ArrayRes int stringArray, boolean defaultSelectionValue) {
        values = context.getResources().getStringArray(stringArray);
        selection = new boolean[values.length];

        // set every selection value to defaultSelectionValue
        for (int i = 0; i < selection.length; i++) {
            selection[i] = defaultSelectionValue;
        }
    }

    public String[] getValues() {
        return values;
    }

    public void setSelection(boolean[] newSelection) {
        // Replaces the flags wholesale with no length check; getSelectedValues indexes them up to
        // values.length, so the new array should be at least as long as values.
        selection = newSelection;
    }

    public void setSelection(int position, boolean selected) {
        // Out-of-range positions and a null flag array are silently ignored.
        if (selection != null
                && position >= 0
                && position < selection.length) {
            selection[position] = selected;
        }
    }

    public boolean[] getSelection() {
        return selection;
    }

    public List<Integer> getSelectedIndexes() {
        List<Integer> selectedItems = new LinkedList<>();
        // For flags [true, false, true] this returns [0, 2].
        for (int i = 0; i < selection.length; i++) {
            if (selection[i]) {
                selectedItems.add(i);
            }
        }
        return selectedItems;
    }

    @Nullable
    public String[] getSelectedValues() {
        String[] selectedValues;

        // Null or empty values give an empty array, never null.
        if (values == null || values.length == 0) {
            selectedValues = new String[0];

        } else {
            List<String> selectedList = new LinkedList<>();
            for (int i = 0; i < values.length; i++) {
                if (selection[i]) {
                    selectedList.add(values[i]);
                }
            }
            selectedValues = selectedList.toArray(new String[selectedList.size()]);
        }

        return selectedValues;
    }
}
