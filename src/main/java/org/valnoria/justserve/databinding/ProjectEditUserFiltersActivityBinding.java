/*
 * Abstract binding for a screen layout with a ConstraintLayout root, a toolbar and a fragment
 * container. It exposes these as final fields and declares no bindable variables. Every inflate
 * and bind overload reaches ViewDataBinding with one layout resource, and the shorter versions
 * pass DataBindingUtil's default component. Callers get the same typed object whichever entry
 * point they use.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;

import org.valnoria.justserve.R;

@SuppressWarnings("all")
public abstract class ProjectEditUserFiltersActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FragmentContainerView navHostFragmentContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Views come in as arguments so the subclass can supply them from its mapped array. The
   * parameter order has to match the slots it reads.
   */
  protected ProjectEditUserFiltersActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout,
      FragmentContainerView navHostFragmentContainer, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.navHostFragmentContainer = navHostFragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ProjectEditUserFiltersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectEditUserFiltersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared path for the inflate overloads that take a parent.
    return ViewDataBinding.<ProjectEditUserFiltersActivityBinding>inflateInternal(inflater, R.layout.project_edit_user_filters_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectEditUserFiltersActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectEditUserFiltersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root comes back unattached.
    return ViewDataBinding.<ProjectEditUserFiltersActivityBinding>inflateInternal(inflater, R.layout.project_edit_user_filters_activity, null, false, component);
  }

  public static ProjectEditUserFiltersActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectEditUserFiltersActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is only valid for a view inflated from this layout.
    return (ProjectEditUserFiltersActivityBinding)bind(component, view, R.layout.project_edit_user_filters_activity);
  }
}
