/*
 * Keeps the line count for HTML text in one snapshot state cell that starts at 0, read and written
 * through a getter and setter that unbox and box the Integer.
 */
package org.valnoria.justserve.ui.compose.components;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.NeverEqualPolicy;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class HtmlTextState {
    public final ParcelableSnapshotMutableState lineCount$delegate = AnchoredGroupPath.mutableStateOf(0, NeverEqualPolicy.INSTANCE$3);

    public final int getLineCount() {
        return ((Number) this.lineCount$delegate.getValue()).intValue();
    }

    /**
     * Each call writes a newly boxed Integer into the cell.
     */
    public final void setLineCount(int i) {
        this.lineCount$delegate.setValue(Integer.valueOf(i));
    }
}
