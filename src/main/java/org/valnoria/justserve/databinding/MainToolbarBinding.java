/*
 * Declares the app bar's typed view references (the motion container, toolbar, logo and search
 * terms bar) and the static factories that inflate main_toolbar or wrap an existing view. Both
 * paths go through ViewDataBinding to the concrete subclass, which fills these final fields once
 * in its constructor. When main_toolbar is included in main_activity, the instance is reached
 * through MainActivityBinding.mainToolbar rather than through these factories.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import org.valnoria.justserve.R;
import org.valnoria.justserve.ui.widget.toolbar.SearchTermsBar;

/**
 * Binding for main_toolbar, the app bar included by main_activity. appBarContent moves between
 * the plain toolbar and the search bar; the layout declares no variables.
 */
public abstract class MainToolbarBinding extends ViewDataBinding {
  @NonNull
  public final MotionLayout appBarContent;

  @NonNull
  public final ImageView jsLogo;

  @NonNull
  public final SearchTermsBar searchTermsBar;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameters follow the field declaration order, which differs from the slot order the subclass
   * reads them in: appBarContent is slot 1, jsLogo slot 3, searchTermsBar slot 4 and toolbar slot
   * 2.
   */
  protected MainToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotionLayout appBarContent, ImageView jsLogo, SearchTermsBar searchTermsBar,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarContent = appBarContent;
    this.jsLogo = jsLogo;
    this.searchTermsBar = searchTermsBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainToolbarBinding>inflateInternal(inflater, R.layout.main_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned AppBarLayout
    // root itself.
    return ViewDataBinding.<MainToolbarBinding>inflateInternal(inflater, R.layout.main_toolbar, null, false, component);
  }

  @NonNull
  public static MainToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a main_toolbar layout for this cast to hold.
    return (MainToolbarBinding)bind(component, view, R.layout.main_toolbar);
  }
}
