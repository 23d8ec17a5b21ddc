/*
 * Abstract typed binding for the onboarding_activity layout, with static factories that inflate
 * the layout or bind an existing view and return the generated subtype. Overloads without a
 * component argument forward to the default component from DataBindingUtil, and the deprecated
 * overloads take one explicitly.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class OnboardingActivityBinding extends ViewDataBinding {
  /**
   * The local field count passes straight to ViewDataBinding, which sizes its observer slots from
   * it.
   */
  protected OnboardingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because onboarding_activity is the layout that maps to this binding type.
    return (OnboardingActivityBinding)ViewDataBinding.inflateInternal(inflater, org.valnoria.justserve.R.layout.onboarding_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached; the caller must add the root
    // itself.
    return (OnboardingActivityBinding)ViewDataBinding.inflateInternal(inflater, org.valnoria.justserve.R.layout.onboarding_activity, null, false, component);
  }

  public static OnboardingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated onboarding_activity layout, or no binding of this
    // type is produced.
    return (OnboardingActivityBinding)bind(component, view, org.valnoria.justserve.R.layout.onboarding_activity);
  }
}
