/*
 * Binds the ongoing-event section of the volunteer verification layout to three variables: a
 * ProjectEvent, a volunteer-mode flag and a VerifyVolunteerViewModel. Setters and observable
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots those bits, reads just the inputs they mark, and pushes text, checked state, click
 * listeners and visibility flags onto the views. The checkbox and the schedule text field write
 * user edits back into the view model's observables through inverse listeners. Taps on the date
 * button, address, phone and email are routed back to view-model methods through
 * _internalCallbackOnClick.
 */
package org.valnoria.justserve.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.time.LocalDate;

import org.valnoria.justserve.R;
import org.valnoria.justserve.model.db.contact.Contact;
import org.valnoria.justserve.model.db.location.Location;
import org.valnoria.justserve.model.db.project.ProjectEvent;
import org.valnoria.justserve.ui.binding.CustomBinders;
import org.valnoria.justserve.ux.project.volunteer.VerifyVolunteerViewModel;

/**
 * Implements the callback Listener so that the four click listeners built in the constructor can
 * all report to this one object, told apart by source id.
 */
public class VerifyVolunteerOngoingEventSectionBindingImpl extends VerifyVolunteerOngoingEventSectionBinding implements org.valnoria.justserve.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, mapped to their slots 14 to 23 in the
     * bindings array; slots 0 to 13 hold the root and the views that are bound.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.firstDateAvailableHeading, 14);
        sViewsWithIds.put(R.id.selectDateDivider, 15);
        sViewsWithIds.put(R.id.volunteerAtTimeHeading, 16);
        sViewsWithIds.put(R.id.volunteerAtTimesTextInputLayout, 17);
        sViewsWithIds.put(R.id.yourContactInfoHeading, 18);
        sViewsWithIds.put(R.id.ongoingTimesDivider, 19);
        sViewsWithIds.put(R.id.ongoingAddressHeading, 20);
        sViewsWithIds.put(R.id.ongoingAddressDivider, 21);
        sViewsWithIds.put(R.id.ongoingPointOfContactHeading, 22);
        sViewsWithIds.put(R.id.ongoingContactDivider, 23);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback46;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener allowContactDirectlyDisclaimerCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox's checked state changes and copies the new state into
        // viewModel.ongoingPermissionToContact.
        @Override
        public void onChange() {
            // Inverse of viewModel.ongoingPermissionToContact.get()
            //         is viewModel.ongoingPermissionToContact.set((boolean) callbackArg_0)
            boolean callbackArg_0 = allowContactDirectlyDisclaimerCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel
            org.valnoria.justserve.ux.project.volunteer.VerifyVolunteerViewModel viewModel = mViewModel;
            // viewModel.ongoingPermissionToContact
            androidx.databinding.ObservableBoolean viewModelOngoingPermissionToContact = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // If no view model has been set yet, or it has no such observable, the user's change
            // is simply not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelOngoingPermissionToContact = viewModel.getOngoingPermissionToContact();

                boolean viewModelOngoingPermissionToContactSet = viewModelOngoingPermissionToContact != null;
                if (viewModelOngoingPermissionToContactSet) {
                    // Setting the observable fires onChangeViewModelOngoingPermissionToContact,
                    // which marks flag 0x4 and leads to a rebind that pushes the same value back
                    // to the checkbox; CompoundButtonBindingAdapter.setChecked skips views already
                    // in that state, so this does not loop.
                    viewModelOngoingPermissionToContact.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Runs on each text change in volunteerAtTimesEditText and copies the current text into
     * viewModel.ongoingSchedule, so the field and the observable stay in step in both directions.
     */
    private androidx.databinding.InverseBindingListener volunteerAtTimesEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ongoingSchedule.get()
            //         is viewModel.ongoingSchedule.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(volunteerAtTimesEditText);
            // localize variables for thread safety
            // viewModel
            org.valnoria.justserve.ux.project.volunteer.VerifyVolunteerViewModel viewModel = mViewModel;
            // viewModel.ongoingSchedule
            androidx.databinding.ObservableField<java.lang.String> viewModelOngoingSchedule = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelOngoingSchedule = viewModel.getOngoingSchedule();

                boolean viewModelOngoingScheduleSet = viewModelOngoingSchedule != null;
                if (viewModelOngoingScheduleSet) {
                    // This write marks flag 0x2 and triggers a rebind;
                    // TextViewBindingAdapter.setText leaves the field alone when the text is
                    // unchanged, so the cursor is not reset while typing.
                    viewModelOngoingSchedule.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Pending-change bits, one per input, as listed in the flag mapping at the end of the class:
     * bits 0 to 4 are the view-model observables, 5 to 7 the three variables, and 8 means rebind
     * everything. Bits above 8 are only ever set on the local copy inside executeBindings. It
     * starts with every bit set, and the constructor's invalidateAll replaces that with 0x100.
     */
    private long mDirtyFlags = -1L;

    public VerifyVolunteerOngoingEventSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 24-slot array with the views found through
        // their binding tags and through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private VerifyVolunteerOngoingEventSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding can listen to; it matches cases 0
        // to 4 in onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 5
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags that mapBindings used to find these views, so the views' tags are free
        // again once lookup is done.
        this.allowContactDirectlyDisclaimerCheckBox.setTag(null);
        this.inputSectionsGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ongoignPointOfContactGroup.setTag(null);
        this.ongoingContactEmailLabel.setTag(null);
        this.ongoingContactNameLabel.setTag(null);
        this.ongoingContactPhoneLabel.setTag(null);
        this.ongoingEventAddressLabel.setTag(null);
        this.ongoingVolunteeredDate.setTag(null);
        this.ongoingVolunteeredDivider.setTag(null);
        this.ongoingVolunteeredSchedule.setTag(null);
        this.ongoingVolunteeredSpecificDetails.setTag(null);
        this.selectADateButton.setTag(null);
        this.volunteerAtTimesEditText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new org.valnoria.justserve.generated.callback.OnClickListener(this, 1);
        // Each listener is stamped with a source id from 1 to 4; executeBindings attaches id 1 to
        // the date button, 2 to the address label, 3 to the phone label and 4 to the email label.
        mCallback44 = new org.valnoria.justserve.generated.callback.OnClickListener(this, 2);
        mCallback45 = new org.valnoria.justserve.generated.callback.OnClickListener(this, 3);
        mCallback46 = new org.valnoria.justserve.generated.callback.OnClickListener(this, 4);
        // Queues the first full binding pass; without it no values or listeners would be applied
        // until some variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing whatever bits were pending. Flag 8 is part of
                // every mask tested in executeBindings, so the next pass re-reads every input and
                // re-attaches the listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has work left; the read is locked because
            // setters and change callbacks update the flags under the same monitor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 9, 49 and 48 match the ids each setter passes to notifyPropertyChanged: event,
        // volunteerMode and viewModel.
        if (9 == variableId) {
            setEvent((org.valnoria.justserve.model.db.project.ProjectEvent) variable);
        }
        else if (49 == variableId) {
            setVolunteerMode((boolean) variable);
        }
        else if (48 == variableId) {
            setViewModel((org.valnoria.justserve.ux.project.volunteer.VerifyVolunteerViewModel) variable);
        }
        else {
            // An id this layout does not use leaves everything unchanged and reports false to the
            // caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(org.valnoria.justserve.model.db.project.ProjectEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x20 makes the next pass re-read every field of the event, the contact and the
            // location.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setVolunteerMode(boolean VolunteerMode) {
        this.mVolunteerMode = VolunteerMode;
        synchronized(this) {
            // Bit 0x40 is part of mask 0x1c9, which recomputes whether the input sections are
            // shown.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setViewModel(org.valnoria.justserve.ux.project.volunteer.VerifyVolunteerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 appears in every view-model mask, so the next pass re-reads each observable
            // from the new model and moves the listener registrations onto it.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes; localFieldId is the slot given to
        // updateRegistration. Returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowVolunteerSuccessMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelOngoingSchedule((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOngoingPermissionToContact((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowUnvolunteerSuccessMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelOngoingSelectedDate((androidx.databinding.ObservableField<java.time.LocalDate>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowVolunteerSuccessMode(androidx.databinding.ObservableBoolean ViewModelShowVolunteerSuccessMode, int fieldId) {
        // Field id 0 is the whole-value change that ObservableBoolean and ObservableField report;
        // any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOngoingSchedule(androidx.databinding.ObservableField<java.lang.String> ViewModelOngoingSchedule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOngoingPermissionToContact(androidx.databinding.ObservableBoolean ViewModelOngoingPermissionToContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowUnvolunteerSuccessMode(androidx.databinding.ObservableBoolean ViewModelShowUnvolunteerSuccessMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOngoingSelectedDate(androidx.databinding.ObservableField<java.time.LocalDate> ViewModelOngoingSelectedDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change that arrives
            // during the pass sets fresh bits and gets its own later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProjectEvent event = mEvent;
        boolean volunteerMode = mVolunteerMode;
        VerifyVolunteerViewModel viewModel = mViewModel;
        boolean eventVolunteered = false;
        java.lang.String eventOngoingAvailabilitySchedule = null;
        LocalDate eventOngoingAvailabilityDate = null;
        Location eventEventLocation = null;
        java.lang.String eventContactEmail = null;
        java.lang.String eventContactPhone = null;
        java.lang.String eventContactName = null;
        boolean hasContactEmail = false;
        boolean hasContactPhone = false;
        boolean hasContactName = false;
        java.lang.String viewModelOngoingScheduleGet = null;
        boolean viewModelOngoingPermissionToContactGet = false;
        LocalDate viewModelOngoingSelectedDateGet = null;

        // Mask 0x120 is the event bit or the full-rebind bit; inside it every event-derived value
        // is read once, and it stays null or false when the event is null.
        if ((dirtyFlags & 0x120L) != 0) {
            Contact eventEventContact = null;
            if (event != null) {
                // read event.ongoingAvailabilitySchedule
                eventOngoingAvailabilitySchedule = event.getOngoingAvailabilitySchedule();
                // read event.eventContact
                eventEventContact = event.getEventContact();
                // read event.ongoingAvailabilityDate
                eventOngoingAvailabilityDate = event.getOngoingAvailabilityDate();
                // read event.volunteered
                eventVolunteered = event.isVolunteered();
                // read event.eventLocation
                eventEventLocation = event.getEventLocation();
            }
            // Records the volunteered outcome as local bits; 0x10000, 0x40000 and 0x100000 later
            // gate the availability divider, the schedule and the date.
            if (eventVolunteered) {
                dirtyFlags |= 0x10000L;
                dirtyFlags |= 0x40000L;
                dirtyFlags |= 0x100000L;
            } else {
                dirtyFlags |= 0x8000L;
                dirtyFlags |= 0x20000L;
                dirtyFlags |= 0x80000L;
            }
            if (eventEventContact != null) {
                // read eventContact.contactEmail / contactPhone / contactName
                eventContactEmail = eventEventContact.getContactEmail();
                eventContactPhone = eventEventContact.getContactPhone();
                eventContactName = eventEventContact.getContactName();
            }
            // An empty string counts the same as null; for example a contact email of "" gives
            // length 0, so hasContactEmail is false.
            hasContactEmail = ((eventContactEmail != null) ? eventContactEmail.length() : 0) != 0;
            hasContactPhone = ((eventContactPhone != null) ? eventContactPhone.length() : 0) != 0;
            hasContactName = ((eventContactName != null) ? eventContactName.length() : 0) != 0;
            if (hasContactName) {
                dirtyFlags |= 0x400000L;
            } else {
                dirtyFlags |= 0x200000L;
            }
        }
        // Mask 0x1c9 covers volunteerMode, the view model, the two success-mode observables and
        // the full rebind; bit 0x4000 records that volunteer mode is on.
        if ((dirtyFlags & 0x1c9L) != 0) {
            if (volunteerMode) {
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x2000L;
            }
        }
        // Each view-model observable has its own mask (0x182, 0x184, 0x190), so a change to one
        // re-reads only that value unless the model itself or everything changed.
        if ((dirtyFlags & 0x196L) != 0) {
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<java.lang.String> viewModelOngoingSchedule = null;
                if (viewModel != null) {
                    // read viewModel.ongoingSchedule
                    viewModelOngoingSchedule = viewModel.getOngoingSchedule();
                }
                // Points slot 1 at the current observable, dropping any listener on an older one;
                // a null observable leaves the slot unwatched.
                updateRegistration(1, viewModelOngoingSchedule);
                if (viewModelOngoingSchedule != null) {
                    // read viewModel.ongoingSchedule.get()
                    viewModelOngoingScheduleGet = viewModelOngoingSchedule.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableBoolean viewModelOngoingPermissionToContact = null;
                if (viewModel != null) {
                    // read viewModel.ongoingPermissionToContact
                    viewModelOngoingPermissionToContact = viewModel.getOngoingPermissionToContact();
                }
                updateRegistration(2, viewModelOngoingPermissionToContact);
                if (viewModelOngoingPermissionToContact != null) {
                    // read viewModel.ongoingPermissionToContact.get()
                    viewModelOngoingPermissionToContactGet = viewModelOngoingPermissionToContact.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<LocalDate> viewModelOngoingSelectedDate = null;
                if (viewModel != null) {
                    // read viewModel.ongoingSelectedDate
                    viewModelOngoingSelectedDate = viewModel.getOngoingSelectedDate();
                }
                updateRegistration(4, viewModelOngoingSelectedDate);
                if (viewModelOngoingSelectedDate != null) {
                    // read viewModel.ongoingSelectedDate.get()
                    viewModelOngoingSelectedDateGet = viewModelOngoingSelectedDate.get();
                }
            }
        }
        // The schedule is visible only when the event is volunteered and has a schedule; for
        // example volunteered with a null schedule gives false.
        boolean scheduleVisible = (dirtyFlags & 0x40000L) != 0 && eventOngoingAvailabilitySchedule != null;
        boolean eventHasOngoingAvailability = false;
        if ((dirtyFlags & 0x10000L) != 0 && event != null) {
            // read event.hasOngoingAvailability()
            eventHasOngoingAvailability = event.hasOngoingAvailability();
        }
        // Same rule for the date: visible only when volunteered and the date is not null.
        boolean dateVisible = (dirtyFlags & 0x100000L) != 0 && eventOngoingAvailabilityDate != null;
        boolean hasContactNameAndPhone = false;
        if ((dirtyFlags & 0x120L) != 0) {
            // Computed only when event data was re-read; otherwise both contact flags are still
            // false here.
            hasContactNameAndPhone = hasContactName && hasContactPhone;
            if (hasContactNameAndPhone) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
        }
        boolean notShowingVolunteerSuccess = false;
        // The volunteer-success observable is read and watched only in volunteer mode; a missing
        // observable counts as not showing, so the negation is true.
        if ((dirtyFlags & 0x4000L) != 0) {
            ObservableBoolean viewModelShowVolunteerSuccessMode = null;
            if (viewModel != null) {
                // read viewModel.showVolunteerSuccessMode
                viewModelShowVolunteerSuccessMode = viewModel.getShowVolunteerSuccessMode();
            }
            updateRegistration(0, viewModelShowVolunteerSuccessMode);
            // read !viewModel.showVolunteerSuccessMode.get()
            notShowingVolunteerSuccess = !(viewModelShowVolunteerSuccessMode != null ? viewModelShowVolunteerSuccessMode.get() : false);
        }
        // Outside volunteer mode the result is forced to false, and bit 0x400 (set only when it
        // stays true) is what allows the unvolunteer observable to be read below.
        if ((dirtyFlags & 0x1c9L) != 0) {
            // read volunteerMode ? !viewModel.showVolunteerSuccessMode.get() : false
            if (!volunteerMode) {
                notShowingVolunteerSuccess = false;
            }
            if (notShowingVolunteerSuccess) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
        } else {
            notShowingVolunteerSuccess = false;
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // details of the ongoing availability are only shown once volunteered
            if (!eventVolunteered) {
                eventHasOngoingAvailability = false;
                scheduleVisible = false;
                dateVisible = false;
            }
        } else {
            eventHasOngoingAvailability = false;
            scheduleVisible = false;
            dateVisible = false;
        }
        // The point-of-contact group needs all three values; for example a name and a phone with
        // an empty email gives false, although the name and phone labels each stay visible on
        // their own flags.
        boolean pointOfContactVisible = (dirtyFlags & 0x120L) != 0 && hasContactNameAndPhone && hasContactEmail;
        boolean notShowingUnvolunteerSuccess = false;
        // Read only in volunteer mode while the volunteer-success state is off; otherwise this
        // stays false and the observable in slot 3 is not registered.
        if ((dirtyFlags & 0x400L) != 0) {
            ObservableBoolean viewModelShowUnvolunteerSuccessMode = null;
            if (viewModel != null) {
                // read viewModel.showUnvolunteerSuccessMode
                viewModelShowUnvolunteerSuccessMode = viewModel.getShowUnvolunteerSuccessMode();
            }
            updateRegistration(3, viewModelShowUnvolunteerSuccessMode);
            // read !viewModel.showUnvolunteerSuccessMode.get()
            notShowingUnvolunteerSuccess = !(viewModelShowUnvolunteerSuccessMode != null ? viewModelShowUnvolunteerSuccessMode.get() : false);
        }
        // Input sections show only in volunteer mode with neither success state on; for example
        // volunteerMode true, volunteer success false and unvolunteer success false gives true,
        // and any success state turning true gives false.
        boolean inputSectionsVisible = (dirtyFlags & 0x1c9L) != 0 && notShowingVolunteerSuccess && notShowingUnvolunteerSuccess;

        // batch finished
        if ((dirtyFlags & 0x184L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.allowContactDirectlyDisclaimerCheckBox, viewModelOngoingPermissionToContactGet);
        }
        // Listeners and text watchers are attached only on a full pass, because they never change
        // after that; repeating them on every pass would only re-install the same objects.
        if ((dirtyFlags & 0x100L) != 0) {
            // The inverse listener is passed as the change callback, so every toggle writes back
            // through allowContactDirectlyDisclaimerCheckBoxandroidCheckedAttrChanged.
            CompoundButtonBindingAdapter.setListeners(this.allowContactDirectlyDisclaimerCheckBox, (CompoundButton.OnCheckedChangeListener) null, allowContactDirectlyDisclaimerCheckBoxandroidCheckedAttrChanged);
            this.ongoingContactEmailLabel.setOnClickListener(mCallback46);
            this.ongoingContactPhoneLabel.setOnClickListener(mCallback45);
            this.ongoingEventAddressLabel.setOnClickListener(mCallback44);
            this.selectADateButton.setOnClickListener(mCallback43);
            TextViewBindingAdapter.setTextWatcher(this.volunteerAtTimesEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, volunteerAtTimesEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1c9L) != 0) {
            // Applied whenever any of the mode inputs changed; inputSectionsVisible is false if
            // those bits were not all set up above.
            CustomBinders.bindVisibleIf(this.inputSectionsGroup, inputSectionsVisible, (Integer) null);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // All contact, address, date and schedule views are refreshed together whenever the
            // event or a full rebind is pending.
            CustomBinders.bindVisibleIf(this.ongoignPointOfContactGroup, pointOfContactVisible, (Integer) null);
            TextViewBindingAdapter.setText(this.ongoingContactEmailLabel, eventContactEmail);
            CustomBinders.bindVisibleIf(this.ongoingContactEmailLabel, hasContactEmail, (Integer) null);
            TextViewBindingAdapter.setText(this.ongoingContactNameLabel, eventContactName);
            CustomBinders.bindVisibleIf(this.ongoingContactNameLabel, hasContactName, (Integer) null);
            TextViewBindingAdapter.setText(this.ongoingContactPhoneLabel, eventContactPhone);
            CustomBinders.bindVisibleIf(this.ongoingContactPhoneLabel, hasContactPhone, (Integer) null);
                    // The address label is bound to the location even when the event is not
                    // volunteered; only the schedule, the date and the detail views depend on that
                    // state.
                    CustomBinders.bindEventLocation(this.ongoingEventAddressLabel, eventEventLocation);

            CustomBinders.bindEventDate(this.ongoingVolunteeredDate, eventOngoingAvailabilityDate);
            CustomBinders.bindVisibleIf(this.ongoingVolunteeredDate, dateVisible, (Integer) null);
            CustomBinders.bindVisibleIf(this.ongoingVolunteeredDivider, eventHasOngoingAvailability, (Integer) null);
            TextViewBindingAdapter.setText(this.ongoingVolunteeredSchedule, eventOngoingAvailabilitySchedule);
            CustomBinders.bindVisibleIf(this.ongoingVolunteeredSchedule, scheduleVisible, (Integer) null);
            CustomBinders.bindVisibleIf(this.ongoingVolunteeredSpecificDetails, eventHasOngoingAvailability, (Integer) null);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The date button reflects the view model's selected date, which can be null until the
            // user picks one.
            CustomBinders.bindOngoingSelectedDate(this.selectADateButton, viewModelOngoingSelectedDateGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The schedule field shows the view model's value, which the text watcher above keeps
            // updated from the user's typing.
            TextViewBindingAdapter.setText(this.volunteerAtTimesEditText, viewModelOngoingScheduleGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the constructor gave each listener; the view argument is not used by
        // any case.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // viewModel
                org.valnoria.justserve.ux.project.volunteer.VerifyVolunteerViewModel ViewModel = mViewModel;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    // The date button does nothing while no view model is set.
                    ViewModel.onClickOngoingAvailableDate();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // event
                org.valnoria.justserve.model.db.project.ProjectEvent Event = mEvent;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // event != null
                boolean EventJavaLangObjectNull = false;
                // viewModel
                org.valnoria.justserve.ux.project.volunteer.VerifyVolunteerViewModel ViewModel = mViewModel;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                EventJavaLangObjectNull = (Event) != (null);
                if ((ViewModelJavaLangObjectNull) && (EventJavaLangObjectNull)) {




                    // Needs both the view model and the event; the location itself is passed on
                    // even if it is null.
                    ViewModel.onLocationClicked(Event.getEventLocation());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // event
                org.valnoria.justserve.model.db.project.ProjectEvent Event = mEvent;
                // eventEventContact
                org.valnoria.justserve.model.db.contact.Contact EventEventContact = null;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // event != null
                boolean EventJavaLangObjectNull = false;
                // viewModel
                org.valnoria.justserve.ux.project.volunteer.VerifyVolunteerViewModel ViewModel = mViewModel;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                EventJavaLangObjectNull = (Event) != (null);
                if ((ViewModelJavaLangObjectNull) && (EventJavaLangObjectNull)) {



                    EventEventContact = Event.getEventContact();

                    boolean EventEventContactJavaLangObjectNull = (EventEventContact) != (null);
                    if (EventEventContactJavaLangObjectNull) {
                        // A tap on the phone label is dropped when the event has no contact; the
                        // phone string is passed on unchecked, so it may be null or empty.
                        ViewModel.onPhoneNumberClicked(EventEventContact.getContactPhone());
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // event
                org.valnoria.justserve.model.db.project.ProjectEvent Event = mEvent;
                // eventEventContact
                org.valnoria.justserve.model.db.contact.Contact EventEventContact = null;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // event != null
                boolean EventJavaLangObjectNull = false;
                // viewModel
                org.valnoria.justserve.ux.project.volunteer.VerifyVolunteerViewModel ViewModel = mViewModel;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                EventJavaLangObjectNull = (Event) != (null);
                if ((ViewModelJavaLangObjectNull) && (EventJavaLangObjectNull)) {



                    EventEventContact = Event.getEventContact();

                    boolean EventEventContactJavaLangObjectNull = (EventEventContact) != (null);
                    if (EventEventContactJavaLangObjectNull) {
                        // Same rule for email: no contact means no call, and the email string is
                        // passed on as it is.
                        ViewModel.onEmailClicked(EventEventContact.getContactEmail());
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModelShowVolunteerSuccessMode
        flag 1 (0x2L): viewModelOngoingSchedule
        flag 2 (0x4L): viewModelOngoingPermissionToContact
        flag 3 (0x8L): viewModelShowUnvolunteerSuccessMode
        flag 4 (0x10L): viewModelOngoingSelectedDate
        flag 5 (0x20L): event
        flag 6 (0x40L): volunteerMode
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
