/*
 * Shows the heading and the RecyclerView only while the view model's interests-not-empty
 * ObservableBoolean reads true. A bitmask of dirty flags, guarded by synchronized(this), records
 * what changed: setViewModel sets 0x2, a change of the watched ObservableBoolean sets 0x1 through
 * onFieldChange, and invalidateAll sets 0x4. executeBindings takes and clears that mask, then
 * re-reads the observable and re-registers it as local field 0. It then applies the same
 * visibility value to both views.
 */
package org.valnoria.justserve.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProjectDetailsPagePdpInterestsSectionBindingImpl extends ProjectDetailsPagePdpInterestsSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no views located by id, so both lookup tables
        // stay null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProjectDetailsPagePdpInterestsSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root LinearLayout, and slots 1 and 2
        // are the heading and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProjectDetailsPagePdpInterestsSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering the single observed field: the
        // ObservableBoolean registered at index 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.greatForVolunteersInterestedInHeading.setTag(null);
        this.interestsRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field starts with every bit set, and this call narrows it to 0x4 and requests the
        // first full bind, so the views match the view model once that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so only the full-invalidate bit
                // remains, and that bit alone passes executeBindings' 0x7 test.
                mDirtyFlags = 0x4L;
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
        // 48 is the id of the viewModel variable
        if (48 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed for the
            // viewModel id.
            setViewModel((org.valnoria.justserve.ux.project.details.ProjectDetailsPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.valnoria.justserve.ux.project.details.ProjectDetailsPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps other pending bits. The lock matches the one in executeBindings, so a
            // bit set during a bind survives for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls can share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableBoolean registered in executeBindings. Other ids
                // are not observed and return false.
                return onChangeViewModelIsInterestsNotEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsInterestsNotEmpty(androidx.databinding.ObservableBoolean ViewModelIsInterestsNotEmpty, int fieldId) {
        // field id 0 marks a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    // Adds only bit 0x1. Returning true reports that the change needs a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so changes that arrive during the
            // bind set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.valnoria.justserve.ux.project.details.ProjectDetailsPageViewModel viewModel = mViewModel;
        boolean viewModelInterestsNotEmpty = false;
        boolean viewModelIsInterestsNotEmptyGet = false;
        androidx.databinding.ObservableBoolean viewModelIsInterestsNotEmpty = null;

        // 0x7 covers all three bits, so any change re-reads the model. For example, after
        // setViewModel the mask is 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isInterestsNotEmpty
                    viewModelIsInterestsNotEmpty = viewModel.isInterestsNotEmpty();
                }
                // Registering on every pass moves the listener to the current ObservableBoolean,
                // or drops it when the model or its observable is null.
                updateRegistration(0, viewModelIsInterestsNotEmpty);

                if (viewModelIsInterestsNotEmpty != null) {
                    // read viewModel.isInterestsNotEmpty.get()
                    viewModelIsInterestsNotEmptyGet = viewModelIsInterestsNotEmpty.get();
                }
            // With no model or no observable the value stays false, so bindVisibleIf receives
            // false for both views.
            viewModelInterestsNotEmpty = viewModelIsInterestsNotEmptyGet;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The heading and the list share one value, so they always change visibility together.
            org.valnoria.justserve.ui.binding.CustomBinders.bindVisibleIf(this.greatForVolunteersInterestedInHeading, viewModelInterestsNotEmpty, (java.lang.Integer) null);
            org.valnoria.justserve.ui.binding.CustomBinders.bindVisibleIf(this.interestsRecyclerView, viewModelInterestsNotEmpty, (java.lang.Integer) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isInterestsNotEmpty
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
