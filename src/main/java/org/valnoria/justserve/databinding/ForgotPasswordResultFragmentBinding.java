/*
 * Declares the views of the forgot-password result layout and one bindable view model, leaving it
 * to a subclass to apply that model to the views. It exposes two guidelines, three text views and
 * a return-to-sign-in button as final fields, set once in the constructor. Every inflate and bind
 * overload resolves to the layout forgot_password_result_fragment. The shorter overloads supply
 * DataBindingUtil's default component, and the deprecated ones accept a component directly.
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

import org.valnoria.justserve.R;
import org.valnoria.justserve.ux.auth.recovery.ForgotPasswordViewModel;

public abstract class ForgotPasswordResultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final TextView passwordRecovery;

  @NonNull
  public final TextView recoveryMessage;

  @NonNull
  public final MaterialButton returnToSignin;

  @NonNull
  public final TextView success;

  /**
   * Holds the same view model type as the form binding. It stays null until a subclass's
   * setViewModel stores a value here.
   */
  @Bindable
  protected ForgotPasswordViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to the base class, which uses it to size its set of
   * watched observable fields.
   */
  protected ForgotPasswordResultFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideEnd, Guideline guideStart, TextView passwordRecovery,
      TextView recoveryMessage, MaterialButton returnToSignin, TextView success) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.passwordRecovery = passwordRecovery;
    this.recoveryMessage = recoveryMessage;
    this.returnToSignin = returnToSignin;
    this.success = success;
  }

  /**
   * Implementations store the model and schedule a rebind, and do not touch the views directly.
   */
  public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

  @Nullable
  public ForgotPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ForgotPasswordResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the result layout and returns the binding attached to its root.
    return ViewDataBinding.<ForgotPasswordResultFragmentBinding>inflateInternal(inflater, R.layout.forgot_password_result_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ForgotPasswordResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is always inflated detached.
    return ViewDataBinding.<ForgotPasswordResultFragmentBinding>inflateInternal(inflater, R.layout.forgot_password_result_fragment, null, false, component);
  }

  @NonNull
  public static ForgotPasswordResultFragmentBinding bind(@NonNull View view) {
    // Forwards with the default component; the view must be the root of the result layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForgotPasswordResultFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view belongs to another layout.
    return (ForgotPasswordResultFragmentBinding)bind(component, view, R.layout.forgot_password_result_fragment);
  }
}
