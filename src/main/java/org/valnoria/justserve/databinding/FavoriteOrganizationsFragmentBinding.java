/*
 * Declares the typed binding for the favorite-organizations screen layout: three view references
 * (an empty-state indicator, a list and a pull-to-refresh container), three bindable inputs with
 * getters, and static factories that inflate the layout or attach to it. Setters are abstract, so
 * a concrete subclass supplies change tracking and the work of pushing values into views. Every
 * factory ends in ViewDataBinding's inflateInternal or bind with the same layout resource. When no
 * component is passed, they use DataBindingUtil's default component.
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
import org.valnoria.justserve.ux.favorites.organizations.FavoriteOrganizationsViewModel;
import org.valnoria.mobile.ui.widget.EmptyStateIndicator;

/**
 * Views are final and set once in the constructor; the protected m-prefixed fields hold the last
 * value given to each setter and back the getters.
 */
public abstract class FavoriteOrganizationsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EmptyStateIndicator emptyStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected FavoriteOrganizationsViewModel mViewModel;

  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected EmptyStateMode mEmptyStateMode;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments come from the subclass
   * after it maps the inflated hierarchy.
   */
  protected FavoriteOrganizationsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyStateIndicator emptyStateView, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateView = emptyStateView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implementations store the value and schedule a rebind; the getter returns whatever was last
   * stored, null until the first call.
   */
  public abstract void setViewModel(@Nullable FavoriteOrganizationsViewModel viewModel);

  @Nullable
  public FavoriteOrganizationsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsLoading(boolean isLoading);

  /**
   * Primitive, so it reads false until setIsLoading is called.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setEmptyStateMode(@Nullable EmptyStateMode emptyStateMode);

  @Nullable
  public EmptyStateMode getEmptyStateMode() {
    return mEmptyStateMode;
  }

  @NonNull
  public static FavoriteOrganizationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteOrganizationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavoriteOrganizationsFragmentBinding>inflateInternal(inflater, org.valnoria.justserve.R.layout.favorite_organizations_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FavoriteOrganizationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteOrganizationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FavoriteOrganizationsFragmentBinding>inflateInternal(inflater, org.valnoria.justserve.R.layout.favorite_organizations_fragment, null, false, component);
  }

  public static FavoriteOrganizationsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoriteOrganizationsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from favorite_organizations_fragment.
    return (FavoriteOrganizationsFragmentBinding)bind(component, view, org.valnoria.justserve.R.layout.favorite_organizations_fragment);
  }
}
