/*
 * Holds four snapshot state cells for an expandable text: expanded, clickable and overflown flags
 * that all start false, and a last character index that starts null. The fields are public and no
 * accessors are defined, so callers read and write the cells directly.
 */
package org.valnoria.justserve.ui.compose.components;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.NeverEqualPolicy;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class ExpandableTextState {
    public final ParcelableSnapshotMutableState isExpanded$delegate;
    public final ParcelableSnapshotMutableState isClickable$delegate;
    public final ParcelableSnapshotMutableState isOverflown$delegate;
    public final ParcelableSnapshotMutableState lastCharIndex$delegate;

    public ExpandableTextState() {
        // One boxed false and one NeverEqualPolicy.INSTANCE$3 instance are shared by the three
        // flag cells.
        Boolean valueOf = Boolean.valueOf(false);
        NeverEqualPolicy neverEqualPolicy = NeverEqualPolicy.INSTANCE$3;
        this.isExpanded$delegate = AnchoredGroupPath.mutableStateOf(valueOf, neverEqualPolicy);
        this.isClickable$delegate = AnchoredGroupPath.mutableStateOf(valueOf, neverEqualPolicy);
        this.isOverflown$delegate = AnchoredGroupPath.mutableStateOf(valueOf, neverEqualPolicy);
        // The index cell starts as null until some caller sets a value.
        this.lastCharIndex$delegate = AnchoredGroupPath.mutableStateOf(null, neverEqualPolicy);
    }
}
