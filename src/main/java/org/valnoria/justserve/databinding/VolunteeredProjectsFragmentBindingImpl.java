/*
 * Binds the volunteered-projects layout to a view model, a loading flag and an empty-state mode,
 * and pushes them into the swipe-refresh layout and the empty-state indicator. Each setter stores
 * its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose inputs changed. A click on the
 * indicator's button runs through mCallback1 into _internalCallbackOnClick, which calls the view
 * model's retry handler.
 */
package org.valnoria.justserve.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.valnoria.justserve.R;

public class VolunteeredProjectsFragmentBindingImpl extends VolunteeredProjectsFragmentBinding implements org.valnoria.justserve.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression get fixed slots after the tagged ones: the
        // recycler view takes 3 and the empty-state scroll view takes 4, matching the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.emptyStateScrollView, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public VolunteeredProjectsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 to 2 for the tagged root, indicator and swipe-refresh
        // layout, and 3 and 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VolunteeredProjectsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[4]
            , (org.valnoria.mobile.ui.widget.EmptyStateIndicator) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.constraintLayout.setTag(null);
        this.emptyStateView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new org.valnoria.justserve.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because 0x8 alone satisfies every mask
                // tested in executeBindings (0x8, 0xe and 0xa all contain it).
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
        // Ids 48, 20 and 7 are the same values each setter passes to notifyPropertyChanged. Any
        // other id changes nothing and returns false.
        if (48 == variableId) {
            setViewModel((org.valnoria.justserve.ux.volunteered.VolunteeredProjectsViewModel) variable);
        }
        else if (20 == variableId) {
            // The cast unboxes, so a null value under id 20 throws NullPointerException.
            setIsLoading((boolean) variable);
        }
        else if (7 == variableId) {
            setEmptyStateMode((org.valnoria.justserve.model.data.EmptyStateMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.valnoria.justserve.ux.volunteered.VolunteeredProjectsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No block in executeBindings tests bit 0x1. The view model is read only when the
            // button is clicked, so replacing it needs no view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setEmptyStateMode(@Nullable org.valnoria.justserve.model.data.EmptyStateMode EmptyStateMode) {
        this.mEmptyStateMode = EmptyStateMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the bits are taken and cleared inside the lock, a setter that runs during
            // this pass marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        org.valnoria.justserve.ux.volunteered.VolunteeredProjectsViewModel viewModel = mViewModel;
        boolean isLoading = mIsLoading;
        org.valnoria.justserve.model.data.EmptyStateMode emptyStateMode = mEmptyStateMode;
        // Only invalidateAll sets 0x8, so the listener is attached on the first pass and again
        // only after a later full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            org.valnoria.mobile.ui.widget.EmptyStateIndicator.setOnButtonClick(this.emptyStateView, mCallback1);
        }
        // 0xe combines 0x2, 0x4 and 0x8. For example, setEmptyStateMode sets 0x4, and 0x4 & 0xe is
        // nonzero, so the indicator is rebound with the title, message and signed-out message read
        // from resources.
        if ((dirtyFlags & 0xeL) != 0) {
            org.valnoria.justserve.ui.binding.CustomBindersKt.bindEmptyStateMode(this.emptyStateView, emptyStateMode, isLoading, this.emptyStateView.getResources().getString(R.string.no_volunteered_projects_title), this.emptyStateView.getResources().getString(R.string.no_volunteered_projects_message), this.emptyStateView.getResources().getString(R.string.no_volunteered_projects_signed_out_message), (java.lang.String) null, (java.lang.String) null, (java.lang.String) null);
        }
        // 0xa combines 0x2 and 0x8. Only a loading change or a full invalidation touches the
        // spinner, because 0x4 & 0xa is zero.
        if ((dirtyFlags & 0xaL) != 0) {
            this.swipeRefreshLayout.setRefreshing(isLoading);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        org.valnoria.justserve.ux.volunteered.VolunteeredProjectsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before setViewModel, or after it is set to null, does nothing.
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
