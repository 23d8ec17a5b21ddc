/*
 * Connects the registration form's views to a RegisterViewModel and to nine boolean flags, and
 * data moves in both directions. The setters and the observable-field callbacks only record which
 * inputs changed, as bits in mDirtyFlags, and then ask for a rebind. executeBindings later copies
 * those bits under the object lock, clears them, and pushes only the affected values into the
 * views. Typing in the email, name, password or zip/town fields goes the other way: the
 * InverseBindingListener fields write the view's text back into the matching ObservableField of
 * the view model. The register and sign-in buttons reach the view model through
 * _internalCallbackOnClick, and every path that calls into the view model checks it for null
 * first.
 */
package org.valnoria.justserve.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import org.valnoria.justserve.BR;
import org.valnoria.justserve.R;
import org.valnoria.justserve.generated.callback.OnClickListener;

/**
 * Implements the abstract RegisterFragmentBinding for one inflated root view and is also the
 * target that the two button click wrappers call back into.
 */
public class RegisterFragmentBindingImpl extends RegisterFragmentBinding implements OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to binding slots 16 to 22. These
     * views go to the base constructor, but executeBindings never updates them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 15 belong to the views that do have expressions, so these ids start at 16 and
        // the full array needs 23 entries, the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 16);
        sViewsWithIds.put(R.id.guideStart, 17);
        sViewsWithIds.put(R.id.guideEnd, 18);
        sViewsWithIds.put(R.id.welcomeMessage, 19);
        sViewsWithIds.put(R.id.fullNameConstraintLayout, 20);
        sViewsWithIds.put(R.id.countryTownPostalConstraintLayout, 21);
        sViewsWithIds.put(R.id.termsPrivacyNotice, 22);
    }
    /**
     * Click handler for the register button. It is built with source id 1 in the constructor and
     * attached on the binding pass that follows invalidateAll.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Click handler for the sign-in button, with source id 2. Both handlers end up in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    // listeners
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the email view's text changes: it reads the current text and stores it in
        // viewModel.email. If no view model is set, or its email field is null, the typed text is
        // not stored anywhere. Setting the field notifies registration slot 1, which sets bit 0x2
        // and rebinds the same text into the view. TextViewBindingAdapter.setText leaves an
        // unchanged text alone, so the round trip stops there instead of looping.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // viewModel
            org.valnoria.justserve.ux.auth.register.RegisterViewModel viewModel = mRegisterViewModel;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;



            // Each null check guards the next step, so a missing view model or a missing field
            // ends the write-back without an exception.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelEmail1 = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail1) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the email listener, for the first-name view: the text goes to
     * viewModel.firstName, which is registration slot 3 and dirty bit 0x8.
     */
    private InverseBindingListener firstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.get()
            //         is viewModel.firstName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstName);
            // localize variables for thread safety
            // viewModel
            org.valnoria.justserve.ux.auth.register.RegisterViewModel viewModel = mRegisterViewModel;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.firstName
            androidx.databinding.ObservableField<java.lang.String> viewModelFirstName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelFirstName = viewModel.getFirstName();

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {




                    viewModelFirstName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the last-name view: the text goes to viewModel.lastName, which is
     * registration slot 0 and dirty bit 0x1.
     */
    private InverseBindingListener lastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.get()
            //         is viewModel.lastName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastName);
            // localize variables for thread safety
            // viewModel
            org.valnoria.justserve.ux.auth.register.RegisterViewModel viewModel = mRegisterViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastName
            androidx.databinding.ObservableField<java.lang.String> viewModelLastName = null;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    viewModelLastName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the password view: the text goes to viewModel.password, which is
     * registration slot 2 and dirty bit 0x4.
     */
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // viewModel
            org.valnoria.justserve.ux.auth.register.RegisterViewModel viewModel = mRegisterViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The zipTown view writes into viewModel.zipCity (slot 5, bit 0x20), not into a field named
     * after the view. The country view has no listener like this, so its value is only shown and
     * never written back from its text.
     */
    private InverseBindingListener zipTownandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.zipCity.get()
            //         is viewModel.zipCity.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(zipTown);
            // localize variables for thread safety
            // viewModel.zipCity != null
            boolean viewModelZipCityJavaLangObjectNull = false;
            // viewModel.zipCity
            androidx.databinding.ObservableField<java.lang.String> viewModelZipCity = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            org.valnoria.justserve.ux.auth.register.RegisterViewModel viewModel = mRegisterViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelZipCity = viewModel.getZipCity();

                viewModelZipCityJavaLangObjectNull = (viewModelZipCity) != (null);
                if (viewModelZipCityJavaLangObjectNull) {




                    viewModelZipCity.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Public entry point. mapBindings walks root and fills a 23-slot array, with the expression
     * views at 0 to 15 and the id-mapped views at 16 to 22, and the private constructor then casts
     * each slot into its typed field.
     */
    public RegisterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private RegisterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable-field slots this binding registers listeners in. It
        // matches updateRegistration ids 0 to 5 and the six cases in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[14]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        // Clears the tags on the 16 expression views that mapBindings used to find them.
        this.country.setTag(null);
        this.countryTextInputLayout.setTag(null);
        this.email.setTag(null);
        this.emailTextInputLayout.setTag(null);
        this.firstName.setTag(null);
        this.firstNameTextInputLayout.setTag(null);
        this.lastName.setTag(null);
        this.lastNameTextInputLayout.setTag(null);
        this.password.setTag(null);
        this.passwordTextInputLayout.setTag(null);
        this.register.setTag(null);
        this.registerProgress.setTag(null);
        this.scrollView.setTag(null);
        this.signIn.setTag(null);
        this.zipTown.setTag(null);
        this.zipTownTextInputLayout.setTag(null);
        // setRootTag stores this binding on the root view so the library can find the binding from
        // that view later.
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 1);
        // The ids 1 and 2 passed here are the sourceId values that _internalCallbackOnClick
        // switches on.
        mCallback26 = new OnClickListener(this, 2);
        // Sets the full-invalidate bit so the first binding pass fills every view and attaches the
        // listeners. It has to follow the callback assignments because the pass it schedules
        // installs mCallback25 and mCallback26 on the buttons.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with just 0x8000. Every mask tested in executeBindings includes
     * 0x8000, so the next pass recomputes every value and also re-attaches the text watchers and
     * click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, meaning a change has been recorded that executeBindings
     * has not yet copied and cleared.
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
     * Dispatches a layout variable by its numeric id, the same id each setter passes to
     * notifyPropertyChanged. It returns false for an id this layout does not declare, so the
     * caller can tell the value was ignored. The boolean casts unbox, so passing null for one of
     * the flag variables throws NullPointerException, and a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setInvalidFirstName((boolean) variable);
        }
        else if (24 == variableId) {
            setIsRegistering((boolean) variable);
        }
        else if (38 == variableId) {
            setRegisterViewModel((org.valnoria.justserve.ux.auth.register.RegisterViewModel) variable);
        }
        else if (11 == variableId) {
            setInvalidCity((boolean) variable);
        }
        else if (13 == variableId) {
            setInvalidEmail((boolean) variable);
        }
        else if (15 == variableId) {
            setInvalidLastName((boolean) variable);
        }
        else if (12 == variableId) {
            setInvalidCountry((boolean) variable);
        }
        else if (17 == variableId) {
            setInvalidZip((boolean) variable);
        }
        else if (16 == variableId) {
            setInvalidPassword((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows one pattern: store the value, set its own dirty bit under the lock,
     * notify observers of this binding with the variable id, then request a rebind. Here the bit
     * is 0x40, which executeBindings tests only in mask 0x8040, so only the first-name error
     * message is recomputed.
     */
    public void setInvalidFirstName(boolean InvalidFirstName) {
        this.mInvalidFirstName = InvalidFirstName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x80 drives the register button title, the enabled state of both buttons and the
     * visibility of the progress indicator, all of it in the 0x8080 blocks.
     */
    public void setIsRegistering(boolean IsRegistering) {
        this.mIsRegistering = IsRegistering;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Bit 0x100 appears in all six field masks, 0x8101 to 0x8120, so a new view model makes the
     * next pass re-read every field and re-register each slot on the new field objects. A null
     * view model is accepted: the fields then read as null, and the text write-backs and button
     * clicks do nothing.
     */
    public void setRegisterViewModel(@Nullable org.valnoria.justserve.ux.auth.register.RegisterViewModel RegisterViewModel) {
        this.mRegisterViewModel = RegisterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * City and zip both fall under mask 0xa200, so changing either one recomputes both messages
     * for the single zip/town layout.
     */
    public void setInvalidCity(boolean InvalidCity) {
        this.mInvalidCity = InvalidCity;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x400 feeds mask 0x8400, which recomputes and rebinds only the email error message.
     */
    public void setInvalidEmail(boolean InvalidEmail) {
        this.mInvalidEmail = InvalidEmail;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x800 feeds mask 0x8800, which recomputes and rebinds only the last-name error message.
     */
    public void setInvalidLastName(boolean InvalidLastName) {
        this.mInvalidLastName = InvalidLastName;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 feeds mask 0x9000, which recomputes and rebinds only the country error message.
     */
    public void setInvalidCountry(boolean InvalidCountry) {
        this.mInvalidCountry = InvalidCountry;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * For example, setInvalidZip(true) with no other bits pending leaves 0x2000. Since 0x2000 &
     * 0xa200 is nonzero, both the zip and city messages are rebuilt and passed to
     * bindErrorMessageSecondary, while 0x2000 & 0x8400 is zero, so the email layout is skipped.
     */
    public void setInvalidZip(boolean InvalidZip) {
        this.mInvalidZip = InvalidZip;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 feeds mask 0xc000, which recomputes and rebinds only the password error message.
     */
    public void setInvalidPassword(boolean InvalidPassword) {
        this.mInvalidPassword = InvalidPassword;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Called when an observed ObservableField reports a change. localFieldId is the slot given to
     * updateRegistration: 0 is lastName, 1 email, 2 password, 3 firstName, 4 country and 5
     * zipCity. Returning true tells the base class to schedule a rebind, and an unknown slot
     * returns false and triggers nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterViewModelLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRegisterViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRegisterViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRegisterViewModelFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRegisterViewModelCountry((androidx.databinding.ObservableField<org.valnoria.justserve.model.data.option.CountryOption>) object, fieldId);
            case 5 :
                return onChangeRegisterViewModelZipCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts, which is the id ObservableField.set reports, and any other property id
     * leaves the bit clear. Each slot's bit is 1 shifted left by the slot number, so slot 0 gets
     * 0x1 and slot 5 gets 0x20.
     */
    private boolean onChangeRegisterViewModelLastName(androidx.databinding.ObservableField<java.lang.String> RegisterViewModelLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterViewModelEmail(androidx.databinding.ObservableField<java.lang.String> RegisterViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterViewModelPassword(androidx.databinding.ObservableField<java.lang.String> RegisterViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterViewModelFirstName(androidx.databinding.ObservableField<java.lang.String> RegisterViewModelFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The country field holds a CountryOption rather than a String. Its bit 0x10 leads to
     * re-reading the option and showing its name.
     */
    private boolean onChangeRegisterViewModelCountry(androidx.databinding.ObservableField<org.valnoria.justserve.model.data.option.CountryOption> RegisterViewModelCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterViewModelZipCity(androidx.databinding.ObservableField<java.lang.String> RegisterViewModelZipCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the recorded changes to the views in two phases. First every needed value is
     * computed into locals, then the views are written, and each step is guarded by the mask of
     * bits it depends on. A local that a pass does not compute keeps its null, zero or false
     * default but is never written, because each write uses the same mask as the computation that
     * fills it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and zeroes the field under the lock. A setter that runs during this pass
        // therefore sets a fresh bit that starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once per pass, so the computations below all work from the same
        // local values.
        boolean invalidFirstName = mInvalidFirstName;
        boolean isRegistering = mIsRegistering;
        org.valnoria.justserve.ux.auth.register.RegisterViewModel registerViewModel = mRegisterViewModel;
        boolean invalidCity = mInvalidCity;
        boolean invalidEmail = mInvalidEmail;
        boolean invalidLastName = mInvalidLastName;
        boolean invalidCountry = mInvalidCountry;
        boolean invalidZip = mInvalidZip;
        boolean invalidPassword = mInvalidPassword;
        java.lang.String invalidFirstNameMessage = null;
        java.lang.String isRegisteringRegisterButtonTitle = null;
        int isRegisteringProgressVisibility = 0;
        boolean isRegisteringFalseTrue = false;
        androidx.databinding.ObservableField<java.lang.String> registerViewModelLastName = null;
        java.lang.String viewModelLastNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> registerViewModelEmail = null;
        java.lang.String viewModelEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> registerViewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> registerViewModelFirstName = null;
        java.lang.String viewModelFirstNameGet = null;
        androidx.databinding.ObservableField<org.valnoria.justserve.model.data.option.CountryOption> registerViewModelCountry = null;
        org.valnoria.justserve.model.data.option.CountryOption viewModelCountryGet = null;
        java.lang.String viewModelCountryName = null;
        androidx.databinding.ObservableField<java.lang.String> registerViewModelZipCity = null;
        java.lang.String viewModelZipCityGet = null;
        java.lang.String invalidCityMessage = null;
        java.lang.String invalidZipMessage = null;
        java.lang.String invalidEmailMessage = null;
        java.lang.String invalidLastNameMessage = null;
        java.lang.String invalidCountryMessage = null;
        java.lang.String invalidPasswordMessage = null;

        // Runs on the first-name bit or a full invalidate. For example, flags of 0x40 give 0x40 &
        // 0x8040 = 0x40, so the message is loaded from the first-name layout's resources when the
        // name is invalid and stays null when it is valid.
        if ((dirtyFlags & 0x8040L) != 0) {



                // This test repeats the outer one. The bits it ORs in only mark, in the local
                // copy, which branch was taken; they are not written back to mDirtyFlags.
                if ((dirtyFlags & 0x8040L) != 0) {
                        if (invalidFirstName) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                }


                    // read invalidFirstName ? @string/invalid_first_name_message : null
                    invalidFirstNameMessage = ((invalidFirstName) ? (firstNameTextInputLayout.getResources().getString(R.string.invalid_first_name_message)) : (null));
        }
        // When isRegistering is true the button title is null, the enabled value is false and the
        // progress indicator is VISIBLE. When it is false they are the register string, true and
        // GONE, so the buttons can be used only while no registration is running.
        if ((dirtyFlags & 0x8080L) != 0) {



                if ((dirtyFlags & 0x8080L) != 0) {
                        if (isRegistering) {
                                dirtyFlags |= 0x80000L;
                                        dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                                        dirtyFlags |= 0x100000L;
                        }
                        if (isRegistering) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                }


                // read isRegistering ? null : @string/register
                isRegisteringRegisterButtonTitle = ((isRegistering) ? (null) : (register.getResources().getString(R.string.register)));
                // read isRegistering ? false : true
                isRegisteringFalseTrue = ((isRegistering) ? (false) : (true));
                // read isRegistering ? View.VISIBLE : View.GONE
                isRegisteringProgressVisibility = ((isRegistering) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x813f combines the full-invalidate bit, the view-model bit and the six field bits 0x3f.
        // Each inner block re-reads only the field whose own bit or the view-model bit is set.
        if ((dirtyFlags & 0x813fL) != 0) {


                // With a null view model the field local stays null, and updateRegistration with
                // null removes any listener from slot 0, so the last-name view is later given null
                // text.
                if ((dirtyFlags & 0x8101L) != 0) {

                        if (registerViewModel != null) {
                                // read registerViewModel.getLastName()
                                registerViewModelLastName = registerViewModel.getLastName();
                        }
                        // Registering again on every re-read keeps slot 0 listening to whichever
                        // ObservableField the current view model returns, so later changes to that
                        // field arrive in onFieldChange as slot 0.
                        updateRegistration(0, registerViewModelLastName);

                        if (registerViewModelLastName != null) {
                                // read registerViewModel.getLastName().get()
                                viewModelLastNameGet = registerViewModelLastName.get();
                        }
                }
                if ((dirtyFlags & 0x8102L) != 0) {

                        if (registerViewModel != null) {
                                // read registerViewModel.getEmail()
                                registerViewModelEmail = registerViewModel.getEmail();
                        }
                        updateRegistration(1, registerViewModelEmail);

                        if (registerViewModelEmail != null) {
                                // read registerViewModel.getEmail().get()
                                viewModelEmailGet = registerViewModelEmail.get();
                        }
                }
                if ((dirtyFlags & 0x8104L) != 0) {

                        if (registerViewModel != null) {
                                // read registerViewModel.getPassword()
                                registerViewModelPassword = registerViewModel.getPassword();
                        }
                        updateRegistration(2, registerViewModelPassword);

                        if (registerViewModelPassword != null) {
                                // read registerViewModel.getPassword().get()
                                viewModelPasswordGet = registerViewModelPassword.get();
                        }
                }
                if ((dirtyFlags & 0x8108L) != 0) {

                        if (registerViewModel != null) {
                                // read registerViewModel.getFirstName()
                                registerViewModelFirstName = registerViewModel.getFirstName();
                        }
                        updateRegistration(3, registerViewModelFirstName);

                        if (registerViewModelFirstName != null) {
                                // read registerViewModel.getFirstName().get()
                                viewModelFirstNameGet = registerViewModelFirstName.get();
                        }
                }
                // Country gets the same treatment in slot 4, but the value shown is
                // CountryOption.getName(). It is null when no option is set or no view model
                // exists.
                if ((dirtyFlags & 0x8110L) != 0) {

                        if (registerViewModel != null) {
                                // read registerViewModel.getCountry()
                                registerViewModelCountry = registerViewModel.getCountry();
                        }
                        updateRegistration(4, registerViewModelCountry);

                        if (registerViewModelCountry != null) {
                                // read registerViewModel.getCountry().get()
                                viewModelCountryGet = registerViewModelCountry.get();
                        }

                        // read viewModel.country.name
                        viewModelCountryName = ((viewModelCountryGet) != null) ? (viewModelCountryGet.getName()) : (null);
                }
                // The zipCity field, slot 5, supplies the text for the zipTown view.
                if ((dirtyFlags & 0x8120L) != 0) {

                        if (registerViewModel != null) {
                                // read registerViewModel.getZipCity()
                                registerViewModelZipCity = registerViewModel.getZipCity();
                        }
                        updateRegistration(5, registerViewModelZipCity);

                        if (registerViewModelZipCity != null) {
                                // read registerViewModel.getZipCity().get()
                                viewModelZipCityGet = registerViewModelZipCity.get();
                        }
                }
        }
        // Both messages come from the zip/town layout's resources, and a flag that is false leaves
        // its message null.
        if ((dirtyFlags & 0xa200L) != 0) {



                if ((dirtyFlags & 0xa200L) != 0) {
                        if (invalidCity) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                }
                if ((dirtyFlags & 0xa200L) != 0) {
                        if (invalidZip) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                }


                // read invalidCity ? @string/invalid_city_message : null
                invalidCityMessage = ((invalidCity) ? (zipTownTextInputLayout.getResources().getString(R.string.invalid_city_message)) : (null));
                // read invalidZip ? @string/invalid_zip_message : null
                invalidZipMessage = ((invalidZip) ? (zipTownTextInputLayout.getResources().getString(R.string.invalid_zip_message)) : (null));
        }
        // The email message is loaded only when invalidEmail is true, otherwise it stays null.
        if ((dirtyFlags & 0x8400L) != 0) {



                if ((dirtyFlags & 0x8400L) != 0) {
                        if (invalidEmail) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                }


                    // read invalidEmail ? @string/invalid_email_username_message : null
                    invalidEmailMessage = ((invalidEmail) ? (emailTextInputLayout.getResources().getString(R.string.invalid_email_username_message)) : (null));
        }
        // The last-name message follows the same rule, using the last-name layout's resources.
        if ((dirtyFlags & 0x8800L) != 0) {



                if ((dirtyFlags & 0x8800L) != 0) {
                        if (invalidLastName) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                }


                    // read invalidLastName ? @string/invalid_last_name_message : null
                    invalidLastNameMessage = ((invalidLastName) ? (lastNameTextInputLayout.getResources().getString(R.string.invalid_last_name_message)) : (null));
        }
        // The country message follows the same rule, using the country layout's resources.
        if ((dirtyFlags & 0x9000L) != 0) {



                if ((dirtyFlags & 0x9000L) != 0) {
                        if (invalidCountry) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                }


                    // read invalidCountry ? @string/invalid_country_message : null
                    invalidCountryMessage = ((invalidCountry) ? (countryTextInputLayout.getResources().getString(R.string.invalid_country_message)) : (null));
        }
        // The password message follows the same rule, using the password layout's resources.
        if ((dirtyFlags & 0xc000L) != 0) {



                if ((dirtyFlags & 0xc000L) != 0) {
                        if (invalidPassword) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                }


                    // read invalidPassword ? @string/invalid_register_password_message : null
                    invalidPasswordMessage = ((invalidPassword) ? (passwordTextInputLayout.getResources().getString(R.string.invalid_register_password_message)) : (null));
        }
        // batch finished

        if ((dirtyFlags & 0x8110L) != 0) {

            // Country text is written in one direction only; no watcher on this view sends edits
            // back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.country, viewModelCountryName);
        }
        if ((dirtyFlags & 0x9000L) != 0) {

            // bindErrorMessage receives null when the country is valid and the message text when
            // it is not.
            org.valnoria.justserve.ui.binding.CustomBinders.bindErrorMessage(this.countryTextInputLayout, invalidCountryMessage);
        }
        // Writes the email text. When the text already matches what the view shows, the adapter
        // leaves the view as it is.
        if ((dirtyFlags & 0x8102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmailGet);
        }
        // Runs only when the full-invalidate bit is set, as on the first pass after construction.
        // The five text watchers and both click listeners are attached here and stay in place for
        // later passes.
        if ((dirtyFlags & 0x8000L) != 0) {

            // Only the inverse-binding listener is passed. The before, on and after text callbacks
            // are null, so the watcher's only job is to report changes back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            // Both buttons get the callbacks built in the constructor, so their clicks go to
            // _internalCallbackOnClick with ids 1 and 2.
            this.register.setOnClickListener(mCallback25);
            this.signIn.setOnClickListener(mCallback26);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zipTown, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zipTownandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x8400L) != 0) {

            org.valnoria.justserve.ui.binding.CustomBinders.bindErrorMessage(this.emailTextInputLayout, invalidEmailMessage);
        }
        if ((dirtyFlags & 0x8108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, viewModelFirstNameGet);
        }
        if ((dirtyFlags & 0x8040L) != 0) {

            org.valnoria.justserve.ui.binding.CustomBinders.bindErrorMessage(this.firstNameTextInputLayout, invalidFirstNameMessage);
        }
        if ((dirtyFlags & 0x8101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, viewModelLastNameGet);
        }
        if ((dirtyFlags & 0x8800L) != 0) {

            org.valnoria.justserve.ui.binding.CustomBinders.bindErrorMessage(this.lastNameTextInputLayout, invalidLastNameMessage);
        }
        if ((dirtyFlags & 0x8104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0xc000L) != 0) {

            org.valnoria.justserve.ui.binding.CustomBinders.bindErrorMessage(this.passwordTextInputLayout, invalidPasswordMessage);
        }
        // Sign-in uses the same enabled value as the register button, so both are disabled
        // together while a registration runs.
        if ((dirtyFlags & 0x8080L) != 0) {

            // A null title clears the register button's text while the progress indicator is
            // shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.register, isRegisteringRegisterButtonTitle);
            this.register.setEnabled(isRegisteringFalseTrue);
            this.registerProgress.setVisibility(isRegisteringProgressVisibility);
            this.signIn.setEnabled(isRegisteringFalseTrue);
        }
        if ((dirtyFlags & 0x8120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipTown, viewModelZipCityGet);
        }
        if ((dirtyFlags & 0xa200L) != 0) {

            // The zip/town layout receives both the zip and city messages in one call, and either
            // of them may be null.
            org.valnoria.justserve.ui.binding.CustomBinders.bindErrorMessageSecondary(this.zipTownTextInputLayout, invalidZipMessage, invalidCityMessage);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId selects the button: 1 is the id given to mCallback25, which is set on register,
        // and 2 belongs to mCallback26 on signIn. Any other id does nothing.
        switch(sourceId) {
            // Register press: the view model is read when the click happens, so the call goes to
            // whichever model was set most recently.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                org.valnoria.justserve.ux.auth.register.RegisterViewModel viewModel = mRegisterViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click with no view model set is dropped without any effect.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRegisterPressed();
                }
                break;
            }
            // Sign-in press follows the same pattern as the register case.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                org.valnoria.justserve.ux.auth.register.RegisterViewModel viewModel = mRegisterViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Forwards to onSignInPressed only when a view model is set; otherwise the click
                // is ignored.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSignInPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registerViewModel.lastName
        flag 1 (0x2L): registerViewModel.email
        flag 2 (0x4L): registerViewModel.password
        flag 3 (0x8L): registerViewModel.firstName
        flag 4 (0x10L): registerViewModel.country
        flag 5 (0x20L): registerViewModel.zipCity
        flag 6 (0x40L): invalidFirstName
        flag 7 (0x80L): isRegistering
        flag 8 (0x100L): registerViewModel
        flag 9 (0x200L): invalidCity
        flag 10 (0x400L): invalidEmail
        flag 11 (0x800L): invalidLastName
        flag 12 (0x1000L): invalidCountry
        flag 13 (0x2000L): invalidZip
        flag 14 (0x4000L): invalidPassword
        flag 15 (0x8000L): invalidateAll
        flag 16 (0x10000L): invalidCity false
        flag 17 (0x20000L): invalidCity true
        flag 18 (0x40000L): isRegistering false
        flag 19 (0x80000L): isRegistering true
        flag 20 (0x100000L): isRegistering false
        flag 21 (0x200000L): isRegistering true
        flag 22 (0x400000L): invalidPassword false
        flag 23 (0x800000L): invalidPassword true
        flag 24 (0x1000000L): isRegistering false
        flag 25 (0x2000000L): isRegistering true
        flag 26 (0x4000000L): invalidFirstName false
        flag 27 (0x8000000L): invalidFirstName true
        flag 28 (0x10000000L): invalidZip false
        flag 29 (0x20000000L): invalidZip true
        flag 30 (0x40000000L): invalidLastName false
        flag 31 (0x80000000L): invalidLastName true
        flag 32 (0x100000000L): invalidEmail false
        flag 33 (0x200000000L): invalidEmail true
        flag 34 (0x400000000L): invalidCountry false
        flag 35 (0x800000000L): invalidCountry true
    flag mapping end*/
}
