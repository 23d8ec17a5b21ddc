/*
 * Holds typed references to the login_fragment layout's views and five bindable variables (a
 * LoginViewModel and four flags) that drive them. A subclass receives the views through the
 * constructor and implements the abstract setters to store a variable and schedule a rebind; the
 * getters only read the protected fields. Callers get an instance from one of the inflate
 * overloads, which all route to ViewDataBinding.inflateInternal with the login_fragment layout id,
 * or from bind on a view that is already inflated.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.common.SignInButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.valnoria.justserve.R;
import org.valnoria.justserve.ux.auth.login.LoginViewModel;

public abstract class LoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final MaterialButton explore;

  @NonNull
  public final MaterialButton facebookLogin;

  @NonNull
  public final MaterialButton forgotPassword;

  @NonNull
  public final SignInButton googleLogin;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final TextView orLabel;

  @NonNull
  public final View orLeftDivider;

  @NonNull
  public final View orRightDivider;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final MaterialButton register;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton signIn;

  @NonNull
  public final CircularProgressIndicator signInProgress;

  @NonNull
  public final TextView termsPrivacyNotice;

  /**
   * Read by the subclass when it rebinds and when it handles clicks or text edits. It stays null
   * until setLoginViewModel is called, so getLoginViewModel returns null before then.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * These four flags start false, the Java default, and change only through their abstract
   * setters. The subclass uses those setters to mark which parts of the layout need refreshing.
   */
  @Bindable
  protected boolean mShowExploreWithoutSignIn;

  @Bindable
  protected boolean mIsLoggingIn;

  @Bindable
  protected boolean mInvalidEmail;

  @Bindable
  protected boolean mInvalidPassword;

  /**
   * The view arguments are stored unchanged in the public final fields. _localFieldCount goes to
   * ViewDataBinding as the number of observable objects this binding can watch; the subclass
   * passes 2.
   */
  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, TextInputEditText email,
      TextInputLayout emailTextInputLayout, MaterialButton explore, MaterialButton facebookLogin,
      MaterialButton forgotPassword, SignInButton googleLogin, Guideline guideEnd,
      Guideline guideStart, TextView orLabel, View orLeftDivider, View orRightDivider,
      TextInputEditText password, TextInputLayout passwordTextInputLayout,
      MaterialButton register, ScrollView scrollView, MaterialButton signIn,
      CircularProgressIndicator signInProgress, TextView termsPrivacyNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.email = email;
    this.emailTextInputLayout = emailTextInputLayout;
    this.explore = explore;
    this.facebookLogin = facebookLogin;
    this.forgotPassword = forgotPassword;
    this.googleLogin = googleLogin;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.orLabel = orLabel;
    this.orLeftDivider = orLeftDivider;
    this.orRightDivider = orRightDivider;
    this.password = password;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.register = register;
    this.scrollView = scrollView;
    this.signIn = signIn;
    this.signInProgress = signInProgress;
    this.termsPrivacyNotice = termsPrivacyNotice;
  }

  /**
   * Implementations must store the value in mLoginViewModel and request a rebind, because the
   * getter below and every click and text handler read that field.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  public abstract void setShowExploreWithoutSignIn(boolean showExploreWithoutSignIn);

  public boolean getShowExploreWithoutSignIn() {
    return mShowExploreWithoutSignIn;
  }

  public abstract void setIsLoggingIn(boolean isLoggingIn);

  public boolean getIsLoggingIn() {
    return mIsLoggingIn;
  }

  public abstract void setInvalidEmail(boolean invalidEmail);

  public boolean getInvalidEmail() {
    return mInvalidEmail;
  }

  public abstract void setInvalidPassword(boolean invalidPassword);

  public boolean getInvalidPassword() {
    return mInvalidPassword;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and leaves the view unattached, the same as passing a
    // null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. The layout id ties the call to login_fragment, and the
    // object returned is the concrete binding registered for that layout.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a parent
    // itself.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, null, false, component);
  }

  public static LoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding registered for login_fragment,
    // so the view passed in must be the root of that layout.
    return (LoginFragmentBinding)bind(component, view, R.layout.login_fragment);
  }
}
