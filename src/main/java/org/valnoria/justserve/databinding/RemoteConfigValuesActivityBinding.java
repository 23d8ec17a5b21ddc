/*
 * Data-binding wrapper for the remote_config_values_activity layout, exposing its one TextView as
 * valuesLabel. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with that single layout ID. The overloads without a component argument pass DataBindingUtil's
 * default component, so callers normally never supply one.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.justserve.R;

public abstract class RemoteConfigValuesActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView valuesLabel;

  protected RemoteConfigValuesActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView valuesLabel) {
    // The superclass keeps the binding component and root view; the count is the number of
    // observable local fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.valuesLabel = valuesLabel;
  }

  @NonNull
  public static RemoteConfigValuesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteConfigValuesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, adding it to root only when attachToRoot is true, and returns
    // the binding for the inflated views.
    return ViewDataBinding.<RemoteConfigValuesActivityBinding>inflateInternal(inflater, R.layout.remote_config_values_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteConfigValuesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteConfigValuesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the layout root comes back detached and its layout_
    // attributes are not resolved against any parent.
    return ViewDataBinding.<RemoteConfigValuesActivityBinding>inflateInternal(inflater, R.layout.remote_config_values_activity, null, false, component);
  }

  public static RemoteConfigValuesActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteConfigValuesActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the generic bind is cast to this type for the remote_config_values_activity
    // layout.
    return (RemoteConfigValuesActivityBinding)bind(component, view, R.layout.remote_config_values_activity);
  }
}
