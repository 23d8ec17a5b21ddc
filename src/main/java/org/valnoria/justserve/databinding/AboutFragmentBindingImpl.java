package org.valnoria.justserve.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.valnoria.justserve.BR;
import org.valnoria.justserve.R;

public class AboutFragmentBindingImpl extends AboutFragmentBinding implements org.valnoria.justserve.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed at slots 8
        // and 9 of the bindings array, after the eight tagged views at slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 8);
        sViewsWithIds.put(R.id.logo, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    private long mDirtyFlags = -1L;
    /**
     * Each listener holds this binding and a source id from 1 to 5. The id, not the field name,
     * decides which view model method a click reaches.
     */
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback18;

    public AboutFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array with the tagged views and
        // the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AboutFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the number of observable slots, one for each ObservableField registered in
        // executeBindings under ids 0 to 3. The casts follow the index layout from mapBindings,
        // with index 0 as the root ScrollView.
        super(bindingComponent, root, 4
            , (org.valnoria.justserve.ui.widget.list.LineItem) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (org.valnoria.justserve.ui.widget.list.LineItem) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (org.valnoria.justserve.ui.widget.list.LineItem) bindings[2]
            , (android.widget.ScrollView) bindings[0]
            , (org.valnoria.justserve.ui.widget.list.LineItem) bindings[1]
            , (org.valnoria.justserve.ui.widget.list.LineItem) bindings[3]
            , (org.valnoria.justserve.ui.widget.list.LineItem) bindings[6]
            );
        // Clears the binding markers that the layout stored in each tagged view's tag.
        this.acknowledgements.setTag(null);
        this.learnMore.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.privacy.setTag(null);
        this.scrollView.setTag(null);
        this.successStories.setTag(null);
        this.terms.setTag(null);
        this.version.setTag(null);
        // Must come after scrollView.setTag(null). The ScrollView is the root, so clearing its tag
        // afterwards would drop the link from the view back to this binding.
        setRootTag(root);
        // listeners
        mCallback17 = new org.valnoria.justserve.generated.callback.OnClickListener(this, 4);
        mCallback15 = new org.valnoria.justserve.generated.callback.OnClickListener(this, 2);
        mCallback16 = new org.valnoria.justserve.generated.callback.OnClickListener(this, 3);
        mCallback14 = new org.valnoria.justserve.generated.callback.OnClickListener(this, 1);
        mCallback18 = new org.valnoria.justserve.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x20 left by invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is BR.viewModel. Any other id leaves state untouched and returns false, which tells
        // the caller the variable does not belong to this layout.
        if (48 == variableId) {
            setViewModel((org.valnoria.justserve.ux.profile.about.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.valnoria.justserve.ux.profile.about.AboutViewModel ViewModel) {
        // The field is written before the dirty bit is set and the rebind is requested, so the
        // rebind reads the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 alone re-runs every value block in executeBindings, because each mask there
            // includes it. All four fields are then re-read and re-registered from the new view
            // model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCopyrightField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPrivacyUpdateField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTermsUpdateField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAppVersionField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCopyrightField(androidx.databinding.ObservableField<java.lang.String> ViewModelCopyrightField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrivacyUpdateField(androidx.databinding.ObservableField<java.lang.String> ViewModelPrivacyUpdateField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTermsUpdateField(androidx.databinding.ObservableField<java.lang.String> ViewModelTermsUpdateField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppVersionField(androidx.databinding.ObservableField<java.lang.String> ViewModelAppVersionField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset together under the lock. A change that arrives while the
        // views are being updated therefore sets fresh bits for the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringViewModelCopyrightFieldresourcesAbout_iri_copyright = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrivacyUpdateField = null;
        java.lang.String viewModelPrivacyUpdateFieldGet = null;
        java.lang.String javaLangStringViewModelPrivacyUpdateFieldresourcesLast_updated = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTermsUpdateField = null;
        java.lang.String viewModelTermsUpdateFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAppVersionField = null;
        java.lang.String viewModelAppVersionFieldGet = null;
        java.lang.String javaLangStringViewModelTermsUpdateFieldresourcesLast_updated = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCopyrightField = null;
        java.lang.String viewModelCopyrightFieldGet = null;

        org.valnoria.justserve.ux.profile.about.AboutViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.copyrightField
                    viewModelCopyrightField = (viewModel != null) ? viewModel.getCopyrightField() : null;
                    // Re-registering observes the current field under slot 0 and replaces any
                    // earlier one. With a null view model it registers null and stops observing.
                    updateRegistration(0, viewModelCopyrightField);

                    // read viewModel.copyrightField.get()
                    viewModelCopyrightFieldGet = (viewModelCopyrightField != null) ? viewModelCopyrightField.get() : null;


                        // read @string/about_iri_copyright
                        javaLangStringViewModelCopyrightFieldresourcesAbout_iri_copyright = java.lang.String.format(mboundView7.getResources().getString(R.string.about_iri_copyright), viewModelCopyrightFieldGet);
                }
            // When the view model or the field is null, null is still passed as the format
            // argument. The subtitle is then set to the formatted string rather than cleared.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.privacyUpdateField
                    viewModelPrivacyUpdateField = (viewModel != null) ? viewModel.getPrivacyUpdateField() : null;
                    updateRegistration(1, viewModelPrivacyUpdateField);

                    // read viewModel.privacyUpdateField.get()
                    viewModelPrivacyUpdateFieldGet = (viewModelPrivacyUpdateField != null) ? viewModelPrivacyUpdateField.get() : null;


                        // read @string/last_updated
                        javaLangStringViewModelPrivacyUpdateFieldresourcesLast_updated = java.lang.String.format(privacy.getResources().getString(R.string.last_updated), viewModelPrivacyUpdateFieldGet);
                }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.termsUpdateField
                    viewModelTermsUpdateField = (viewModel != null) ? viewModel.getTermsUpdateField() : null;
                    updateRegistration(2, viewModelTermsUpdateField);

                    // read viewModel.termsUpdateField.get()
                    viewModelTermsUpdateFieldGet = (viewModelTermsUpdateField != null) ? viewModelTermsUpdateField.get() : null;


                        // read @string/last_updated
                        javaLangStringViewModelTermsUpdateFieldresourcesLast_updated = java.lang.String.format(terms.getResources().getString(R.string.last_updated), viewModelTermsUpdateFieldGet);
                }
            // The version subtitle is taken as it is, with no format string, so a null value
            // reaches setSubtitle unchanged.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel.appVersionField
                    viewModelAppVersionField = (viewModel != null) ? viewModel.getAppVersionField() : null;
                    updateRegistration(3, viewModelAppVersionField);

                    // read viewModel.appVersionField.get()
                    viewModelAppVersionFieldGet = (viewModelAppVersionField != null) ? viewModelAppVersionField.get() : null;
                }
        }
        // Listeners are set only on full invalidation (0x20), which happens at construction and on
        // invalidateAll. Replacing the view model alone does not reattach them, and it need not,
        // because clicks read mViewModel when they happen.
        if ((dirtyFlags & 0x20L) != 0) {

            this.acknowledgements.setOnClickListener(mCallback17);
            this.learnMore.setOnClickListener(mCallback18);
            this.privacy.setOnClickListener(mCallback15);
            this.successStories.setOnClickListener(mCallback14);
            this.terms.setOnClickListener(mCallback16);
        }
        // Views are written only after all values are computed, and each is guarded by the same
        // mask used to compute its value. A view is therefore never set from a local that a
        // skipped block left at null.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, javaLangStringViewModelCopyrightFieldresourcesAbout_iri_copyright);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.privacy.setSubtitle(javaLangStringViewModelPrivacyUpdateFieldresourcesLast_updated);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.terms.setSubtitle(javaLangStringViewModelTermsUpdateFieldresourcesLast_updated);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.version.setSubtitle(viewModelAppVersionFieldGet);
        }
    }
    /**
     * sourceId is the number given to each listener in the constructor: 1 success stories, 2
     * privacy, 3 terms, 4 acknowledgements, 5 learn more. mViewModel is read at click time, so a
     * click made while it is null is ignored, and an unknown id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                // viewModel
                org.valnoria.justserve.ux.profile.about.AboutViewModel viewModel2 = mViewModel;


                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {


                    viewModel2.onAcknowledgementsClicked();
                }
                break;
            }
            case 5: {
                // viewModel
                org.valnoria.justserve.ux.profile.about.AboutViewModel viewModel5 = mViewModel;
                // viewModel != null
                boolean viewModel5JavaLangObjectNull = false;


                viewModel5JavaLangObjectNull = (viewModel5) != (null);
                if (viewModel5JavaLangObjectNull) {


                    viewModel5.onLearnMoreClicked();
                }
                break;
            }
            case 2: {
                // viewModel
                org.valnoria.justserve.ux.profile.about.AboutViewModel viewModel3 = mViewModel;
                // viewModel != null
                boolean viewModel3JavaLangObjectNull = false;


                viewModel3JavaLangObjectNull = (viewModel3) != (null);
                if (viewModel3JavaLangObjectNull) {


                    viewModel3.onPrivacyPolicyClicked();
                }
                break;
            }
            case 3: {
                // viewModel
                org.valnoria.justserve.ux.profile.about.AboutViewModel viewModel4 = mViewModel;
                // viewModel != null
                boolean viewModel4JavaLangObjectNull = false;


                viewModel4JavaLangObjectNull = (viewModel4) != (null);
                if (viewModel4JavaLangObjectNull) {


                    viewModel4.onTermsClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                org.valnoria.justserve.ux.profile.about.AboutViewModel viewModel1 = mViewModel;


                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel1.onSuccessStoriesClicked();
                }
                break;
            }
        }
    }
}
