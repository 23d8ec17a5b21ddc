/*
 * Binds the event-information section of the volunteer verification screen: the event's date, time
 * range, address, contact details, remaining spots and a group-size input, plus clicks on the
 * address, phone and e-mail labels that go to the view model. Four variables (event, volunteer
 * mode, group-project flag, view model) and three observables read from the view model feed one
 * bit set, mDirtyFlags. Each setter or observable change ORs in its own low bit and asks for a
 * rebind. executeBindings then copies and clears those bits, derives visibility and text from
 * them, and writes only the views whose inputs changed. The group-size field is two-way: the view
 * model's text is pushed into the edit text, and typing is written back into the view model.
 */
package org.valnoria.justserve.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.time.LocalDateTime;

import org.valnoria.justserve.R;
import org.valnoria.justserve.generated.callback.OnClickListener;
import org.valnoria.justserve.model.db.contact.Contact;
import org.valnoria.justserve.model.db.location.Location;
import org.valnoria.justserve.model.db.project.ProjectEvent;
import org.valnoria.justserve.ui.binding.CustomBinders;
import org.valnoria.justserve.ux.project.volunteer.VerifyVolunteerViewModel;

/**
 * Implements the callback listener interface so the three click listeners built in the constructor
 * all arrive at _internalCallbackOnClick, which picks the action by the small integer id each
 * listener was created with.
 */
public class VerifyVolunteerDtlEventInfoSectionBindingImpl extends VerifyVolunteerDtlEventInfoSectionBinding implements org.valnoria.justserve.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts; it is passed to mapBindings as-is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of the headings and dividers to slots 12 through 21 of the bindings array, so
     * mapBindings can find these views by id instead of by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Inverse half of the two-way group-size binding: it is installed as the edit text's change
     * hook in executeBindings and copies the typed text into the view model's userGroupSize field.
     */
    private InverseBindingListener groupCountEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the text the user has just entered, as a String, before any null checks, so it
            // is ready to store.
            String userGroupSize = TextViewBindingAdapter.getTextString(groupCountEditText);
            // Reads mViewModel at change time; if no view model has been set yet, or its field is
            // null, the typed text is simply not stored anywhere.
            org.valnoria.justserve.ux.project.volunteer.VerifyVolunteerViewModel viewModelNotNull = mViewModel;
            if (viewModelNotNull != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelUserGroupSize = viewModelNotNull.getUserGroupSize();
                if (viewModelUserGroupSize != null) {
                    // Setting the field notifies its observers, which includes this binding
                    // through observer slot 1, so a rebind follows and pushes the same text back;
                    // setText in the library skips unchanged text, which ends that loop.
                    viewModelUserGroupSize.set(userGroupSize);
                }
            }
        }
    };
    static {
        // There are no included layouts to map.
        sIncludes = null;
        // Slots 12 to 21 continue after the slots 0 to 11 that mapBindings fills from binding
        // tags, giving the 22 slots requested in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dateHeading, 12);
        sViewsWithIds.put(R.id.dateDivider, 13);
        sViewsWithIds.put(R.id.timeHeading, 14);
        sViewsWithIds.put(R.id.timeDivider, 15);
        sViewsWithIds.put(R.id.howManyInGroupHeading, 16);
        sViewsWithIds.put(R.id.groupCountDivider, 17);
        sViewsWithIds.put(R.id.addressHeading, 18);
        sViewsWithIds.put(R.id.addressDivider, 19);
        sViewsWithIds.put(R.id.pointOfContactHeading, 20);
        sViewsWithIds.put(R.id.contactDivider, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListener mCallback50;
    /**
     * One listener per clickable label; they are created once in the constructor and attached only
     * on a full rebind.
     */
    private OnClickListener mCallback48;
    private OnClickListener mCallback49;

    /**
     * Public entry point: mapBindings fills a 22-slot array, slots 0 to 11 from tagged views and
     * 12 to 21 from sViewsWithIds, and the private constructor unpacks it.
     */
    public VerifyVolunteerDtlEventInfoSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the mapped views in the order the base class expects and finishes setup; field
     * initializers, including the inverse listener, have already run when this body starts.
     */
    private VerifyVolunteerDtlEventInfoSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding may watch: ids 0, 1 and 2, used by
        // updateRegistration and matched in onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the binding tag mapBindings used to locate each bound view.
        this.contactEmailLabel.setTag(null);
        this.contactNameLabel.setTag(null);
        this.contactPhoneLabel.setTag(null);
        this.eventAddressLabel.setTag(null);
        this.eventDateLabel.setTag(null);
        this.eventTimeLabel.setTag(null);
        this.groupCountEditText.setTag(null);
        this.groupCountTextInputLayout.setTag(null);
        this.groupProjectCountGroup.setTag(null);
        // Slot 0 is the root ConstraintLayout, kept only here because the base class does not
        // expose it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pointOfContactGroup.setTag(null);
        this.spotsLeftLabel.setTag(null);
        // Associates the root view with this binding so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // listeners
        mCallback50 = new OnClickListener(this, 3);
        mCallback48 = new OnClickListener(this, 1);
        mCallback49 = new OnClickListener(this, 2);
        // Marks everything dirty so the first pass sets every view and installs the listeners and
        // text watcher.
        invalidateAll();
    }

    /**
     * Plain assignment rather than OR is enough because every mask tested in executeBindings
     * includes 0x80, so the other input bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own bits count, since there are no child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable ids: 9 event, 49 volunteerMode, 19 isGroupProject, 48 viewModel; any other id
     * returns false so the caller knows this binding does not own it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setEvent((org.valnoria.justserve.model.db.project.ProjectEvent) variable);
        }
        else if (49 == variableId) {
            // The boolean cast unboxes, so a null value for volunteerMode or isGroupProject throws
            // NullPointerException.
            setVolunteerMode((boolean) variable);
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
     * Sets bit 0x8; every event-derived view is rewritten on the next pass because the 0x88 mask
     * includes it.
     */
    public void setEvent(@Nullable org.valnoria.justserve.model.db.project.ProjectEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding about the variable, and requestRebind schedules
        // executeBindings instead of binding at once, so several setter calls in a row are handled
        // in one pass.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10, which is part of the 0x98 spots-left mask and the 0xfd group-count mask.
     */
    public void setVolunteerMode(boolean VolunteerMode) {
        this.mVolunteerMode = VolunteerMode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20, which only feeds the group-count visibility through the 0xfd mask.
     */
    public void setIsGroupProject(boolean IsGroupProject) {
        this.mIsGroupProject = IsGroupProject;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Sets bit 0x40; the new view model's observables are not watched until executeBindings calls
     * updateRegistration for each slot.
     */
    public void setViewModel(@Nullable org.valnoria.justserve.ux.project.volunteer.VerifyVolunteerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 showVolunteerSuccessMode, 1
     * userGroupSize, 2 showUnvolunteerSuccessMode; returning true makes the base class request a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowVolunteerSuccessMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelUserGroupSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowUnvolunteerSuccessMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that ObservableBoolean and ObservableField report on
     * set; the bit 0x1 then reaches the 0xfd mask.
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
    /**
     * Bit 0x2 is only in the 0xc2 mask, so a group-size change rewrites the edit text and nothing
     * else.
     */
    private boolean onChangeViewModelUserGroupSize(androidx.databinding.ObservableField<java.lang.String> ViewModelUserGroupSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in the 0xfd mask and leads to a recomputed group-count visibility.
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

    /**
     * Input bits: 0x1, 0x2 and 0x4 observables, 0x8 event, 0x10 volunteerMode, 0x20
     * isGroupProject, 0x40 viewModel, 0x80 all. Higher bits are set only on the local copy, each
     * pair recording which side of a condition was taken so that later steps read only the values
     * that branch needs.
     */
    @Override
    protected void executeBindings() {
        // Copy-and-clear under the lock: a change arriving while this pass runs sets fresh bits
        // and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so every step of this pass sees the same values even if a
        // setter runs meanwhile.
        ProjectEvent event = mEvent;
        boolean VolunteerMode = mVolunteerMode;
        boolean IsGroupProject = mIsGroupProject;
        VerifyVolunteerViewModel viewModel = mViewModel;
        // These defaults stand when the event is null: zero volunteers needed, no contact, not
        // capped, no start or end time.
        int eventVolunteersNeeded = 0;
        Contact eventEventContact = null;
        boolean eventIsGroupCapped = false;
        LocalDateTime eventStart = null;
        Location eventEventLocation = null;
        LocalDateTime eventEnd = null;
        java.lang.String spotsLeftLabelAndroidStringSpotsLeftEventValueInt0 = null;
        java.lang.String spotsLeftText = null;
        java.lang.String eventEventContactContactEmail = null;
        java.lang.String eventEventContactContactPhone = null;
        java.lang.String eventEventContactContactName = null;
        int eventEventContactContactEmailLength = 0;
        int eventEventContactContactPhoneLength = 0;
        int eventEventContactContactNameLength = 0;
        boolean eventEventContactContentEmail = false;
        boolean eventEventContactContentPhone = false;
        boolean eventEventContactContentName = false;
        boolean eventEventContactContentNameAndPhone = false;
        boolean pointOfContactVisible = false;
        ObservableField<String> viewModelUserGroupSize = null;
        java.lang.String viewModelUserGroupSizeGet = null;
        boolean VolunteerModeIsGroupProjectEventIsGroupCapped = false;
        boolean eventIsVolunteerCapped = false;
        boolean spotsLeftVisible = false;
        int eventGroupLimit = 0;
        java.lang.String groupCountTextInputLayoutAndroidStringMaxAmountEventGroupLimit = null;
        ObservableBoolean viewModelShowVolunteerSuccessMode = null;
        boolean groupCountShownNotVolunteerSuccess = false;
        ObservableBoolean viewModelShowUnvolunteerSuccessMode = null;
        boolean groupProjectCountVisible = false;

        // Event block, for an event change or a full rebind: it reads the event's values and
        // derives the spots text and the contact flags.
        if ((dirtyFlags & 0x88L) != 0) {

                if (event != null) {
                    // read event.getVolunteersNeeded()
                    eventVolunteersNeeded = event.getVolunteersNeeded();
                    // read event.getEventContact()
                    eventEventContact = event.getEventContact();
                    // read event.isGroupCapped()
                    eventIsGroupCapped = event.isGroupCapped();
                    // read event.getStart()
                    eventStart = event.getStart();
                    // read event.getEventLocation()
                    eventEventLocation = event.getEventLocation();
                    // read event.getEnd()
                    eventEnd = event.getEnd();
                }
            if ((dirtyFlags & 0x20000L) != 0) {
                if(eventIsGroupCapped) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // 0x800000 marks a group-capped event, which later enables the max-amount helper text;
            // 0x400000 marks the opposite case.
            if ((dirtyFlags & 0x88L) != 0) {
                if(eventIsGroupCapped) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                // read spotsLeftLabel.Resources.getQuantityString(R.plurals.spots_left, event.getVolunteersNeeded(), event.getVolunteersNeeded())
                spotsLeftLabelAndroidStringSpotsLeftEventValueInt0 = (spotsLeftLabel.getResources().getQuantityString(R.plurals.spots_left, eventVolunteersNeeded, eventVolunteersNeeded));
                // The count both picks the plural form and fills the format argument, so 1 and 5
                // can select different quantity strings for the locale; a null event gives 0.
                spotsLeftText = (spotsLeftLabel.getResources().getQuantityString(R.plurals.spots_left, eventVolunteersNeeded, eventVolunteersNeeded));
            // With no contact, all three strings stay null and every contact label is hidden
            // below.
            if (eventEventContact != null) {
                // read event.getEventContact().getContactEmail()
                eventEventContactContactEmail = eventEventContact.getContactEmail();
                // read event.getEventContact().getContactPhone()
                eventEventContactContactPhone = eventEventContact.getContactPhone();
                // read event.getEventContact().getContactName()
                eventEventContactContactName = eventEventContact.getContactName();
            }

                // A null string leaves its length at 0, so null and empty count the same: a phone
                // of null or "" both make the phone flag false and hide contactPhoneLabel.
                if (eventEventContactContactEmail != null) {
                    // read event.getEventContact().getContactEmail().length()
                    eventEventContactContactEmailLength = eventEventContactContactEmail.length();
                }
                if (eventEventContactContactPhone != null) {
                    // read event.getEventContact().getContactPhone().length()
                    eventEventContactContactPhoneLength = eventEventContactContactPhone.length();
                }
                if (eventEventContactContactName != null) {
                    // read event.getEventContact().getContactName().length()
                    eventEventContactContactNameLength = eventEventContactContactName.length();
                }

                // read !(event.getEventContact().getContactEmail().length() == 0)
                eventEventContactContentEmail = !(eventEventContactContactEmailLength == 0);
                // read !(event.getEventContact().getContactPhone().length() == 0)
                eventEventContactContentPhone = !(eventEventContactContactPhoneLength == 0);
                // read !(event.getEventContact().getContactName().length() == 0)
                eventEventContactContentName = !(eventEventContactContactNameLength == 0);

            // Records the name-present branch in bits 0x2000000 and 0x1000000.
            if ((dirtyFlags & 0x88L) != 0) {
                if(eventEventContactContentName) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        // Mask 0xfd covers every input bit except the group-size text, so this block runs for
        // anything that can affect the group-count or spots-left visibility.
        if ((dirtyFlags & 0xfdL) != 0) {

                // Bit 0x20000 means volunteer mode is on for the spots-left path; it gates the
                // group-cap read and the spotsLeftVisible choice further down.
                if ((dirtyFlags & 0x98L) != 0) {
                    if(VolunteerMode) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Bit 0x200000 means volunteer mode is on for the group-count path; it gates the
                // isGroupProject branch.
                if ((dirtyFlags & 0xfdL) != 0) {
                    if(VolunteerMode) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
        }
        // Mask 0xc2 is the view model, the group-size observable or all.
        if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUserGroupSize()
                        viewModelUserGroupSize = viewModel.getUserGroupSize();
                    }

            // Points observer slot 1 at the current view model's field; with a null view model the
            // slot is emptied, so an old view model's field no longer marks this binding dirty.
            updateRegistration(1, viewModelUserGroupSize);

                // A null field leaves the text null, which the edit text then shows as empty.
                if (viewModelUserGroupSize != null) {
                    // read viewModel.getUserGroupSize().get()
                    viewModelUserGroupSizeGet = viewModelUserGroupSize.get();
                }
        }

        // The event block runs only on event bits, so when only volunteerMode changed (0x10) the
        // cap must be read here for the spots-left decision.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (event != null) {
                // read event.isGroupCapped()
                eventIsGroupCapped = event.isGroupCapped();
            }

            // 0x100 means the event is not group-capped, the only case in which the volunteer cap
            // is read and matters.
            if ((dirtyFlags & 0x20000L) != 0) {
                if(eventIsGroupCapped) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x88L) != 0) {
                if(eventIsGroupCapped) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }

        // Contact name and phone together; the result is combined with the e-mail flag below.
        if ((dirtyFlags & 0x88L) != 0) {
            // read contact name present && contact phone present
            eventEventContactContentNameAndPhone = eventEventContactContentName && eventEventContactContentPhone;
            if ((dirtyFlags & 0x88L) != 0) {
                if(eventEventContactContentNameAndPhone) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // Only in volunteer mode: 0x2000 is a group project and settles the answer; 0x1000 leaves
        // it to the event's group cap.
        if ((dirtyFlags & 0x200000L) != 0) {
            if(IsGroupProject) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }

        // Reread the group cap for the non-group-project case, since it may not have been read yet
        // in this pass.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (event != null) {
                // read event.isGroupCapped()
                eventIsGroupCapped = event.isGroupCapped();
            }

            if ((dirtyFlags & 0x20000L) != 0) {
                if(eventIsGroupCapped) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x88L) != 0) {
                if(eventIsGroupCapped) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }

        // point of contact is shown only when name, phone and e-mail are all present
        if ((dirtyFlags & 0x88L) != 0 && eventEventContactContentNameAndPhone) {
            // If the 0x88 bit is clear this stays false, but pointOfContactGroup is only written
            // inside the 0x88 block, so that false never reaches the view.
            pointOfContactVisible = eventEventContactContentEmail;
        }

        // A group project counts as capped; otherwise the event's own group cap decides.
        if ((dirtyFlags & 0x200000L) != 0) {
            // read IsGroupProject ? true : event.isGroupCapped()
            if (IsGroupProject) {
                VolunteerModeIsGroupProjectEventIsGroupCapped = true;
            } else {
                VolunteerModeIsGroupProjectEventIsGroupCapped = eventIsGroupCapped;
            }
        }
        // Result: volunteerMode and (isGroupProject or event group-capped). Example: volunteer
        // mode on, not a group project, event capped gives true and sets bit 0x8000.
        if ((dirtyFlags & 0xfdL) != 0) {
            // read VolunteerMode && (IsGroupProject ? true : event.isGroupCapped())
            if (!VolunteerMode) {
                VolunteerModeIsGroupProjectEventIsGroupCapped = false;
            }
            if ((dirtyFlags & 0xfdL) != 0) {
                if(VolunteerModeIsGroupProjectEventIsGroupCapped) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        else {
            // Outside the 0xfd mask nothing that uses this value is written, so false is only a
            // placeholder.
            VolunteerModeIsGroupProjectEventIsGroupCapped = false;
        }

        // The volunteer cap is read only when bit 0x100 says the group cap is false.
        if ((dirtyFlags & 0x100L) != 0) {
            if (event != null) {
                // read event.isVolunteerCapped()
                eventIsVolunteerCapped = event.isVolunteerCapped();
            }
        }

        // Only a group-capped event gets helper text: max_amount formatted with the group limit,
        // so a limit of 8 fills in 8.
        if ((dirtyFlags & 0x800000L) != 0) {
                if (event != null) {
                    // read event.getGroupLimit()
                    eventGroupLimit = event.getGroupLimit();
                }
            // read String.format(groupCountTextInputLayout.Resources.getString(R.string.max_amount), event.getGroupLimit())
            groupCountTextInputLayoutAndroidStringMaxAmountEventGroupLimit = String.format(groupCountTextInputLayout.getResources().getString(R.string.max_amount), eventGroupLimit);
        }

        // The success-mode observable is registered and read only when the
        // volunteer-mode-and-group condition held in this pass.
        if ((dirtyFlags & 0x8000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowVolunteerSuccessMode()
                        viewModelShowVolunteerSuccessMode = viewModel.getShowVolunteerSuccessMode();
                    }

            // Slot 0 watches showVolunteerSuccessMode, so a later set triggers onFieldChange with
            // id 0.
            updateRegistration(0, viewModelShowVolunteerSuccessMode);

                // A null observable leaves false, which the negation below turns into true.
                if (viewModelShowVolunteerSuccessMode != null) {
                    // read viewModel.getShowVolunteerSuccessMode().get()
                    groupCountShownNotVolunteerSuccess = viewModelShowVolunteerSuccessMode.get();
                }
                // read !(viewModel.getShowVolunteerSuccessMode().get())
                groupCountShownNotVolunteerSuccess = !(groupCountShownNotVolunteerSuccess);
        }

        // Spots left are shown when the event is group-capped or volunteer-capped, checked only in
        // volunteer mode; otherwise the volunteer cap is never read.
        if ((dirtyFlags & 0x20000L) != 0) {
            // read event.isGroupCapped() ? true : event.isVolunteerCapped()
            if (eventIsGroupCapped) {
                spotsLeftVisible = true;
            } else {
                spotsLeftVisible = eventIsVolunteerCapped;
            }
        }

        // Chains the earlier condition with not-in-volunteer-success-mode; bit 0x80000 then allows
        // reading the unvolunteer flag.
        if ((dirtyFlags & 0xfdL) != 0) {
            if (!VolunteerModeIsGroupProjectEventIsGroupCapped) {
                groupCountShownNotVolunteerSuccess = false;
            }
            if ((dirtyFlags & 0xfdL) != 0) {
                if(groupCountShownNotVolunteerSuccess) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        else {
            groupCountShownNotVolunteerSuccess = false;
        }

        // Not capped, or no event bits dirty, gives null helper text, which clears the helper line
        // on the layout.
        if ((dirtyFlags & 0x88L) == 0 || !eventIsGroupCapped) {
            groupCountTextInputLayoutAndroidStringMaxAmountEventGroupLimit = null;
        }
        // Spots left are hidden outside volunteer mode whatever the caps say.
        if ((dirtyFlags & 0x98L) == 0 || !VolunteerMode) {
            spotsLeftVisible = false;
        }

        // Observer slot 2 is registered and read only when every earlier part of the group-count
        // condition held.
        if ((dirtyFlags & 0x80000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getShowUnvolunteerSuccessMode()
                    viewModelShowUnvolunteerSuccessMode = viewModel.getShowUnvolunteerSuccessMode();
                }

            updateRegistration(2, viewModelShowUnvolunteerSuccessMode);

                // As with slot 0, a null observable counts as false and the negation makes it
                // true.
                if (viewModelShowUnvolunteerSuccessMode != null) {
                    // read viewModel.getShowUnvolunteerSuccessMode().get()
                    groupProjectCountVisible = viewModelShowUnvolunteerSuccessMode.get();
                }
                // read !(viewModel.getShowUnvolunteerSuccessMode().get())
                groupProjectCountVisible = !(groupProjectCountVisible);
        }
        // Final group-count visibility: volunteerMode and (isGroupProject or group-capped) and not
        // showVolunteerSuccessMode and not showUnvolunteerSuccessMode. Example: all hold until
        // showVolunteerSuccessMode is set true, which sets bit 0x1 and hides the group on the next
        // pass.
        if ((dirtyFlags & 0xfdL) == 0 || !groupCountShownNotVolunteerSuccess) {
            groupProjectCountVisible = false;
        }
        // batch finished
        if ((dirtyFlags & 0x88L) != 0) {
                // Event-derived views are rewritten together whenever the event bit or the all bit
                // is set; each contact label is shown only when its text is non-empty.
                TextViewBindingAdapter.setText(this.contactEmailLabel, eventEventContactContactEmail);
                CustomBinders.bindVisibleIf(this.contactEmailLabel, eventEventContactContentEmail, (Integer) null);
                TextViewBindingAdapter.setText(contactNameLabel, eventEventContactContactName);
                CustomBinders.bindVisibleIf(contactNameLabel, eventEventContactContentName, (Integer) null);
                TextViewBindingAdapter.setText(contactPhoneLabel, eventEventContactContactPhone);
                CustomBinders.bindVisibleIf(contactPhoneLabel, eventEventContactContentPhone, (Integer) null);
                CustomBinders.bindEventLocation(eventAddressLabel, eventEventLocation);
                CustomBinders.bindEventDate(eventDateLabel, eventStart);
                CustomBinders.bindEventTimeRange(eventTimeLabel, eventStart, eventEnd);
                groupCountTextInputLayout.setHelperText(groupCountTextInputLayoutAndroidStringMaxAmountEventGroupLimit);
                CustomBinders.bindVisibleIf(pointOfContactGroup, pointOfContactVisible, (Integer) null);
                TextViewBindingAdapter.setText(spotsLeftLabel, spotsLeftText);
        }
        // Listeners are attached only on a full rebind; they read mEvent and mViewModel when
        // clicked, so later setter calls need no re-attaching.
        if ((dirtyFlags & 0x80L) != 0) {
                this.contactEmailLabel.setOnClickListener(mCallback50);
                contactPhoneLabel.setOnClickListener(mCallback49);
                eventAddressLabel.setOnClickListener(mCallback48);
                // Only the after-change hook is set, and it is the inverse listener that writes
                // the text back into the view model.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.groupCountEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, groupCountEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                // Pushes the view model's text into the edit text; identical text is skipped by
                // setText, so the user's cursor is not disturbed by their own typing coming back.
                TextViewBindingAdapter.setText(groupCountEditText, viewModelUserGroupSizeGet);
        }
        if ((dirtyFlags & 0xfdL) != 0) {
                // Written on any 0xfd change, including the two success-mode observables.
                CustomBinders.bindVisibleIf(groupProjectCountGroup, groupProjectCountVisible, (Integer) null);
        }
        if ((dirtyFlags & 0x98L) != 0) {
                // Written only for event, volunteerMode or all changes, the inputs of the
                // spots-left rule.
                CustomBinders.bindVisibleIf(spotsLeftLabel, spotsLeftVisible, (Integer) null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Ids match the listeners made in the constructor: 1 address, 2 phone, 3 e-mail.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // event
                org.valnoria.justserve.model.db.project.ProjectEvent event = mEvent;
                // viewModel
                org.valnoria.justserve.ux.project.volunteer.VerifyVolunteerViewModel viewModel = mViewModel;
                // event != null
                boolean eventJavaLangObjectNull = false;



                // Both must be set: a click before setEvent or setViewModel does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                eventJavaLangObjectNull = (event) != (null);


                if (viewModelJavaLangObjectNull) {


                    if (eventJavaLangObjectNull) {
                        // event.getEventLocation()
                        org.valnoria.justserve.model.db.location.Location eventEventLocation = event.getEventLocation();

                        // The location is passed as the event returns it, which may be null.
                        viewModel.onLocationClicked(eventEventLocation);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                org.valnoria.justserve.model.db.project.ProjectEvent event = mEvent;
                // viewModel
                org.valnoria.justserve.ux.project.volunteer.VerifyVolunteerViewModel viewModel = mViewModel;



                // Same guard as the address case, plus a contact check below.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                eventJavaLangObjectNull = (event) != (null);


                if (viewModelJavaLangObjectNull) {


                    if (eventJavaLangObjectNull) {
                        // event.getEventContact()
                        org.valnoria.justserve.model.db.contact.Contact eventEventContact = event.getEventContact();

                        // event.getEventContact() != null
                        boolean eventEventContactJavaLangObjectNull = (eventEventContact) != (null);


                        if (eventEventContactJavaLangObjectNull) {
                            // event.getEventContact().getContactPhone()
                            java.lang.String eventEventContactContactPhone = eventEventContact.getContactPhone();

                            // The phone string goes out as stored, null or empty included, even
                            // though the label is hidden when it is empty.
                            viewModel.onPhoneNumberClicked(eventEventContactContactPhone);
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // event
                org.valnoria.justserve.model.db.project.ProjectEvent event = mEvent;
                // viewModel != null && event != null
                boolean viewModelJavaLangObjectNullEventJavaLangObjectNull = false;
                // viewModel
                org.valnoria.justserve.ux.project.volunteer.VerifyVolunteerViewModel viewModel = mViewModel;
                // event.getEventContact() != null
                boolean eventEventContactJavaLangObjectNull = false;
                // event != null
                boolean eventJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                eventJavaLangObjectNull = (event) != (null);
                // Both checks are combined before reading the contact, so the event is never
                // dereferenced when null.
                viewModelJavaLangObjectNullEventJavaLangObjectNull = (viewModelJavaLangObjectNull) && (eventJavaLangObjectNull);


                if (viewModelJavaLangObjectNullEventJavaLangObjectNull) {
                    // event.getEventContact()
                    org.valnoria.justserve.model.db.contact.Contact eventEventContact = event.getEventContact();

                    eventEventContactJavaLangObjectNull = (eventEventContact) != (null);
                    if (eventEventContactJavaLangObjectNull) {


                        // event.getEventContact().getContactEmail()
                        java.lang.String eventEventContactContactEmail = eventEventContact.getContactEmail();

                        // The e-mail string goes out unchanged; a null contact means no call at
                        // all.
                        viewModel.onEmailClicked(eventEventContactContactEmail);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
