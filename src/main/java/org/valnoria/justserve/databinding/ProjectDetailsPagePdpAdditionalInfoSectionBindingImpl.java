/*
 * Binds a section layout that holds six copies of one list-item binding, one per project
 * attribute, plus four views found by id. The host sets a Project through setProject or
 * setVariable, which sets a dirty bit and requests a rebind. executeBindings then reads the
 * project's attributes to show or hide each row, and loads each row's label string only on a full
 * invalidation. Dirty bits live in mDirtyFlags and are read and cleared under this object's lock.
 * Lifecycle owner, invalidation and the final rebind are passed on to all six rows.
 */
package org.valnoria.justserve.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.valnoria.justserve.R;

public class ProjectDetailsPagePdpAdditionalInfoSectionBindingImpl extends ProjectDetailsPagePdpAdditionalInfoSectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots match the views the constructor reads: the root layout at 0, the six
        // included rows at 1 through 6, and the four id-only views at 7 through 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // All six includes use the same list-item layout and sit under the root (index 0). Their
        // slot order fixes which attribute each row shows, because executeBindings pairs slot 1
        // with suitable-for-all-ages, slot 2 with group project, and so on up to slot 6 with
        // indoors.
        sIncludes.setIncludes(0, 
            new String[] {"project_details_page_pdp_specific_details_list_item", "project_details_page_pdp_specific_details_list_item", "project_details_page_pdp_specific_details_list_item", "project_details_page_pdp_specific_details_list_item", "project_details_page_pdp_specific_details_list_item", "project_details_page_pdp_specific_details_list_item"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {R.layout.project_details_page_pdp_specific_details_list_item, R.layout.project_details_page_pdp_specific_details_list_item,
                R.layout.project_details_page_pdp_specific_details_list_item, R.layout.project_details_page_pdp_specific_details_list_item, R.layout.project_details_page_pdp_specific_details_list_item,
                R.layout.project_details_page_pdp_specific_details_list_item});
        // These views are only looked up by id. The constructor passes slots 7 to 10 to the
        // superclass in the order 7, 9, 10, 8, matching its heading, attachments heading, recycler
        // and specific-details heading parameters.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.additionalInformationHeading, 7);
        sViewsWithIds.put(R.id.specificDetailsHeading, 8);
        sViewsWithIds.put(R.id.attachmentsHeading, 9);
        sViewsWithIds.put(R.id.attachmentsRecyclerView, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Field names don't follow slot numbers: mboundView0 holds the row in slot 1, while
     * mboundView01 is the root layout in slot 0.
     */
    @NonNull
    private final org.valnoria.justserve.databinding.ProjectDetailsPagePdpSpecificDetailsListItemBinding mboundView0;
    @NonNull
    private final org.valnoria.justserve.databinding.ProjectDetailsPagePdpSpecificDetailsListItemBinding mboundView02;
    @NonNull
    private final org.valnoria.justserve.databinding.ProjectDetailsPagePdpSpecificDetailsListItemBinding mboundView03;
    @NonNull
    private final org.valnoria.justserve.databinding.ProjectDetailsPagePdpSpecificDetailsListItemBinding mboundView04;
    @NonNull
    private final org.valnoria.justserve.databinding.ProjectDetailsPagePdpSpecificDetailsListItemBinding mboundView05;
    @NonNull
    private final org.valnoria.justserve.databinding.ProjectDetailsPagePdpSpecificDetailsListItemBinding mboundView06;

    /**
     * Walks the root's view tree into an 11-slot array using the include and id tables, then hands
     * that array to the private constructor.
     */
    public ProjectDetailsPagePdpAdditionalInfoSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProjectDetailsPagePdpAdditionalInfoSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because this binding registers no observables, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (org.valnoria.justserve.databinding.ProjectDetailsPagePdpSpecificDetailsListItemBinding) bindings[1];
        // Each row is linked to this binding as a contained binding, so the row is treated as part
        // of this binding's rebind passes.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and setRootTag then stores this binding on the root, so later
        // bind lookups on that view find this instance.
        this.mboundView01.setTag(null);
        this.mboundView02 = (org.valnoria.justserve.databinding.ProjectDetailsPagePdpSpecificDetailsListItemBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (org.valnoria.justserve.databinding.ProjectDetailsPagePdpSpecificDetailsListItemBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (org.valnoria.justserve.databinding.ProjectDetailsPagePdpSpecificDetailsListItemBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (org.valnoria.justserve.databinding.ProjectDetailsPagePdpSpecificDetailsListItemBinding) bindings[5];
        setContainedBinding(this.mboundView05);
        this.mboundView06 = (org.valnoria.justserve.databinding.ProjectDetailsPagePdpSpecificDetailsListItemBinding) bindings[6];
        setContainedBinding(this.mboundView06);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills in all six labels even before
        // any project is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x4 (invalidate all) rather than OR-ing it in. executeBindings
        // treats 0x4 as "reload labels and recompute visibility", and each row is invalidated
        // before the rebind request.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        mboundView06.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or any of the six rows has pending work; only this
     * binding's own flags are checked under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        if (mboundView06.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by id: 48 goes to setViewModel and 35 goes to setProject. Any other id
     * returns false, telling the caller this layout has no such variable; a value of the wrong
     * type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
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
     * Stores the view model without setting a dirty bit or requesting a rebind, and
     * executeBindings never reads it, so calling this alone changes nothing on screen.
     */
    public void setViewModel(@Nullable org.valnoria.justserve.ux.project.details.ProjectDetailsPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    /**
     * Sets bit 0x2, notifies listeners for id 35, then requests a rebind; the views change later,
     * in executeBindings. A null project is accepted and hides all six rows on the next pass.
     */
    public void setProject(@Nullable org.valnoria.justserve.model.db.project.Project Project) {
        this.mProject = Project;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each row gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
        this.mboundView02.setLifecycleOwner(lifecycleOwner);
        this.mboundView03.setLifecycleOwner(lifecycleOwner);
        this.mboundView04.setLifecycleOwner(lifecycleOwner);
        this.mboundView05.setLifecycleOwner(lifecycleOwner);
        this.mboundView06.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observables are registered here, so no field change can mark anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setProject call that arrives during
        // this pass then sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        boolean projectProjectAttributesAll = false;
        boolean projectProjectAttributesGroupProject = false;
        boolean projectProjectAttributesParticipateFromHome = false;
        boolean projectProjectAttributesItemDonations = false;
        boolean projectProjectAttributesWheelchairAccessible = false;
        org.valnoria.justserve.model.db.project.Project project = mProject;
        boolean projectProjectAttributesIndoors = false;
        org.valnoria.justserve.model.db.project.ProjectAttributes projectProjectAttributes = null;
        // other field declarations
        java.lang.String stringValue = null;
        java.lang.String stringValue1 = null;
        java.lang.String stringValue2 = null;
        java.lang.String stringValue3 = null;
        java.lang.String stringValue4 = null;
        java.lang.String stringValue5 = null;

        // capture resource call into field declarations
        if ((dirtyFlags & 0x4L) != 0) {
            // The labels depend only on resources, so they are reloaded just on full invalidation
            // (0x4), never on a project change alone.
            stringValue = getRoot().getResources().getString(R.string.suitable_for_all_ages);
            stringValue1 = getRoot().getResources().getString(R.string.group_project);
            stringValue2 = getRoot().getResources().getString(R.string.participate_from_home);
            stringValue3 = getRoot().getResources().getString(R.string.item_donations);
            stringValue4 = getRoot().getResources().getString(R.string.wheelchair_accessible);
            stringValue5 = getRoot().getResources().getString(R.string.indoors);
        }
        // Mask 0x6 covers project (0x2) and invalidate-all (0x4). Example: after setProject alone
        // the snapshot is 0x2; 0x2 & 0x6 is nonzero, so visibility is recomputed, while 0x2 & 0x4
        // is zero, so the labels are left alone.
        if ((dirtyFlags & 0x6L) != 0) {

                if (project != null) {
                    // read project.projectAttributes
                    projectProjectAttributes = project.getProjectAttributes();
                }


                // If the project or its attributes are null, every flag keeps its false default,
                // so all six rows are hidden rather than left in their previous state.
                if (projectProjectAttributes != null) {
                    // read project.projectAttributes.suitableForAllAges
                    projectProjectAttributesAll = projectProjectAttributes.getSuitableForAllAges();
                    // read project.projectAttributes.groupProject
                    projectProjectAttributesGroupProject = projectProjectAttributes.getGroupProject();
                    // read project.projectAttributes.participateFromHome
                    projectProjectAttributesParticipateFromHome = projectProjectAttributes.getParticipateFromHome();
                    // read project.projectAttributes.itemDonations
                    projectProjectAttributesItemDonations = projectProjectAttributes.getItemDonations();
                    // read project.projectAttributes.wheelchairAccessible
                    projectProjectAttributesWheelchairAccessible = projectProjectAttributes.getWheelchairAccessible();
                    // read project.projectAttributes.indoors
                    projectProjectAttributesIndoors = projectProjectAttributes.getIndoors();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setIsVisible(projectProjectAttributesAll);
            this.mboundView02.setIsVisible(projectProjectAttributesGroupProject);
            this.mboundView03.setIsVisible(projectProjectAttributesParticipateFromHome);
            this.mboundView04.setIsVisible(projectProjectAttributesItemDonations);
            this.mboundView05.setIsVisible(projectProjectAttributesWheelchairAccessible);
            this.mboundView06.setIsVisible(projectProjectAttributesIndoors);
        }
        // Runs only when the snapshot has 0x4, so on a project-only pass the still-null
        // stringValue locals are never handed to the rows.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setLabel(stringValue);
            this.mboundView02.setLabel(stringValue1);
            this.mboundView03.setLabel(stringValue2);
            this.mboundView04.setLabel(stringValue3);
            this.mboundView05.setLabel(stringValue4);
            this.mboundView06.setLabel(stringValue5);
        }
        // Rows are rebound after their visibility and label inputs are set, so each row applies
        // the new values in this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
        executeBindingsOn(mboundView06);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): project
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
