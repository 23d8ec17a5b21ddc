/*
 * Binds the account-editing screen's views to an EditAccountViewModel in both directions. The
 * three bound variables are isLoading, isSaving and the view model, and eighteen observable fields
 * are read from that model; each of these owns one bit in a long dirty mask. Setters and
 * onFieldChange only raise bits and ask for a rebind. executeBindings then takes the mask,
 * recomputes just the values those bits cover and pushes them into the views. The reverse path
 * runs through the InverseBindingListener fields: a text watcher on each of seven edit texts, plus
 * a listener on the chip group, writes the view's current value back into the matching view-model
 * observable, which then raises its own dirty bit.
 */
package org.valnoria.justserve.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.valnoria.justserve.R;
import org.valnoria.justserve.ui.binding.CustomBinders;
import org.valnoria.justserve.ux.profile.account.EditAccountViewModel;

/**
 * Adds the root LinearLayout, the inverse-binding listeners and the dirty mask to the view fields
 * held by EditAccountFragmentBinding. Every read or write of mDirtyFlags happens inside
 * synchronized(this), so a bit raised while a rebind is running is kept for the next pass instead
 * of being overwritten.
 */
public class EditAccountFragmentBindingImpl extends EditAccountFragmentBinding  {

    /**
     * No included layouts are used, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression but still need a field are found by resource id
        // and stored at fixed slots 19 to 30 of the bindings array. Slots 0 to 18 hold the tagged
        // views that do carry expressions, which is why the array is sized 31.
        sViewsWithIds = new SparseIntArray();
        // The two guidelines land in slots 19 and 20 and are passed to the base constructor like
        // any other view, though nothing here binds them.
        sViewsWithIds.put(R.id.guidelineStart, 19);
        sViewsWithIds.put(R.id.guidelineEnd, 20);
        // Headings and the phone, state, postal, city and address input layouts only need a field,
        // so they sit in the id-mapped slots rather than the tagged ones.
        sViewsWithIds.put(R.id.personalSettingsHeading, 21);
        sViewsWithIds.put(R.id.phoneTextInputLayout, 22);
        sViewsWithIds.put(R.id.locationHeading, 23);
        sViewsWithIds.put(R.id.stateTextInputLayout, 24);
        sViewsWithIds.put(R.id.postalTextInputLayout, 25);
        sViewsWithIds.put(R.id.cityTextInputLayout, 26);
        sViewsWithIds.put(R.id.addressTextInputLayout, 27);
        sViewsWithIds.put(R.id.distanceUnitsHeading, 28);
        // The two chips in slots 29 and 30 are not bound individually; their checked state is
        // driven through distanceUnitsChipGroup, slot 17, by setCheckedChip and read back by
        // getCheckedChip.
        sViewsWithIds.put(R.id.milesChip, 29);
        sViewsWithIds.put(R.id.kilometersChip, 30);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener addressEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Invoked through the text watcher that executeBindings installs on addressEditText; it
        // copies the current text into viewModel.address. If mViewModel or its address field is
        // null, the typed text is silently dropped and nothing is thrown.
        @Override
        public void onChange() {
            // Inverse of viewModel.address.get()
            String addressEditTextandroidTextget = TextViewBindingAdapter.getTextString(addressEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EditAccountViewModel viewModel = mViewModel;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;
            // viewModel.address
            ObservableField<String> viewModelAddress = null;

            // mViewModel is read on each call rather than captured once, so this listener follows
            // a model swapped in through setViewModel without being reinstalled.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddress = viewModel.getAddress();

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {

                    // Setting the field notifies its observers, which brings this binding back
                    // through onFieldChange with slot 4 and bit 0x10. The following
                    // TextViewBindingAdapter.setText on the same view leaves it alone because its
                    // content already matches, so the user's edit does not loop or reset the
                    // cursor.
                    viewModelAddress.set(((String) (addressEditTextandroidTextget)));
                }
            }
        }
    };
    /**
     * Same write-back as the address listener, from cityEditText into viewModel.city; its echo
     * returns as slot 16, bit 0x10000.
     */
    private InverseBindingListener cityEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.city.get()
            String cityEditTextandroidTextget = TextViewBindingAdapter.getTextString(cityEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EditAccountViewModel viewModel = mViewModel;
            // viewModel.city != null
            boolean viewModelCityJavaLangObjectNull = false;
            // viewModel.city
            ObservableField<String> viewModelCity = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCity = viewModel.getCity();

                viewModelCityJavaLangObjectNull = (viewModelCity) != (null);
                if (viewModelCityJavaLangObjectNull) {

                    viewModelCity.set(((String) (cityEditTextandroidTextget)));
                }
            }
        }
    };
    /**
     * Chip-group counterpart of the text listeners. CustomBinders.getCheckedChip turns the group's
     * state into an int, and that int is stored in viewModel.distanceUnitsViewId (slot 3, bit
     * 0x8). executeBindings later passes the same int back into setCheckedChip, so the value
     * round-trips through the model.
     */
    private InverseBindingListener distanceUnitsChipGroupandroidCheckedButtonAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.distanceUnitsViewId.get()
            int distanceUnitsChipGroupAndroidCheckedButton = CustomBinders.getCheckedChip(distanceUnitsChipGroup);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.distanceUnitsViewId != null
            boolean viewModelDistanceUnitsViewIdCheckedButtonJavaLangObjectNull = false;
            // viewModel
            EditAccountViewModel viewModel = mViewModel;
            // viewModel.distanceUnitsViewId
            ObservableInt viewModelDistanceUnitsViewId = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDistanceUnitsViewId = viewModel.getDistanceUnitsViewId();

                viewModelDistanceUnitsViewIdCheckedButtonJavaLangObjectNull = (viewModelDistanceUnitsViewId) != (null);
                if (viewModelDistanceUnitsViewIdCheckedButtonJavaLangObjectNull) {

                    // The int from getCheckedChip is stored as is; no mapping or range check
                    // happens here.
                    viewModelDistanceUnitsViewId.set(((int) (distanceUnitsChipGroupAndroidCheckedButton)));
                }
            }
        }
    };
    /**
     * Writes emailEditText's text into viewModel.email; the echo returns as slot 1, bit 0x2. A
     * null model or field drops the text.
     */
    private InverseBindingListener emailEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            String emailEditTextandroidTextget = TextViewBindingAdapter.getTextString(emailEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EditAccountViewModel viewModel = mViewModel;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email
            ObservableField<String> viewModelEmail = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    viewModelEmail.set(((String) (emailEditTextandroidTextget)));
                }
            }
        }
    };
    /**
     * Writes firstNameEditText's text into viewModel.firstName; the echo returns as slot 7, bit
     * 0x80.
     */
    private InverseBindingListener firstNameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.get()
            String firstNameEditTextandroidTextget = TextViewBindingAdapter.getTextString(firstNameEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EditAccountViewModel viewModel = mViewModel;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;
            // viewModel.firstName
            ObservableField<String> viewModelFirstName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFirstName = viewModel.getFirstName();

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {

                    viewModelFirstName.set(((String) (firstNameEditTextandroidTextget)));
                }
            }
        }
    };
    /**
     * Writes lastNameEditText's text into viewModel.lastName; the echo returns as slot 6, bit
     * 0x40.
     */
    private InverseBindingListener lastNameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.get()
            String lastNameEditTextandroidTextget = TextViewBindingAdapter.getTextString(lastNameEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EditAccountViewModel viewModel = mViewModel;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;
            // viewModel.lastName
            ObservableField<String> viewModelLastName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {

                    viewModelLastName.set(((String) (lastNameEditTextandroidTextget)));
                }
            }
        }
    };
    /**
     * Writes phoneEditText's text into viewModel.phone; the echo returns as slot 2, bit 0x4.
     */
    private InverseBindingListener phoneEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            String phoneEditTextandroidTextget = TextViewBindingAdapter.getTextString(phoneEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EditAccountViewModel viewModel = mViewModel;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            ObservableField<String> viewModelPhone = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    viewModelPhone.set(((String) (phoneEditTextandroidTextget)));
                }
            }
        }
    };
    /**
     * Writes postalEditText's text into viewModel.postalCode, so the view and field names differ;
     * the echo returns as slot 5, bit 0x20.
     */
    private InverseBindingListener postalEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.postalCode.get()
            String postalEditTextandroidTextget = TextViewBindingAdapter.getTextString(postalEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EditAccountViewModel viewModel = mViewModel;
            // viewModel.postalCode != null
            boolean viewModelPostalCodeJavaLangObjectNull = false;
            // viewModel.postalCode
            ObservableField<String> viewModelPostalCode = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPostalCode = viewModel.getPostalCode();

                viewModelPostalCodeJavaLangObjectNull = (viewModelPostalCode) != (null);
                if (viewModelPostalCodeJavaLangObjectNull) {

                    viewModelPostalCode.set(((String) (postalEditTextandroidTextget)));
                }
            }
        }
    };
    /**
     * Writes usernameEditText's text into viewModel.username; the echo returns as slot 8, bit
     * 0x100.
     */
    private InverseBindingListener usernameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.username.get()
            String usernameEditTextandroidTextget = TextViewBindingAdapter.getTextString(usernameEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EditAccountViewModel viewModel = mViewModel;
            // viewModel.username != null
            boolean viewModelUsernameJavaLangObjectNull = false;
            // viewModel.username
            ObservableField<String> viewModelUsername = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUsername = viewModel.getUsername();

                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {

                    viewModelUsername.set(((String) (usernameEditTextandroidTextget)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1;
    public EditAccountFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree under root and fills a 31-slot array: tagged views
        // go into slots 0 to 18 and the views listed in sViewsWithIds into 19 to 30. The private
        // constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The 18 passed to super is the number of local observable slots, matching ids 0 to 17 in
     * onFieldChange and updateRegistration. The array entries are cast in the order of the base
     * constructor's parameters, so a slot number changed here must also change in sViewsWithIds
     * and in the layout's tagging.
     */
    private EditAccountFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
            , (TextInputEditText) bindings[16]
            , (TextInputLayout) bindings[27]
            , (TextInputEditText) bindings[15]
            , (TextInputLayout) bindings[26]
            , (AutoCompleteTextView) bindings[12]
            , (TextInputLayout) bindings[11]
            , (ChipGroup) bindings[17]
            , (TextView) bindings[28]
            , (TextInputEditText) bindings[9]
            , (TextInputLayout) bindings[8]
            , (TextInputEditText) bindings[5]
            , (TextInputLayout) bindings[4]
            , (Guideline) bindings[20]
            , (Guideline) bindings[19]
            , (Chip) bindings[30]
            , (TextInputEditText) bindings[7]
            , (TextInputLayout) bindings[6]
            , (TextView) bindings[23]
            , (Chip) bindings[29]
            , (TextView) bindings[21]
            , (TextInputEditText) bindings[10]
            , (TextInputLayout) bindings[22]
            , (TextInputEditText) bindings[14]
            , (TextInputLayout) bindings[25]
            , (LinearProgressIndicator) bindings[1]
            , (View) bindings[18]
            , (AutoCompleteTextView) bindings[13]
            , (TextInputLayout) bindings[24]
            , (TextInputEditText) bindings[3]
            , (TextInputLayout) bindings[2]
            );
        // Clears the tags mapBindings used to locate these views once each one has its field.
        this.addressEditText.setTag(null);
        this.cityEditText.setTag(null);
        this.countryAutoCompleteEditText.setTag(null);
        this.countryTextInputLayout.setTag(null);
        this.distanceUnitsChipGroup.setTag(null);
        this.emailEditText.setTag(null);
        this.emailTextInputLayout.setTag(null);
        this.firstNameEditText.setTag(null);
        this.firstNameTextInputLayout.setTag(null);
        this.lastNameEditText.setTag(null);
        this.lastNameTextInputLayout.setTag(null);
        // The root layout is the only tagged view whose field lives in this class rather than the
        // base class.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneEditText.setTag(null);
        this.postalEditText.setTag(null);
        this.progressIndicator.setTag(null);
        this.savingOverlay.setTag(null);
        this.stateProvinceAutoCompleteEditText.setTag(null);
        this.usernameEditText.setTag(null);
        this.usernameTextInputLayout.setTag(null);
        // Stores this binding on the root view's tag so it can later be recovered from the view.
        setRootTag(root);
        // mDirtyFlags starts at -1, with every bit set. invalidateAll narrows it to 0x200000 and
        // schedules the first executeBindings, which is the pass that installs all text watchers
        // and the chip-group listener.
        invalidateAll();
    }

    /**
     * Forces a full refresh with the single bit 0x200000. Every update mask in executeBindings
     * includes that bit, so assigning it instead of OR-ing still selects every block.
     */
    @Override
    public void invalidateAll() {
        // Guarded like every other mDirtyFlags write, so it cannot interleave with the
        // snapshot-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        // requestRebind only schedules the work; the views change when executeBindings later runs.
        requestRebind();
    }

    /**
     * True whenever any dirty bit is still set, that is, between a setter call or field change and
     * the next executeBindings.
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
     * Generic setter keyed by numeric variable id. The dispatch shows 20 goes to setIsLoading, 25
     * to setIsSaving and 48 to setViewModel. Any other id changes nothing and returns false,
     * telling the caller this binding has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            // The Boolean cast is unboxed into the boolean parameter, so null passed for id 20 or
            // 25 throws NullPointerException. A null view model for id 48 is accepted.
            setIsLoading((Boolean) variable);
        }
        else if (25 == variableId) {
            setIsSaving((Boolean) variable);
        }
        else if (48 == variableId) {
            setViewModel((EditAccountViewModel) variable);
        }
        else {
            // An unknown id is reported rather than ignored silently, so the caller can tell the
            // variable was not set.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises bit 0x40000, which only the progress-indicator mask 0x2c0000 covers, so a loading
     * change never touches the saving overlay or any text.
     */
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Set under the lock so a concurrent executeBindings either sees this bit or leaves it
            // for the next pass.
            mDirtyFlags |= 0x40000L;
        }
        // Notifies observers of this binding object itself under id 20, separately from the view
        // rebind requested next.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Raises 0x80000, which sits in both 0x2c0000 (progress indicator) and 0x280000 (saving
     * overlay), so one call can update both views in the same pass.
     */
    @Override
    public void setIsSaving(boolean IsSaving) {
        this.mIsSaving = IsSaving;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Raises 0x100000, which is part of 0x33ffff and of every 0x30xxxx mask. The next pass
     * therefore re-reads every observable from the new model and moves all eighteen registrations
     * onto it. The inverse listeners need no change because they read mViewModel at call time. A
     * null model is allowed and yields null text, false error flags and 0 for the chip id.
     */
    @Override
    public void setViewModel(@Nullable EditAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration changes. localFieldId is the
     * slot given at registration, and each case raises bit 1 << localFieldId; for example, slot
     * 11, countryName, raises 0x800. Returning true lets the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInvalidEmail((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelDistanceUnitsViewId((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelAddress((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelPostalCode((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelLastName((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelFirstName((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelUsername((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelEmailAlreadyTaken((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelInvalidCountry((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelCountryName((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelUsernameAlreadyTaken((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelInvalidFirstName((ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelStateProvince((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeViewModelInvalidUsername((ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelCity((ObservableField<String>) object, fieldId);
            case 17 :
                return onChangeViewModelInvalidLastName((ObservableBoolean) object, fieldId);
        }
        // A slot outside 0 to 17 reports no change, so no rebind follows.
        return false;
    }
    /**
     * fieldId 0 is what an ObservableBoolean, ObservableInt or ObservableField sends when its
     * whole value is set. Any other id returns false, and no bit is raised.
     */
    private boolean onChangeViewModelInvalidEmail(ObservableBoolean ViewModelInvalidEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is tested only through mask 0x300201, together with the
                    // emailAlreadyTaken bit 0x200, because both flags feed the same error call.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: covers the email text read at the 0x300002 block.
     */
    private boolean onChangeViewModelEmail(ObservableField<String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: covers the phone text.
     */
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: covers the chip group's checked id.
     */
    private boolean onChangeViewModelDistanceUnitsViewId(ObservableInt ViewModelDistanceUnitsViewId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: covers the address text.
     */
    private boolean onChangeViewModelAddress(ObservableField<String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: covers the postal code text.
     */
    private boolean onChangeViewModelPostalCode(ObservableField<String> ViewModelPostalCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: covers the last-name text.
     */
    private boolean onChangeViewModelLastName(ObservableField<String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: covers the first-name text.
     */
    private boolean onChangeViewModelFirstName(ObservableField<String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: covers the username text.
     */
    private boolean onChangeViewModelUsername(ObservableField<String> ViewModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: shares mask 0x300201 with slot 0, so a change to either flag recomputes
     * both email messages.
     */
    private boolean onChangeViewModelEmailAlreadyTaken(ObservableBoolean ViewModelEmailAlreadyTaken, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: drives only the country error message.
     */
    private boolean onChangeViewModelInvalidCountry(ObservableBoolean ViewModelInvalidCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: covers the country name shown in the auto-complete view.
     */
    private boolean onChangeViewModelCountryName(ObservableField<String> ViewModelCountryName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: shares mask 0x309000 with slot 15's bit 0x8000.
     */
    private boolean onChangeViewModelUsernameAlreadyTaken(ObservableBoolean ViewModelUsernameAlreadyTaken, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: drives only the first-name error message.
     */
    private boolean onChangeViewModelInvalidFirstName(ObservableBoolean ViewModelInvalidFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: covers the state or province text.
     */
    private boolean onChangeViewModelStateProvince(ObservableField<String> ViewModelStateProvince, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000: the invalid-username half of mask 0x309000.
     */
    private boolean onChangeViewModelInvalidUsername(ObservableBoolean ViewModelInvalidUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000: covers the city text.
     */
    private boolean onChangeViewModelCity(ObservableField<String> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000: drives only the last-name error message.
     */
    private boolean onChangeViewModelInvalidLastName(ObservableBoolean ViewModelInvalidLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: first it computes every value whose mask matches,
     * then it writes each value to its view under the same mask. Bit layout: 0x1 to 0x20000 are
     * slots 0 to 17, 0x40000 is isLoading, 0x80000 is isSaving, 0x100000 is the view model and
     * 0x200000 is a full refresh. Bits 0x400000 and above are set only on the local copy, to mark
     * which side of each condition was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask inside one lock means bits raised while the views are
            // being updated land in the cleared field and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three variables are copied once, so every computation in this pass sees the same
        // values even if a setter runs meanwhile.
        boolean isLoading = mIsLoading;
        boolean isSaving = mIsSaving;
        EditAccountViewModel viewModel = mViewModel;
        int isSavingViewVISIBLEViewGONE = 0;
        String viewModelInvalidEmailInvalidEmailMessage = null;
        String viewModelEmailAlreadyTakenEmailNotAvailable = null;
        String viewModelEmailGet = null;
        String viewModelPhoneGet = null;
        int viewModelDistanceUnitsViewIdGet = 0;
        String viewModelAddressGet = null;
        String viewModelPostalCodeGet = null;
        String viewModelLastNameGet = null;
        String viewModelFirstNameGet = null;
        String viewModelUsernameGet = null;
        String viewModelInvalidCountryInvalidCountryMessage = null;
        String viewModelCountryNameGet = null;
        String viewModelUsernameAlreadyTakenUsernameNotAvailable = null;
        String viewModelInvalidUsernameInvalidUsernameMessage = null;
        String viewModelInvalidFirstNameInvalidFirstNameMessage = null;
        String viewModelStateProvinceGet = null;
        String viewModelCityGet = null;
        String viewModelInvalidLastNameInvalidLastNameMessage = null;

        // 0x2c0000 is isLoading, isSaving or a full refresh; a view-model change alone does not
        // reach the progress or overlay blocks.
        if ((dirtyFlags & 0x2c0000L) != 0) {
                if((dirtyFlags & 0x2c0000L) != 0) {
                    if(isSaving) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // 0x280000 narrows that to isSaving or a full refresh, since the overlay ignores
                // isLoading.
                if((dirtyFlags & 0x280000L) != 0) {
                    if(isSaving) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
            // The saving overlay follows isSaving alone: true gives View.VISIBLE, false gives
            // View.GONE.
            if ((dirtyFlags & 0x280000L) != 0) {
                    // read isSaving ? View.VISIBLE : View.GONE
                    isSavingViewVISIBLEViewGONE = ((isSaving) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x33ffffL) != 0) {


            // Email error inputs: slot 0 (0x1), slot 9 (0x200), the view model (0x100000) or a
            // full refresh (0x200000).
            if ((dirtyFlags & 0x300201L) != 0) {
                    ObservableBoolean viewModelInvalidEmail = null;
                    ObservableBoolean viewModelEmailAlreadyTaken = null;
                    boolean viewModelInvalidEmailGet = false;
                    boolean viewModelEmailAlreadyTakenGet = false;

                // With no view model both observables stay null, both flags read false, and both
                // messages come out null.
                if (viewModel != null) {
                    // read viewModel.invalidEmail
                    viewModelInvalidEmail = viewModel.getInvalidEmail();
                    // read viewModel.emailAlreadyTaken
                    viewModelEmailAlreadyTaken = viewModel.getEmailAlreadyTaken();
                }
                    // Registration runs even when the observable is null, so the listener in each
                    // slot moves to the current model's observable and leaves any previous
                    // model's.
                    updateRegistration(0, viewModelInvalidEmail);
                    updateRegistration(9, viewModelEmailAlreadyTaken);


                if (viewModelInvalidEmail != null) {
                    // read viewModel.invalidEmail.get()
                    viewModelInvalidEmailGet = viewModelInvalidEmail.get();
                }
                if (viewModelEmailAlreadyTaken != null) {
                    // read viewModel.emailAlreadyTaken.get()
                    viewModelEmailAlreadyTakenGet = viewModelEmailAlreadyTaken.get();
                }
                // Only branch-marker bits are set here; the message strings below are computed
                // straight from the flags.
                if((dirtyFlags & 0x300201L) != 0) {
                    if(viewModelInvalidEmailGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x300201L) != 0) {
                    if(viewModelEmailAlreadyTakenGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    // read viewModel.invalidEmail.get() ? @string/invalid_email_message : @null
                    viewModelInvalidEmailInvalidEmailMessage = ((viewModelInvalidEmailGet) ? (emailTextInputLayout.getResources().getString(R.string.invalid_email_message)) : (null));
                    // read viewModel.emailAlreadyTaken.get() ? @string/email_not_available : @null
                    viewModelEmailAlreadyTakenEmailNotAvailable = ((viewModelEmailAlreadyTakenGet) ? (emailTextInputLayout.getResources().getString(R.string.email_not_available)) : (null));
            }
            // Each single-field block repeats one pattern: fetch the observable, re-register its
            // slot, then read the value. The same mask guards the matching view write further
            // down, so a view is only set when its value was read in this pass; the two masks must
            // change together.
            if ((dirtyFlags & 0x300002L) != 0) {
                    ObservableField<String> viewModelEmail = null;

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                    updateRegistration(1, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
            // Phone text: slot 2 bit 0x4, plus the model and full-refresh bits.
            if ((dirtyFlags & 0x300004L) != 0) {
                    ObservableField<String> viewModelPhone = null;

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                    updateRegistration(2, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            // The chip id defaults to 0 when the model or its field is null, and that 0 is still
            // handed to setCheckedChip.
            if ((dirtyFlags & 0x300008L) != 0) {
                    ObservableInt viewModelDistanceUnitsViewId = null;

                if (viewModel != null) {
                    // read viewModel.distanceUnitsViewId
                    viewModelDistanceUnitsViewId = viewModel.getDistanceUnitsViewId();
                }
                    updateRegistration(3, viewModelDistanceUnitsViewId);


                if (viewModelDistanceUnitsViewId != null) {
                    // read viewModel.distanceUnitsViewId.get()
                    viewModelDistanceUnitsViewIdGet = viewModelDistanceUnitsViewId.get();
                }
            }
            // Address text: slot 4 bit 0x10, plus the model and full-refresh bits.
            if ((dirtyFlags & 0x300010L) != 0) {
                    ObservableField<String> viewModelAddress = null;

                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                }
                    updateRegistration(4, viewModelAddress);


                if (viewModelAddress != null) {
                    // read viewModel.address.get()
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
            if ((dirtyFlags & 0x300020L) != 0) {
                    ObservableField<String> viewModelPostalCode = null;

                if (viewModel != null) {
                    // read viewModel.postalCode
                    viewModelPostalCode = viewModel.getPostalCode();
                }
                    updateRegistration(5, viewModelPostalCode);


                if (viewModelPostalCode != null) {
                    // read viewModel.postalCode.get()
                    viewModelPostalCodeGet = viewModelPostalCode.get();
                }
            }
            if ((dirtyFlags & 0x300040L) != 0) {
                    ObservableField<String> viewModelLastName = null;

                if (viewModel != null) {
                    // read viewModel.lastName
                    viewModelLastName = viewModel.getLastName();
                }
                    updateRegistration(6, viewModelLastName);


                if (viewModelLastName != null) {
                    // read viewModel.lastName.get()
                    viewModelLastNameGet = viewModelLastName.get();
                }
            }
            if ((dirtyFlags & 0x300080L) != 0) {
                    ObservableField<String> viewModelFirstName = null;

                if (viewModel != null) {
                    // read viewModel.firstName
                    viewModelFirstName = viewModel.getFirstName();
                }
                    updateRegistration(7, viewModelFirstName);


                if (viewModelFirstName != null) {
                    // read viewModel.firstName.get()
                    viewModelFirstNameGet = viewModelFirstName.get();
                }
            }
            if ((dirtyFlags & 0x300100L) != 0) {
                    ObservableField<String> viewModelUsername = null;

                if (viewModel != null) {
                    // read viewModel.username
                    viewModelUsername = viewModel.getUsername();
                }
                    updateRegistration(8, viewModelUsername);


                if (viewModelUsername != null) {
                    // read viewModel.username.get()
                    viewModelUsernameGet = viewModelUsername.get();
                }
            }
            // Country error: a true invalidCountry gives the invalid_country_message string from
            // the layout's resources; false or no model gives null.
            if ((dirtyFlags & 0x300400L) != 0) {
                    ObservableBoolean viewModelInvalidCountry = null;
                    boolean viewModelInvalidCountryGet = false;

                if (viewModel != null) {
                    // read viewModel.invalidCountry
                    viewModelInvalidCountry = viewModel.getInvalidCountry();
                }
                    updateRegistration(10, viewModelInvalidCountry);


                if (viewModelInvalidCountry != null) {
                    // read viewModel.invalidCountry.get()
                    viewModelInvalidCountryGet = viewModelInvalidCountry.get();
                }
                if((dirtyFlags & 0x300400L) != 0) {
                    if(viewModelInvalidCountryGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                    // read viewModel.invalidCountry.get() ? @string/invalid_country_message : @null
                    viewModelInvalidCountryInvalidCountryMessage = ((viewModelInvalidCountryGet) ? (countryTextInputLayout.getResources().getString(R.string.invalid_country_message)) : (null));
            }
            // Country name: slot 11, bit 0x800. Its value reaches the view through
            // bindTextNoFilter rather than setText.
            if ((dirtyFlags & 0x300800L) != 0) {
                    ObservableField<String> viewModelCountryName = null;

                if (viewModel != null) {
                    // read viewModel.countryName
                    viewModelCountryName = viewModel.getCountryName();
                }
                    updateRegistration(11, viewModelCountryName);


                if (viewModelCountryName != null) {
                    // read viewModel.countryName.get()
                    viewModelCountryNameGet = viewModelCountryName.get();
                }
            }
            // The username error depends on slot 12 (0x1000) and slot 15 (0x8000); mask 0x309000
            // is those two bits plus 0x300000. Both messages are computed each time and passed
            // together, so a change to either flag refreshes the pair.
            if ((dirtyFlags & 0x309000L) != 0) {
                    ObservableBoolean viewModelUsernameAlreadyTaken = null;
                    ObservableBoolean viewModelInvalidUsername = null;
                    boolean viewModelUsernameAlreadyTakenGet = false;
                    boolean viewModelInvalidUsernameGet = false;

                if (viewModel != null) {
                    // read viewModel.usernameAlreadyTaken
                    viewModelUsernameAlreadyTaken = viewModel.getUsernameAlreadyTaken();
                    // read viewModel.invalidUsername
                    viewModelInvalidUsername = viewModel.getInvalidUsername();
                }
                    updateRegistration(12, viewModelUsernameAlreadyTaken);
                    updateRegistration(15, viewModelInvalidUsername);


                if (viewModelUsernameAlreadyTaken != null) {
                    // read viewModel.usernameAlreadyTaken.get()
                    viewModelUsernameAlreadyTakenGet = viewModelUsernameAlreadyTaken.get();
                }
                if (viewModelInvalidUsername != null) {
                    // read viewModel.invalidUsername.get()
                    viewModelInvalidUsernameGet = viewModelInvalidUsername.get();
                }
                if((dirtyFlags & 0x309000L) != 0) {
                    if(viewModelUsernameAlreadyTakenGet) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                if((dirtyFlags & 0x309000L) != 0) {
                    if(viewModelInvalidUsernameGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read viewModel.usernameAlreadyTaken.get() ? @string/username_not_available : @null
                    viewModelUsernameAlreadyTakenUsernameNotAvailable = ((viewModelUsernameAlreadyTakenGet) ? (usernameTextInputLayout.getResources().getString(R.string.username_not_available)) : (null));
                    // read viewModel.invalidUsername.get() ? @string/invalid_username_message : @null
                    viewModelInvalidUsernameInvalidUsernameMessage = ((viewModelInvalidUsernameGet) ? (usernameTextInputLayout.getResources().getString(R.string.invalid_username_message)) : (null));
            }
            // First-name error: slot 13, bit 0x2000; a true flag gives invalid_first_name_message,
            // otherwise null.
            if ((dirtyFlags & 0x302000L) != 0) {
                    ObservableBoolean viewModelInvalidFirstName = null;
                    boolean viewModelInvalidFirstNameGet = false;

                if (viewModel != null) {
                    // read viewModel.invalidFirstName
                    viewModelInvalidFirstName = viewModel.getInvalidFirstName();
                }
                    updateRegistration(13, viewModelInvalidFirstName);


                if (viewModelInvalidFirstName != null) {
                    // read viewModel.invalidFirstName.get()
                    viewModelInvalidFirstNameGet = viewModelInvalidFirstName.get();
                }
                if((dirtyFlags & 0x302000L) != 0) {
                    if(viewModelInvalidFirstNameGet) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                    // read viewModel.invalidFirstName.get() ? @string/invalid_first_name_message : @null
                    viewModelInvalidFirstNameInvalidFirstNameMessage = ((viewModelInvalidFirstNameGet) ? (firstNameTextInputLayout.getResources().getString(R.string.invalid_first_name_message)) : (null));
            }
            // State or province text: slot 14, bit 0x4000.
            if ((dirtyFlags & 0x304000L) != 0) {
                    ObservableField<String> viewModelStateProvince = null;

                if (viewModel != null) {
                    // read viewModel.stateProvince
                    viewModelStateProvince = viewModel.getStateProvince();
                }
                    updateRegistration(14, viewModelStateProvince);


                if (viewModelStateProvince != null) {
                    // read viewModel.stateProvince.get()
                    viewModelStateProvinceGet = viewModelStateProvince.get();
                }
            }
            // City text: slot 16, bit 0x10000.
            if ((dirtyFlags & 0x310000L) != 0) {
                    ObservableField<String> viewModelCity = null;

                if (viewModel != null) {
                    // read viewModel.city
                    viewModelCity = viewModel.getCity();
                }
                    updateRegistration(16, viewModelCity);


                if (viewModelCity != null) {
                    // read viewModel.city.get()
                    viewModelCityGet = viewModelCity.get();
                }
            }
            // Last-name error: slot 17, bit 0x20000; a true flag gives invalid_last_name_message,
            // otherwise null.
            if ((dirtyFlags & 0x320000L) != 0) {
                    ObservableBoolean viewModelInvalidLastName = null;
                    boolean viewModelInvalidLastNameGet = false;

                if (viewModel != null) {
                    // read viewModel.invalidLastName
                    viewModelInvalidLastName = viewModel.getInvalidLastName();
                }
                    updateRegistration(17, viewModelInvalidLastName);


                if (viewModelInvalidLastName != null) {
                    // read viewModel.invalidLastName.get()
                    viewModelInvalidLastNameGet = viewModelInvalidLastName.get();
                }
                if((dirtyFlags & 0x320000L) != 0) {
                    if(viewModelInvalidLastNameGet) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                    // read viewModel.invalidLastName.get() ? @string/invalid_last_name_message : @null
                    viewModelInvalidLastNameInvalidLastNameMessage = ((viewModelInvalidLastNameGet) ? (lastNameTextInputLayout.getResources().getString(R.string.invalid_last_name_message)) : (null));
            }
        }
        // batch finished
        boolean isSavingBooleanTrueIsLoading = false;
        // Progress visibility is isSaving || isLoading. For example, isSaving false and isLoading
        // true gives true and View.VISIBLE, while both false gives View.GONE.
        int isSavingBooleanTrueIsLoadingViewVISIBLEViewGONE = 0;
        // Same mask as the first block, so this is recomputed whenever either flag changes or a
        // full refresh runs.
        if ((dirtyFlags & 0x2c0000L) != 0) {

                    // read isSaving ? true : isLoading
                    isSavingBooleanTrueIsLoading = ((isSaving) ? (true) : (isLoading));
                if((dirtyFlags & 0x2c0000L) != 0) {
                    if(isSavingBooleanTrueIsLoading) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                    // read (isSaving ? true : isLoading) ? View.VISIBLE : View.GONE
                    isSavingBooleanTrueIsLoadingViewVISIBLEViewGONE = ((isSavingBooleanTrueIsLoading) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished

        if ((dirtyFlags & 0x300010L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.addressEditText, viewModelAddressGet);
        }
        // Watchers and the chip-group listener are installed only on a full refresh, normally the
        // first pass after construction; setter and field changes never reinstall them. Passing
        // null for the before, on and after callbacks leaves the inverse listener as the only work
        // each watcher does.
        if ((dirtyFlags & 0x200000L) != 0) {
            // api target 1
            TextViewBindingAdapter.setTextWatcher(this.addressEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, addressEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.cityEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cityEditTextandroidTextAttrChanged);
            // The ChipGroup.OnCheckedChangeListener argument is null, so only the inverse listener
            // is handed to CustomBinders.setListener.
            CustomBinders.setListener(this.distanceUnitsChipGroup, (ChipGroup.OnCheckedChangeListener)null, distanceUnitsChipGroupandroidCheckedButtonAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.firstNameEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstNameEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lastNameEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, lastNameEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.postalEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, postalEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.usernameEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, usernameEditTextandroidTextAttrChanged);
        }
        // City is written only when its bit, the model bit or a full refresh is set, mirroring the
        // read block.
        if ((dirtyFlags & 0x310000L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.cityEditText, viewModelCityGet);
        }
        // Country and state or province are one-way: no inverse listener is installed for either,
        // so typing into these auto-complete views does not write back to countryName or
        // stateProvince.
        if ((dirtyFlags & 0x300800L) != 0) {
            // api target 1
            CustomBinders.bindTextNoFilter(this.countryAutoCompleteEditText, viewModelCountryNameGet);
        }
        // A null message reaches bindErrorMessage whenever invalidCountry is false or no model is
        // set.
        if ((dirtyFlags & 0x300400L) != 0) {
            // api target 1
            CustomBinders.bindErrorMessage(this.countryTextInputLayout, viewModelInvalidCountryInvalidCountryMessage);
        }
        // Receives the int stored by the chip-group inverse listener, or 0 when the model or field
        // is null.
        if ((dirtyFlags & 0x300008L) != 0) {
            // api target 1
            CustomBinders.setCheckedChip(this.distanceUnitsChipGroup, viewModelDistanceUnitsViewIdGet);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.emailEditText, viewModelEmailGet);
        }
        // The first argument is the invalid-format message and the second the already-taken
        // message; either may be null, and both are null when no model is set.
        if ((dirtyFlags & 0x300201L) != 0) {
            // api target 1
            CustomBinders.bindErrorMessageSecondary(this.emailTextInputLayout, viewModelInvalidEmailInvalidEmailMessage, viewModelEmailAlreadyTakenEmailNotAvailable);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.firstNameEditText, viewModelFirstNameGet);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            // api target 1
            CustomBinders.bindErrorMessage(this.firstNameTextInputLayout, viewModelInvalidFirstNameInvalidFirstNameMessage);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.lastNameEditText, viewModelLastNameGet);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            // api target 1
            CustomBinders.bindErrorMessage(this.lastNameTextInputLayout, viewModelInvalidLastNameInvalidLastNameMessage);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.phoneEditText, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.postalEditText, viewModelPostalCodeGet);
        }
        // Driven by isSaving or isLoading, so the indicator also shows during a save.
        if ((dirtyFlags & 0x2c0000L) != 0) {
            // api target 1
            progressIndicator.setVisibility(isSavingBooleanTrueIsLoadingViewVISIBLEViewGONE);
        }
        // Driven only by isSaving; the overlay stays GONE while merely loading.
        if ((dirtyFlags & 0x280000L) != 0) {
            // api target 1
            savingOverlay.setVisibility(isSavingViewVISIBLEViewGONE);
        }
        // Uses the same one-way bindTextNoFilter path as the country view, with no write-back.
        if ((dirtyFlags & 0x304000L) != 0) {
            // api target 1
            CustomBinders.bindTextNoFilter(this.stateProvinceAutoCompleteEditText, viewModelStateProvinceGet);
        }
        if ((dirtyFlags & 0x300100L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.usernameEditText, viewModelUsernameGet);
        }
        // Same argument order as the email call: the format message first, the availability
        // message second.
        if ((dirtyFlags & 0x309000L) != 0) {
            // api target 1
            CustomBinders.bindErrorMessageSecondary(this.usernameTextInputLayout, viewModelInvalidUsernameInvalidUsernameMessage, viewModelUsernameAlreadyTakenUsernameNotAvailable);
        }
    }
}
