/*
 * Declares the typed binding for the favorite-projects screen layout, shaped like the
 * organizations screen binding: an empty-state indicator, a list and a pull-to-refresh container
 * as final views, plus a projects view model, a loading flag and an empty-state mode as bindable
 * inputs. Getters return the stored protected fields; setters are abstract, so a subclass owns
 * change tracking and view updates. Static factories inflate favorite_projects_fragment or attach
 * to a view already inflated from it. When no component is passed, they use DataBindingUtil's
 * default component.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.valnoria.justserve.model.data.EmptyStateMode;
import org.valnoria.justserve.ux.favorites.projects.FavoriteProjectsViewModel;
import org.valnoria.mobile.ui.widget.EmptyStateIndicator;

public abstract class FavoriteProjectsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EmptyStateIndicator emptyStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected FavoriteProjectsViewModel mViewModel;

  /**
   * Primitive, so getIsLoading returns false until setIsLoading is called.
   */
  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected EmptyStateMode mEmptyStateMode;

  protected FavoriteProjectsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyStateIndicator emptyStateView, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    // Views are supplied by the subclass after it maps the inflated hierarchy and stay fixed for
    // the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateView = emptyStateView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The getter returns the last value passed here, null before the first call.
   */
  public abstract void setViewModel(@Nullable FavoriteProjectsViewModel viewModel);

  @Nullable
  public FavoriteProjectsViewModel getViewModel() {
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
  public static FavoriteProjectsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false the caller adds the view to
    // root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteProjectsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavoriteProjectsFragmentBinding>inflateInternal(inflater, org.valnoria.justserve.R.layout.favorite_projects_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FavoriteProjectsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteProjectsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FavoriteProjectsFragmentBinding>inflateInternal(inflater, org.valnoria.justserve.R.layout.favorite_projects_fragment, null, false, component);
  }

  public static FavoriteProjectsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoriteProjectsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from favorite_projects_fragment.
    return (FavoriteProjectsFragmentBinding)bind(component, view, org.valnoria.justserve.R.layout.favorite_projects_fragment);
  }
}
