/*
 * Keeps the views of one project search-result row in step with nine bound values: click handler,
 * position, event count, ongoing flag, first date, colour picker, scrim view, stacked mode and the
 * project item. Each setter stores its value, sets one bit in mDirtyFlags, notifies observers and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose masks they hit. Bit 0x200 marks a full refresh and is part of every mask,
 * so invalidateAll redraws everything. Clicks on the row root and on the learn-more button both
 * arrive at _internalCallbackOnClick, with source ids 1 and 2.
 */
package org.valnoria.justserve.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.valnoria.justserve.R;

public class ProjectSearchResultListItemBindingImpl extends ProjectSearchResultListItemBinding implements org.valnoria.justserve.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression, placed at slots 10 to 12 of the bindings
     * array so the super constructor can receive them with the others.
     */
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentVerticalGuideline, 10);
        sViewsWithIds.put(R.id.scrim, 11);
        sViewsWithIds.put(R.id.projectDivider, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener for the row root, built once with source id 1; mCallback12 below uses id 2
     * for the learn-more button, and both are routed back to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x200 before
     * any binding runs; bit meanings are listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProjectSearchResultListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array from the root's view tree; index 0 is the root
        // ConstraintLayout, which the private constructor keeps as mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ProjectSearchResultListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[5]
            );
        // Tags are cleared on each view that has bound expressions once it has been mapped; the
        // three id-only views (guideline, scrim, divider) are left as they are.
        this.dateDetails.setTag(null);
        this.learnMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.projectDescription.setTag(null);
        this.projectImage.setTag(null);
        this.projectImageCardStackedBottom.setTag(null);
        this.projectImageCardStackedMiddle.setTag(null);
        this.projectImageCardStackedTop.setTag(null);
        this.projectTitle.setTag(null);
        this.stackedModeIndicator.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback11 = new org.valnoria.justserve.generated.callback.OnClickListener(this, 1);
        mCallback12 = new org.valnoria.justserve.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; until it runs, the views show their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setters may run on other threads, and executeBindings reads and resets the flags under
        // this same lock.
        synchronized(this) {
                // Plain assignment is enough, because 0x200 alone matches every mask checked in
                // executeBindings.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including right after construction and before the
            // first pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value to its typed setter by variable id and returns false for an unknown id so
        // the caller knows it was not taken; a value of the wrong type fails in the cast.
        boolean variableSet = true;
        if (36 == variableId) {
            setProjectClickHandler((org.valnoria.justserve.ui.interfaces.ProjectClickHandler) variable);
        }
        else if (34 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (45 == variableId) {
            setTotalEvents((java.lang.Integer) variable);
        }
        else if (22 == variableId) {
            setIsOngoing((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setColorPicker((org.valnoria.justserve.ui.CardColorPicker) variable);
        }
        else if (6 == variableId) {
            setEmptyScrimView((android.view.View) variable);
        }
        else if (10 == variableId) {
            setFirstDate((java.time.LocalDateTime) variable);
        }
        else if (42 == variableId) {
            setStackedMode((java.lang.Boolean) variable);
        }
        else if (35 == variableId) {
            setProject((org.valnoria.justserve.model.data.project.adapteritem.ProjectAdapterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProjectClickHandler(@Nullable org.valnoria.justserve.ui.interfaces.ProjectClickHandler ProjectClickHandler) {
        this.mProjectClickHandler = ProjectClickHandler;
        // Every setter follows this order: store the field, set its bit (here 0x1), notify
        // observers with the same id setVariable uses, then request a rebind. Bit 0x1 appears in
        // no mask in executeBindings, so a new handler redraws nothing; the click callback reads
        // mProjectClickHandler at click time instead.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setTotalEvents(int TotalEvents) {
        this.mTotalEvents = TotalEvents;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setIsOngoing(boolean IsOngoing) {
        this.mIsOngoing = IsOngoing;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setColorPicker(@Nullable org.valnoria.justserve.ui.CardColorPicker ColorPicker) {
        this.mColorPicker = ColorPicker;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setEmptyScrimView(@Nullable android.view.View EmptyScrimView) {
        this.mEmptyScrimView = EmptyScrimView;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setFirstDate(@Nullable java.time.LocalDateTime FirstDate) {
        this.mFirstDate = FirstDate;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setStackedMode(boolean StackedMode) {
        this.mStackedMode = StackedMode;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setProject(@Nullable org.valnoria.justserve.model.data.project.adapteritem.ProjectAdapterItem Project) {
        this.mProject = Project;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together, so a setter that runs during this pass sets a fresh
        // bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied to a local once so every view in this pass is bound from the same
        // values.
        org.valnoria.justserve.ui.interfaces.ProjectClickHandler projectClickHandler = mProjectClickHandler;
        int position = mPosition;
        int totalEvents = mTotalEvents;
        boolean isOngoing = mIsOngoing;
        org.valnoria.justserve.ui.CardColorPicker cardColorPicker = mColorPicker;
        android.view.View viewEmptyScrimView = mEmptyScrimView;
        java.time.LocalDateTime firstDate = mFirstDate;
        boolean stackedMode = mStackedMode;
        org.valnoria.justserve.model.data.project.adapteritem.ProjectAdapterItem project = mProject;
        java.lang.String projectImageUrl = null;
        java.lang.String projectShortDescription = null;
        int projectImageCardStackedBottomAndroidVisibilityStackedModeInt0Visible0Gone8Visible = 0;
        int stackedModeIndicatorAndroidVisibilityStackedModeViewVISIBLEViewINVISIBLE = 0;
        float viewBindingAdapterFloatProjectImageCardStackedTopProjectImageCardStackedTopAndroidDimensionStackedModePlp_image_margin_multitime_margin_endDimensionPlp_image_margin_singletime_margin_end = 0;
        java.lang.String projectTitle = null;

        // 0x332 covers full refresh, project, empty scrim view, colour picker and position. For
        // example, setPosition sets 0x2, which hits this mask, so the image is rebound, but not
        // 0x300, so the title and description are left alone.
        if ((dirtyFlags & 0x332L) != 0) {


                // A null project leaves the URL, description and title null, and those nulls are
                // passed on to the views.
                if (project != null) {
                    // read project.getImageUrl()
                    projectImageUrl = project.getImageUrl();
                }

            // 0x300 is project or full refresh; title and description depend on nothing else.
            if ((dirtyFlags & 0x300L) != 0) {

                if (project != null) {
                    // read project.getShortDescription()
                    projectShortDescription = project.getShortDescription();
                }
                if (project != null) {
                    // read project.getTitle()
                    projectTitle = project.getTitle();
                }
            }
        }
        // 0x280 is stacked mode or full refresh. With stackedMode true, the middle and bottom
        // cards get 0 (VISIBLE), the top card's end margin comes from the multitime dimension, and
        // the indicator is VISIBLE. With false they get 8 (GONE), the singletime dimension, and
        // INVISIBLE, which keeps the indicator's space.
        if ((dirtyFlags & 0x280L) != 0) {
                if((dirtyFlags & 0x280L) != 0) {
                    if(stackedMode) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read stackedMode ? View.VISIBLE : View.GONE
                    projectImageCardStackedBottomAndroidVisibilityStackedModeInt0Visible0Gone8Visible = ((stackedMode) ? (0) : (8));
                    // read stackedMode ? @dimen/plp_image_margin_multitime_margin_end : @dimen/plp_image_margin_singletime_margin_end
                    viewBindingAdapterFloatProjectImageCardStackedTopProjectImageCardStackedTopAndroidDimensionStackedModePlp_image_margin_multitime_margin_endDimensionPlp_image_margin_singletime_margin_end = ((float)(((stackedMode) ? (projectImageCardStackedTop.getResources().getDimension(R.dimen.plp_image_margin_multitime_margin_end)) : (projectImageCardStackedTop.getResources().getDimension(R.dimen.plp_image_margin_singletime_margin_end)))));
                    // read stackedMode ? View.VISIBLE : View.INVISIBLE
                    stackedModeIndicatorAndroidVisibilityStackedModeViewVISIBLEViewINVISIBLE = ((stackedMode) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x24c covers full refresh, total events, ongoing flag and first date, which are the only
        // inputs to the date label.
        if ((dirtyFlags & 0x24cL) != 0) {

            org.valnoria.justserve.ui.binding.CustomBinders.bindPLPDateLabel(this.dateDetails, isOngoing, firstDate, totalEvents);
        }
        // Listeners are attached only on a full refresh, because the callback objects never
        // change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.learnMore.setOnClickListener(mCallback12);
            this.mboundView0.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectDescription, projectShortDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectTitle, projectTitle);
        }
        // The image binder also receives the scrim view, position and colour picker, with null
        // passed as the second view argument.
        if ((dirtyFlags & 0x332L) != 0) {

            org.valnoria.justserve.ui.binding.CustomBinders.bindEventImage(this.projectImage, viewEmptyScrimView, (android.view.View) null, projectImageUrl, position, cardColorPicker);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // The middle and bottom stacked cards share one visibility value.
            this.projectImageCardStackedBottom.setVisibility(projectImageCardStackedBottomAndroidVisibilityStackedModeInt0Visible0Gone8Visible);
            this.projectImageCardStackedMiddle.setVisibility(projectImageCardStackedBottomAndroidVisibilityStackedModeInt0Visible0Gone8Visible);
            org.valnoria.justserve.ui.binding.CustomBinders.bindMarginEnd(this.projectImageCardStackedTop, viewBindingAdapterFloatProjectImageCardStackedTopProjectImageCardStackedTopAndroidDimensionStackedModePlp_image_margin_multitime_margin_endDimensionPlp_image_margin_singletime_margin_end);
            this.stackedModeIndicator.setVisibility(stackedModeIndicatorAndroidVisibilityStackedModeViewVISIBLEViewINVISIBLE);
        }
    }
    /**
     * Both source ids do the same thing: they read the current project and handler and call
     * onProjectClicked. Nothing happens while the handler is null, and a null project is passed
     * through as is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // project
        org.valnoria.justserve.model.data.project.adapteritem.ProjectAdapterItem project = null;
        // projectClickHandler != null
        boolean projectClickHandlerJavaLangObjectNull = false;
        // projectClickHandler
        org.valnoria.justserve.ui.interfaces.ProjectClickHandler projectClickHandler = null;



        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // project
                project = mProject;
                // projectClickHandler
                projectClickHandler = mProjectClickHandler;


                projectClickHandlerJavaLangObjectNull = (projectClickHandler) != (null);
                if (projectClickHandlerJavaLangObjectNull) {




                    projectClickHandler.onProjectClicked(project);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // project
                project = mProject;
                // projectClickHandler
                projectClickHandler = mProjectClickHandler;


                projectClickHandlerJavaLangObjectNull = (projectClickHandler) != (null);
                if (projectClickHandlerJavaLangObjectNull) {




                    projectClickHandler.onProjectClicked(project);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): projectClickHandler
        flag 1 (0x2L): position
        flag 2 (0x4L): totalEvents
        flag 3 (0x8L): isOngoing
        flag 4 (0x10L): colorPicker
        flag 5 (0x20L): emptyScrimView
        flag 6 (0x40L): firstDate
        flag 7 (0x80L): stackedMode
        flag 8 (0x100L): project
        flag 9 (0x200L): null
    flag mapping end*/
}
