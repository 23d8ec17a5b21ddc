/*
 * Fills the organization's name, HTML description, website and logo, and shows the container only
 * when an organization is set. It also drives an included contact binding with the organization's
 * contact, a fixed title, and the view model as email and phone handler. Each setter ORs its own
 * dirty bit (organization 0x2, colorPicker 0x4, viewModel 0x8) and requests a rebind, while
 * invalidateAll sets 0x10, which triggers the one-time steps such as the click listener and the
 * title. executeBindings snapshots and clears the bits under the lock, reads only what those bits
 * need and updates each group of views under its mask. It then runs the included binding. Website
 * clicks go through mCallback1 to _internalCallbackOnClick.
 */
package org.valnoria.justserve.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProjectDetailsPagePdpOrganizationInfoBindingImpl extends ProjectDetailsPagePdpOrganizationInfoBinding implements org.valnoria.justserve.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots; the include is declared on the root (slot 0), and its
        // DetailsPageContactBinding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"details_page_contact"},
            new int[] {6},
            new int[] {org.valnoria.justserve.R.layout.details_page_contact});
        // Views with these ids fill slots 7 and 8. Nothing is bound to them, so no tags are
        // cleared for them below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.valnoria.justserve.R.id.orgInfoHeading, 7);
        sViewsWithIds.put(org.valnoria.justserve.R.id.sponsoringOrganization, 8);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ProjectDetailsPagePdpOrganizationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProjectDetailsPagePdpOrganizationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as follows: 0 container, 1 logo, 2 title, 3 description, 4 website
        // headline, 5 website, 6 contact binding, 7 heading, 8 sponsoring label. The 1 is the
        // single observed local field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (org.valnoria.justserve.ui.widget.project.LogoImageCard) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (org.valnoria.justserve.databinding.DetailsPageContactBinding) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.organizationConstraintLayout.setTag(null);
        this.organizationDescription.setTag(null);
        this.organizationLogo.setTag(null);
        this.organizationTitle.setTag(null);
        this.organizationWebsite.setTag(null);
        this.organizationWebsiteHeadline.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(pdpOrganizationContact);
        setRootTag(root);
        // listeners
        mCallback1 = new org.valnoria.justserve.generated.callback.OnClickListener(this, 1);
        // mCallback1 is assigned before the first bind is requested, and the full-invalidate bit
        // 0x10 set here is what attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x10, which every test in executeBindings includes, so a
                // full pass rebinds all groups.
                mDirtyFlags = 0x10L;
        }
        // The included contact binding is invalidated too, so both layouts rebind fully.
        pdpOrganizationContact.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so callers waiting on this
        // binding also wait for the contact section.
        if (pdpOrganizationContact.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 32 organization, 3 colorPicker, 48 viewModel
        if (32 == variableId) {
            setOrganization((org.valnoria.justserve.model.db.organization.Organization) variable);
        }
        else if (3 == variableId) {
            setColorPicker((org.valnoria.justserve.ui.CardColorPicker) variable);
        }
        else if (48 == variableId) {
            setViewModel((org.valnoria.justserve.ux.project.details.ProjectDetailsPageViewModel) variable);
        }
        else {
            // Unknown ids return false and leave every variable unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrganization(@Nullable org.valnoria.justserve.model.db.organization.Organization Organization) {
        this.mOrganization = Organization;
        synchronized(this) {
            // Bit 0x2 feeds the 0x12 and 0x16 masks, so a new organization rebinds its text,
            // visibility, contact and logo, but not the handlers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setColorPicker(@Nullable org.valnoria.justserve.ui.CardColorPicker ColorPicker) {
        this.mColorPicker = ColorPicker;
        synchronized(this) {
            // Bit 0x4 enters only the 0x16 mask, so a new color picker rebinds only the logo.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable org.valnoria.justserve.ux.project.details.ProjectDetailsPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 enters only 0x18, so a new view model reassigns the contact handlers. The
            // click path reads mViewModel at the moment of the click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included binding on the same lifecycle owner as this one.
        pdpOrganizationContact.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included contact binding; any other id is ignored.
                return onChangePdpOrganizationContact((org.valnoria.justserve.databinding.DetailsPageContactBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePdpOrganizationContact(org.valnoria.justserve.databinding.DetailsPageContactBinding PdpOrganizationContact, int fieldId) {
        // field id 0 marks a change of the whole binding
        if (fieldId == 0) {
            // No mask in executeBindings includes bit 0x1, so it only keeps hasPendingBindings
            // true until the next pass clears it.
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
            // The snapshot and clear happen under the lock, so a setter called during the bind
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.valnoria.justserve.model.db.organization.Organization organization = mOrganization;
        java.lang.String organizationDescription = null;
        boolean organizationHasExternalWebsite = false;
        java.lang.String organizationName = null;
        org.valnoria.justserve.ui.CardColorPicker colorPicker = mColorPicker;
        org.valnoria.justserve.ux.project.details.ProjectDetailsPageViewModel viewModel = mViewModel;
        java.lang.String organizationExternalWebsiteUrl = null;
        org.valnoria.justserve.model.db.contact.Contact organizationContact = null;
        java.lang.String organizationLogoUrl = null;
        boolean organizationNotNull = false;

        // 0x16 means organization, colorPicker or full invalidate. For example, after only
        // setColorPicker the mask is 0x4, so the organization reads below are skipped but the logo
        // URL is still read.
        if ((dirtyFlags & 0x16L) != 0) {
            // 0x12 means organization or full invalidate. Only then are the text fields, the
            // contact and organizationNotNull read, because only the 0x12 block below uses them.
            if ((dirtyFlags & 0x12L) != 0) {

                    if (organization != null) {
                        // read organization.hasExternalWebsite
                        organizationHasExternalWebsite = organization.hasExternalWebsite();
                        // read organization.contact
                        organizationContact = organization.getContact();
                        // read organization.externalWebsiteUrl
                        organizationExternalWebsiteUrl = organization.getExternalWebsiteUrl();
                        // read organization.name
                        organizationName = organization.getName();
                        // read organization.description
                        organizationDescription = organization.getDescription();
                    }


                // read organization != null
                organizationNotNull = organization != null;
            }


                // read organization != null ? organization.logoUrl : null
                organizationLogoUrl = ((organization != null) ? organization.getLogoUrl() : null);
        }
        // With a null organization, every string and the contact are null and both visibility
        // flags are false.
        if ((dirtyFlags & 0x12L) != 0) {

            org.valnoria.justserve.ui.binding.CustomBinders.bindVisibleIf(this.organizationConstraintLayout, organizationNotNull, (java.lang.Integer) null);
            org.valnoria.justserve.ui.binding.CustomBindersKt.bindHtmlText(this.organizationDescription, organizationDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.organizationTitle, organizationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.organizationWebsite, organizationExternalWebsiteUrl);
            org.valnoria.justserve.ui.binding.CustomBinders.bindVisibleIf(this.organizationWebsite, organizationHasExternalWebsite, (java.lang.Integer) null);
            org.valnoria.justserve.ui.binding.CustomBinders.bindVisibleIf(this.organizationWebsiteHeadline, organizationHasExternalWebsite, (java.lang.Integer) null);
            // The contact goes to the included binding, and executeBindingsOn at the end flushes
            // it.
            this.pdpOrganizationContact.setContact(organizationContact);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The logo rebinds when either the organization or the color picker changes, because
            // both are passed to bindProjectImage together.
            org.valnoria.justserve.ui.widget.project.LogoImageCardKt.bindProjectImage(this.organizationLogo, organizationLogoUrl, colorPicker, (java.lang.Integer) null);
        }
        // Bit 0x10 comes from invalidateAll, so the listener and the contact title string are
        // applied on full passes only, not on every organization change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.organizationWebsite.setOnClickListener(mCallback1);
            this.pdpOrganizationContact.setTitle(getRoot().getResources().getString(org.valnoria.justserve.R.string.organization_contact));
        }
        // The view model is passed as both the email handler and the phone handler, so its type
        // must fit both setters of the contact binding.
        if ((dirtyFlags & 0x18L) != 0) {

            this.pdpOrganizationContact.setEmailHandler(viewModel);
            this.pdpOrganizationContact.setPhoneHandler(viewModel);
        }
        // Runs the included binding's pending work now, so the contact section updates in the same
        // pass as this layout.
        executeBindingsOn(pdpOrganizationContact);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The fields are read at click time, so a click uses whichever organization and view model
        // are set then, not the ones from the last bind.
        org.valnoria.justserve.model.db.organization.Organization organization = mOrganization;
        org.valnoria.justserve.ux.project.details.ProjectDetailsPageViewModel viewModel = mViewModel;
        // A click with no view model or no organization does nothing.
        if (viewModel != null && organization != null) {
            // The URL is re-read from the organization instead of being taken from the website
            // TextView's text.
            viewModel.onWebsiteClick(organization.getExternalWebsiteUrl());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pdpOrganizationContact
        flag 1 (0x2L): organization
        flag 2 (0x4L): colorPicker
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
