/*
 * Abstract binding for auth_activity. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and fall through to the deprecated component overloads.
 * Those hand the layout id to ViewDataBinding's inflateInternal or bind, which choose the concrete
 * class.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import org.valnoria.justserve.R;

/**
 * Binding for auth_activity, which holds only the navigation host of the sign-in screens. The
 * default and landscape layouts share this class; the tag of the root view picks the
 * implementation.
 */
public abstract class AuthActivityBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the slot the implementation found by id, so it is never
   * reassigned.
   */
  @NonNull
  public final FragmentContainerView navHostFragmentContainer;

  protected AuthActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragmentContainer = navHostFragmentContainer;
  }

  @NonNull
  public static AuthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater; with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<AuthActivityBinding>inflateInternal(inflater, R.layout.auth_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AuthActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and must be added by the caller.
    return ViewDataBinding.<AuthActivityBinding>inflateInternal(inflater, R.layout.auth_activity, null, false, component);
  }

  @NonNull
  public static AuthActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated auth_activity layout.
    return (AuthActivityBinding)bind(component, view, R.layout.auth_activity);
  }
}
