/*
 * Exposes typed references to the views of the volunteered_projects_fragment layout: a
 * swipe-refresh container, a RecyclerView and a scrollable empty-state indicator. It also holds
 * three bindable inputs: a VolunteeredProjectsViewModel, a loading flag and an EmptyStateMode.
 * Inputs go in through the abstract setters, which a subclass implements to store them and refresh
 * the views. The getters return the last stored value, and instances come from the inflate and
 * bind factories.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.valnoria.justserve.R;
import org.valnoria.justserve.model.data.EmptyStateMode;
import org.valnoria.justserve.ux.volunteered.VolunteeredProjectsViewModel;
import org.valnoria.mobile.ui.widget.EmptyStateIndicator;

public abstract class VolunteeredProjectsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ScrollView emptyStateScrollView;

  @NonNull
  public final EmptyStateIndicator emptyStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Null until setViewModel is called; getViewModel then returns what a subclass stored.
   */
  @Bindable
  protected VolunteeredProjectsViewModel mViewModel;

  /**
   * Starts false, the default for a boolean field, until setIsLoading runs.
   */
  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected EmptyStateMode mEmptyStateMode;

  /**
   * A subclass locates these views in the inflated hierarchy and passes them in; _localFieldCount
   * is the number of observable fields the base class may register listeners for.
   */
  protected VolunteeredProjectsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, ScrollView emptyStateScrollView,
      EmptyStateIndicator emptyStateView, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.emptyStateScrollView = emptyStateScrollView;
    this.emptyStateView = emptyStateView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable VolunteeredProjectsViewModel viewModel);

  @Nullable
  public VolunteeredProjectsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setEmptyStateMode(@Nullable EmptyStateMode emptyStateMode);

  @Nullable
  public EmptyStateMode getEmptyStateMode() {
    return mEmptyStateMode;
  }

  @NonNull
  public static VolunteeredProjectsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; pass attachToRoot as false when the
    // fragment framework adds the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolunteeredProjectsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VolunteeredProjectsFragmentBinding>inflateInternal(inflater, R.layout.volunteered_projects_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VolunteeredProjectsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolunteeredProjectsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned detached and its layout_ attributes get no
    // container layout parameters.
    return ViewDataBinding.<VolunteeredProjectsFragmentBinding>inflateInternal(inflater, R.layout.volunteered_projects_fragment, null, false, component);
  }

  public static VolunteeredProjectsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VolunteeredProjectsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a volunteered_projects_fragment layout inflated with data
    // binding, such as the view a fragment created from this layout.
    return (VolunteeredProjectsFragmentBinding)bind(component, view, R.layout.volunteered_projects_fragment);
  }
}
