/*
 * Keeps a notification settings view model and a fixed set of toggle and line-item views in step
 * in both directions. Each observable field of the view model owns one bit in mDirtyFlags.
 * onFieldChange sets that bit, and requestRebind leads to executeBindings, which takes a snapshot
 * of the flags, re-reads only the affected observables, re-registers their observers and pushes
 * the values into the views. User toggles flow back through inverse binding listeners that write
 * into the matching ObservableBoolean. Three clickable rows share generated OnClickListener
 * callbacks that land in _internalCallbackOnClick, which picks a view model method by source id.
 */
package org.valnoria.justserve.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.valnoria.justserve.R;

/**
 * Implementing the generated callback listener interface lets the OnClickListener objects built in
 * the constructor call back into _internalCallbackOnClick with their own source id.
 */
public class NotificationSettingsFragmentBindingImpl extends NotificationSettingsFragmentBinding implements org.valnoria.justserve.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped by id to slots 8 to 11 of the
        // bindings array. Slots 0 to 7 hold the root and the views the layout reaches through
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressIndicator, 8);
        sViewsWithIds.put(R.id.contactPreferencesCategory, 9);
        sViewsWithIds.put(R.id.notificationPreferencesCategory, 10);
        sViewsWithIds.put(R.id.savingOverlay, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public NotificationSettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 passed to mapBindings is the array size, covering slots 0 through 11 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NotificationSettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable fields. It matches localFieldId values 0 to 6 in
        // onFieldChange and the updateRegistration indices used in executeBindings.
        super(bindingComponent, root, 7
            , (org.valnoria.justserve.ui.widget.list.ToggleListItem) bindings[1]
            , (org.valnoria.justserve.ui.widget.list.ToggleListItem) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (org.valnoria.justserve.ui.widget.list.LineItem) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (org.valnoria.justserve.ui.widget.list.LineItem) bindings[6]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[8]
            , (android.view.View) bindings[11]
            , (org.valnoria.justserve.ui.widget.list.ToggleListItem) bindings[3]
            , (org.valnoria.justserve.ui.widget.list.ToggleListItem) bindings[4]
            , (org.valnoria.justserve.ui.widget.list.LineItem) bindings[5]
            );
        // Bound views were found through their layout binding tags during mapBindings. Once the
        // references are held, the tags are reset to null.
        this.contactDonateDisasterRelief.setTag(null);
        this.contactHelpDisasterRecovery.setTag(null);
        this.daysBeforeEvent.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.notifyOfVolunteeredEvents.setTag(null);
        this.statusEmails.setTag(null);
        this.weeklyUpdates.setTag(null);
        this.weeklyUpdatesRadius.setTag(null);
        // Storing this binding on the root view lets a later bind call on the same root find the
        // existing binding instead of building a new one.
        setRootTag(root);
        // listeners
        mCallback4 = new org.valnoria.justserve.generated.callback.OnClickListener(this, 2);
        // The source ids select the branch in _internalCallbackOnClick: id 1 (mCallback3) is the
        // weeklyUpdatesRadius row, id 2 (mCallback4) is notifyOfVolunteeredEvents and id 3
        // (mCallback5) is daysBeforeEvent.
        mCallback5 = new org.valnoria.justserve.generated.callback.OnClickListener(this, 3);
        mCallback3 = new org.valnoria.justserve.generated.callback.OnClickListener(this, 1);
        // This must run after the callbacks exist, because the first executeBindings pass attaches
        // them to the views under the 0x100 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here. Every mask tested in
                // executeBindings includes 0x100, so this single bit re-reads every value and also
                // runs the one-time listener setup.
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules executeBindings instead of running it on this call, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from any change notification until the next executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 48 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false, so the caller learns the variable
        // does not belong to this layout.
        if (48 == variableId) {
            setViewModel((org.valnoria.justserve.ux.profile.notifications.NotificationSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.valnoria.justserve.ux.profile.notifications.NotificationSettingsViewModel ViewModel) {
        // Setting bit 0x80 makes every block in executeBindings re-read from the new model and
        // re-register observers. With a null model every registration is dropped and the views
        // fall back to false, 0 and a null unit.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration, and each case sets bit 1 shifted
        // left by that index. For example, weeklyUpdatesRadiusUnits is registered as 6 and sets
        // 0x40. An unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContactHelpDisasterRecovery((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelWeeklyUpdates((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelWeeklyUpdatesRadius((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelContactDonateDisasterRelief((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelStatusEmails((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelNotifyUpcomingVolunteeredProjectsDaysPrior((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelWeeklyUpdatesRadiusUnits((androidx.databinding.ObservableField<org.valnoria.justserve.model.data.units.DistanceUnits>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContactHelpDisasterRecovery(androidx.databinding.ObservableBoolean ViewModelContactHelpDisasterRecovery, int fieldId) {
        // The observable reports a whole-value change as field id 0, which sets this field's bit.
        // Returning true tells ViewDataBinding to request a rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeeklyUpdates(androidx.databinding.ObservableBoolean ViewModelWeeklyUpdates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * An ObservableInt change sets 0x4. That bit shares mask 0x1c4 with the units bit, so the
     * distance subtitle is rebuilt from both values.
     */
    private boolean onChangeViewModelWeeklyUpdatesRadius(androidx.databinding.ObservableInt ViewModelWeeklyUpdatesRadius, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactDonateDisasterRelief(androidx.databinding.ObservableBoolean ViewModelContactDonateDisasterRelief, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusEmails(androidx.databinding.ObservableBoolean ViewModelStatusEmails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives both the days-prior plural string and the daysBeforeEvent subtitle.
     */
    private boolean onChangeViewModelNotifyUpcomingVolunteeredProjectsDaysPrior(androidx.databinding.ObservableInt ViewModelNotifyUpcomingVolunteeredProjectsDaysPrior, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is the unit half of the distance subtitle. A change of unit alone still refreshes
     * the text.
     */
    private boolean onChangeViewModelWeeklyUpdatesRadiusUnits(androidx.databinding.ObservableField<org.valnoria.justserve.model.data.units.DistanceUnits> ViewModelWeeklyUpdatesRadiusUnits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and cleared under the lock, so a change that arrives while views
        // are being updated sets a new bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelWeeklyUpdatesRadiusValue = 0;
        org.valnoria.justserve.ux.profile.notifications.NotificationSettingsViewModel viewModel = mViewModel;
        boolean viewModelContactHelpDisasterRecoveryValue = false;
        boolean viewModelStatusEmailsValue = false;
        boolean viewModelWeeklyUpdatesValue = false;
        androidx.databinding.ObservableInt viewModelWeeklyUpdatesRadius = null;
        boolean viewModelContactDonateDisasterReliefValue = false;
        androidx.databinding.ObservableField<org.valnoria.justserve.model.data.units.DistanceUnits> viewModelWeeklyUpdatesRadiusUnits = null;
        org.valnoria.justserve.model.data.units.DistanceUnits viewModelWeeklyUpdatesRadiusUnitsValue = null;
        androidx.databinding.ObservableBoolean viewModelContactHelpDisasterRecovery = null;
        java.lang.String viewModelDaysBeforeEventAndroidIdLiveDataGetResourcesGetQuantityStringJavaLangObjectValue1 = null;
        androidx.databinding.ObservableBoolean viewModelWeeklyUpdates = null;
        java.lang.String viewModelDaysBeforeEventAndroidIdLiveDataGetResourcesGetQuantityStringJavaLangObjectValue2 = null;
        int viewModelNotifyUpcomingVolunteeredProjectsDaysPrior = 0;
        androidx.databinding.ObservableBoolean viewModelContactDonateDisasterRelief = null;
        androidx.databinding.ObservableBoolean viewModelStatusEmails = null;
        androidx.databinding.ObservableInt viewModelNotifyUpcomingVolunteeredProjectsDaysPrior1 = null;

        // 0x1ff is all nine bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // Each mask joins the field's own bit with 0x80 (new view model) and 0x100 (full
                // invalidate). For example, 0x181 = 0x100 | 0x80 | 0x1.
                if ((dirtyFlags & 0x181L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.contactHelpDisasterRecovery
                            viewModelContactHelpDisasterRecovery = viewModel.getContactHelpDisasterRecovery();
                        }
                        // This registration runs even when the observable is null, so switching to
                        // a null or different model removes the observer on the old field. Index 0
                        // is case 0 in onFieldChange.
                        updateRegistration(0, viewModelContactHelpDisasterRecovery);

                        if (viewModelContactHelpDisasterRecovery != null) {
                            // read viewModel.contactHelpDisasterRecovery.get()
                            viewModelContactHelpDisasterRecoveryValue = viewModelContactHelpDisasterRecovery.get();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.weeklyUpdates
                            viewModelWeeklyUpdates = viewModel.getWeeklyUpdates();
                        }
                        updateRegistration(1, viewModelWeeklyUpdates);

                        if (viewModelWeeklyUpdates != null) {
                            // read viewModel.weeklyUpdates.get()
                            viewModelWeeklyUpdatesValue = viewModelWeeklyUpdates.get();
                        }
                }
                // 0x1c4 = 0x100 | 0x80 | 0x40 | 0x4. Radius and units are read and registered
                // together because the subtitle needs both, so a change in either one refreshes
                // it.
                if ((dirtyFlags & 0x1c4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.weeklyUpdatesRadius
                            viewModelWeeklyUpdatesRadius = viewModel.getWeeklyUpdatesRadius();
                            // read viewModel.weeklyUpdatesRadiusUnits
                            viewModelWeeklyUpdatesRadiusUnits = viewModel.getWeeklyUpdatesRadiusUnits();
                        }
                        // Indices 2 and 6 are not adjacent; they must stay in step with cases 2
                        // and 6 in onFieldChange.
                        updateRegistration(2, viewModelWeeklyUpdatesRadius);
                        updateRegistration(6, viewModelWeeklyUpdatesRadiusUnits);

                        if (viewModelWeeklyUpdatesRadius != null) {
                            // read viewModel.weeklyUpdatesRadius.get()
                            viewModelWeeklyUpdatesRadiusValue = viewModelWeeklyUpdatesRadius.get();
                        }

                        if (viewModelWeeklyUpdatesRadiusUnits != null) {
                            // read viewModel.weeklyUpdatesRadiusUnits.get()
                            viewModelWeeklyUpdatesRadiusUnitsValue = viewModelWeeklyUpdatesRadiusUnits.get();
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.contactDonateDisasterRelief
                            viewModelContactDonateDisasterRelief = viewModel.getContactDonateDisasterRelief();
                        }
                        updateRegistration(3, viewModelContactDonateDisasterRelief);

                        if (viewModelContactDonateDisasterRelief != null) {
                            // read viewModel.contactDonateDisasterRelief.get()
                            viewModelContactDonateDisasterReliefValue = viewModelContactDonateDisasterRelief.get();
                        }
                }
                if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.statusEmails
                            viewModelStatusEmails = viewModel.getStatusEmails();
                        }
                        updateRegistration(4, viewModelStatusEmails);

                        if (viewModelStatusEmails != null) {
                            // read viewModel.statusEmails.get()
                            viewModelStatusEmailsValue = viewModelStatusEmails.get();
                        }
                }
                // 0x1a0 covers the days-prior count. If the observable is null the count stays 0,
                // and the plural string is still built for 0.
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.notifyUpcomingVolunteeredProjectsDaysPrior
                            viewModelNotifyUpcomingVolunteeredProjectsDaysPrior1 = viewModel.getNotifyUpcomingVolunteeredProjectsDaysPrior();
                        }
                        // Index 5 ties this observable to case 5, which sets 0x20.
                        updateRegistration(5, viewModelNotifyUpcomingVolunteeredProjectsDaysPrior1);

                        if (viewModelNotifyUpcomingVolunteeredProjectsDaysPrior1 != null) {
                            // read viewModel.notifyUpcomingVolunteeredProjectsDaysPrior.get()
                            viewModelNotifyUpcomingVolunteeredProjectsDaysPrior = viewModelNotifyUpcomingVolunteeredProjectsDaysPrior1.get();
                        }


                        // read days_count plural for the days-prior value
                        viewModelDaysBeforeEventAndroidIdLiveDataGetResourcesGetQuantityStringJavaLangObjectValue1 = daysBeforeEvent.getResources().getQuantityString(org.valnoria.justserve.R.plurals.days_count, viewModelNotifyUpcomingVolunteeredProjectsDaysPrior, viewModelNotifyUpcomingVolunteeredProjectsDaysPrior);
                        // read days_count plural for the days-prior value
                        viewModelDaysBeforeEventAndroidIdLiveDataGetResourcesGetQuantityStringJavaLangObjectValue2 = daysBeforeEvent.getResources().getQuantityString(org.valnoria.justserve.R.plurals.days_count, viewModelNotifyUpcomingVolunteeredProjectsDaysPrior, viewModelNotifyUpcomingVolunteeredProjectsDaysPrior);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x188L) != 0) {

            // With no view model the value stays false, so an existing check is cleared instead of
            // kept.
            this.contactDonateDisasterRelief.setChecked(viewModelContactDonateDisasterReliefValue);
        }
        // Only a full invalidate carries 0x100, so click and inverse listeners are attached once
        // per invalidateAll, not on every value change. The plain checked listener is passed as
        // null and the inverse listener writes user toggles back.
        if ((dirtyFlags & 0x100L) != 0) {

            org.valnoria.justserve.ui.widget.list.ToggleListItemKt.bindCheckedChangeListener(this.contactDonateDisasterRelief, (android.widget.CompoundButton.OnCheckedChangeListener)null, contactDonateDisasterReliefcheckedAttrChanged);
            org.valnoria.justserve.ui.widget.list.ToggleListItemKt.bindCheckedChangeListener(this.contactHelpDisasterRecovery, (android.widget.CompoundButton.OnCheckedChangeListener)null, contactHelpDisasterRecoverycheckedAttrChanged);
            this.daysBeforeEvent.setOnClickListener(mCallback5);
            this.notifyOfVolunteeredEvents.setOnClickListener(mCallback4);
            org.valnoria.justserve.ui.widget.list.ToggleListItemKt.bindCheckedChangeListener(this.statusEmails, (android.widget.CompoundButton.OnCheckedChangeListener)null, statusEmailscheckedAttrChanged);
            org.valnoria.justserve.ui.widget.list.ToggleListItemKt.bindCheckedChangeListener(this.weeklyUpdates, (android.widget.CompoundButton.OnCheckedChangeListener)null, weeklyUpdatescheckedAttrChanged);
            this.weeklyUpdatesRadius.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The same pattern applies to each toggle: the push happens only when its own bit,
            // 0x80 or 0x100 is set.
            this.contactHelpDisasterRecovery.setChecked(viewModelContactHelpDisasterRecoveryValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // getQuantityString picks the plural form for the count and formats the count into it.
            // For example, 1 and 3 may select different forms of days_count.
            this.daysBeforeEvent.setSubtitle(viewModelDaysBeforeEventAndroidIdLiveDataGetResourcesGetQuantityStringJavaLangObjectValue2);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.statusEmails.setChecked(viewModelStatusEmailsValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.weeklyUpdates.setChecked(viewModelWeeklyUpdatesValue);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {

            // The unit may be null when there is no model or the field holds no value. The radius
            // is then 0 as well.
            org.valnoria.justserve.ui.binding.CustomBinders.bindDistanceSubtitle(this.weeklyUpdatesRadius, viewModelWeeklyUpdatesRadiusValue, viewModelWeeklyUpdatesRadiusUnitsValue);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener contactDonateDisasterReliefcheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the toggle's checked state changes. It reads the state with bindGetChecked and
        // sets it on the ObservableBoolean. That set fires onFieldChange with bit 0x8, and the
        // next pass pushes the same value back through setChecked. With no model or no field, the
        // change is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.contactDonateDisasterRelief.get()
            boolean contactDonateDisasterReliefcheckedAttrChanged2 = org.valnoria.justserve.ui.widget.list.ToggleListItemKt.bindGetChecked(contactDonateDisasterRelief);
            // viewModel
            org.valnoria.justserve.ux.profile.notifications.NotificationSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.contactDonateDisasterRelief
            androidx.databinding.ObservableBoolean viewModelContactDonateDisasterRelief = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // The model is read once into a local, so a concurrent setViewModel cannot swap it
            // between the null check and the write.
            if (viewModelJavaLangObjectNull) {




                        // read viewModel.contactDonateDisasterRelief
                        viewModelContactDonateDisasterRelief = viewModel.getContactDonateDisasterRelief();
                // read viewModel.contactDonateDisasterRelief != null
                if ((viewModelContactDonateDisasterRelief) != (null)) {


                    // read viewModel.contactDonateDisasterRelief.set(contactDonateDisasterReliefcheckedAttrChanged2)
                    viewModelContactDonateDisasterRelief.set(((boolean) (contactDonateDisasterReliefcheckedAttrChanged2)));
                }
            }
        }
    };
    /**
     * The same write-back is used for contactHelpDisasterRecovery. Its set raises bit 0x1 and a
     * rebind through mask 0x181.
     */
    private androidx.databinding.InverseBindingListener contactHelpDisasterRecoverycheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contactHelpDisasterRecovery.get()
            boolean contactHelpDisasterRecoverycheckedAttrChanged2 = org.valnoria.justserve.ui.widget.list.ToggleListItemKt.bindGetChecked(contactHelpDisasterRecovery);
            // viewModel
            org.valnoria.justserve.ux.profile.notifications.NotificationSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.contactHelpDisasterRecovery
            androidx.databinding.ObservableBoolean viewModelContactHelpDisasterRecovery = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                        // read viewModel.contactHelpDisasterRecovery
                        viewModelContactHelpDisasterRecovery = viewModel.getContactHelpDisasterRecovery();
                // read viewModel.contactHelpDisasterRecovery != null
                if ((viewModelContactHelpDisasterRecovery) != (null)) {


                    // read viewModel.contactHelpDisasterRecovery.set(contactHelpDisasterRecoverycheckedAttrChanged2)
                    viewModelContactHelpDisasterRecovery.set(((boolean) (contactHelpDisasterRecoverycheckedAttrChanged2)));
                }
            }
        }
    };
    /**
     * The statusEmails write-back raises bit 0x10. The rebind then runs setChecked with the value
     * just written.
     */
    private androidx.databinding.InverseBindingListener statusEmailscheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.statusEmails.get()
            boolean statusEmailscheckedAttrChanged2 = org.valnoria.justserve.ui.widget.list.ToggleListItemKt.bindGetChecked(statusEmails);
            // viewModel
            org.valnoria.justserve.ux.profile.notifications.NotificationSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.statusEmails
            androidx.databinding.ObservableBoolean viewModelStatusEmails = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                        // read viewModel.statusEmails
                        viewModelStatusEmails = viewModel.getStatusEmails();
                // read viewModel.statusEmails != null
                if ((viewModelStatusEmails) != (null)) {


                    // read viewModel.statusEmails.set(statusEmailscheckedAttrChanged2)
                    viewModelStatusEmails.set(((boolean) (statusEmailscheckedAttrChanged2)));
                }
            }
        }
    };
    /**
     * The weeklyUpdates write-back raises bit 0x2, rebinding through mask 0x182.
     */
    private androidx.databinding.InverseBindingListener weeklyUpdatescheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.weeklyUpdates.get()
            boolean weeklyUpdatescheckedAttrChanged2 = org.valnoria.justserve.ui.widget.list.ToggleListItemKt.bindGetChecked(weeklyUpdates);
            // viewModel
            org.valnoria.justserve.ux.profile.notifications.NotificationSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.weeklyUpdates
            androidx.databinding.ObservableBoolean viewModelWeeklyUpdates = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                        // read viewModel.weeklyUpdates
                        viewModelWeeklyUpdates = viewModel.getWeeklyUpdates();
                // read viewModel.weeklyUpdates != null
                if ((viewModelWeeklyUpdates) != (null)) {


                    // read viewModel.weeklyUpdates.set(weeklyUpdatescheckedAttrChanged2)
                    viewModelWeeklyUpdates.set(((boolean) (weeklyUpdatescheckedAttrChanged2)));
                }
            }
        }
    };
    // Listeners for bindings
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        org.valnoria.justserve.ux.profile.notifications.NotificationSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives while no view model is set does nothing in every branch.
        switch(sourceId) {
            // Id 2 comes from mCallback4 on the notifyOfVolunteeredEvents row.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onManageNotificationsClicked();
                }
                break;
            }
            // Id 3 comes from mCallback5 on the daysBeforeEvent row.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDaysBeforeEventClicked();
                }
                break;
            }
            // Id 1 comes from mCallback3 on the weeklyUpdatesRadius row.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onWeeklyUpdatesRadiusClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contactHelpDisasterRecovery
        flag 1 (0x2L): viewModel.weeklyUpdates
        flag 2 (0x4L): viewModel.weeklyUpdatesRadius
        flag 3 (0x8L): viewModel.contactDonateDisasterRelief
        flag 4 (0x10L): viewModel.statusEmails
        flag 5 (0x20L): viewModel.notifyUpcomingVolunteeredProjectsDaysPrior
        flag 6 (0x40L): viewModel.weeklyUpdatesRadiusUnits
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
