/*
 * Declares the views and bindable state of the upcoming_projects_listing_fragment layout: a root
 * ConstraintLayout, an empty-state indicator, an initial-loading Lottie animation and the projects
 * recycler view. Six @Bindable fields hold the interests, refreshing, empty-list, loading and
 * empty-state-mode values plus the view model. The getters read these fields directly, and the
 * abstract setters leave it to the subclass whether a change marks views for rebinding. All static
 * inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with this layout id,
 * using the default component when none is given.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import org.valnoria.justserve.R;
import org.valnoria.justserve.model.data.EmptyStateMode;
import org.valnoria.justserve.ui.recyclerview.PLPAutoFitRecyclerView;
import org.valnoria.justserve.ux.upcomingprojects.UpcomingProjectsListingViewModel;
import org.valnoria.mobile.ui.widget.EmptyStateIndicator;

public abstract class UpcomingProjectsListingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EmptyStateIndicator emptyStateView;

  @NonNull
  public final LottieAnimationView initialLoadingAnimation;

  @NonNull
  public final PLPAutoFitRecyclerView projectsRecyclerView;

  /**
   * The subclass writes these protected fields in its setters and reads them when it applies
   * values to the views.
   */
  @Bindable
  protected boolean mShowInterests;

  @Bindable
  protected boolean mIsRefreshing;

  @Bindable
  protected boolean mProjectsListEmpty;

  @Bindable
  protected UpcomingProjectsListingViewModel mViewModel;

  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected EmptyStateMode mEmptyStateMode;

  /**
   * The four views arrive already resolved from the inflated hierarchy, and _localFieldCount is
   * passed unchanged to ViewDataBinding.
   */
  protected UpcomingProjectsListingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, EmptyStateIndicator emptyStateView,
      LottieAnimationView initialLoadingAnimation, PLPAutoFitRecyclerView projectsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.emptyStateView = emptyStateView;
    this.initialLoadingAnimation = initialLoadingAnimation;
    this.projectsRecyclerView = projectsRecyclerView;
  }

  public abstract void setShowInterests(boolean showInterests);

  public boolean getShowInterests() {
    return mShowInterests;
  }

  public abstract void setIsRefreshing(boolean isRefreshing);

  public boolean getIsRefreshing() {
    return mIsRefreshing;
  }

  public abstract void setProjectsListEmpty(boolean projectsListEmpty);

  public boolean getProjectsListEmpty() {
    return mProjectsListEmpty;
  }

  public abstract void setViewModel(@Nullable UpcomingProjectsListingViewModel viewModel);

  @Nullable
  public UpcomingProjectsListingViewModel getViewModel() {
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

  /**
   * This form supplies DataBindingUtil's default component. The deprecated forms below take the
   * component explicitly.
   */
  @NonNull
  public static UpcomingProjectsListingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpcomingProjectsListingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does both the inflation with the fixed layout id and the cast to this type.
    // root may be null only when attachToRoot is false.
    return ViewDataBinding.<UpcomingProjectsListingFragmentBinding>inflateInternal(inflater, R.layout.upcoming_projects_listing_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UpcomingProjectsListingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpcomingProjectsListingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is not attached and no container layout params apply to it.
    return ViewDataBinding.<UpcomingProjectsListingFragmentBinding>inflateInternal(inflater, R.layout.upcoming_projects_listing_fragment, null, false, component);
  }

  @NonNull
  public static UpcomingProjectsListingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpcomingProjectsListingFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Nothing is checked here before the cast, so view must be the root of an
    // upcoming_projects_listing_fragment layout.
    return (UpcomingProjectsListingFragmentBinding)bind(component, view, R.layout.upcoming_projects_listing_fragment);
  }
}
