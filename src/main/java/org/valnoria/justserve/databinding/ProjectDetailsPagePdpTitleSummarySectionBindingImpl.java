/*
 * Concrete binding that turns a view model's observable date-range string, an organization and a
 * project into text on three views, plus the organization title's visibility. Each input owns a
 * bit in mDirtyFlags. Setters set their bit and request a rebind, while changes inside the
 * observed ObservableField arrive through onFieldChange as a separate bit. executeBindings takes
 * and clears the mask, reads only the inputs whose bits are set and writes only the affected
 * views. The observable is re-registered in local slot 0 whenever the view model or the field
 * changes, so the listener follows the current view model.
 */
package org.valnoria.justserve.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProjectDetailsPagePdpTitleSummarySectionBindingImpl extends ProjectDetailsPagePdpTitleSummarySectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ProjectDetailsPagePdpTitleSummarySectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the four bound views into array slots 0 to 3, which the private constructor then
        // unpacks in a fixed order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProjectDetailsPagePdpTitleSummarySectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the date-range ObservableField registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.organizationTitle.setTag(null);
        this.projectShortDate.setTag(null);
        this.projectTitle.setTag(null);
        this.projectTitleSummaryLayout.setTag(null);
        setRootTag(root);
        // Forces a full pass on first bind even if no setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in all three masks used later (0x13, 0x14, 0x18), so a full
                // invalidate refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes each known id to its setter with a cast. For any other id this binding reports
        // false.
        if (48 == variableId) {
            setViewModel((org.valnoria.justserve.ux.project.details.ProjectDetailsPageViewModel) variable);
        }
        else if (32 == variableId) {
            setOrganization((org.valnoria.justserve.model.db.organization.Organization) variable);
        }
        else if (35 == variableId) {
            setProject((org.valnoria.justserve.model.db.project.Project) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.valnoria.justserve.ux.project.details.ProjectDetailsPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setOrganization(@Nullable org.valnoria.justserve.model.db.organization.Organization Organization) {
        this.mOrganization = Organization;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setProject(@Nullable org.valnoria.justserve.model.db.project.Project Project) {
        this.mProject = Project;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEventDateRangeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEventDateRangeText(androidx.databinding.ObservableField<java.lang.String> ViewModelEventDateRangeText, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Returning true asks the base class for a rebind. Changes reported under other field ids
        // are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.valnoria.justserve.ux.project.details.ProjectDetailsPageViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelEventDateRangeTextField = null;
        java.lang.String viewModelEventDateRangeText = null;
        java.lang.String organizationName = null;
        boolean organizationNotNull = false;
        org.valnoria.justserve.model.db.organization.Organization organization = mOrganization;
        org.valnoria.justserve.model.db.project.Project project = mProject;
        java.lang.String projectTitle = null;

        // 0x13 covers the date-range field, the view model and invalidate all. For example,
        // setViewModel sets 0x2, and 0x2 & 0x13 is nonzero, so the field is fetched again and
        // re-registered.
        if ((dirtyFlags & 0x13L) != 0) {


                if (viewModel != null) {
                    // read viewModel.eventDateRangeText
                    viewModelEventDateRangeTextField = viewModel.getEventDateRangeText();
                }
                // Runs even when the field is null, so registering null drops the listener from
                // any earlier view model's field.
                updateRegistration(0, viewModelEventDateRangeTextField);

                if (viewModelEventDateRangeTextField != null) {
                    viewModelEventDateRangeText = viewModelEventDateRangeTextField.get();
                }
        }
        // 0x14 is organization plus invalidate all. A lone setProject (0x8) skips this block.
        if ((dirtyFlags & 0x14L) != 0) {

                // the organization title is shown only when an organization is set
                organizationNotNull = organization != null;

                if (organization != null) {
                    // read organization.name
                    organizationName = organization.getName();
                }
        }
        // 0x18 is project plus invalidate all. With a null project the title stays null and null
        // is written to the title view.
        if ((dirtyFlags & 0x18L) != 0) {



                if (project != null) {
                    // read project.title
                    projectTitle = project.getTitle();
                }
        }
        // With no organization, a null name and a false visibility flag are passed to the two
        // calls together.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.organizationTitle, organizationName);
            org.valnoria.justserve.ui.binding.CustomBinders.bindVisibleIf(this.organizationTitle, organizationNotNull, null);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // If the view model or its field is null, null is written here, which clears the short
            // date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectShortDate, viewModelEventDateRangeText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectTitle, projectTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.eventDateRangeText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): organization
        flag 3 (0x8L): project
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
