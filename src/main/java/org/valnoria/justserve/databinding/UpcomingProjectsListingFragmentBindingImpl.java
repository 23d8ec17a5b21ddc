/*
 * Setters record which value changed as bits in mDirtyFlags and request a rebind. executeBindings
 * then applies the recorded changes to the empty-state indicator and the loading animation. The
 * projects recycler view is only found by id and is given no values here. One click listener,
 * created in the constructor, sends the empty-state button's clicks to _internalCallbackOnClick,
 * which calls the view model's onEmptyStateButtonClick when a view model is set. setVariable maps
 * numeric variable ids onto the typed setters.
 */
package org.valnoria.justserve.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import org.valnoria.justserve.R;
import org.valnoria.justserve.generated.callback.OnClickListener;
import org.valnoria.justserve.model.data.EmptyStateMode;
import org.valnoria.justserve.ui.binding.CustomBinders;
import org.valnoria.justserve.ui.binding.CustomBindersKt;
import org.valnoria.justserve.ui.recyclerview.PLPAutoFitRecyclerView;
import org.valnoria.justserve.ux.upcomingprojects.UpcomingProjectsListingViewModel;
import org.valnoria.mobile.ui.widget.EmptyStateIndicator;

public class UpcomingProjectsListingFragmentBindingImpl extends UpcomingProjectsListingFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the recycler view is found by id, into slot 3 of the bindings array. The views in
        // slots 0 to 2 have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.projectsRecyclerView, 3);
    }
    /**
     * This listener is created once and is the only one handed to the indicator. Its source id 1
     * comes back as sourceId in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback27;

    /**
     * The bits are: 0x4 empty list, 0x8 view model, 0x10 loading, 0x20 empty-state mode and 0x40
     * everything. The setters shown never set 0x1 or 0x2.
     */
    private long mDirtyFlags = -1L;

    public UpcomingProjectsListingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots, matching indices 0 to 3 that the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UpcomingProjectsListingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (EmptyStateIndicator) bindings[1]
            , (LottieAnimationView) bindings[2]
            , (PLPAutoFitRecyclerView) bindings[3]
            );
        this.constraintLayout.setTag(null);
        this.emptyStateView.setTag(null);
        this.initialLoadingAnimation.setTag(null);
        setRootTag(root);
        mCallback27 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the only bit that installs the click listener, so the empty-state button
                // gets its listener only after a full invalidation.
                mDirtyFlags = 0x40L;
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
        if (41 == variableId) {
            setShowInterests((Boolean) variable);
        }
        else if (23 == variableId) {
            setIsRefreshing((Boolean) variable);
        }
        else if (37 == variableId) {
            setProjectsListEmpty((Boolean) variable);
        }
        else if (48 == variableId) {
            setViewModel((UpcomingProjectsListingViewModel) variable);
        }
        else if (20 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (7 == variableId) {
            setEmptyStateMode((EmptyStateMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowInterests(boolean ShowInterests) {
        // This setter only stores the value: it sets no dirty bit, sends no notification, requests
        // no rebind, and executeBindings never reads mShowInterests.
        this.mShowInterests = ShowInterests;
    }
    @Override
    public void setIsRefreshing(boolean IsRefreshing) {
        // Like setShowInterests, it only stores the value, and executeBindings does not read
        // mIsRefreshing.
        this.mIsRefreshing = IsRefreshing;
    }
    @Override
    public void setProjectsListEmpty(boolean ProjectsListEmpty) {
        this.mProjectsListEmpty = ProjectsListEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable UpcomingProjectsListingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in none of the masks in executeBindings. The new view model is read
            // only when the button is clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setEmptyStateMode(@Nullable EmptyStateMode EmptyStateMode) {
        this.mEmptyStateMode = EmptyStateMode;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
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
            // The flags are taken and zeroed under the lock, so a setter that runs during the pass
            // sets bits on zero and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean projectsListEmpty = mProjectsListEmpty;
        UpcomingProjectsListingViewModel viewModel = mViewModel;
        boolean isLoading = mIsLoading;
        EmptyStateMode emptyStateMode = mEmptyStateMode;
        if ((dirtyFlags & 0x40L) != 0) {
            EmptyStateIndicator.setOnButtonClick(this.emptyStateView, this.mCallback27);
        }
        // 0x70 covers the empty-state mode, loading and all-values bits. For example, setIsLoading
        // alone gives 0x10, which matches both here and in 0x54, so the indicator and the
        // animation are both rebound. setEmptyStateMode alone gives 0x20 and rebinds only the
        // indicator.
        if ((dirtyFlags & 0x70L) != 0) {
            // The title and message strings are read from resources on every call, and the last
            // four arguments are passed as null.
            CustomBindersKt.bindEmptyStateMode(this.emptyStateView, emptyStateMode, isLoading,
                    this.emptyStateView.getResources().getString(R.string.no_projects_title),
                    this.emptyStateView.getResources().getString(R.string.no_search_content_message),
                    (String) null, (String) null, (String) null, (String) null);
        }
        // 0x54 combines the empty-list (0x4), loading (0x10) and all-values (0x40) bits, so the
        // animation changes only with those values.
        if ((dirtyFlags & 0x54L) != 0) {
            CustomBinders.bindInitialLoadingAnimation(this.initialLoadingAnimation, isLoading, projectsListEmpty);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The view model is read at click time, so a later setViewModel takes effect without a
        // rebind, and a click with no view model set does nothing. sourceId is not checked because
        // only one callback feeds this method.
        UpcomingProjectsListingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onEmptyStateButtonClick();
        }
    }
}
