/*
 * Maps main_activity into four slots, with the included toolbar as a nested binding in slot 1.
 * Invalidation, pending checks, the lifecycle owner and rebinds are all forwarded to that nested
 * binding. The layout has no variables, so each executeBindings pass only clears its flags and
 * runs the toolbar's bindings. A toolbar change reported through onFieldChange sets bit 0x1 so
 * another pass runs, and invalidateAll sets 0x2 and also invalidates the toolbar.
 */
package org.valnoria.justserve.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import org.valnoria.justserve.R;

/**
 * Holds the main_activity views. The included main_toolbar is slot 1 and is contained in this
 * binding, so its rebinds run through this one.
 */
public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in total: the include fills slot 1 and is found inside the root (slot 0) by
        // its include tag, and the two ids below fill slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"main_toolbar"},
            new int[] {1},
            new int[] {R.layout.main_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navHostFragmentContainer, 2);
        sViewsWithIds.put(R.id.bottomNavigation, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included toolbar binding, is watched; its changes reach
        // onFieldChange as field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (org.valnoria.justserve.databinding.MainToolbarBinding) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            );
        // Registering the toolbar as contained makes its rebind requests go through this binding.
        setContainedBinding(this.mainToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated before this binding requests its own rebind, so a single pass
        // covers both.
        mainToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with pending work makes this binding report pending too, because the toolbar's
        // bindings run inside this binding's pass.
        if (mainToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that both bindings share one lifecycle owner.
        mainToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainToolbar((org.valnoria.justserve.databinding.MainToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainToolbar(org.valnoria.justserve.databinding.MainToolbarBinding MainToolbar, int fieldId) {
        // Only a whole-binding change of the toolbar (BR._all) sets a flag; any other field id
        // returns false.
        if (fieldId == org.valnoria.justserve.BR._all) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, so the contained binding is updated in the same
        // pass as its parent.
        executeBindingsOn(mainToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
