/*
 * Binds the event section of the project details page: date, hours, address, spots-left text, a
 * timeslot container and an included contact card, all driven by a ProjectEvent and the page view
 * model. setEvent and setViewModel set dirty bits. executeBindings registers the view model's
 * isMultiEventProject and isOngoingProject observables, so later changes to them set bits 0x1 and
 * 0x2 through onFieldChange. Each pass snapshots the bits, derives extra bits from current values,
 * and updates only the views whose inputs changed. A click on the address label comes back through
 * _internalCallbackOnClick, which forwards the event's location to the view model.
 */
package org.valnoria.justserve.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.time.LocalDateTime;

import org.valnoria.justserve.R;
import org.valnoria.justserve.model.db.contact.Contact;
import org.valnoria.justserve.model.db.location.Location;
import org.valnoria.justserve.model.db.project.ProjectEvent;
import org.valnoria.justserve.ui.binding.CustomBinders;
import org.valnoria.justserve.ux.project.details.ProjectDetailsPageViewModel;

public class ProjectDetailsPagePdpEventSectionBindingImpl extends ProjectDetailsPagePdpEventSectionBinding implements org.valnoria.justserve.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: root 0, timeslot container 1, date label 2, spots-left 3, hours label 4,
        // address heading 5, address label 6, contact include 7, and id-only views 8 to 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"details_page_contact"},
            new int[] {7},
            new int[] {R.layout.details_page_contact});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.eventDateHeading, 8);
        sViewsWithIds.put(R.id.eventHoursHeading, 9);
        sViewsWithIds.put(R.id.eventHoursDivider, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The included contact card receives the event's contact, a fixed title, and the view model as
     * both email and phone handler.
     */
    @Nullable
    private final org.valnoria.justserve.databinding.DetailsPageContactBinding mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ProjectDetailsPagePdpEventSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProjectDetailsPagePdpEventSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved for the observables that executeBindings registers at
        // ids 0 and 1.
        super(bindingComponent, root, 2
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.view.View) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Tags are cleared on the views this binding writes to; setRootTag then stores this
        // binding on the root view.
        this.eventAddressHeading.setTag(null);
        this.eventAddressLabel.setTag(null);
        this.eventDateLabel.setTag(null);
        this.eventHoursLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (org.valnoria.justserve.databinding.DetailsPageContactBinding) bindings[7];
        setContainedBinding(this.mboundView01);
        this.specificTimeslotContainer.setTag(null);
        this.spotsLeftLabel.setTag(null);
        // The click listener is created with source id 1 and routes clicks to
        // _internalCallbackOnClick. It is attached to the address label only on a full
        // invalidation.
        setRootTag(root);
        // listeners
        mCallback4 = new org.valnoria.justserve.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only 0x10, not the value bits; every mask that updates views in executeBindings
     * includes 0x10, so one pass refreshes them all. The contact card is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * True if any bit of this binding is set or the contact card has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 9 goes to setEvent and id 48 to setViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setEvent((org.valnoria.justserve.model.db.project.ProjectEvent) variable);
        }
        else if (48 == variableId) {
            setViewModel((org.valnoria.justserve.ux.project.details.ProjectDetailsPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which feeds the event masks 0x14 and 0x1d in executeBindings.
     */
    @Override
    public void setEvent(@Nullable org.valnoria.justserve.model.db.project.ProjectEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, so the next pass re-reads both observables from the new view model and moves
     * the registrations onto them.
     */
    @Override
    public void setViewModel(@Nullable org.valnoria.justserve.ux.project.details.ProjectDetailsPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId matches the ids used in updateRegistration: 0 for isMultiEventProject, 1 for
     * isOngoingProject.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMultiEventProject((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsOngoingProject((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the id a whole-object change from ObservableBoolean carries, sets the bit;
     * any other id returns false and causes no rebind.
     */
    private boolean onChangeViewModelIsMultiEventProject(androidx.databinding.ObservableBoolean ViewModelIsMultiEventProject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOngoingProject(androidx.databinding.ObservableBoolean ViewModelIsOngoingProject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so bits set by setters or observables
        // during the pass carry over to the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        ProjectEvent event = mEvent;
        ProjectDetailsPageViewModel viewModel = mViewModel;
        int eventVolunteersNeeded = 0;
        LocalDateTime eventStart = null;
        LocalDateTime eventEnd = null;
        Contact eventEventContact = null;
        boolean eventIsGroupCapped = false;
        Location eventEventLocation = null;
        boolean eventEventLocationHasAddress = false;
        java.lang.String spotsLeftLabelQuantityString = null;
        ObservableBoolean viewModelIsMultiEventProject = null;
        ObservableBoolean viewModelIsOngoingProject = null;
        boolean viewModelNotIsMultiEventProject = false;
        boolean viewModelNotIsOngoingProject = false;
        boolean viewModelNotIsMultiEventProjectEventNotNull = false;
        boolean eventIsVolunteerCapped = false;
        boolean spotsLeftLabelVisible = false;
        boolean mboundView0Visible = false;

        // 0x14 means event (0x4) or invalidate all (0x10). With a null event, volunteersNeeded
        // stays 0, the dates and location stay null, and group capped stays false.
        if ((dirtyFlags & 0x14L) != 0) {

                if (event != null) {
                    // read event.volunteersNeeded
                    eventVolunteersNeeded = event.getVolunteersNeeded();
                    // read event.start
                    eventStart = event.getStart();
                    // read event.eventContact
                    eventEventContact = event.getEventContact();
                    // read event.isGroupCapped()
                    eventIsGroupCapped = event.isGroupCapped();
                    // read event.eventLocation
                    eventEventLocation = event.getEventLocation();
                    // read event.end
                    eventEnd = event.getEnd();
                }
            // Derived bits: 0x40 when the event is group capped, 0x20 otherwise. Bit 0x20 later
            // decides whether the volunteer cap is read at all.
            if((dirtyFlags & 0x14L) != 0) {
                if(eventIsGroupCapped) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                spotsLeftLabel.getResources().getQuantityString(R.plurals.spots_left, eventVolunteersNeeded, eventVolunteersNeeded);
                // read @plurals/spots_left with event.volunteersNeeded
                spotsLeftLabelQuantityString = spotsLeftLabel.getResources().getQuantityString(R.plurals.spots_left, eventVolunteersNeeded, eventVolunteersNeeded);
                if (eventEventLocation != null) {
                    // read event.eventLocation.hasAddress()
                    eventEventLocationHasAddress = eventEventLocation.hasAddress();
                }
        }
        // 0x1d means multi-event observable, event, view model or invalidate all. The event bit is
        // included because the root's visibility combines the multi-event value with whether an
        // event is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMultiEventProject()
                        viewModelIsMultiEventProject = viewModel.isMultiEventProject();
                    }
                    // Registering on every pass makes the listener follow the current view model's
                    // observable; a null observable removes the registration at id 0.
                    updateRegistration(0, viewModelIsMultiEventProject);
                    // read !viewModel.isMultiEventProject().get()
                    viewModelNotIsMultiEventProject = !(viewModelIsMultiEventProject != null ? viewModelIsMultiEventProject.get() : false);
                if((dirtyFlags & 0x1dL) != 0) {
                    if(viewModelNotIsMultiEventProject) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x1a means ongoing observable, view model or invalidate all; only these affect the
            // timeslot container.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOngoingProject()
                        viewModelIsOngoingProject = viewModel.isOngoingProject();
                    }
                    updateRegistration(1, viewModelIsOngoingProject);
                    // read !viewModel.isOngoingProject().get()
                    viewModelNotIsOngoingProject = !(viewModelIsOngoingProject != null ? viewModelIsOngoingProject.get() : false);
            }
        }
        // Entered when either not-multi-event (0x100) or not-group-capped (0x20) was derived
        // above.
        if ((dirtyFlags & 0x120L) != 0) {
                viewModelNotIsMultiEventProjectEventNotNull = (dirtyFlags & 0x100L) != 0 && event != null;
                if ((dirtyFlags & 0x20L) != 0 && event != null) {
                    // read event.isVolunteerCapped()
                    eventIsVolunteerCapped = event.isVolunteerCapped();
                }
        }
        // Example: a group-capped event shows the label; one that is not group capped but is
        // volunteer capped also shows it; one with neither cap hides it.
        if ((dirtyFlags & 0x14L) != 0) {
                // spots left are shown for group capped or volunteer capped events
                spotsLeftLabelVisible = eventIsGroupCapped ? true : eventIsVolunteerCapped;
        }
        // The root is shown only when the project is not multi-event and an event is set. If
        // multi-event is true, bit 0x80 is set, mboundView0Visible stays false, and the whole
        // section is hidden.
        if ((dirtyFlags & 0x1dL) != 0 && viewModelNotIsMultiEventProject) {
                mboundView0Visible = viewModelNotIsMultiEventProjectEventNotNull;
        }
        if ((dirtyFlags & 0x14L) != 0) {

            CustomBinders.bindVisibleIf(this.eventAddressHeading, eventEventLocationHasAddress, null);
            CustomBinders.bindEventLocation(this.eventAddressLabel, eventEventLocation);
            CustomBinders.bindVisibleIf(this.eventAddressLabel, eventEventLocationHasAddress, null);
            CustomBinders.bindEventDate(this.eventDateLabel, eventStart);
            CustomBinders.bindEventTimeRange(this.eventHoursLabel, eventStart, eventEnd);
            this.mboundView01.setContact(eventEventContact);
            TextViewBindingAdapter.setText(this.spotsLeftLabel, spotsLeftLabelQuantityString);
            CustomBinders.bindVisibleIf(this.spotsLeftLabel, spotsLeftLabelVisible, null);
        }
        // The click listener and the contact title never change, so they are set only on full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.eventAddressLabel.setOnClickListener(mCallback4);
            this.mboundView01.setTitle(getRoot().getResources().getString(R.string.location_point_of_contact_heading));
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            CustomBinders.bindVisibleIf(this.mboundView0, mboundView0Visible, null);
        }
        // 0x18 means view model or invalidate all; the contact card's email and phone actions go
        // to the view model, which may be null.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView01.setEmailHandler(viewModel);
            this.mboundView01.setPhoneHandler(viewModel);
        }
        // The timeslot container is hidden while the project is ongoing.
        if ((dirtyFlags & 0x1aL) != 0) {

            CustomBinders.bindVisibleIf(this.specificTimeslotContainer, viewModelNotIsOngoingProject, null);
        }
        // The contact card is rebound last, after its contact, title and handlers have been set in
        // this pass.
        executeBindingsOn(mboundView01);
    }

    /**
     * Reads mViewModel and mEvent into locals once, so both null checks and the call use the same
     * objects even if a setter runs meanwhile. sourceId is not checked; this binding creates only
     * one callback.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        org.valnoria.justserve.ux.project.details.ProjectDetailsPageViewModel viewModel = mViewModel;
        // event != null
        boolean eventJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        org.valnoria.justserve.model.db.project.ProjectEvent event = mEvent;



        eventJavaLangObjectNull = (event) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if((viewModelJavaLangObjectNull) && (eventJavaLangObjectNull)) {



            // Called only when both view model and event are set; the event's location is passed
            // as is, even if null.
            viewModel.onAddressClick(event.getEventLocation());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isMultiEventProject
        flag 1 (0x2L): viewModel.isOngoingProject
        flag 2 (0x4L): event
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): !event.isGroupCapped()
        flag 6 (0x40L): event.isGroupCapped()
        flag 7 (0x80L): viewModel.isMultiEventProject().get()
        flag 8 (0x100L): !viewModel.isMultiEventProject().get()
    flag mapping end*/
}
