/*
 * Binds the verify-volunteer screen by letting each setter record which variable changed as a bit
 * in mDirtyFlags and request a rebind; executeBindings later reads a snapshot of those bits and
 * updates only the affected views. The four included section bindings receive the same variables.
 * Their roots are shown or hidden by the isOngoing flag and by two ObservableBoolean values from
 * the view model. Those observables are registered in local field slots 0 and 2, so their changes
 * arrive through onFieldChange, set bit 0x1 or 0x4, and drive the next pass. invalidateAll sets
 * 0x1000, a bit that every view-update mask includes, to force a full rebind.
 */
package org.valnoria.justserve.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.valnoria.justserve.R;
import org.valnoria.justserve.model.db.project.ProjectEvent;

public class VerifyVolunteerFragmentBindingImpl extends VerifyVolunteerFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in total; the view in slot 1 contains the four included layouts,
        // which land in slots 2 to 5 in the order of the names and layout ids listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"verify_volunteer_are_you_sure_section", "verify_volunteer_success_section", "verify_volunteer_dtl_event_info_section", "verify_volunteer_ongoing_event_section"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.verify_volunteer_are_you_sure_section, R.layout.verify_volunteer_success_section, R.layout.verify_volunteer_dtl_event_info_section, R.layout.verify_volunteer_ongoing_event_section});
        // Views exposed as fields but not part of an include are found by id and placed in slots 6
        // to 8, which become scrollView, privacyNotice and paddingDivider.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.privacyNotice, 7);
        sViewsWithIds.put(R.id.paddingDivider, 8);
    }

    public VerifyVolunteerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the nine-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VerifyVolunteerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root coordinator and slot 1 the content layout, followed by the includes
        // and the id views; 6 is the number of observable slots, matching cases 0 to 5 of
        // onFieldChange.
        super(bindingComponent, root, 6
            , (org.valnoria.justserve.databinding.VerifyVolunteerAreYouSureSectionBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (org.valnoria.justserve.databinding.VerifyVolunteerDtlEventInfoSectionBinding) bindings[4]
            , (org.valnoria.justserve.databinding.VerifyVolunteerOngoingEventSectionBinding) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (org.valnoria.justserve.databinding.VerifyVolunteerSuccessSectionBinding) bindings[3]
            );
        // Registering each include as contained routes a rebind requested by that include through
        // this binding.
        setContainedBinding(this.areYouSureSection);
        // Clears the tags that marked these views during mapping, so they carry no binding data
        // afterwards.
        this.contentConstraintLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.dtlEventInfoSection);
        setContainedBinding(this.ongoingEventInfoSection);
        setContainedBinding(this.successSection);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views reflect false booleans
        // and null values until the setters run.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x1000, dropping any finer bits, because 0x1000 alone satisfies
     * every view-update mask in executeBindings; each include is invalidated as well, then one
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        areYouSureSection.invalidateAll();
        successSection.invalidateAll();
        dtlEventInfoSection.invalidateAll();
        ongoingEventInfoSection.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any include still has unbound changes; its own flags are
     * checked under the lock, the includes after it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (areYouSureSection.hasPendingBindings()) {
            return true;
        }
        if (successSection.hasPendingBindings()) {
            return true;
        }
        if (dtlEventInfoSection.hasPendingBindings()) {
            return true;
        }
        if (ongoingEventInfoSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 22 isOngoing, 9 event, 49 volunteerMode, 47
     * userEmail, 19 isGroupProject, 48 viewModel. Any other id returns false so the caller can
     * tell the layout has no such variable; a null passed for one of the boolean ids throws when
     * unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setIsOngoing((boolean) variable);
        }
        else if (9 == variableId) {
            setEvent((ProjectEvent) variable);
        }
        else if (49 == variableId) {
            setVolunteerMode((boolean) variable);
        }
        else if (47 == variableId) {
            setUserEmail((String) variable);
        }
        else if (19 == variableId) {
            setIsGroupProject((boolean) variable);
        }
        else if (48 == variableId) {
            setViewModel((org.valnoria.justserve.ux.project.volunteer.VerifyVolunteerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value and ORs its own bit under the lock (0x40 here; 0x80, 0x100,
     * 0x200, 0x400 and 0x800 for the setters below). It then notifies observers of the property id
     * and schedules a rebind, so several setters called before the next frame merge into one pass.
     */
    @Override
    public void setIsOngoing(boolean IsOngoing) {
        this.mIsOngoing = IsOngoing;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable ProjectEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setVolunteerMode(boolean VolunteerMode) {
        this.mVolunteerMode = VolunteerMode;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setUserEmail(@Nullable String UserEmail) {
        this.mUserEmail = UserEmail;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setIsGroupProject(boolean IsGroupProject) {
        this.mIsGroupProject = IsGroupProject;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable org.valnoria.justserve.ux.project.volunteer.VerifyVolunteerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Passes the owner down to every include so that LiveData expressions inside them observe
     * under the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        areYouSureSection.setLifecycleOwner(lifecycleOwner);
        successSection.setLifecycleOwner(lifecycleOwner);
        dtlEventInfoSection.setLifecycleOwner(lifecycleOwner);
        ongoingEventInfoSection.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change in an observed slot to that slot's handler; the return value tells the
     * base class whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowVolunteerSuccessMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDtlEventInfoSection((org.valnoria.justserve.databinding.VerifyVolunteerDtlEventInfoSectionBinding) object, fieldId);
            case 2 :
                return onChangeViewModelShowUnvolunteerSuccessMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeAreYouSureSection((org.valnoria.justserve.databinding.VerifyVolunteerAreYouSureSectionBinding) object, fieldId);
            case 4 :
                return onChangeSuccessSection((org.valnoria.justserve.databinding.VerifyVolunteerSuccessSectionBinding) object, fieldId);
            case 5 :
                return onChangeOngoingEventInfoSection((org.valnoria.justserve.databinding.VerifyVolunteerOngoingEventSectionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the slot dirty and asks for a rebind; any other id returns false and is
     * ignored. Bit 0x1 is part of mask 0x1805, so the visibility of the are-you-sure and success
     * sections is recomputed.
     */
    private boolean onChangeViewModelShowVolunteerSuccessMode(androidx.databinding.ObservableBoolean ViewModelShowVolunteerSuccessMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDtlEventInfoSection(org.valnoria.justserve.databinding.VerifyVolunteerDtlEventInfoSectionBinding DtlEventInfoSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 also falls in mask 0x1805, so a change to the unvolunteer flag recomputes both
     * section visibilities.
     */
    private boolean onChangeViewModelShowUnvolunteerSuccessMode(androidx.databinding.ObservableBoolean ViewModelShowUnvolunteerSuccessMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAreYouSureSection(org.valnoria.justserve.databinding.VerifyVolunteerAreYouSureSectionBinding AreYouSureSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuccessSection(org.valnoria.justserve.databinding.VerifyVolunteerSuccessSectionBinding SuccessSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOngoingEventInfoSection(org.valnoria.justserve.databinding.VerifyVolunteerOngoingEventSectionBinding OngoingEventInfoSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass. Each block below tests the snapshot against a mask of the bits
     * whose values it reads, so only affected views are touched. Derived values are computed
     * first, then pushed to views and includes, and finally each include binds its own changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isOngoing = mIsOngoing;
        ProjectEvent event = mEvent;
        boolean volunteerMode = mVolunteerMode;
        java.lang.String userEmail = mUserEmail;
        boolean isGroupProject = mIsGroupProject;
        org.valnoria.justserve.ux.project.volunteer.VerifyVolunteerViewModel viewModel = mViewModel;
        int viewModelShowNoSuccessModeViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowVolunteerSuccessMode = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowUnvolunteerSuccessMode = false;
        int viewModelShowUnvolunteerSuccessModeViewVISIBLEViewGONE = 0;
        int isOngoingViewGONEViewVISIBLE = 0;
        int isOngoingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelShowVolunteerSuccessMode = null;
        boolean viewModelShowVolunteerSuccessModeViewVISIBLEViewGONEViewModelShowUnvolunteerSuccessModeViewVISIBLEViewGONE = false;
        androidx.databinding.ObservableBoolean viewModelShowUnvolunteerSuccessMode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowVolunteerSuccessModeViewModelShowUnvolunteerSuccessModeViewModelShowUnvolunteerSuccessMode = false;
        boolean notViewModelShowUnvolunteerSuccessMode = false;
        boolean viewModelShowNoSuccessMode = false;

        // Mask 0x1040 is the isOngoing bit plus the full-rebind bit. For example, isOngoing true
        // makes the event-info section GONE and the ongoing section VISIBLE, and false does the
        // reverse.
        if ((dirtyFlags & 0x1040L) != 0) {


            if((dirtyFlags & 0x1040L) != 0) {
                if(isOngoing) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                // read isOngoing ? View.GONE : View.VISIBLE
                isOngoingViewGONEViewVISIBLE = ((isOngoing) ? (View.GONE) : (View.VISIBLE));

            if((dirtyFlags & 0x1040L) != 0) {
                if(!isOngoing) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read isOngoing ? View.VISIBLE : View.GONE
                isOngoingViewVISIBLEViewGONE = ((isOngoing) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x1805 covers the volunteer-success observable (0x1), the unvolunteer observable
        // (0x4), a new view model (0x800) and a full rebind; a null view model yields a null
        // observable and a false value.
        if ((dirtyFlags & 0x1805L) != 0) {


                // read viewModel.showVolunteerSuccessMode
                viewModelShowVolunteerSuccessMode = viewModel != null ? viewModel.getShowVolunteerSuccessMode() : null;
                // Moves observation in slot 0 to the current observable and drops the previous
                // one, so a replaced view model stops driving this binding.
                updateRegistration(0, viewModelShowVolunteerSuccessMode);


                // read viewModel.showVolunteerSuccessMode.get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowVolunteerSuccessMode = viewModelShowVolunteerSuccessMode != null ? viewModelShowVolunteerSuccessMode.get() : false;
            // Records in local-only bits which branch the volunteer value took; at least one of
            // 0x20000 or 0x10000 ends up set exactly when the volunteer flag is false.
            if((dirtyFlags & 0x1805L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowVolunteerSuccessMode) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read !viewModel.showVolunteerSuccessMode.get()
                viewModelShowVolunteerSuccessModeViewVISIBLEViewGONEViewModelShowUnvolunteerSuccessModeViewVISIBLEViewGONE = !androidxDatabindingViewDataBindingSafeUnboxViewModelShowVolunteerSuccessMode;
            if((dirtyFlags & 0x1805L) != 0) {
                if(viewModelShowVolunteerSuccessModeViewVISIBLEViewGONEViewModelShowUnvolunteerSuccessModeViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // In a given pass, the unvolunteer observable is read and registered in slot 2 only when
        // the volunteer flag was false; when that flag is true, the unvolunteer value stays false
        // and is not consulted.
        if ((dirtyFlags & 0x30000L) != 0) {


                // read viewModel.showUnvolunteerSuccessMode
                viewModelShowUnvolunteerSuccessMode = viewModel != null ? viewModel.getShowUnvolunteerSuccessMode() : null;
                updateRegistration(2, viewModelShowUnvolunteerSuccessMode);


                // read viewModel.showUnvolunteerSuccessMode.get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowUnvolunteerSuccessMode = viewModelShowUnvolunteerSuccessMode != null ? viewModelShowUnvolunteerSuccessMode.get() : false;

            // Bit 0x10000 means the volunteer flag is false, the only case where the negated
            // unvolunteer value is needed.
            if((dirtyFlags & 0x10000L) != 0) {
                // read !viewModel.showUnvolunteerSuccessMode.get()
                notViewModelShowUnvolunteerSuccessMode = !androidxDatabindingViewDataBindingSafeUnboxViewModelShowUnvolunteerSuccessMode;
            }
        }
        // Combines the two flags. Worked cases: volunteer true makes the are-you-sure section GONE
        // and the success section VISIBLE; volunteer false with unvolunteer true also makes
        // are-you-sure GONE and success VISIBLE; both false make are-you-sure VISIBLE and success
        // GONE.
        if ((dirtyFlags & 0x1805L) != 0) {

                // read !viewModel.showVolunteerSuccessMode.get() ? !viewModel.showUnvolunteerSuccessMode.get() : false
                viewModelShowNoSuccessMode = ((viewModelShowVolunteerSuccessModeViewVISIBLEViewGONEViewModelShowUnvolunteerSuccessModeViewVISIBLEViewGONE) ? (notViewModelShowUnvolunteerSuccessMode) : (false));
                // read (!viewModel.showVolunteerSuccessMode.get()) ? (viewModel.showUnvolunteerSuccessMode.get()) : (viewModel.showVolunteerSuccessMode.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowVolunteerSuccessModeViewModelShowUnvolunteerSuccessModeViewModelShowUnvolunteerSuccessMode = ((viewModelShowVolunteerSuccessModeViewVISIBLEViewGONEViewModelShowUnvolunteerSuccessModeViewVISIBLEViewGONE) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelShowUnvolunteerSuccessMode) : (androidxDatabindingViewDataBindingSafeUnboxViewModelShowVolunteerSuccessMode));
            if((dirtyFlags & 0x1805L) != 0) {
                if(viewModelShowNoSuccessMode) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x1805L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowVolunteerSuccessModeViewModelShowUnvolunteerSuccessModeViewModelShowUnvolunteerSuccessMode) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

                // read ((!viewModel.showVolunteerSuccessMode.get()) ? (viewModel.showUnvolunteerSuccessMode.get()) : (viewModel.showVolunteerSuccessMode.get())) ? View.VISIBLE : View.GONE
                viewModelShowUnvolunteerSuccessModeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowVolunteerSuccessModeViewModelShowUnvolunteerSuccessModeViewModelShowUnvolunteerSuccessMode) ? (View.VISIBLE) : (View.GONE));
                // read (!viewModel.showVolunteerSuccessMode.get() && !viewModel.showUnvolunteerSuccessMode.get()) ? View.VISIBLE : View.GONE
                viewModelShowNoSuccessModeViewVISIBLEViewGONE = ((viewModelShowNoSuccessMode) ? (View.VISIBLE) : (View.GONE));
        }
        // Both visibilities come from the same mask, so they are written together in one step and
        // cannot disagree with each other.
        if ((dirtyFlags & 0x1805L) != 0) {

            this.areYouSureSection.getRoot().setVisibility(viewModelShowNoSuccessModeViewVISIBLEViewGONE);
            this.successSection.getRoot().setVisibility(viewModelShowUnvolunteerSuccessModeViewVISIBLEViewGONE);
        }
        // volunteerMode goes to three includes; the success section is not given it.
        if ((dirtyFlags & 0x1100L) != 0) {

            this.areYouSureSection.setVolunteerMode(volunteerMode);
            this.dtlEventInfoSection.setVolunteerMode(volunteerMode);
            this.ongoingEventInfoSection.setVolunteerMode(volunteerMode);
        }
        // isOngoing goes to the are-you-sure include and chooses which of the two event sections
        // is visible.
        if ((dirtyFlags & 0x1040L) != 0) {

            this.areYouSureSection.setIsOngoing(isOngoing);
            this.dtlEventInfoSection.getRoot().setVisibility(isOngoingViewGONEViewVISIBLE);
            this.ongoingEventInfoSection.getRoot().setVisibility(isOngoingViewVISIBLEViewGONE);
        }
        // The same view model instance is handed to all four includes.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.areYouSureSection.setViewModel(viewModel);
            this.dtlEventInfoSection.setViewModel(viewModel);
            this.ongoingEventInfoSection.setViewModel(viewModel);
            this.successSection.setViewModel(viewModel);
        }
        // Both event sections receive the event, including the hidden one, so switching isOngoing
        // needs no second event set.
        if ((dirtyFlags & 0x1080L) != 0) {

            this.dtlEventInfoSection.setEvent(event);
            this.ongoingEventInfoSection.setEvent(event);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            this.dtlEventInfoSection.setIsGroupProject(isGroupProject);
        }
        // Only the success section receives the user email.
        if ((dirtyFlags & 0x1200L) != 0) {

            this.successSection.setUserEmail(userEmail);
        }
        // Runs after the variables above are pushed, so each include binds with this pass's values
        // in the same frame.
        executeBindingsOn(areYouSureSection);
        executeBindingsOn(successSection);
        executeBindingsOn(dtlEventInfoSection);
        executeBindingsOn(ongoingEventInfoSection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
