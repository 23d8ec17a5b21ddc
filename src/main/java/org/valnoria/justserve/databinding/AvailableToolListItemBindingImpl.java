/*
 * Pushes a label string and a checked flag onto the ToggleListItem that is the whole item layout,
 * set either through setLabel and setSelected or through setVariable by id. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later reads and clears
 * those bits under the object lock and writes only the values whose bits were set. The constructor
 * ends with invalidateAll, so the first pass writes both values.
 */
package org.valnoria.justserve.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.valnoria.justserve.ui.widget.list.ToggleListItem;

/**
 * Binds two variables, a label and a checked state, onto one ToggleListItem, which is also the
 * root view.
 */
public class AvailableToolListItemBindingImpl extends AvailableToolListItemBinding {

    /**
     * There are no included layouts and no id lookups, because the only bound view is the root in
     * slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks the label, 0x2 the checked state and 0x4 a full rebind. The constructor's
     * invalidateAll replaces this starting value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public AvailableToolListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into a one-slot array; with no id table, slot 0 holds the root
        // ToggleListItem.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AvailableToolListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are registered, which is why onFieldChange
        // just returns false.
        super(bindingComponent, root, 0
            , (ToggleListItem) bindings[0]
            );
        // Clearing the view's plain tag removes the marker that mapBindings read; the view is
        // already mapped by this point.
        this.toolsListItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, because 0x4 already makes executeBindings push every
        // value.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit left by the constructor, counts as
            // pending until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. Any other id
        // returns false, so a caller can tell the variable is not part of this layout.
        if (29 == variableId) {
            setLabel((String) variable);
        }
        else if (39 == variableId) {
            // A null value for this id throws NullPointerException when it is unboxed for the
            // boolean setter.
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear under the lock. A setter that runs during binding then sets its bit again
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = mLabel;
        boolean selected = mSelected;
        // 0x5 is the label bit or the full-rebind bit, so a full rebind always pushes both values.
        if ((dirtyFlags & 0x5L) != 0) {
            this.toolsListItem.setLabel(label);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolsListItem.setChecked(selected);
        }
    }
}
