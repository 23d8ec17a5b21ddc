/*
 * Concrete binding for the upcoming-project list item. Each setter stores its value, sets a bit in
 * `mDirtyFlags` and requests a rebind. `executeBindings` then takes and clears those bits under
 * the object's lock, and refreshes only the views whose inputs changed. Title and description come
 * from the project. The logo card is bound from the project's image url, the color picker and the
 * position. A click listener on the container is set once after a full invalidation. On click, it
 * asks the view model to open the project by id, and only when both the view model and the project
 * are present.
 */
package org.valnoria.justserve.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OrganizationUpcomingProjectListItemBindingImpl extends OrganizationUpcomingProjectListItemBinding implements org.valnoria.justserve.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so `mapBindings` has no included layouts and no views that have only an id to
     * index.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Created once in the constructor and reused on every rebind, so the container keeps the same
     * listener object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public OrganizationUpcomingProjectListItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` collects 4 tagged views into an array. The private constructor reads index
        // 0 as container, 1 as imageCard, 2 as title and 3 as description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrganizationUpcomingProjectListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count matches `onFieldChange` returning false: no observable fields
        // are watched for changes.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (org.valnoria.justserve.ui.widget.project.LogoImageCard) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used during mapping so the views' tags are free again.
        this.container.setTag(null);
        this.description.setTag(null);
        this.imageCard.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The listener wraps this object with source id 1. Clicks reach
        // `_internalCallbackOnClick`, which does not read the source id.
        mCallback13 = new org.valnoria.justserve.generated.callback.OnClickListener(this, 1);
        // Runs after all fields are set, so the first binding pass sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces the all-ones starting value with only flag
                // 4. Flag 4 is set only here, so the container listener is attached only after a
                // full invalidation. It also makes the 0x17 and 0x14 tests pass, so the first pass
                // still draws the image, title and description.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit, including one from `setViewModel`, counts as pending even when no
            // view would change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same ids are passed to `notifyPropertyChanged` by the matching setters. Any other id
        // leaves every field untouched and returns false.
        if (3 == variableId) {
            setColorPicker((org.valnoria.justserve.ui.CardColorPicker) variable);
        }
        else if (34 == variableId) {
            // Unboxes the `Integer`. A null value throws `NullPointerException` and a
            // non-`Integer` throws `ClassCastException`.
            setPosition((java.lang.Integer) variable);
        }
        else if (46 == variableId) {
            setUpcomingProject((org.valnoria.justserve.model.db.organization.OrganizationUpcomingProject) variable);
        }
        else if (48 == variableId) {
            setViewModel((org.valnoria.justserve.ux.organization.details.OrganizationDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorPicker(@Nullable org.valnoria.justserve.ui.CardColorPicker ColorPicker) {
        this.mColorPicker = ColorPicker;
        synchronized(this) {
            // Flag 0 falls only in mask 0x17, so a new color picker redraws the logo card and
            // leaves the title and description alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Flag 1 also affects only the logo card. For example, setting position 5 leaves
            // `mDirtyFlags` at 0x2. Then `0x2 & 0x17` is nonzero, so `bindProjectImage` runs, but
            // `0x2 & 0x14` is 0, so the texts are not rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setUpcomingProject(@Nullable org.valnoria.justserve.model.db.organization.OrganizationUpcomingProject UpcomingProject) {
        this.mUpcomingProject = UpcomingProject;
        synchronized(this) {
            // Flag 2 is in both masks, so a new project updates the title, the description and the
            // logo card.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable org.valnoria.justserve.ux.organization.details.OrganizationDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 is in none of the masks in `executeBindings`. A new view model alone triggers
            // a pass that updates no view, because the click handler reads `mViewModel` at click
            // time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use. A setter that runs
        // during the pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so one pass uses a consistent set of values.
        org.valnoria.justserve.ui.CardColorPicker colorPicker = mColorPicker;
        int position = mPosition;
        org.valnoria.justserve.model.db.organization.OrganizationUpcomingProject upcomingProject = mUpcomingProject;
        org.valnoria.justserve.ux.organization.details.OrganizationDetailsViewModel viewModel = mViewModel;
        java.lang.String upcomingProjectImageUrl = null;
        java.lang.String upcomingProjectShortDescription = null;
        java.lang.String upcomingProjectTitle = null;

        // Mask 0x17 covers color picker, position, project and full invalidation, which are the
        // inputs of the logo card.
        if ((dirtyFlags & 0x17L) != 0) {



                // The image url is read on any logo-card change, not only on a project change,
                // because `bindProjectImage` needs the current url in every case.
                if (upcomingProject != null) {
                    // read upcomingProject.imageUrl
                    upcomingProjectImageUrl = upcomingProject.getImageUrl();
                }
            // Mask 0x14 covers only the project and full invalidation, so title and description
            // are read only when those may have changed.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (upcomingProject != null) {
                        // read upcomingProject.shortDescription
                        upcomingProjectShortDescription = upcomingProject.getShortDescription();
                        // read upcomingProject.title
                        upcomingProjectTitle = upcomingProject.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.container.setOnClickListener(mCallback13);
        }
        // A null project leaves both strings null, and null is passed on as the text.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, upcomingProjectShortDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, upcomingProjectTitle);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // On a pass without a project, the url is null and the card is bound with a null url.
            org.valnoria.justserve.ui.widget.project.LogoImageCardKt.bindProjectImage(this.imageCard, upcomingProjectImageUrl, colorPicker, position);
        }
    }
    /**
     * Both values are read at click time, not at bind time, so the latest project and view model
     * are used. If either is null, the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // upcomingProject != null
        boolean upcomingProjectJavaLangObjectNull = false;
        // upcomingProject
        org.valnoria.justserve.model.db.organization.OrganizationUpcomingProject upcomingProject = mUpcomingProject;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        org.valnoria.justserve.ux.organization.details.OrganizationDetailsViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            upcomingProjectJavaLangObjectNull = (upcomingProject) != (null);
            if (upcomingProjectJavaLangObjectNull) {


                // Only the project id goes to the view model, not the whole project object.
                viewModel.onUpcomingProjectClicked(upcomingProject.getProjectId());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colorPicker
        flag 1 (0x2L): position
        flag 2 (0x4L): upcomingProject
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
