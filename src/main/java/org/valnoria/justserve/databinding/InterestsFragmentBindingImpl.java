/*
 * Keeps six on/off toggles in step with six ObservableBoolean properties of an InterestsViewModel,
 * in both directions. Changes in the model arrive through onFieldChange, which sets one bit per
 * property in mDirtyFlags so that a rebind gets requested. executeBindings then takes a snapshot
 * of the bits, re-reads only the properties whose masks match, re-registers their observers and
 * calls setChecked on the matching toggles. Changes made on a toggle flow back through six
 * InverseBindingListener fields, each of which reads the toggle's checked state and writes it into
 * the matching property. After construction, every update of the bits happens under
 * synchronized(this).
 */
package org.valnoria.justserve.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import org.valnoria.justserve.R;
import org.valnoria.justserve.ui.widget.list.ToggleListItemKt;
import org.valnoria.justserve.ux.profile.interests.InterestsViewModel;

/**
 * Slots 0 to 6 of the bindings array are the root and the six toggles, and slots 7 to 16 are the
 * views listed in sViewsWithIds. Observable slots 0 to 5 (wheelchairAccessible,
 * participateFromHome, suitableForAllAges, groupProject, indoors, itemDonations) tie each property
 * to one dirty bit, from 0x1 up to 0x20.
 */
public class InterestsFragmentBindingImpl extends InterestsFragmentBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a layout view id to its slot in the array that mapBindings fills; built once in the
     * static block below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root LinearLayout taken from slot 0; its tag is cleared in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Runs when the group project toggle changes its checked state. The new state comes from the
     * view through ToggleListItemKt.bindGetChecked and is written into
     * viewModel.getGroupProject().
     */
    @NonNull
    private InverseBindingListener groupProjectTogglecheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getGroupProject()
            //         is viewModel.getGroupProject().set((boolean) callbackArg_0)
            boolean callbackArg_0 = ToggleListItemKt.bindGetChecked(groupProjectToggle);
            // localize variables for thread safety
            // viewModel.getGroupProject()
            ObservableBoolean groupProject = null;
            // viewModel
            InterestsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getGroupProject() != null
            boolean viewModelGroupProjectJavaLangObjectNull = false;



            // Both null checks must pass before the write; if either the view model or the
            // property is null, the model is left untouched and the toggle keeps its new state.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                groupProject = viewModel.getGroupProject();

                viewModelGroupProjectJavaLangObjectNull = (groupProject) != (null);
                if (viewModelGroupProjectJavaLangObjectNull) {




                    // ObservableBoolean.set notifies only when the value differs, so a real change
                    // sets bit 0x8 through onChangeViewModelGroupProject. The next pass then
                    // pushes that same value back into the toggle, and the loop stops there
                    // because a second set with an equal value sends nothing.
                    groupProject.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the indoors toggle and viewModel.getIndoors(); a write that changes the
     * value leads to bit 0x10.
     */
    @NonNull
    private InverseBindingListener indoorsTogglecheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getIndoors()
            //         is viewModel.getIndoors().set((boolean) callbackArg_0)
            boolean callbackArg_0 = ToggleListItemKt.bindGetChecked(indoorsToggle);
            // localize variables for thread safety
            // viewModel.getIndoors()
            ObservableBoolean indoors = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getIndoors() != null
            boolean viewModelIndoorsJavaLangObjectNull = false;
            // viewModel
            InterestsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                indoors = viewModel.getIndoors();

                viewModelIndoorsJavaLangObjectNull = (indoors) != (null);
                if (viewModelIndoorsJavaLangObjectNull) {




                    indoors.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the item donations toggle; a write that changes the value leads to bit
     * 0x20.
     */
    @NonNull
    private InverseBindingListener itemDonationsTogglecheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getItemDonations()
            //         is viewModel.getItemDonations().set((boolean) callbackArg_0)
            boolean callbackArg_0 = ToggleListItemKt.bindGetChecked(itemDonationsToggle);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getItemDonations()
            ObservableBoolean viewModelItemDonations = null;
            // viewModel.getItemDonations() != null
            boolean viewModelItemDonationsJavaLangObjectNull = false;
            // viewModel
            InterestsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelItemDonations = viewModel.getItemDonations();

                viewModelItemDonationsJavaLangObjectNull = (viewModelItemDonations) != (null);
                if (viewModelItemDonationsJavaLangObjectNull) {




                    viewModelItemDonations.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the participate-from-home toggle; a write that changes the value leads to
     * bit 0x2.
     */
    @NonNull
    private InverseBindingListener participateFromHomeTogglecheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getParticipateFromHome()
            //         is viewModel.getParticipateFromHome().set((boolean) callbackArg_0)
            boolean callbackArg_0 = ToggleListItemKt.bindGetChecked(participateFromHomeToggle);
            // localize variables for thread safety
            // viewModel.getParticipateFromHome()
            ObservableBoolean participateFromHome = null;
            // viewModel.getParticipateFromHome() != null
            boolean viewModelParticipateFromHomeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            InterestsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                participateFromHome = viewModel.getParticipateFromHome();

                viewModelParticipateFromHomeJavaLangObjectNull = (participateFromHome) != (null);
                if (viewModelParticipateFromHomeJavaLangObjectNull) {




                    participateFromHome.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the suitable-for-all-ages toggle; a write that changes the value leads to
     * bit 0x4.
     */
    @NonNull
    private InverseBindingListener suitableForAllAgesTogglecheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSuitableForAllAges()
            //         is viewModel.getSuitableForAllAges().set((boolean) callbackArg_0)
            boolean callbackArg_0 = ToggleListItemKt.bindGetChecked(suitableForAllAgesToggle);
            // localize variables for thread safety
            // viewModel.getSuitableForAllAges() != null
            boolean viewModelSuitableForAllAgesJavaLangObjectNull = false;
            // viewModel.getSuitableForAllAges()
            ObservableBoolean suitableForAllAges = null;
            // viewModel
            InterestsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                suitableForAllAges = viewModel.getSuitableForAllAges();

                viewModelSuitableForAllAgesJavaLangObjectNull = (suitableForAllAges) != (null);
                if (viewModelSuitableForAllAgesJavaLangObjectNull) {




                    suitableForAllAges.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the wheelchair accessible toggle; a write that changes the value leads to
     * bit 0x1.
     */
    @NonNull
    private InverseBindingListener wheelchairAccessibleTogglecheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getWheelchairAccessible()
            //         is viewModel.getWheelchairAccessible().set((boolean) callbackArg_0)
            boolean callbackArg_0 = ToggleListItemKt.bindGetChecked(wheelchairAccessibleToggle);
            // localize variables for thread safety
            // viewModel
            InterestsViewModel viewModel = mViewModel;
            // viewModel.getWheelchairAccessible()
            ObservableBoolean wheelchairAccessible = null;
            // viewModel.getWheelchairAccessible() != null
            boolean viewModelWheelchairAccessibleJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;




            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                wheelchairAccessible = viewModel.getWheelchairAccessible();

                viewModelWheelchairAccessibleJavaLangObjectNull = (wheelchairAccessible) != (null);
                if (viewModelWheelchairAccessibleJavaLangObjectNull) {




                    wheelchairAccessible.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending-work bits: 0x1 wheelchairAccessible, 0x2 participateFromHome, 0x4
     * suitableForAllAges, 0x8 groupProject, 0x10 indoors, 0x20 itemDonations, 0x40 a new view
     * model and 0x80 a full rebind. The field starts with every bit set, and the constructor's
     * invalidateAll narrows it to 0x80. Every mask used in executeBindings includes 0x80.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;

        // Only slots 7 to 16 are listed here. Slots 0 to 6 are the root and the six toggles, whose
        // tags the constructor resets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressIndicator, 7);
        sViewsWithIds.put(R.id.constraintLayout, 8);
        sViewsWithIds.put(R.id.guidelineStart, 9);
        sViewsWithIds.put(R.id.guidelineEnd, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.titleDivider, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.projectOptionsLinearLayout, 14);
        sViewsWithIds.put(R.id.additionalDetails, 15);
        sViewsWithIds.put(R.id.savingOverlay, 16);
    }

    public InterestsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, which covers slots 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private InterestsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching ids 0 to 5 used by updateRegistration and
        // onFieldChange. Each cast takes a view from its slot in the order the parent constructor
        // expects.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (org.valnoria.justserve.ui.widget.list.ToggleListItem) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (org.valnoria.justserve.ui.widget.list.ToggleListItem) bindings[6]
            , (org.valnoria.justserve.ui.widget.list.ToggleListItem) bindings[4]
            , (org.valnoria.justserve.ui.widget.list.ToggleListItem) bindings[3]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.view.View) bindings[16]
            , (org.valnoria.justserve.ui.widget.list.ToggleListItem) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (org.valnoria.justserve.ui.widget.list.ToggleListItem) bindings[5]
            );
        // The root and the six toggles have their tags reset to null once mapBindings has found
        // them. The root is then tagged through setRootTag.
        this.groupProjectToggle.setTag(null);
        this.indoorsToggle.setTag(null);
        this.itemDonationsToggle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.participateFromHomeToggle.setTag(null);
        this.suitableForAllAgesToggle.setTag(null);
        this.wheelchairAccessibleToggle.setTag(null);
        setRootTag(root);
        // Sets only 0x80, so the first executeBindings reads all six properties and also attaches
        // the inverse listeners, which happens only on that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR: because 0x80 matches every mask in
                // executeBindings, a full rebind covers any bits that were pending.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the lone 0x80 left by invalidateAll; only
            // executeBindings resets the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 48 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        // 48: viewModel variable id
        if (48 == variableId) {
            // A value of the wrong type for id 48 fails here with ClassCastException. A null value
            // is accepted and clears the view model.
            setViewModel((org.valnoria.justserve.ux.profile.interests.InterestsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InterestsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of all six property masks, so the next pass re-reads every property
            // from the new model and moves each observer registration to the new ObservableBoolean
            // objects. Without it, the toggles would keep showing and observing the previous
            // model.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that variable 48 changed; the rebind request follows.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. The return
        // value tells the caller whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWheelchairAccessible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelParticipateFromHome((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSuitableForAllAges((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelGroupProject((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIndoors((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelItemDonations((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Slots outside 0 to 5 report no change.
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that ObservableBoolean sends from set, and only that
     * sets bit 0x1. The other five handlers apply the same rule with bits 0x2, 0x4, 0x8, 0x10 and
     * 0x20.
     */
    private boolean onChangeViewModelWheelchairAccessible(androidx.databinding.ObservableBoolean ViewModelWheelchairAccessible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the caller request a rebind; any other fieldId is ignored.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParticipateFromHome(androidx.databinding.ObservableBoolean ViewModelParticipateFromHome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuitableForAllAges(androidx.databinding.ObservableBoolean ViewModelSuitableForAllAges, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupProject(androidx.databinding.ObservableBoolean ViewModelGroupProject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndoors(androidx.databinding.ObservableBoolean ViewModelIndoors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemDonations(androidx.databinding.ObservableBoolean ViewModelItemDonations, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and reset in one locked step. A change that arrives while the views
        // are being updated therefore sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.indoors
        androidx.databinding.ObservableBoolean indoorsChecked = null;
        // viewModel.indoors.get()
        boolean viewModelIndoorsGet = false;
        // viewModel.suitableForAllAges.get()
        boolean viewModelSuitableForAllAgesGet = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.indoors != null
        boolean viewModelIndoorsJavaLangObjectNull1 = false;
        // viewModel
        org.valnoria.justserve.ux.profile.interests.InterestsViewModel viewModel = mViewModel;
        // viewModel.itemDonations.get()
        boolean viewModelItemDonationsGet = false;
        // viewModel.participateFromHome.get()
        boolean viewModelParticipateFromHomeGet = false;
        // viewModel.groupProject.get()
        boolean viewModelGroupProjectChecked1 = false;
        // viewModel.groupProject
        androidx.databinding.ObservableBoolean groupProjectChecked1 = null;
        // viewModel.suitableForAllAges
        androidx.databinding.ObservableBoolean suitableForAllAgesChecked = null;
        // viewModel.groupProject != null
        boolean viewModelGroupProjectChecked2 = false;
        // viewModel.wheelchairAccessible.get()
        boolean viewModelWheelchairAccessibleGet = false;
        // viewModel.suitableForAllAges != null
        boolean viewModelSuitableForAllAgesChecked2 = false;
        // viewModel.participateFromHome != null
        boolean viewModelParticipateFromHomeChecked2 = false;
        // viewModel.itemDonations != null
        boolean viewModelItemDonationsChecked2 = false;
        // viewModel.wheelchairAccessible != null
        boolean viewModelWheelchairAccessibleChecked2 = false;
        // viewModel.itemDonations
        androidx.databinding.ObservableBoolean itemDonationsChecked1 = null;
        // viewModel.participateFromHome
        androidx.databinding.ObservableBoolean participateFromHomeChecked1 = null;
        // viewModel.wheelchairAccessible
        androidx.databinding.ObservableBoolean wheelchairAccessibleChecked1 = null;

        // 0xff skips every read when nothing is pending. For example, the 0x80 snapshot left by
        // invalidateAll matches each of the six masks below (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0),
        // so all six properties are read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the property's own bit plus 0x40 (new view model) and 0x80 (full
            // rebind). For example, a snapshot of 0x2 matches only 0xc2, because 0x2 & 0xc1 is 0.
            // So only participateFromHome is read, and only its toggle is set.
            if ((dirtyFlags & 0xc1L) != 0) {


                    // read viewModel.wheelchairAccessible
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    // viewModelJavaLangObjectNull is recomputed in each block because any single
                    // block may run without the others.
                    if (viewModelJavaLangObjectNull) {


                        wheelchairAccessibleChecked1 = viewModel.getWheelchairAccessible();
                    }
                    // Registration runs even when the value is null. If the view model or the
                    // property is gone, this drops the observer on the ObservableBoolean
                    // previously held in slot 0; a different object replaces the old one in that
                    // slot.
                    updateRegistration(0, wheelchairAccessibleChecked1);


                    // If the view model or the property is null, the local keeps its false
                    // default, so the toggle ends up unchecked rather than left as it was.
                    viewModelWheelchairAccessibleChecked2 = (wheelchairAccessibleChecked1) != (null);
                    if (viewModelWheelchairAccessibleChecked2) {




                        viewModelWheelchairAccessibleGet = wheelchairAccessibleChecked1.get();
                    }
            }
            // Same steps for participateFromHome, in slot 1 with bit 0x2.
            if ((dirtyFlags & 0xc2L) != 0) {


                    // read viewModel.participateFromHome
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        participateFromHomeChecked1 = viewModel.getParticipateFromHome();
                    }
                    updateRegistration(1, participateFromHomeChecked1);


                    viewModelParticipateFromHomeChecked2 = (participateFromHomeChecked1) != (null);
                    if (viewModelParticipateFromHomeChecked2) {




                        viewModelParticipateFromHomeGet = participateFromHomeChecked1.get();
                    }
            }
            // Same steps for suitableForAllAges, in slot 2 with bit 0x4.
            if ((dirtyFlags & 0xc4L) != 0) {


                    // read viewModel.suitableForAllAges
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        suitableForAllAgesChecked = viewModel.getSuitableForAllAges();
                    }
                    updateRegistration(2, suitableForAllAgesChecked);


                    viewModelSuitableForAllAgesChecked2 = (suitableForAllAgesChecked) != (null);
                    if (viewModelSuitableForAllAgesChecked2) {




                        viewModelSuitableForAllAgesGet = suitableForAllAgesChecked.get();
                    }
            }
            // Same steps for groupProject, in slot 3 with bit 0x8.
            if ((dirtyFlags & 0xc8L) != 0) {


                    // read viewModel.groupProject
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        groupProjectChecked1 = viewModel.getGroupProject();
                    }
                    updateRegistration(3, groupProjectChecked1);


                    viewModelGroupProjectChecked2 = (groupProjectChecked1) != (null);
                    if (viewModelGroupProjectChecked2) {




                        viewModelGroupProjectChecked1 = groupProjectChecked1.get();
                    }
            }
            // Same steps for indoors, in slot 4 with bit 0x10.
            if ((dirtyFlags & 0xd0L) != 0) {


                    // read viewModel.indoors
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        indoorsChecked = viewModel.getIndoors();
                    }
                    updateRegistration(4, indoorsChecked);


                    viewModelIndoorsJavaLangObjectNull1 = (indoorsChecked) != (null);
                    if (viewModelIndoorsJavaLangObjectNull1) {




                        viewModelIndoorsGet = indoorsChecked.get();
                    }
            }
            // Same steps for itemDonations, in slot 5 with bit 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {


                    // read viewModel.itemDonations
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        itemDonationsChecked1 = viewModel.getItemDonations();
                    }
                    updateRegistration(5, itemDonationsChecked1);


                    viewModelItemDonationsChecked2 = (itemDonationsChecked1) != (null);
                    if (viewModelItemDonationsChecked2) {




                        viewModelItemDonationsGet = itemDonationsChecked1.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc8L) != 0) {

            // Views are written only after all reads, using the same masks as the reads. A toggle
            // is therefore set only when its property's read block ran; otherwise its local would
            // still hold the false default and would wrongly uncheck it.
            this.groupProjectToggle.setChecked(viewModelGroupProjectChecked1);
        }
        // Only a full rebind attaches the listeners, so they are wired after construction and on
        // later invalidateAll calls, but not when only a property or the view model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            // null is passed as the plain OnCheckedChangeListener, so each toggle is given only
            // its inverse listener.
            org.valnoria.justserve.ui.widget.list.ToggleListItemKt.bindCheckedChangeListener(this.groupProjectToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, groupProjectTogglecheckedAttrChanged);
            org.valnoria.justserve.ui.widget.list.ToggleListItemKt.bindCheckedChangeListener(this.indoorsToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, indoorsTogglecheckedAttrChanged);
            org.valnoria.justserve.ui.widget.list.ToggleListItemKt.bindCheckedChangeListener(this.itemDonationsToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, itemDonationsTogglecheckedAttrChanged);
            org.valnoria.justserve.ui.widget.list.ToggleListItemKt.bindCheckedChangeListener(this.participateFromHomeToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, participateFromHomeTogglecheckedAttrChanged);
            org.valnoria.justserve.ui.widget.list.ToggleListItemKt.bindCheckedChangeListener(this.suitableForAllAgesToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, suitableForAllAgesTogglecheckedAttrChanged);
            org.valnoria.justserve.ui.widget.list.ToggleListItemKt.bindCheckedChangeListener(this.wheelchairAccessibleToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, wheelchairAccessibleTogglecheckedAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.indoorsToggle.setChecked(viewModelIndoorsGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.itemDonationsToggle.setChecked(viewModelItemDonationsGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.participateFromHomeToggle.setChecked(viewModelParticipateFromHomeGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.suitableForAllAgesToggle.setChecked(viewModelSuitableForAllAgesGet);
        }
        // wheelchairAccessible (slot 0, bit 0x1) is written last; the order of these writes does
        // not follow slot numbers.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.wheelchairAccessibleToggle.setChecked(viewModelWheelchairAccessibleGet);
        }
    }
}
