/*
 * Implements the favorite-organizations binding by tracking changed inputs in a bit mask and
 * applying only the affected view updates when the framework runs executeBindings. Each setter
 * stores its value, sets its bit, notifies observers and requests a rebind; invalidateAll sets the
 * bit that forces a full pass. executeBindings snapshots and clears the mask under the object
 * lock, loads three string resources and feeds them with the mode and loading flag to a custom
 * binder, drives the refresh spinner, and wires the retry button. Retry clicks come back through
 * _internalCallbackOnClick to whatever view model is current.
 */
package org.valnoria.justserve.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.valnoria.justserve.R;
import org.valnoria.mobile.ui.widget.EmptyStateIndicator;

@SuppressWarnings("unchecked")
public class FavoriteOrganizationsFragmentBindingImpl extends FavoriteOrganizationsFragmentBinding implements org.valnoria.justserve.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list is found by id; with the tagged views this fills the four slots given to
        // mapBindings: 0 root, 1 refresh layout, 2 empty state, 3 list.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public FavoriteOrganizationsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FavoriteOrganizationsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.valnoria.mobile.ui.widget.EmptyStateIndicator) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.emptyStateView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root view so later bind or getBinding calls on that view find
        // it.
        setRootTag(root);
        // listeners
        mCallback28 = new org.valnoria.justserve.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with flag 3 alone; every view-update mask in executeBindings
                // includes that bit, so the next pass redoes all of them.
                mDirtyFlags = 0x8L;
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
        // These are the same property ids each setter passes to notifyPropertyChanged; any other
        // id returns false. For id 20 the value must be a non-null Boolean, since the cast unboxes
        // it.
        if (48 == variableId) {
            setViewModel((org.valnoria.justserve.ux.favorites.organizations.FavoriteOrganizationsViewModel) variable);
        }
        else if (20 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (7 == variableId) {
            setEmptyStateMode((org.valnoria.justserve.model.data.EmptyStateMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.valnoria.justserve.ux.favorites.organizations.FavoriteOrganizationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask tested in executeBindings includes 0x1, so a new view model redraws nothing;
            // clicks read mViewModel at the moment they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Example: setIsLoading(true) sets 0x2, which matches both 0xe and 0xa, so the next
            // pass redraws the empty-state view and the spinner.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setEmptyStateMode(@Nullable org.valnoria.justserve.model.data.EmptyStateMode EmptyStateMode) {
        this.mEmptyStateMode = EmptyStateMode;
        synchronized(this) {
            // 0x4 matches only the 0xe mask, so a new mode redraws the empty-state view and leaves
            // the spinner alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local field count 0), so only the setters and
        // invalidateAll mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a setter that runs during this pass sets
            // its bit in the fresh mask and gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.valnoria.justserve.ux.favorites.organizations.FavoriteOrganizationsViewModel viewModel = mViewModel;
        boolean isLoading = mIsLoading;
        org.valnoria.justserve.model.data.EmptyStateMode emptyStateMode = mEmptyStateMode;
        java.lang.String emptyStateViewNoDataItemNoDataTitle = null;
        java.lang.String emptyStateViewNoDataItemNoDataMessage = null;
        java.lang.String emptyStateViewNoDataItemSignedOutMessage = null;

        // 0xe covers isLoading, emptyStateMode and a full pass; the strings are resolved only then
        // and otherwise stay null, which is harmless because their one consumer uses the same
        // mask.
        if ((dirtyFlags & 0xeL) != 0) {



                // read emptyStateView.resources.getString(R.string.no_favorite_organizations_title)
                emptyStateViewNoDataItemNoDataTitle = emptyStateView.getResources().getString(R.string.no_favorite_organizations_title);
                // read emptyStateView.resources.getString(R.string.no_favorite_organizations_message)
                emptyStateViewNoDataItemNoDataMessage = emptyStateView.getResources().getString(R.string.no_favorite_organizations_message);
                // read emptyStateView.resources.getString(R.string.no_favorite_organizations_signed_out_message)
                emptyStateViewNoDataItemSignedOutMessage = emptyStateView.getResources().getString(R.string.no_favorite_organizations_signed_out_message);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full pass sets the listener, so it is attached after construction and again
            // after each invalidateAll.
            EmptyStateIndicator.setOnButtonClick(this.emptyStateView, this.mCallback28);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The binder gets the mode, the loading flag and three message strings; the last three
            // string slots are always null here.
            org.valnoria.justserve.ui.binding.CustomBindersKt.bindEmptyStateMode(this.emptyStateView, emptyStateMode, isLoading, emptyStateViewNoDataItemNoDataTitle, emptyStateViewNoDataItemNoDataMessage, emptyStateViewNoDataItemSignedOutMessage, (java.lang.String) null, (java.lang.String) null, (java.lang.String) null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // 0xa: the spinner follows isLoading when it changes or on a full pass.
            this.swipeRefreshLayout.setRefreshing(isLoading);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        org.valnoria.justserve.ux.favorites.organizations.FavoriteOrganizationsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click before any view model is set does nothing; sourceId is not checked because the
        // one callback is created with id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onEmptyStateRetryClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): emptyStateMode
        flag 3 (0x8L): null
    flag mapping end*/
}
