/*
 * Implements the favorite-project row binding with a dirty-bit mask: 0x2 for the color picker, 0x4
 * for the project and 0x8 for a full refresh. The color picker and project setters store their
 * value, set their bit, notify observers and request a rebind. executeBindings snapshots and
 * clears the mask, then reads the image URL, title and organization name from the project. It sets
 * the two text views and hands the image URL and picker to the logo card binder, each step guarded
 * by its own mask.
 */
package org.valnoria.justserve.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.valnoria.justserve.R;

@SuppressWarnings("unchecked")
public class FavoriteProjectListItemBindingImpl extends FavoriteProjectListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundContainer, 4);
        sViewsWithIds.put(R.id.swipeTrashIcon, 5);
        sViewsWithIds.put(R.id.foregroundContainer, 6);
        // These four id-matched views fill slots 4 to 7 of the eight given to mapBindings; slots 0
        // to 3 hold the tagged root, image card, title and description.
        sViewsWithIds.put(R.id.favoriteIcon, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FavoriteProjectListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FavoriteProjectListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (org.valnoria.justserve.ui.widget.project.LogoImageCard) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Only the views located by binding tags have their tags cleared here.
        this.description.setTag(null);
        this.imageCard.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone still runs both update blocks, since 0xc and 0xe each include that
                // bit.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For id 34 the value must be a non-null Integer, since the cast unboxes it; unknown ids
        // return false.
        if (34 == variableId) {
            setPosition((Integer) variable);
        }
        else if (2 == variableId) {
            setCardColorPicker((org.valnoria.justserve.ui.CardColorPicker) variable);
        }
        else if (35 == variableId) {
            setProject((org.valnoria.justserve.model.data.project.adapteritem.FavoriteProjectAdapterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    public void setCardColorPicker(@Nullable org.valnoria.justserve.ui.CardColorPicker CardColorPicker) {
        this.mCardColorPicker = CardColorPicker;
        synchronized(this) {
            // Example: a new picker sets 0x2, which matches 0xe but not 0xc, so only the image
            // card is rebound and both text views keep their text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setProject(@Nullable org.valnoria.justserve.model.data.project.adapteritem.FavoriteProjectAdapterItem Project) {
        this.mProject = Project;
        synchronized(this) {
            // 0x4 is in both 0xc and 0xe, so a new project rebinds the texts and the image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.valnoria.justserve.ui.CardColorPicker cardColorPicker = mCardColorPicker;
        org.valnoria.justserve.model.data.project.adapteritem.FavoriteProjectAdapterItem project = mProject;
        // Passed to the image binder as its last argument; no path assigns it, so it is always
        // null.
        java.lang.Integer int0 = null;
        java.lang.String projectImageUrl = null;
        java.lang.String projectTitle = null;
        java.lang.String projectOrganizationName = null;

        if ((dirtyFlags & 0xeL) != 0) {



                // With a null project the URL stays null and the binder still receives it.
                if (project != null) {
                    // read project.imageUrl
                    projectImageUrl = project.getImageUrl();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // Same rule: a null project leaves both strings null and the text views are set
                // with null.
                if (project != null) {
                    // read project.organizationName
                    projectOrganizationName = project.getOrganizationName();
                    // read project.title
                    projectTitle = project.getTitle();
                }
        }
        // Text is rewritten only when the project changed or on a full pass.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, projectOrganizationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, projectTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs on a picker change as well as a project change, because the binder needs both
            // values.
            org.valnoria.justserve.ui.widget.project.LogoImageCardKt.bindProjectImage(this.imageCard, projectImageUrl, cardColorPicker, (java.lang.Integer) int0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 1 (0x2L): cardColorPicker
        flag 2 (0x4L): project
        flag 3 (0x8L): null
    flag mapping end*/
}
