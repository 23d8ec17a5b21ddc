/*
 * Connects the login layout's views to a LoginViewModel and four flags. Setters and observed field
 * changes set bits in mDirtyFlags and request a rebind; executeBindings later reads and clears
 * those bits and updates only the views whose inputs changed. Text typed into the email and
 * password boxes flows back into the view model's ObservableFields through two inverse-binding
 * listeners. Six click listeners route button presses through _internalCallbackOnClick to view
 * model handlers. After construction, each read and write of mDirtyFlags is guarded by
 * synchronized(this), because setters, field callbacks and executeBindings all share it.
 */
package org.valnoria.justserve.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import org.valnoria.justserve.R;
import org.valnoria.justserve.generated.callback.OnClickListener;

public class LoginFragmentBindingImpl extends LoginFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 12 to 18 of the 19-slot bindings array to views that are found by id only. Slots
     * 0 to 11 are filled from the layout's binding tags, which the constructor then clears with
     * setTag(null).
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 12);
        sViewsWithIds.put(R.id.guideStart, 13);
        sViewsWithIds.put(R.id.guideEnd, 14);
        sViewsWithIds.put(R.id.orLeftDivider, 15);
        sViewsWithIds.put(R.id.orLabel, 16);
        sViewsWithIds.put(R.id.orRightDivider, 17);
        sViewsWithIds.put(R.id.termsPrivacyNotice, 18);
    }
    /**
     * Each click listener carries a source id from 1 to 6 and passes it back to
     * _internalCallbackOnClick. The field number differs from the source id; for example,
     * mCallback23 has id 5 and is attached to facebookLogin.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the email text changes, once executeBindings has installed it as a text
        // watcher on a full rebind. It copies the text into the view model's email field and does
        // nothing if the view model or that field is null. Setting the field then reaches
        // onFieldChange through slot 0, which schedules the email view to be rebound from the same
        // value.
        @Override
        public void onChange() {
            // Inverse of loginViewModel.email.get()
            //         is loginViewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // loginViewModel
            org.valnoria.justserve.ux.auth.login.LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel.email
            androidx.databinding.ObservableField<java.lang.String> loginViewModelEmail = null;
            // loginViewModel.email != null
            boolean loginViewModelEmailJavaLangObjectNull = false;



            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {


                loginViewModelEmail = loginViewModel.getEmail();

                loginViewModelEmailJavaLangObjectNull = (loginViewModelEmail) != (null);
                if (loginViewModelEmailJavaLangObjectNull) {




                    loginViewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        // Works like the email listener but writes to the view model's password field, which is
        // watched in slot 1.
        @Override
        public void onChange() {
            // Inverse of loginViewModel.password.get()
            //         is loginViewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // loginViewModel
            org.valnoria.justserve.ux.auth.login.LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel.password
            androidx.databinding.ObservableField<java.lang.String> loginViewModelPassword = null;
            // loginViewModel.password != null
            boolean loginViewModelPasswordJavaLangObjectNull = false;



            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {


                loginViewModelPassword = loginViewModel.getPassword();

                loginViewModelPasswordJavaLangObjectNull = (loginViewModelPassword) != (null);
                if (loginViewModelPasswordJavaLangObjectNull) {




                    loginViewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit meanings: 0x1 email field, 0x2 password field, 0x4 isLoggingIn, 0x8 invalidEmail, 0x10
     * showExploreWithoutSignIn, 0x20 invalidPassword, 0x40 view model, 0x80 everything. Starting
     * at -1 sets every bit; the constructor's invalidateAll then replaces that with 0x80.
     */
    private long mDirtyFlags = -1L;
    public LoginFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the array mapBindings fills (slots 0 to 18), matching the indexes the
        // private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the email field and slot 1 for the
        // password field.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.gms.common.SignInButton) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[7]
            , (android.widget.TextView) bindings[18]
            );
        this.email.setTag(null);
        this.emailTextInputLayout.setTag(null);
        this.explore.setTag(null);
        this.facebookLogin.setTag(null);
        this.forgotPassword.setTag(null);
        this.googleLogin.setTag(null);
        this.password.setTag(null);
        this.passwordTextInputLayout.setTag(null);
        this.register.setTag(null);
        this.scrollView.setTag(null);
        this.signIn.setTag(null);
        this.signInProgress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 5);
        mCallback19 = new OnClickListener(this, 1);
        mCallback24 = new OnClickListener(this, 6);
        mCallback21 = new OnClickListener(this, 3);
        mCallback20 = new OnClickListener(this, 2);
        mCallback22 = new OnClickListener(this, 4);
        // Marks everything dirty, so the first executeBindings sets text, listeners, enabled state
        // and visibility for all bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so this single bit makes
                // every block run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a setter or field change and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids map to the five variables: 21 isLoggingIn, 13 invalidEmail, 40
        // showExploreWithoutSignIn, 16 invalidPassword, 31 loginViewModel. Any other id returns
        // false, telling the caller this layout has no such variable.
        if (21 == variableId) {
            setIsLoggingIn((boolean) variable);
        }
        else if (13 == variableId) {
            setInvalidEmail((boolean) variable);
        }
        else if (40 == variableId) {
            setShowExploreWithoutSignIn((boolean) variable);
        }
        else if (16 == variableId) {
            setInvalidPassword((boolean) variable);
        }
        else if (31 == variableId) {
            setLoginViewModel((org.valnoria.justserve.ux.auth.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, set its dirty bit under the lock,
     * notify property observers with the same id used in setVariable, then request a rebind.
     */
    public void setIsLoggingIn(boolean IsLoggingIn) {
        this.mIsLoggingIn = IsLoggingIn;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setInvalidEmail(boolean InvalidEmail) {
        this.mInvalidEmail = InvalidEmail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setShowExploreWithoutSignIn(boolean ShowExploreWithoutSignIn) {
        this.mShowExploreWithoutSignIn = ShowExploreWithoutSignIn;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setInvalidPassword(boolean InvalidPassword) {
        this.mInvalidPassword = InvalidPassword;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Replacing the view model sets 0x40, which is in both the 0xc1 and 0xc2 masks. The next
     * rebind therefore re-reads both text fields and moves the slot 0 and slot 1 registrations to
     * the new field objects.
     */
    public void setLoginViewModel(@Nullable org.valnoria.justserve.ux.auth.login.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for the
        // email field, 1 for the password field. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelEmail(androidx.databinding.ObservableField<java.lang.String> LoginViewModelEmail, int fieldId) {
        // Field id 0 is what ObservableField.set reports. Returning true lets the base class
        // schedule a rebind with 0x1 now set; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelPassword(androidx.databinding.ObservableField<java.lang.String> LoginViewModelPassword, int fieldId) {
        // Same rule as the email field, but it sets 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the flags under the lock, so a setter called during this pass sets a
        // fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so the whole pass works from one consistent set of values.
        boolean isLoggingIn = mIsLoggingIn;
        boolean invalidEmail = mInvalidEmail;
        boolean showExploreWithoutSignIn = mShowExploreWithoutSignIn;
        boolean invalidPassword = mInvalidPassword;
        org.valnoria.justserve.ux.auth.login.LoginViewModel loginViewModel = mLoginViewModel;
        java.lang.String signInSignInJavaLangObjectIsLoggingInTrue = null;
        int signInProgressVisibilityIsLoggingInTrueInt = 0;
        int exploreVisibilityShowExploreWithoutSignInTrueInt = 0;
        java.lang.String emailTextInputLayoutInvalidEmailTrueEmailTextInputLayoutResourcesGetStringRIdInvalidEmailUsernameMessage = null;
        java.lang.String loginViewModelEmailGet = null;
        boolean notIsLoggingIn = false;
        java.lang.String passwordTextInputLayoutInvalidPasswordTruePasswordTextInputLayoutResourcesGetStringRIdInvalidLoginPasswordMessage = null;
        java.lang.String passwordLoginViewModelPasswordGet = null;

        // 0x84 means isLoggingIn changed or a full rebind. Example: setIsLoggingIn(true) leaves
        // dirtyFlags at 0x4, so this block gives signIn a null label, makes signInProgress VISIBLE
        // and sets notIsLoggingIn to false; of the view updates below, only the 0x84 block then
        // runs.
        if ((dirtyFlags & 0x84L) != 0) {



                if ((dirtyFlags & 0x84L) != 0) {
                    if (isLoggingIn) {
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


                // While logging in, the sign-in button has no text and the progress indicator is
                // shown; otherwise the label comes from the sign_in string.
                signInSignInJavaLangObjectIsLoggingInTrue = ((isLoggingIn) ? (null) : (signIn.getResources().getString(R.string.sign_in)));
                signInProgressVisibilityIsLoggingInTrueInt = ((isLoggingIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                notIsLoggingIn = !isLoggingIn;
        }
        if ((dirtyFlags & 0x88L) != 0) {



                if ((dirtyFlags & 0x88L) != 0) {
                    if (invalidEmail) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // The message stays null when the email is valid, so bindErrorMessage receives
                // null in that case.
                if (invalidEmail) {

                    emailTextInputLayoutInvalidEmailTrueEmailTextInputLayoutResourcesGetStringRIdInvalidEmailUsernameMessage = emailTextInputLayout.getResources().getString(R.string.invalid_email_username_message);
                }
        }
        if ((dirtyFlags & 0x90L) != 0) {



                if ((dirtyFlags & 0x90L) != 0) {
                    if (showExploreWithoutSignIn) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // GONE, not INVISIBLE, so the explore button takes no space in the layout when the
                // flag is false.
                exploreVisibilityShowExploreWithoutSignInTrueInt = ((showExploreWithoutSignIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xa0L) != 0) {



                if ((dirtyFlags & 0xa0L) != 0) {
                    if (invalidPassword) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // As with email, the password message is null unless invalidPassword is true.
                if (invalidPassword) {

                    passwordTextInputLayoutInvalidPasswordTruePasswordTextInputLayoutResourcesGetStringRIdInvalidLoginPasswordMessage = passwordTextInputLayout.getResources().getString(R.string.invalid_login_password_message);
                }
        }

        // 0xc3 covers the email field (0x1), the password field (0x2), the view model (0x40) and a
        // full rebind (0x80).
        if ((dirtyFlags & 0xc3L) != 0) {


            // read loginViewModel.email
            androidx.databinding.ObservableField<java.lang.String> loginViewModelEmail = null;
            // read loginViewModel.email.get()
            loginViewModelEmailGet = null;

            if ((dirtyFlags & 0xc1L) != 0) {

                    // read loginViewModel != null
                    boolean loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                    if (loginViewModelJavaLangObjectNull) {


                            loginViewModelEmail = loginViewModel.getEmail();
                    }
                    // Points slot 0 at the current email field so later set calls reach
                    // onFieldChange. When the view model or its field is null, the slot gets null
                    // and the email text below is set to null.
                    updateRegistration(0, loginViewModelEmail);

                    // read loginViewModel.email != null
                    boolean loginViewModelEmailJavaLangObjectNull = (loginViewModelEmail) != (null);
                    if (loginViewModelEmailJavaLangObjectNull) {
                        loginViewModelEmailGet = loginViewModelEmail.get();
                    }
            }

            if ((dirtyFlags & 0xc2L) != 0) {

                    // read loginViewModel != null
                    boolean loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                    // read loginViewModel.password
                    androidx.databinding.ObservableField<java.lang.String> loginViewModelPassword = null;
                    if (loginViewModelJavaLangObjectNull) {


                            loginViewModelPassword = loginViewModel.getPassword();
                    }
                    // Same for the password field in slot 1; a null view model or field leaves the
                    // password text null.
                    updateRegistration(1, loginViewModelPassword);

                    // read loginViewModel.password != null
                    boolean loginViewModelPasswordJavaLangObjectNull = (loginViewModelPassword) != (null);
                    if (loginViewModelPasswordJavaLangObjectNull) {
                        passwordLoginViewModelPasswordGet = loginViewModelPassword.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, loginViewModelEmailGet);
        }
        // Listeners and text watchers depend on no variable, so they are attached only on a full
        // rebind, normally once after the constructor. The text watchers carry the inverse
        // listeners that push typed text back to the view model.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            this.explore.setOnClickListener(mCallback24);
            this.facebookLogin.setOnClickListener(mCallback23);
            this.forgotPassword.setOnClickListener(mCallback19);
            org.valnoria.justserve.ui.binding.CustomBinders.bindGoogleSignInClickListener(this.googleLogin, mCallback22);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            this.register.setOnClickListener(mCallback21);
            this.signIn.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // api target 1

            org.valnoria.justserve.ui.binding.CustomBinders.bindErrorMessage(this.emailTextInputLayout, emailTextInputLayoutInvalidEmailTrueEmailTextInputLayoutResourcesGetStringRIdInvalidEmailUsernameMessage);
        }
        // All six buttons share notIsLoggingIn, so they are enabled or disabled together, and only
        // this block changes their enabled state.
        if ((dirtyFlags & 0x84L) != 0) {
            // api target 1

            this.explore.setEnabled(notIsLoggingIn);
            this.facebookLogin.setEnabled(notIsLoggingIn);
            this.forgotPassword.setEnabled(notIsLoggingIn);
            this.googleLogin.setEnabled(notIsLoggingIn);
            this.register.setEnabled(notIsLoggingIn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signIn, signInSignInJavaLangObjectIsLoggingInTrue);
            this.signIn.setEnabled(notIsLoggingIn);
            this.signInProgress.setVisibility(signInProgressVisibilityIsLoggingInTrueInt);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // api target 1

            this.explore.setVisibility(exploreVisibilityShowExploreWithoutSignInTrueInt);
        }
        // Runs when the password field, the view model or everything is dirty, mirroring the email
        // text update above.
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, passwordLoginViewModelPasswordGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // api target 1

            org.valnoria.justserve.ui.binding.CustomBinders.bindErrorMessage(this.passwordTextInputLayout, passwordTextInputLayoutInvalidPasswordTruePasswordTextInputLayoutResourcesGetStringRIdInvalidLoginPasswordMessage);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 forgotPassword, 2
        // signIn, 3 register, 4 googleLogin, 5 facebookLogin, 6 explore. Each case reads
        // mLoginViewModel once and drops the click if it is null; an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // loginViewModel
                org.valnoria.justserve.ux.auth.login.LoginViewModel loginViewModel = mLoginViewModel;
                // loginViewModel != null
                boolean loginViewModelJavaLangObjectNull = false;



                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {


                    loginViewModel.onForgotPasswordPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // loginViewModel
                org.valnoria.justserve.ux.auth.login.LoginViewModel loginViewModel = mLoginViewModel;
                // loginViewModel != null
                boolean loginViewModelJavaLangObjectNull = false;



                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {


                    loginViewModel.onSignInPressed();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // loginViewModel
                org.valnoria.justserve.ux.auth.login.LoginViewModel loginViewModel = mLoginViewModel;
                // loginViewModel != null
                boolean loginViewModelJavaLangObjectNull = false;



                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {


                    loginViewModel.onRegisterPressed();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // loginViewModel
                org.valnoria.justserve.ux.auth.login.LoginViewModel loginViewModel = mLoginViewModel;
                // loginViewModel != null
                boolean loginViewModelJavaLangObjectNull = false;



                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {


                    loginViewModel.onSignInWithGooglePressed();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // loginViewModel
                org.valnoria.justserve.ux.auth.login.LoginViewModel loginViewModel = mLoginViewModel;
                // loginViewModel != null
                boolean loginViewModelJavaLangObjectNull = false;



                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {


                    loginViewModel.onSignInWithFacebookPressed();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // loginViewModel
                org.valnoria.justserve.ux.auth.login.LoginViewModel loginViewModel = mLoginViewModel;
                // loginViewModel != null
                boolean loginViewModelJavaLangObjectNull = false;



                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {


                    // Reached from the explore button, which is visible only when
                    // showExploreWithoutSignIn is true and enabled only while not logging in.
                    loginViewModel.onContinueWithoutSignInPressed();
                }
                break;
            }
        }
    }
}
