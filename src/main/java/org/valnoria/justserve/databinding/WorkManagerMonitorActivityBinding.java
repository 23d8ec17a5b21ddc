/*
 * Holds typed references to the work manager monitor layout's fragment container, root
 * LinearLayout and toolbar, and offers static ways to obtain such a binding. The inflate overloads
 * inflate R.layout.work_manager_monitor_activity through ViewDataBinding.inflateInternal, and bind
 * wraps a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass resolves the three views and hands
 * them to the constructor.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;

import org.valnoria.justserve.R;

public abstract class WorkManagerMonitorActivityBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The three views arrive already resolved, so each final field is assigned once here and never
   * changes.
   */
  protected WorkManagerMonitorActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerView, LinearLayout parentView, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
    this.parentView = parentView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static WorkManagerMonitorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkManagerMonitorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkManagerMonitorActivityBinding>inflateInternal(inflater, R.layout.work_manager_monitor_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WorkManagerMonitorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkManagerMonitorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the inflated layout gets no parent, and the caller must
    // add it to a view hierarchy.
    return ViewDataBinding.<WorkManagerMonitorActivityBinding>inflateInternal(inflater, R.layout.work_manager_monitor_activity, null, false, component);
  }

  public static WorkManagerMonitorActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkManagerMonitorActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from work_manager_monitor_activity.
    return (WorkManagerMonitorActivityBinding)bind(component, view, R.layout.work_manager_monitor_activity);
  }
}
