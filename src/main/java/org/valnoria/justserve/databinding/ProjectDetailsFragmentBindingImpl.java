/*
 * Connects a project details screen to its data. It finds the screen's views and five nested
 * section bindings in the inflated layout, holds four bound variables (organization, color picker,
 * view model, project) and pushes their values into views. Setters and observable callbacks only
 * set bits in a shared dirty mask and request a rebind. executeBindings later takes and clears
 * that mask under the object lock, updates just the views whose bits are set, then runs the nested
 * section bindings. Clicks on four views come back through _internalCallbackOnClick and go to the
 * view model that is current at click time.
 */
package org.valnoria.justserve.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback listener interface because each of the four click listeners built in the
 * constructor calls back into this object with its own source id.
 */
public class ProjectDetailsFragmentBindingImpl extends ProjectDetailsFragmentBinding implements org.valnoria.justserve.generated.callback.OnClickListener.Listener {

    /**
     * Describes which layouts are included inside which view; mapBindings uses it to create the
     * nested section bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 25 binding slots, the same count passed to mapBindings: slots 0 to 10 are
        // tagged views, 11 to 15 nested bindings and 16 to 24 views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The five section layouts are included under slot 1, the LinearLayout kept as
        // mboundView1. Their bindings land in slots 11 to 15 in the listed order, so slot 11 is
        // the title summary section and slot 15 the organization info.
        sIncludes.setIncludes(1, 
            new String[] {"project_details_page_pdp_title_summary_section", "project_details_page_pdp_event_section", "project_details_page_pdp_additional_info_section", "project_details_page_pdp_interests_section", "project_details_page_pdp_organization_info"},
            new int[] {11, 12, 13, 14, 15},
            new int[] {org.valnoria.justserve.R.layout.project_details_page_pdp_title_summary_section, org.valnoria.justserve.R.layout.project_details_page_pdp_event_section, org.valnoria.justserve.R.layout.project_details_page_pdp_additional_info_section, org.valnoria.justserve.R.layout.project_details_page_pdp_interests_section, org.valnoria.justserve.R.layout.project_details_page_pdp_organization_info});
        // Views that take no bound expression but are still exposed; each resource id maps to its
        // fixed slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.valnoria.justserve.R.id.contentContainer, 16);
        sViewsWithIds.put(org.valnoria.justserve.R.id.contentScrollView, 17);
        sViewsWithIds.put(org.valnoria.justserve.R.id.toolbarBackground, 18);
        sViewsWithIds.put(org.valnoria.justserve.R.id.projectImageFrame, 19);
        sViewsWithIds.put(org.valnoria.justserve.R.id.projectEmptyImageScrim, 20);
        sViewsWithIds.put(org.valnoria.justserve.R.id.projectImageScrim, 21);
        sViewsWithIds.put(org.valnoria.justserve.R.id.fabTopGuideline, 22);
        sViewsWithIds.put(org.valnoria.justserve.R.id.toolbar, 23);
        sViewsWithIds.put(org.valnoria.justserve.R.id.volunteerButtonsContainers, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Source ids do not follow field order: mCallback30 carries id 1 (share FAB), mCallback31 id 2
     * (favorite FAB), mCallback32 id 3 (volunteer button) and mCallback33 id 4 (unvolunteer
     * button).
     */
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback33;
    // Dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Inflation entry point: mapBindings walks the root view and fills a 25-element array using
     * the include and id tables, then the private constructor unpacks that array.
     */
    public ProjectDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ProjectDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 15 is the number of local observable slots, matching the localFieldId values 0 to 14
        // handled in onFieldChange. Each cast picks an array slot by the numbering in the static
        // tables, so moving a slot breaks these casts.
        super(bindingComponent, root, 15
            , (org.valnoria.justserve.databinding.ProjectDetailsPagePdpAdditionalInfoSectionBinding) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (org.valnoria.justserve.databinding.ProjectDetailsPagePdpEventSectionBinding) bindings[12]
            , (android.view.View) bindings[22]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (org.valnoria.justserve.databinding.ProjectDetailsPagePdpInterestsSectionBinding) bindings[14]
            , (org.valnoria.justserve.databinding.ProjectDetailsPagePdpOrganizationInfoBinding) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[19]
            , (android.view.View) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (org.valnoria.justserve.databinding.ProjectDetailsPagePdpTitleSummarySectionBinding) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[23]
            , (android.view.View) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.FrameLayout) bindings[24]
            );
        // Each included section is attached to this binding so that a rebind it requests is routed
        // here, and it is then run from this binding's executeBindings.
        setContainedBinding(this.additionalInfoSection);
        // Clears the tag mapBindings used to locate each bound view, so the view's tag no longer
        // holds binding data.
        this.disableVolunteeringButton.setTag(null);
        setContainedBinding(this.eventInfoSection);
        this.favoriteFab.setTag(null);
        setContainedBinding(this.interestsSection);
        // Only the host of the included sections is kept in a private field; it has no bound
        // expression of its own.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.organizationInfoSection);
        this.projectDetailsHeading.setTag(null);
        this.projectImage.setTag(null);
        this.projectSummary.setTag(null);
        this.projectTitleToolbar.setTag(null);
        this.rootContainer.setTag(null);
        this.shareFab.setTag(null);
        setContainedBinding(this.titleSummarySection);
        this.unvolunteerButton.setTag(null);
        this.volunteerButton.setTag(null);
        // Tags the root view so this binding can be found again from it.
        setRootTag(root);
        // listeners
        mCallback30 = new org.valnoria.justserve.generated.callback.OnClickListener(this, 1);
        // The listener objects are created once and attached only during a full invalidation pass.
        // They read mViewModel when clicked, so setting a new view model needs no re-attachment.
        mCallback32 = new org.valnoria.justserve.generated.callback.OnClickListener(this, 3);
        mCallback31 = new org.valnoria.justserve.generated.callback.OnClickListener(this, 2);
        mCallback33 = new org.valnoria.justserve.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x80000 instead of ORing it in. Every mask tested in executeBindings contains that
     * bit, so any pending bits are covered anyway. The five sections are invalidated too, and then
     * one rebind is requested for the whole tree.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against callbacks and setters running on other threads.
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        titleSummarySection.invalidateAll();
        eventInfoSection.invalidateAll();
        additionalInfoSection.invalidateAll();
        interestsSection.invalidateAll();
        organizationInfoSection.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or any of the five sections does,
     * checked in section order and returning at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the lock; sections are queried outside it, each
        // through its own hasPendingBindings.
        if (titleSummarySection.hasPendingBindings()) {
            return true;
        }
        if (eventInfoSection.hasPendingBindings()) {
            return true;
        }
        if (additionalInfoSection.hasPendingBindings()) {
            return true;
        }
        if (interestsSection.hasPendingBindings()) {
            return true;
        }
        if (organizationInfoSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter: 32 organization, 3 color picker, 48 view
     * model, 35 project. Any other id changes nothing and returns false, so the caller learns the
     * variable is not part of this layout. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setOrganization((org.valnoria.justserve.model.db.organization.Organization) variable);
        }
        else if (3 == variableId) {
            setColorPicker((org.valnoria.justserve.ui.CardColorPicker) variable);
        }
        else if (48 == variableId) {
            setViewModel((org.valnoria.justserve.ux.project.details.ProjectDetailsPageViewModel) variable);
        }
        else if (35 == variableId) {
            setProject((org.valnoria.justserve.model.db.project.Project) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own dirty bit (organization 0x8000, color picker
     * 0x10000, view model 0x20000, project 0x40000), notifies this binding's property listeners
     * and requests a rebind. There is no equality check, so passing the same object again still
     * rebinds every view that depends on it.
     */
    @Override
    public void setOrganization(@Nullable org.valnoria.justserve.model.db.organization.Organization Organization) {
        this.mOrganization = Organization;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Property listeners are told before the rebind is requested; the views themselves change
        // only when executeBindings runs.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setColorPicker(@Nullable org.valnoria.justserve.ui.CardColorPicker ColorPicker) {
        this.mColorPicker = ColorPicker;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable org.valnoria.justserve.ux.project.details.ProjectDetailsPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setProject(@Nullable org.valnoria.justserve.model.db.project.Project Project) {
        this.mProject = Project;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Passes the same lifecycle owner to all five sections, so each section observes under the
     * owner this binding uses.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleSummarySection.setLifecycleOwner(lifecycleOwner);
        eventInfoSection.setLifecycleOwner(lifecycleOwner);
        additionalInfoSection.setLifecycleOwner(lifecycleOwner);
        interestsSection.setLifecycleOwner(lifecycleOwner);
        organizationInfoSection.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. localFieldId is either the slot passed to
     * updateRegistration in executeBindings (view model observables) or one of the section slots
     * 1, 2, 3, 8 and 13. Returning true reports that bindings were affected; an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowDisableVolunteeringButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEventInfoSection((org.valnoria.justserve.databinding.ProjectDetailsPagePdpEventSectionBinding) object, fieldId);
            case 2 :
                return onChangeInterestsSection((org.valnoria.justserve.databinding.ProjectDetailsPagePdpInterestsSectionBinding) object, fieldId);
            case 3 :
                return onChangeOrganizationInfoSection((org.valnoria.justserve.databinding.ProjectDetailsPagePdpOrganizationInfoBinding) object, fieldId);
            case 4 :
                return onChangeViewModelShowUnvolunteerButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsExternalProject((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsVolunteered((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelDisableVolunteeringButtonLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeTitleSummarySection((org.valnoria.justserve.databinding.ProjectDetailsPagePdpTitleSummarySectionBinding) object, fieldId);
            case 9 :
                return onChangeViewModelShowVolunteerButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelFirstEvent((androidx.databinding.ObservableField<org.valnoria.justserve.model.db.project.ProjectEvent>) object, fieldId);
            case 11 :
                return onChangeViewModelIsMultiEventProject((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelIsFavorite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeAdditionalInfoSection((org.valnoria.justserve.databinding.ProjectDetailsPagePdpAdditionalInfoSectionBinding) object, fieldId);
            case 14 :
                return onChangeViewModelProjectDetailsLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its slot's bit, 1 shifted left by the slot number (slot 0 gives 0x1, slot
     * 14 gives 0x4000), and only when fieldId is 0, the id an observable reports for a whole-value
     * change. Other property ids are ignored and return false.
     */
    private boolean onChangeViewModelShowDisableVolunteeringButton(androidx.databinding.ObservableBoolean ViewModelShowDisableVolunteeringButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Section changes set bits 0x2, 0x4, 0x8, 0x100 and 0x2000. These keep hasPendingBindings true
     * until the next pass clears the mask, and that pass ends by running each section's own
     * bindings.
     */
    private boolean onChangeEventInfoSection(org.valnoria.justserve.databinding.ProjectDetailsPagePdpEventSectionBinding EventInfoSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInterestsSection(org.valnoria.justserve.databinding.ProjectDetailsPagePdpInterestsSectionBinding InterestsSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrganizationInfoSection(org.valnoria.justserve.databinding.ProjectDetailsPagePdpOrganizationInfoBinding OrganizationInfoSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowUnvolunteerButton(androidx.databinding.ObservableBoolean ViewModelShowUnvolunteerButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsExternalProject(androidx.databinding.ObservableBoolean ViewModelIsExternalProject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVolunteered(androidx.databinding.ObservableBoolean ViewModelIsVolunteered, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisableVolunteeringButtonLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelDisableVolunteeringButtonLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleSummarySection(org.valnoria.justserve.databinding.ProjectDetailsPagePdpTitleSummarySectionBinding TitleSummarySection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowVolunteerButton(androidx.databinding.ObservableBoolean ViewModelShowVolunteerButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The first event is an ObservableField, so setting it reports fieldId 0 just as the boolean
     * flags do.
     */
    private boolean onChangeViewModelFirstEvent(androidx.databinding.ObservableField<org.valnoria.justserve.model.db.project.ProjectEvent> ViewModelFirstEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMultiEventProject(androidx.databinding.ObservableBoolean ViewModelIsMultiEventProject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFavorite(androidx.databinding.ObservableBoolean ViewModelIsFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdditionalInfoSection(org.valnoria.justserve.databinding.ProjectDetailsPagePdpAdditionalInfoSectionBinding AdditionalInfoSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProjectDetailsLoaded(androidx.databinding.ObservableBoolean ViewModelProjectDetailsLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit map: 0x1 to 0x4000 are observable slots 0 to 14, 0x8000 organization, 0x10000 color
     * picker, 0x20000 view model, 0x40000 project, 0x80000 everything. 0x100000 and 0x200000 are
     * set only in the local copy to record which branch of the description check applies. Each
     * block runs when its mask shares a bit with the snapshot. Every view model mask also holds
     * 0x20000 and 0x80000, so swapping the view model or invalidating refreshes all views fed by
     * it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. Changes that arrive while views are being
        // updated therefore set fresh bits and get their own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or false, and those are the values views receive when the project,
        // the view model or one of its observables is null.
        java.lang.String longDescriptionProject = null;
        org.valnoria.justserve.model.db.organization.Organization organization = mOrganization;
        boolean viewModelShowDisableVolunteeringButtonGet = false;
        org.valnoria.justserve.ui.CardColorPicker colorPicker = mColorPicker;
        boolean viewModelProjectDetailsLoadedGet = false;
        org.valnoria.justserve.ux.project.details.ProjectDetailsPageViewModel viewModel = mViewModel;
        boolean descriptionIsPresent = false;
        java.lang.String viewModelDisableVolunteeringButtonLabelGet = null;
        org.valnoria.justserve.model.db.project.Project project = mProject;
        boolean hasLongDescritpion = false;
        androidx.databinding.ObservableField<org.valnoria.justserve.model.db.project.ProjectEvent> viewModelFirstEvent = null;
        org.valnoria.justserve.model.db.project.ProjectEvent viewModelFirstEventGet = null;
        boolean viewModelIsVolunteeredGet = false;
        java.lang.String projectImageUrlProject = null;
        boolean viewModelIsFavoriteGet = false;
        boolean viewModelShowUnvolunteerButtonGet = false;
        boolean viewModelShowVolunteerButtonGet = false;
        java.lang.String titleProject = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDisableVolunteeringButtonLabel = null;
        androidx.databinding.ObservableBoolean viewModelIsMultiEventProject = null;
        androidx.databinding.ObservableBoolean viewModelIsVolunteered = null;
        boolean viewModelIsExternalProjectGet = false;
        boolean viewModelIsMultiEventProjectGet = false;
        androidx.databinding.ObservableBoolean viewModelIsFavorite = null;
        androidx.databinding.ObservableBoolean viewModelIsExternalProject = null;
        androidx.databinding.ObservableBoolean viewModelShowDisableVolunteeringButton = null;
        androidx.databinding.ObservableBoolean viewModelShowUnvolunteerButton = null;
        androidx.databinding.ObservableBoolean viewModelProjectDetailsLoaded = null;
        boolean longDescriptionProjectInt0 = false;
        androidx.databinding.ObservableBoolean viewModelShowVolunteerButton = null;

        // 0xd0000 covers project, color picker or full invalidation. The color picker is included
        // because the image binding below needs the image URL whenever either the project or the
        // picker changes.
        if ((dirtyFlags & 0xd0000L) != 0) {


            // Title and description are read only when the project or everything changed
            // (0xc0000).
            if ((dirtyFlags & 0xc0000L) != 0) {

                    if (project != null) {
                        // read project.longDescription
                        longDescriptionProject = project.getLongDescription();
                        // read project.title
                        titleProject = project.getTitle();
                    }


                    // read (longDescription) != null
                    longDescriptionProjectInt0 = (longDescriptionProject) != (null);
                    // Records which description branch applies in the local mask: 0x200000 for a
                    // non-null long description, 0x100000 for null. Only the null branch triggers
                    // the hasLongDescritpion evaluation below.
                    if((dirtyFlags & 0xc0000L) != 0) {
                        if(longDescriptionProjectInt0) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
            }

                // With a null project the URL stays null, and the image binder receives null.
                if (project != null) {
                    // read project.imageUrl
                    projectImageUrlProject = project.getImageUrl();
                }
        }
        // 0xa5ef1 is the union of every view model observable bit plus the view model and
        // full-invalidation bits; each inner block then checks its own narrower mask.
        if ((dirtyFlags & 0xa5ef1L) != 0) {


            if ((dirtyFlags & 0xa0001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDisableVolunteeringButton
                        viewModelShowDisableVolunteeringButton = viewModel.getShowDisableVolunteeringButton();
                    }
                    // Registration runs even when the observable is null. That replaces whatever
                    // listener slot 0 held, so after a view model swap the old object's field is
                    // no longer observed.
                    updateRegistration(0, viewModelShowDisableVolunteeringButton);


                    if (viewModelShowDisableVolunteeringButton != null) {
                        // read viewModel.showDisableVolunteeringButton.get()
                        viewModelShowDisableVolunteeringButtonGet = viewModelShowDisableVolunteeringButton.get();
                    }
            }
            // Unvolunteer button visibility, slot 4, bit 0x10.
            if ((dirtyFlags & 0xa0010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showUnvolunteerButton
                        viewModelShowUnvolunteerButton = viewModel.getShowUnvolunteerButton();
                    }
                    updateRegistration(4, viewModelShowUnvolunteerButton);


                    if (viewModelShowUnvolunteerButton != null) {
                        // read viewModel.showUnvolunteerButton.get()
                        viewModelShowUnvolunteerButtonGet = viewModelShowUnvolunteerButton.get();
                    }
            }
            // One block covers three flags because the volunteer button text depends on all of
            // them. A change to any one (0x20, 0x40 or 0x800) re-reads and re-registers all three.
            if ((dirtyFlags & 0xa0860L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isExternalProject
                        viewModelIsExternalProject = viewModel.isExternalProject();
                        // read viewModel.isVolunteered
                        viewModelIsVolunteered = viewModel.isVolunteered();
                        // read viewModel.isMultiEventProject
                        viewModelIsMultiEventProject = viewModel.isMultiEventProject();
                    }
                    updateRegistration(5, viewModelIsExternalProject);
                    updateRegistration(6, viewModelIsVolunteered);
                    updateRegistration(11, viewModelIsMultiEventProject);


                    if (viewModelIsExternalProject != null) {
                        // read viewModel.isExternalProject.get()
                        viewModelIsExternalProjectGet = viewModelIsExternalProject.get();
                    }
                    if (viewModelIsVolunteered != null) {
                        // read viewModel.isVolunteered.get()
                        viewModelIsVolunteeredGet = viewModelIsVolunteered.get();
                    }
                    if (viewModelIsMultiEventProject != null) {
                        // read viewModel.isMultiEventProject.get()
                        viewModelIsMultiEventProjectGet = viewModelIsMultiEventProject.get();
                    }
            }
            // The label is a String ObservableField on slot 7; a null field or null view model
            // leaves the text null.
            if ((dirtyFlags & 0xa0080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.disableVolunteeringButtonLabel
                        viewModelDisableVolunteeringButtonLabel = viewModel.getDisableVolunteeringButtonLabel();
                    }
                    updateRegistration(7, viewModelDisableVolunteeringButtonLabel);


                    if (viewModelDisableVolunteeringButtonLabel != null) {
                        // read viewModel.disableVolunteeringButtonLabel.get()
                        viewModelDisableVolunteeringButtonLabelGet = viewModelDisableVolunteeringButtonLabel.get();
                    }
            }
            // Volunteer button visibility, slot 9, bit 0x200.
            if ((dirtyFlags & 0xa0200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showVolunteerButton
                        viewModelShowVolunteerButton = viewModel.getShowVolunteerButton();
                    }
                    updateRegistration(9, viewModelShowVolunteerButton);


                    if (viewModelShowVolunteerButton != null) {
                        // read viewModel.showVolunteerButton.get()
                        viewModelShowVolunteerButtonGet = viewModelShowVolunteerButton.get();
                    }
            }
            // The first event feeds only the event section, slot 10, bit 0x400.
            if ((dirtyFlags & 0xa0400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstEvent
                        viewModelFirstEvent = viewModel.getFirstEvent();
                    }
                    updateRegistration(10, viewModelFirstEvent);


                    if (viewModelFirstEvent != null) {
                        // read viewModel.firstEvent.get()
                        viewModelFirstEventGet = viewModelFirstEvent.get();
                    }
            }
            // Favorite state on slot 12 drives only the favorite FAB's activated state.
            if ((dirtyFlags & 0xa1000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFavorite
                        viewModelIsFavorite = viewModel.isFavorite();
                    }
                    updateRegistration(12, viewModelIsFavorite);


                    if (viewModelIsFavorite != null) {
                        // read viewModel.isFavorite.get()
                        viewModelIsFavoriteGet = viewModelIsFavorite.get();
                    }
            }
            // The loaded flag gates whether the volunteer buttons are enabled. Without a view
            // model it reads false, so both buttons stay disabled.
            if ((dirtyFlags & 0xa4000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.projectDetailsLoaded
                        viewModelProjectDetailsLoaded = viewModel.getProjectDetailsLoaded();
                    }
                    updateRegistration(14, viewModelProjectDetailsLoaded);


                    if (viewModelProjectDetailsLoaded != null) {
                        // read viewModel.projectDetailsLoaded.get()
                        viewModelProjectDetailsLoadedGet = viewModelProjectDetailsLoaded.get();
                    }
            }
        }
        // Evaluated only on the null branch, where longDescriptionProject is null, so the length
        // is taken as 0 and the result is false.
        if ((dirtyFlags & 0x100000L) != 0) {

                // only evaluated when project.longDescription is null
                hasLongDescritpion = (longDescriptionProject != null ? longDescriptionProject.length() : 0) > 0;
        }

        // Trace: a non-null description, even an empty one, gives true. A null description or a
        // null project takes the null branch and gives false through hasLongDescritpion.
        if ((dirtyFlags & 0xc0000L) != 0) {

                // read (longDescription != null) ? true : hasLongDescritpion
                descriptionIsPresent = ((longDescriptionProjectInt0) ? (true) : (hasLongDescritpion));
        }
        // Project-dependent views and the project variable of two sections update together; the
        // heading and the summary always share the same visibility.
        if ((dirtyFlags & 0xc0000L) != 0) {

            this.additionalInfoSection.setProject(project);
            org.valnoria.justserve.ui.binding.CustomBinders.bindVisibleIf(this.projectDetailsHeading, descriptionIsPresent, null);
            org.valnoria.justserve.ui.binding.CustomBinders.bindVisibleIf(this.projectSummary, descriptionIsPresent, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectTitleToolbar, titleProject);
            this.titleSummarySection.setProject(project);
        }
        // A new view model is passed down to all five sections before their bindings run at the
        // end of this method.
        if ((dirtyFlags & 0xa0000L) != 0) {

            this.additionalInfoSection.setViewModel(viewModel);
            this.eventInfoSection.setViewModel(viewModel);
            this.interestsSection.setViewModel(viewModel);
            this.organizationInfoSection.setViewModel(viewModel);
            this.titleSummarySection.setViewModel(viewModel);
        }
        // The label is applied whenever it or the view model changes, independently of the
        // visibility bit below.
        if ((dirtyFlags & 0xa0080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.disableVolunteeringButton, viewModelDisableVolunteeringButtonLabelGet);
        }
        if ((dirtyFlags & 0xa0001L) != 0) {

            org.valnoria.justserve.ui.binding.CustomBinders.bindVisibleIf(this.disableVolunteeringButton, viewModelShowDisableVolunteeringButtonGet, null);
        }
        if ((dirtyFlags & 0xa0400L) != 0) {

            // The event section gets the current first event, or null when the view model or its
            // field is null.
            this.eventInfoSection.setEvent(viewModelFirstEventGet);
        }
        // Only the full-invalidation bit attaches listeners, so they are set after construction
        // and again on each later invalidateAll.
        if ((dirtyFlags & 0x80000L) != 0) {

            this.favoriteFab.setOnClickListener(mCallback31);
            this.shareFab.setOnClickListener(mCallback30);
            this.unvolunteerButton.setOnClickListener(mCallback33);
            this.volunteerButton.setOnClickListener(mCallback32);
        }
        // The favorite FAB's activated state mirrors isFavorite; false when there is no view
        // model.
        if ((dirtyFlags & 0xa1000L) != 0) {

            org.valnoria.justserve.ui.binding.CustomBinders.bindIsActivated(this.favoriteFab, viewModelIsFavoriteGet);
        }
        // The color picker goes only to the organization section; the image binding below also
        // receives it.
        if ((dirtyFlags & 0x90000L) != 0) {

            this.organizationInfoSection.setColorPicker(colorPicker);
        }
        // Both the organization and the title sections receive the organization whenever it or
        // everything changes.
        if ((dirtyFlags & 0x88000L) != 0) {

            this.organizationInfoSection.setOrganization(organization);
            this.titleSummarySection.setOrganization(organization);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            // The image and both scrims are bound together from the image URL and the color
            // picker. This runs on project, color picker or full changes.
            org.valnoria.justserve.ui.binding.CustomBinders.bindEventImage(this.projectImage, this.projectEmptyImageScrim, this.projectImageScrim, projectImageUrlProject, null, colorPicker);
        }
        // Both buttons share one enabled state, taken from the loaded flag.
        if ((dirtyFlags & 0xa4000L) != 0) {

            this.unvolunteerButton.setEnabled(viewModelProjectDetailsLoadedGet);
            this.volunteerButton.setEnabled(viewModelProjectDetailsLoadedGet);
        }
        if ((dirtyFlags & 0xa0860L) != 0) {

            // Both buttons get their text from the same three flags; which text appears is decided
            // inside bindVolunteerButtonText.
            org.valnoria.justserve.ui.binding.CustomBinders.bindVolunteerButtonText(this.unvolunteerButton, viewModelIsExternalProjectGet, viewModelIsMultiEventProjectGet, viewModelIsVolunteeredGet);
            org.valnoria.justserve.ui.binding.CustomBinders.bindVolunteerButtonText(this.volunteerButton, viewModelIsExternalProjectGet, viewModelIsMultiEventProjectGet, viewModelIsVolunteeredGet);
        }
        // The unvolunteer and volunteer buttons have separate visibility flags, so both, either or
        // neither can show.
        if ((dirtyFlags & 0xa0010L) != 0) {

            org.valnoria.justserve.ui.binding.CustomBinders.bindVisibleIf(this.unvolunteerButton, viewModelShowUnvolunteerButtonGet, null);
        }
        if ((dirtyFlags & 0xa0200L) != 0) {

            org.valnoria.justserve.ui.binding.CustomBinders.bindVisibleIf(this.volunteerButton, viewModelShowVolunteerButtonGet, null);
        }
        // The sections run last, so they see the variables set on them earlier in this same pass.
        executeBindingsOn(titleSummarySection);
        executeBindingsOn(eventInfoSection);
        executeBindingsOn(additionalInfoSection);
        executeBindingsOn(interestsSection);
        executeBindingsOn(organizationInfoSection);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 share, 2 favorite, 3
        // volunteer, 4 unvolunteer. Ids 3 and 4 call the same view model method. An unknown id
        // does nothing.
        switch(sourceId) {
            // The view model is read once into a local, so the null check and the call see the
            // same object even if setViewModel runs on another thread meanwhile. With no view
            // model the click is dropped.
            case 1: {
                // localize variables for thread safety
                // viewModel
                org.valnoria.justserve.ux.project.details.ProjectDetailsPageViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onShareClick();
                }
                break;
            }
            // Volunteer button click; same null handling as the share case.
            case 3: {
                // localize variables for thread safety
                // viewModel
                org.valnoria.justserve.ux.project.details.ProjectDetailsPageViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onVolunteeringButtonClicked();
                }
                break;
            }
            // Favorite FAB click; the FAB's activated state changes only once the view model
            // updates isFavorite.
            case 2: {
                // localize variables for thread safety
                // viewModel
                org.valnoria.justserve.ux.project.details.ProjectDetailsPageViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFavoriteClick();
                }
                break;
            }
            // Unvolunteer button click, forwarded to the same method as the volunteer button.
            case 4: {
                // localize variables for thread safety
                // viewModel
                org.valnoria.justserve.ux.project.details.ProjectDetailsPageViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onVolunteeringButtonClicked();
                }
                break;
            }
        }
    }
}
