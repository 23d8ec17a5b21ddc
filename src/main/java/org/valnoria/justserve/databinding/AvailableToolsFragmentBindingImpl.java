/*
 * Maps the available tools layout into view slots, fills the base class fields, and wires the
 * empty state's button to call onRetryLoadToolOptions on the current view model. The constructor
 * creates one OnClickListener that routes clicks back to _internalCallbackOnClick, then
 * invalidates so the first executeBindings pass installs that listener. setViewModel and
 * setVariable only store the model and set bit 0x1. executeBindings does not read that bit, so a
 * model change runs a pass that touches no view, and the click handler picks up the latest model
 * when the click happens.
 */
package org.valnoria.justserve.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.valnoria.justserve.R;
import org.valnoria.justserve.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the single callback object can hand clicks back by source
 * id.
 */
public class AvailableToolsFragmentBindingImpl extends AvailableToolsFragmentBinding implements org.valnoria.justserve.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots for mapBindings. Slots 0 (the root) and 1 (emptyState) are absent from
        // this table. Slot numbers here must match the indexes read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressIndicator, 2);
        sViewsWithIds.put(R.id.guidelineStart, 3);
        sViewsWithIds.put(R.id.guidelineEnd, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.titleDivider, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.savingOverlay, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Created once per binding and reused by every pass; 1 is the only source id it carries.
     */
    private final android.view.View.OnClickListener callback;

    /**
     * Bit 0x1 marks a new view model and 0x2 a full rebind; invalidateAll replaces this starting
     * value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public AvailableToolsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover the root, emptyState and the seven ids above, indexes 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AvailableToolsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. guidelineEnd is slot 4
        // but comes before guidelineStart, which is slot 3.
        super(bindingComponent, root, 0
            , (org.valnoria.mobile.ui.widget.EmptyStateIndicator) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.emptyState.setTag(null);
        // Slot 0 is the LinearLayout root, kept here because the base class has no field for it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick. The listener is built before
        // invalidateAll so the first binding pass can set it.
        callback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1, which executeBindings would
                // not act on anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the model unchanged. A null model is accepted, and
        // retry clicks then do nothing.
        if (48 == variableId) {
            setViewModel((org.valnoria.justserve.ux.profile.tools.AvailableToolsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.valnoria.justserve.ux.profile.tools.AvailableToolsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding itself are notified under the same id that setVariable accepts.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.valnoria.justserve.ux.profile.tools.AvailableToolsViewModel viewModel = mViewModel;
        // The retry listener is set only on a full invalidate. A new view model needs no rebind,
        // because the click reads mViewModel when it happens.
        if ((dirtyFlags & 0x2L) != 0) {

            org.valnoria.mobile.ui.widget.EmptyStateIndicator.setOnButtonClick(this.emptyState, callback);
        }
    }

    /**
     * Called by the OnClickListener built in the constructor, with source id 1.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        org.valnoria.justserve.ux.profile.tools.AvailableToolsViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks before a view model is set do nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.onRetryLoadToolOptions();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
