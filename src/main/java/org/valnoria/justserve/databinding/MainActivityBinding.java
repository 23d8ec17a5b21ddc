/*
 * Declares typed references to the main screen's bottom navigation, its included toolbar binding
 * and its fragment container, plus factories that inflate main_activity or wrap an existing view.
 * Every factory goes through ViewDataBinding, which builds the concrete subclass, and that
 * subclass fills these final fields in its constructor. mainToolbar is itself a binding rather
 * than a view, so the toolbar's views are reached through it, for example mainToolbar.toolbar.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.valnoria.justserve.R;

/**
 * Binding for main_activity: the app bar include, the navigation host and the bottom
 * navigation bar. The layout declares no variables.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * Nested binding for the included toolbar. The subclass registers it so that invalidation and
   * rebinds reach it.
   */
  @NonNull
  public final MainToolbarBinding mainToolbar;

  @NonNull
  public final FragmentContainerView navHostFragmentContainer;

  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, MainToolbarBinding mainToolbar,
      FragmentContainerView navHostFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.mainToolbar = mainToolbar;
    this.navHostFragmentContainer = navHostFragmentContainer;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a main_activity layout, because the layout id passed here decides
    // which binding class wraps it.
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
