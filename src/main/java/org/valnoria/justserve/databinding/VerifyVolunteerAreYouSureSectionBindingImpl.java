/*
 * Binds the confirmation section where the user confirms volunteering or withdrawing. It turns
 * volunteerMode, isSaving and the view model into headings, button labels, visibility and enabled
 * state, and sends the two button clicks back to the view model. Most setters store their value,
 * OR a bit into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose inputs changed. The view model's
 * allRequiredFieldsProvided observable is watched through registration slot 0, so its changes come
 * back through onFieldChange and set a flag the same way.
 */
package org.valnoria.justserve.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.valnoria.justserve.R;

/**
 * Implements the click Listener so that both OnClickListener callbacks reach
 * _internalCallbackOnClick, each carrying its own id.
 */
public class VerifyVolunteerAreYouSureSectionBindingImpl extends VerifyVolunteerAreYouSureSectionBinding implements org.valnoria.justserve.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The button container has no binding expression but still needs a field, so its id is
        // mapped to binding slot 6 here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.volunteerButtonsContainer, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public VerifyVolunteerAreYouSureSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: slots 0 to 5 come from tagged views and slot 6 from
        // sViewsWithIds; a null sIncludes means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VerifyVolunteerAreYouSureSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, and only slot 0 is used, for
        // allRequiredFieldsProvided.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[5]
            );
        // Clears the tags that mapBindings used to find each view, now that they are held in
        // fields.
        this.aboutToVolunteerHeading.setTag(null);
        this.areYouSureLabel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.unvolunteerButton.setTag(null);
        this.volunteerButton.setTag(null);
        this.volunteerProgress.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new org.valnoria.justserve.generated.callback.OnClickListener(this, 2);
        mCallback1 = new org.valnoria.justserve.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches both
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. Masks 0x24, 0x28, 0x39 and 0x20 all include it, so
                // a full rebind runs each of those sections.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some setter or observable change has not been applied to the
            // views yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id map: 22 isOngoing, 49 volunteerMode, 25 isSaving, 48 viewModel. Any other id returns
        // false so the caller knows the variable does not belong here. The boolean casts unbox, so
        // passing null for those ids throws NullPointerException.
        if (22 == variableId) {
            setIsOngoing((boolean) variable);
        }
        else if (49 == variableId) {
            setVolunteerMode((boolean) variable);
        }
        else if (25 == variableId) {
            setIsSaving((boolean) variable);
        }
        else if (48 == variableId) {
            setViewModel((org.valnoria.justserve.ux.project.volunteer.VerifyVolunteerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOngoing(boolean IsOngoing) {
        this.mIsOngoing = IsOngoing;
    }
    @Override
    public void setVolunteerMode(boolean VolunteerMode) {
        this.mVolunteerMode = VolunteerMode;
        synchronized(this) {
            // Bit 0x4 feeds mask 0x24, which covers the heading, the label and which button is
            // visible.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners on this binding, and the rebind request then schedules
        // executeBindings.
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setIsSaving(boolean IsSaving) {
        this.mIsSaving = IsSaving;
        synchronized(this) {
            // Bit 0x8 feeds mask 0x28 (button labels, progress indicator) and mask 0x39 (volunteer
            // button enabled).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable org.valnoria.justserve.ux.project.volunteer.VerifyVolunteerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x39, so a new view model makes the binding read
            // allRequiredFieldsProvided again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the observable registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelAllRequiredFieldsProvided((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAllRequiredFieldsProvided(androidx.databinding.ObservableBoolean ViewModelAllRequiredFieldsProvided, int fieldId) {
        // fieldId 0 means the ObservableBoolean's value changed. Returning true tells the base
        // class to schedule a rebind.
        if (fieldId == 0) {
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
        // Flags are taken and cleared under the lock, so a setter that runs during binding sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean volunteerMode = mVolunteerMode;
        boolean isSaving = mIsSaving;
        org.valnoria.justserve.ux.project.volunteer.VerifyVolunteerViewModel viewModel = mViewModel;
        boolean notIsSaving = false;
        boolean viewModelAllRequiredFieldsProvidedGet = false;
        androidx.databinding.ObservableBoolean viewModelAllRequiredFieldsProvided = null;
        java.lang.String unvolunteerButtonText = null;
        java.lang.String volunteerButtonText = null;
        java.lang.String aboutToVolunteerHeadingAndroidStringAboutToVolunteerHeadingVolunteerModeAboutToVolunteerHeadingAndroidStringAboutToUnvolunteerHeading = null;
        java.lang.String areYouSureLabelAndroidStringAreYouSureVolunteerVolunteerModeAreYouSureLabelAndroidStringAreYouSureUnvolunteer = null;

        if ((dirtyFlags & 0x24L) != 0) {


                if ((dirtyFlags & 0x24L) != 0) {
                    // These bits only mark the chosen branch in the local copy; the strings below
                    // are picked directly from volunteerMode.
                    if (volunteerMode) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // read volunteerMode ? R.string.about_to_volunteer_heading : R.string.about_to_unvolunteer_heading
                aboutToVolunteerHeadingAndroidStringAboutToVolunteerHeadingVolunteerModeAboutToVolunteerHeadingAndroidStringAboutToUnvolunteerHeading = ((volunteerMode) ? (aboutToVolunteerHeading.getResources().getString(R.string.about_to_volunteer_heading)) : (aboutToVolunteerHeading.getResources().getString(R.string.about_to_unvolunteer_heading)));
                // read volunteerMode ? R.string.are_you_sure_volunteer : R.string.are_you_sure_unvolunteer
                areYouSureLabelAndroidStringAreYouSureVolunteerVolunteerModeAreYouSureLabelAndroidStringAreYouSureUnvolunteer = ((volunteerMode) ? (areYouSureLabel.getResources().getString(R.string.are_you_sure_volunteer)) : (areYouSureLabel.getResources().getString(R.string.are_you_sure_unvolunteer)));
            }
        // Mask 0x39 covers the observable, isSaving, the view model and full rebind, which are
        // every input of the volunteer button's enabled state.
        if ((dirtyFlags & 0x39L) != 0) {


                // read ! isSaving
                notIsSaving = (!(isSaving));
            if ((dirtyFlags & 0x28L) != 0) {
                    if (isSaving) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
            if ((dirtyFlags & 0x28L) != 0) {
                // button texts are hidden while saving
                unvolunteerButtonText = ((isSaving) ? (null) : (unvolunteerButton.getResources().getString(R.string.unvolunteer)));
                volunteerButtonText = ((isSaving) ? (null) : (volunteerButton.getResources().getString(R.string.volunteer)));
            }


                // 0x200 is set only when not saving, so the view model's observable is read only
                // then.
                if ((dirtyFlags & 0x39L) != 0) {
                    if (notIsSaving) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }

        // Example: with isSaving false and a view model set, the observable is read and registered
        // in slot 0, so later changes call onFieldChange. With isSaving true this block is
        // skipped.
        if ((dirtyFlags & 0x200L) != 0) {

                if(viewModel != null) {
                    // read viewModel.allRequiredFieldsProvided
                    viewModelAllRequiredFieldsProvided = viewModel.getAllRequiredFieldsProvided();
                }
                updateRegistration(0, viewModelAllRequiredFieldsProvided);

                if (viewModelAllRequiredFieldsProvided != null) {
                    // read viewModel.allRequiredFieldsProvided.get()
                    viewModelAllRequiredFieldsProvidedGet = viewModelAllRequiredFieldsProvided.get();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutToVolunteerHeading, aboutToVolunteerHeadingAndroidStringAboutToVolunteerHeadingVolunteerModeAboutToVolunteerHeadingAndroidStringAboutToUnvolunteerHeading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areYouSureLabel, areYouSureLabelAndroidStringAreYouSureVolunteerVolunteerModeAreYouSureLabelAndroidStringAreYouSureUnvolunteer);
            // The two buttons take opposite visibility, so volunteerMode true shows only the
            // volunteer button.
            org.valnoria.justserve.ui.binding.CustomBinders.bindVisibleIf(this.unvolunteerButton, (!(volunteerMode)), (java.lang.Integer) null);
            org.valnoria.justserve.ui.binding.CustomBinders.bindVisibleIf(this.volunteerButton, volunteerMode, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unvolunteerButton, unvolunteerButtonText);
                // The withdraw button depends only on saving and not on required fields.
                this.unvolunteerButton.setEnabled(notIsSaving);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.volunteerButton, volunteerButtonText);
                org.valnoria.justserve.ui.binding.CustomBinders.bindVisibleIf(this.volunteerProgress, isSaving, (java.lang.Integer) null);
        }
        // Listeners are attached only on a full rebind, which happens once from the constructor.
        if ((dirtyFlags & 0x20L) != 0) {

            this.unvolunteerButton.setOnClickListener(mCallback2);
            this.volunteerButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // Example: isSaving false and get() true enables the button; a null view model leaves
            // get() false and disables it; saving always disables it.
            this.volunteerButton.setEnabled((((notIsSaving)) ? (viewModelAllRequiredFieldsProvidedGet) : (false)));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        org.valnoria.justserve.ux.project.volunteer.VerifyVolunteerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                // With no view model the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onUnvolunteerClicked();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onVolunteerClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
