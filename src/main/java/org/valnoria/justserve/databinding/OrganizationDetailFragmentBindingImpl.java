/*
 * Connects an organization-details layout to an OrganizationDetailsViewModel and three extra
 * variables: a loading flag, an empty-state mode and a card color picker. Setters and
 * observable-change callbacks set bits in one shared dirty mask, under this object's lock, and
 * request a rebind. executeBindings then takes and clears that mask and reads only the values
 * whose bits are set. It re-registers the observables it read and pushes the results into views
 * through binding adapters. Seven click listeners are built in the constructor with ids 1 to 7,
 * and each routes back through _internalCallbackOnClick to a view-model method.
 */
package org.valnoria.justserve.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import org.valnoria.justserve.BR;
import org.valnoria.justserve.R;
import org.valnoria.justserve.model.data.EmptyStateMode;
import org.valnoria.justserve.model.db.contact.Contact;
import org.valnoria.justserve.model.db.organization.Organization;
import org.valnoria.justserve.ui.CardColorPicker;
import org.valnoria.justserve.ui.binding.CustomBinders;
import org.valnoria.justserve.ui.binding.CustomBindersKt;
import org.valnoria.justserve.ui.widget.project.LogoImageCardKt;
import org.valnoria.justserve.ux.organization.details.OrganizationDetailsViewModel;
import org.valnoria.mobile.ui.widget.EmptyStateIndicator;

/**
 * Implements the callback OnClickListener's Listener interface so that each click listener created
 * below can call back into this instance with its own source id.
 */
public class OrganizationDetailFragmentBindingImpl extends OrganizationDetailFragmentBinding implements org.valnoria.justserve.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings needs only the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression; each is mapped to its slot in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 19 through 26 are filled by id lookup, and the constructor casts them into fields
        // such as the guidelines and the upcoming-projects list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentContainer, 19);
        sViewsWithIds.put(R.id.guidelineStart, 20);
        sViewsWithIds.put(R.id.guidelineEnd, 21);
        sViewsWithIds.put(R.id.aboutUsHeading, 22);
        sViewsWithIds.put(R.id.websiteHeading, 23);
        sViewsWithIds.put(R.id.contactDivider, 24);
        sViewsWithIds.put(R.id.upcomingProjectsHeading, 25);
        sViewsWithIds.put(R.id.upcomingProjectsRecyclerView, 26);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * The numeric suffixes don't follow the source ids: mCallback36 carries id 1 (retry) and
     * mCallback42 carries id 7 (see more projects).
     */
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback41;

    /**
     * mapBindings walks the root's view tree and fills a 27-slot array, indexed 0 to 26, which the
     * private constructor then casts into typed view fields.
     */
    public OrganizationDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private OrganizationDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the number of observable slots this binding registers, 0 to 4, which
        // match the cases in onFieldChange. Each cast relies on its slot holding the view type the
        // layout declares there; slot 0 is the root container.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (org.valnoria.mobile.ui.widget.EmptyStateIndicator) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (org.valnoria.justserve.ui.widget.project.LogoImageCard) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that identified bound views during mapping, so they don't stay on the
        // views.
        this.contactEmail.setTag(null);
        this.contactName.setTag(null);
        this.contactPhone.setTag(null);
        this.container.setTag(null);
        this.contentContainerScrollView.setTag(null);
        this.emptyStateView.setTag(null);
        this.favoriteFab.setTag(null);
        this.loadingAnimation.setTag(null);
        this.orgLogoCard.setTag(null);
        this.organizationDescription.setTag(null);
        this.pointOfContactHeading.setTag(null);
        this.seeMoreProjects.setTag(null);
        this.shareFab.setTag(null);
        this.title.setTag(null);
        this.titleDivider.setTag(null);
        this.upcomingProjectsGroup.setTag(null);
        this.volunteerCenterBadge.setTag(null);
        this.websiteGroup.setTag(null);
        this.websiteLabel.setTag(null);
        // Associates the root view with this binding so the binding can be found again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback39 = new org.valnoria.justserve.generated.callback.OnClickListener(this, 4);
        mCallback42 = new org.valnoria.justserve.generated.callback.OnClickListener(this, 7);
        mCallback36 = new org.valnoria.justserve.generated.callback.OnClickListener(this, 1);
        mCallback37 = new org.valnoria.justserve.generated.callback.OnClickListener(this, 2);
        mCallback40 = new org.valnoria.justserve.generated.callback.OnClickListener(this, 5);
        mCallback38 = new org.valnoria.justserve.generated.callback.OnClickListener(this, 3);
        mCallback41 = new org.valnoria.justserve.generated.callback.OnClickListener(this, 6);
        // Marks everything dirty so the first executeBindings pushes every value and attaches the
        // listeners.
        invalidateAll();
    }

    /**
     * Bit layout: 0x1 to 0x10 are observable slots 0 to 4; 0x20 isLoading, 0x40 emptyStateMode,
     * 0x80 colorPicker, 0x100 viewModel, 0x200 bind-all. Bits 0x400 to 0x8000 are only set inside
     * executeBindings to record which branch a condition took.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any other pending bits; this is harmless
                // because every mask tested in executeBindings includes 0x200.
                mDirtyFlags = 512L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including one from a setter whose requested rebind hasn't run
     * yet.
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
     * Maps variable ids to setters; each id matches the one its setter passes to
     * notifyPropertyChanged. An unknown id returns false so the caller can tell the variable isn't
     * part of this layout. A value of the wrong type throws ClassCastException, and null for id 20
     * throws NullPointerException when unboxed into setIsLoading's primitive parameter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setEmptyStateMode((org.valnoria.justserve.model.data.EmptyStateMode) variable);
        }
        else if (3 == variableId) {
            setColorPicker((org.valnoria.justserve.ui.CardColorPicker) variable);
        }
        else if (48 == variableId) {
            setViewModel((org.valnoria.justserve.ux.organization.details.OrganizationDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its dirty bit under the lock, notifies property observers
     * of this binding, then requests a rebind. The bit must be set before requestRebind so the
     * scheduled pass sees it.
     */
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 0x40 only feeds loadingDirty, so a new mode refreshes content visibility and the
     * empty-state view but nothing read from the view model.
     */
    @Override
    public void setEmptyStateMode(@Nullable org.valnoria.justserve.model.data.EmptyStateMode EmptyStateMode) {
        this.mEmptyStateMode = EmptyStateMode;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in mask 0x381, so a new color picker re-reads the organization and rebinds the
     * logo card. The contact and text views, guarded by 0x301, are left alone.
     */
    @Override
    public void setColorPicker(@Nullable org.valnoria.justserve.ui.CardColorPicker ColorPicker) {
        this.mColorPicker = ColorPicker;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is in every view-model mask (0x381, 0x302, 0x304, 0x308, 0x310), so a new view
     * model re-reads all five observables and moves their registrations to the new instances.
     */
    @Override
    public void setViewModel(@Nullable org.valnoria.justserve.ux.organization.details.OrganizationDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Runs when a registered observable notifies. localFieldId is the slot given to
     * updateRegistration: 0 organization, 1 volunteer center, 2 upcoming projects, 3 see more, 4
     * favorite. Returning true lets the base class schedule a rebind; an unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrganization((androidx.databinding.ObservableField<org.valnoria.justserve.model.db.organization.Organization>) object, fieldId);
            case 1 :
                return onChangeViewModelIsVolunteerCenter((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowUpcomingProjects((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowSeeMoreProjects((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsFavorite((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-value notifications (BR._all, which ObservableField and ObservableBoolean send on
     * set) mark the slot dirty; any other field id returns false. The four boolean handlers below
     * follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelOrganization(androidx.databinding.ObservableField<org.valnoria.justserve.model.db.organization.Organization> ViewModelOrganization, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelIsVolunteerCenter(androidx.databinding.ObservableBoolean ViewModelIsVolunteerCenter, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelShowUpcomingProjects(androidx.databinding.ObservableBoolean ViewModelShowUpcomingProjects, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelShowSeeMoreProjects(androidx.databinding.ObservableBoolean ViewModelShowSeeMoreProjects, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelIsFavorite(androidx.databinding.ObservableBoolean ViewModelIsFavorite, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Computes only the values whose inputs changed, then applies them to groups of views, each
     * group guarded by its own mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask under the lock means a change that arrives mid-pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the variables into locals once keeps a setter that runs during the pass from
        // mixing old and new values within it.
        boolean isLoading = mIsLoading;
        EmptyStateMode emptyStateMode = mEmptyStateMode;
        CardColorPicker colorPicker = mColorPicker;
        OrganizationDetailsViewModel viewModel = mViewModel;
        boolean notLoading = false;
        Contact contact = null;
        boolean hasContact = false;
        boolean hasWebsite = false;
        boolean hasContactName = false;
        boolean hasContactPhone = false;
        boolean hasContactEmail = false;
        boolean isFavorite = false;
        boolean showUpcomingProjects = false;
        boolean isVolunteerCenter = false;
        boolean showSeeMoreProjects = false;
        String externalWebsiteUrl = null;
        String description = null;
        String name = null;
        String contactNameText = null;
        String contactPhoneText = null;
        String contactEmailText = null;
        String logoUrl = null;
        Drawable titleDividerDrawable = null;

        // Mask 0x260 = isLoading 0x20 | emptyStateMode 0x40 | bind-all 0x200. For example, after
        // only setIsLoading(false), flags are 0x20: loadingDirty is 0x20, notLoading is true and
        // bit 0x8000 is set. The view-model block below is skipped because 0x39f & 0x20 is 0.
        long loadingDirty = dirtyFlags & 0x260L;
        if (loadingDirty != 0) {
            // read !isLoading
            notLoading = !isLoading;
            if (notLoading) {
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x4000L;
            }
        }

        // 0x39f covers every input bit except 0x20 and 0x40, that is, any view-model, observable,
        // color-picker or full change.
        if ((dirtyFlags & 0x39fL) != 0) {
            // 0x381 = organization slot 0x1 | color picker 0x80 | view model 0x100 | bind-all; the
            // color picker belongs here because the logo binding needs it together with the
            // organization's logo URL.
            if ((dirtyFlags & 0x381L) != 0) {
                ObservableField<Organization> viewModelOrganization = null;
                if (viewModel != null) {
                    // read viewModel.organization
                    viewModelOrganization = viewModel.getOrganization();
                }
                // Points slot 0 at the current ObservableField, or unregisters it when null, so
                // later set() calls reach onChangeViewModelOrganization. Without this step,
                // organization changes would not rebind.
                updateRegistration(0, viewModelOrganization);
                Organization organization = null;
                if (viewModelOrganization != null) {
                    // read viewModel.organization.get()
                    organization = viewModelOrganization.get();
                }
                // The text and contact values depend only on the organization, so 0x301 leaves out
                // the color-picker bit.
                if ((dirtyFlags & 0x301L) != 0) {
                    if (organization != null) {
                        externalWebsiteUrl = organization.getExternalWebsiteUrl();
                        description = organization.getDescription();
                        contact = organization.getContact();
                        name = organization.getName();
                    }
                    if (contact != null) {
                        contactNameText = contact.getContactName();
                        contactPhoneText = contact.getContactPhone();
                        contactEmailText = contact.getContactEmail();
                    }
                    // Records presence of a contact as bit 0x2000 and absence as 0x1000; the
                    // point-of-contact check below reads 0x2000.
                    hasContact = contact != null;
                    if (hasContact) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                    // Null and empty strings both give length 0. For example, a website URL of ""
                    // yields hasWebsite false, while any one-character string yields true.
                    hasWebsite = (externalWebsiteUrl != null ? externalWebsiteUrl.length() : 0) > 0;
                    hasContactName = (contactNameText != null ? contactNameText.length() : 0) > 0;
                    hasContactPhone = (contactPhoneText != null ? contactPhoneText.length() : 0) > 0;
                    hasContactEmail = (contactEmailText != null ? contactEmailText.length() : 0) > 0;
                }
                // read viewModel.organization.get().getLogoUrl()
                logoUrl = organization != null ? organization.getLogoUrl() : null;
            }
            // 0x302 = volunteer-center slot 0x2 | view model | bind-all.
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableBoolean viewModelIsVolunteerCenter = null;
                if (viewModel != null) {
                    // read viewModel.isVolunteerCenter
                    viewModelIsVolunteerCenter = viewModel.isVolunteerCenter();
                }
                updateRegistration(1, viewModelIsVolunteerCenter);
                if (viewModelIsVolunteerCenter != null) {
                    // read viewModel.isVolunteerCenter.get()
                    isVolunteerCenter = viewModelIsVolunteerCenter.get();
                }
                // Bits 0x800 and 0x400 record which way isVolunteerCenter went. The drawable is
                // resolved from the divider's own context, so that context's theme applies.
                dirtyFlags |= isVolunteerCenter ? 0x800L : 0x400L;
                titleDividerDrawable = AppCompatResources.getDrawable(titleDivider.getContext(),
                        isVolunteerCenter ? R.drawable.volunteer_center_list_divider : R.drawable.list_divider);
            }
            // With no view model or a null observable, the flag stays false; the same holds for
            // the see-more and favorite blocks below.
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableBoolean viewModelShowUpcomingProjects = null;
                if (viewModel != null) {
                    // read viewModel.showUpcomingProjects
                    viewModelShowUpcomingProjects = viewModel.getShowUpcomingProjects();
                }
                updateRegistration(2, viewModelShowUpcomingProjects);
                if (viewModelShowUpcomingProjects != null) {
                    // read viewModel.showUpcomingProjects.get()
                    showUpcomingProjects = viewModelShowUpcomingProjects.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableBoolean viewModelShowSeeMoreProjects = null;
                if (viewModel != null) {
                    // read viewModel.showSeeMoreProjects
                    viewModelShowSeeMoreProjects = viewModel.getShowSeeMoreProjects();
                }
                updateRegistration(3, viewModelShowSeeMoreProjects);
                if (viewModelShowSeeMoreProjects != null) {
                    // read viewModel.showSeeMoreProjects.get()
                    showSeeMoreProjects = viewModelShowSeeMoreProjects.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableBoolean viewModelIsFavorite = null;
                if (viewModel != null) {
                    // read viewModel.isFavorite
                    viewModelIsFavorite = viewModel.isFavorite();
                }
                updateRegistration(4, viewModelIsFavorite);
                if (viewModelIsFavorite != null) {
                    // read viewModel.isFavorite.get()
                    isFavorite = viewModelIsFavorite.get();
                }
            }
        }

        // read hasContact ? contact.isNotBlank() : false
        boolean showPointOfContact = (dirtyFlags & 0x2000L) != 0 && contact != null ? contact.isNotBlank() : false;
        // read notLoading ? emptyStateMode == EmptyStateMode.DISABLED : false
        boolean showContent = (dirtyFlags & 0x8000L) != 0 && emptyStateMode == EmptyStateMode.DISABLED;
        // showPointOfContact ends up true only when the organization was read this pass, a contact
        // exists and contact.isNotBlank() returns true. For example, with no contact, bit 0x1000
        // is set and the value is false. showContent needs both not loading and emptyStateMode
        // DISABLED, so finished loading with any other mode gives false.
        long organizationDirty = dirtyFlags & 0x301L;
        if (organizationDirty == 0 || !hasContact) {
            showPointOfContact = false;
        }
        // This forced false never reaches a view when loadingDirty is 0, because the scroll view
        // is only bound under the same condition.
        if (loadingDirty == 0 || !notLoading) {
            showContent = false;
        }

        // Listeners are attached only on full binds. They read mViewModel at click time, so a
        // later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x200L) != 0) {
            this.contactEmail.setOnClickListener(mCallback41);
            this.contactPhone.setOnClickListener(mCallback40);
            EmptyStateIndicator.setOnButtonClick(this.emptyStateView, mCallback36);
            this.favoriteFab.setOnClickListener(mCallback38);
            this.seeMoreProjects.setOnClickListener(mCallback42);
            this.shareFab.setOnClickListener(mCallback37);
            this.websiteLabel.setOnClickListener(mCallback39);
        }
        // All organization-derived views are set in one step, so name, description, website and
        // contact fields come from the same organization read.
        if (organizationDirty != 0) {
            TextViewBindingAdapter.setText(this.contactEmail, contactEmailText);
            CustomBinders.bindVisibleIf(this.contactEmail, hasContactEmail, (Integer) null);
            TextViewBindingAdapter.setText(this.contactName, contactNameText);
            CustomBinders.bindVisibleIf(this.contactName, hasContactName, (Integer) null);
            TextViewBindingAdapter.setText(this.contactPhone, contactPhoneText);
            CustomBinders.bindVisibleIf(this.contactPhone, hasContactPhone, (Integer) null);
            // Description and website URL go through bindHtmlText; the name and contact fields use
            // plain setText.
            CustomBindersKt.bindHtmlText(this.organizationDescription, description);
            CustomBinders.bindVisibleIf(this.pointOfContactHeading, showPointOfContact, (Integer) null);
            TextViewBindingAdapter.setText(this.title, name);
            CustomBinders.bindVisibleIf(this.websiteGroup, hasWebsite, (Integer) null);
            CustomBindersKt.bindHtmlText(this.websiteLabel, externalWebsiteUrl);
        }
        // Content visibility and the empty-state indicator both depend on loading and mode, so
        // they update together. The indicator receives the two resource strings plus four null
        // arguments.
        if (loadingDirty != 0) {
            CustomBinders.bindVisibleIf(this.contentContainerScrollView, showContent, (Integer) null);
            CustomBindersKt.bindEmptyStateMode(this.emptyStateView, emptyStateMode, isLoading,
                    this.emptyStateView.getResources().getString(R.string.no_organization_details_title),
                    this.emptyStateView.getResources().getString(R.string.no_organization_details_message),
                    (String) null, (String) null, (String) null, (String) null);
        }
        // favoriteFab is refreshed only when slot 4, the view model or a full bind changed.
        if ((dirtyFlags & 0x310L) != 0) {
            CustomBinders.bindIsActivated(this.favoriteFab, isFavorite);
        }
        // The loading animation uses mask 0x220, which includes isLoading but not emptyStateMode,
        // whereas the content view above also reacts to the mode.
        if ((dirtyFlags & 0x220L) != 0) {
            CustomBinders.bindInitialLoadingAnimation(this.loadingAnimation, isLoading, (Boolean) null);
        }
        // Uses the same 0x381 mask under which logoUrl was read, so the value passed is the
        // current one; it is null only when the organization is.
        if ((dirtyFlags & 0x381L) != 0) {
            LogoImageCardKt.bindProjectImage(this.orgLogoCard, logoUrl, colorPicker, (Integer) null);
        }
        // The see-more button follows slot 3 alone.
        if ((dirtyFlags & 0x308L) != 0) {
            CustomBinders.bindVisibleIf(this.seeMoreProjects, showSeeMoreProjects, (Integer) null);
        }
        // Divider background and volunteer-center badge both derive from isVolunteerCenter, so
        // they switch together.
        if ((dirtyFlags & 0x302L) != 0) {
            ViewBindingAdapter.setBackground(this.titleDivider, titleDividerDrawable);
            CustomBinders.bindVisibleIf(this.volunteerCenterBadge, isVolunteerCenter, (Integer) null);
        }
        // The upcoming-projects group follows slot 2; the RecyclerView inside it has no binding
        // here.
        if ((dirtyFlags & 0x304L) != 0) {
            CustomBinders.bindVisibleIf(this.upcomingProjectsGroup, showUpcomingProjects, (Integer) null);
        }
    }

    /**
     * Dispatches by the source id each listener was created with. mViewModel is copied to a local
     * before the null check, so replacing it from elsewhere can't null it between the check and
     * the call. With no view model, every click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                org.valnoria.justserve.ux.organization.details.OrganizationDetailsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onOrganizationEmptyStateRetryClicked();
                }
                break;
            }
            case 2: {
                org.valnoria.justserve.ux.organization.details.OrganizationDetailsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onShareOrganizationClicked();
                }
                break;
            }
            case 3: {
                org.valnoria.justserve.ux.organization.details.OrganizationDetailsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onFavoriteClick();
                }
                break;
            }
            case 4: {
                org.valnoria.justserve.ux.organization.details.OrganizationDetailsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onWebsiteClick();
                }
                break;
            }
            // Reads the phone number from the organization held at click time rather than from the
            // last bound value. Any null in the chain from view model to organization field,
            // organization and contact drops the click.
            case 5: {
                // viewModel.onPhoneClick(viewModel.organization.get().getContact().getContactPhone())
                org.valnoria.justserve.ux.organization.details.OrganizationDetailsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    ObservableField<Organization> viewModelOrganization = viewModel.getOrganization();
                    if (viewModelOrganization != null) {
                        Organization organization = viewModelOrganization.get();
                        if (organization != null) {
                            Contact contact = organization.getContact();
                            if (contact != null) {
                                viewModel.onPhoneClick(contact.getContactPhone());
                            }
                        }
                    }
                }
                break;
            }
            // Same walk as the phone case, passing the current contact email to onEmailClick.
            case 6: {
                // viewModel.onEmailClick(viewModel.organization.get().getContact().getContactEmail())
                org.valnoria.justserve.ux.organization.details.OrganizationDetailsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    ObservableField<Organization> viewModelOrganization = viewModel.getOrganization();
                    if (viewModelOrganization != null) {
                        Organization organization = viewModelOrganization.get();
                        if (organization != null) {
                            Contact contact = organization.getContact();
                            if (contact != null) {
                                viewModel.onEmailClick(contact.getContactEmail());
                            }
                        }
                    }
                }
                break;
            }
            // Invoked from the seeMoreProjects button.
            case 7: {
                org.valnoria.justserve.ux.organization.details.OrganizationDetailsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onShowMoreProjectsClicked();
                }
                break;
            }
        }
    }

}
