/*
 * Declares the view references and the two bindable variables of the forgot-password layout, and
 * leaves it to a subclass to move variable values into views. Every inflate and bind overload
 * resolves to the layout forgot_password_fragment. The shorter overloads supply the default
 * component from DataBindingUtil, and the overloads marked deprecated take that component
 * directly. The view fields are final and set once in the constructor.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.valnoria.justserve.R;
import org.valnoria.justserve.ux.auth.recovery.ForgotPasswordViewModel;

public abstract class ForgotPasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final MaterialButton signIn;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final TextView title;

  /**
   * Stored by the subclass in setInvalidEmail and read back by getInvalidEmail; it is false until
   * set.
   */
  @Bindable
  protected boolean mInvalidEmail;

  /**
   * Left null until setViewModel is called, which is why getViewModel is marked nullable.
   */
  @Bindable
  protected ForgotPasswordViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it may watch for changes.
   */
  protected ForgotPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText email, TextInputLayout emailTextInputLayout, Guideline guideEnd,
      Guideline guideStart, MaterialButton signIn, TextView subTitle, MaterialButton submit,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.emailTextInputLayout = emailTextInputLayout;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.signIn = signIn;
    this.subTitle = subTitle;
    this.submit = submit;
    this.title = title;
  }

  /**
   * Implementations store the flag and schedule a rebind; they do not update the views at once.
   */
  public abstract void setInvalidEmail(boolean value);

  public boolean getInvalidEmail() {
    return mInvalidEmail;
  }

  public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

  @Nullable
  public ForgotPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to its root, typed
    // through the explicit type argument.
    return ViewDataBinding.<ForgotPasswordFragmentBinding>inflateInternal(inflater, R.layout.forgot_password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is always inflated detached.
    return ViewDataBinding.<ForgotPasswordFragmentBinding>inflateInternal(inflater, R.layout.forgot_password_fragment, null, false, component);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForgotPasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of forgot_password_fragment, or the cast to this type fails.
    return (ForgotPasswordFragmentBinding)bind(component, view, R.layout.forgot_password_fragment);
  }
}
