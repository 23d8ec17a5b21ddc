/*
 * Binds the favorite-projects layout to a view model, a loading flag and an empty-state mode, and
 * pushes their values into an empty-state indicator and a swipe-refresh layout. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose inputs changed. Bit 0x1 is the
 * view model, 0x2 the loading flag, 0x4 the empty-state mode, and 0x8 a full invalidation that
 * also attaches the retry listener. A click on the indicator's button returns through
 * _internalCallbackOnClick, which forwards it to whichever view model is current at that moment.
 */
package org.valnoria.justserve.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import org.valnoria.justserve.R;
import org.valnoria.justserve.generated.callback.OnClickListener;
import org.valnoria.justserve.ui.binding.CustomBindersKt;

public class FavoriteProjectsFragmentBindingImpl extends FavoriteProjectsFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view has an id but no bound expression, so it only fills slot 3 of the
        // bindings array handed to the superclass constructor.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FavoriteProjectsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 4 views: slot 0 the root, 1 the
        // swipe-refresh layout, 2 the empty-state indicator and 3 the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FavoriteProjectsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.valnoria.mobile.ui.widget.EmptyStateIndicator) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Tags are cleared on each bound view once it has been placed in the array.
        this.emptyStateView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Ties this binding to the root view, so a later lookup of the binding from that root
        // finds this object.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet every branch of executeBindings runs, because each of
                // its masks 0x8, 0xe and 0xa includes that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 48, 20 and 7 map to the three setters, and any other id returns false. For id 20 the
        // cast unboxes, so a null value throws NullPointerException.
        if (48 == variableId) {
            setViewModel((org.valnoria.justserve.ux.favorites.projects.FavoriteProjectsViewModel) variable);
        }
        else if (20 == variableId) {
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

    public void setViewModel(@Nullable org.valnoria.justserve.ux.favorites.projects.FavoriteProjectsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 falls in none of the masks in executeBindings, so a new view model redraws
            // nothing; it is read only when the retry button is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x2 lies in both 0xe and 0xa, so a new loading value refreshes both the
            // empty-state indicator and the refresh spinner.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setEmptyStateMode(@Nullable org.valnoria.justserve.model.data.EmptyStateMode EmptyStateMode) {
        this.mEmptyStateMode = EmptyStateMode;
        synchronized(this) {
            // Bit 0x4 lies only in 0xe. For example, after this setter alone, dirtyFlags is 0x4,
            // 0x4 & 0xa is 0, and the swipe-refresh layout is left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter called during this
            // pass sets fresh bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.valnoria.justserve.ux.favorites.projects.FavoriteProjectsViewModel viewModel = mViewModel;
        boolean isLoading = mIsLoading;
        org.valnoria.justserve.model.data.EmptyStateMode emptyStateMode = mEmptyStateMode;
        // Mask 0xe keeps the loading, mode and full-invalidation bits, which are the inputs of the
        // empty-state indicator.
        long dirtyFlagsAny = dirtyFlags & 0xeL;

        if ((dirtyFlags & 0x8L) != 0) {

            // The retry listener is attached only on a full invalidation, not on every change.
            org.valnoria.mobile.ui.widget.EmptyStateIndicator.setOnButtonClick(this.emptyStateView, (android.view.View.OnClickListener)mCallback1);
        }
        if (dirtyFlagsAny != 0) {

            org.valnoria.mobile.ui.widget.EmptyStateIndicator view = this.emptyStateView;
            java.lang.Boolean isLoading_ = (java.lang.Boolean)isLoading;
            java.lang.String text = this.emptyStateView.getResources().getString(R.string.no_favorite_projects_title);
            java.lang.String text1 = this.emptyStateView.getResources().getString(R.string.no_favorite_projects_message);
            java.lang.String text2 = this.emptyStateView.getResources().getString(R.string.no_favorite_projects_signed_out_message);
            java.lang.String nullStr = (String)null;
            // The title, message and signed-out message strings are looked up again from resources
            // on each pass through this branch. The last three arguments are passed as null.
            CustomBindersKt.bindEmptyStateMode(view, emptyStateMode, isLoading_, text, text1, text2, nullStr, nullStr, nullStr);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Mask 0xa means only a loading change or a full invalidation moves the spinner.
            this.swipeRefreshLayout.setRefreshing(isLoading);
        }
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        org.valnoria.justserve.ux.favorites.projects.FavoriteProjectsViewModel viewModel = mViewModel;



        // With no view model set, a retry click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onEmptyStateRetryClicked();
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered here, and this
        // always returns false.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
