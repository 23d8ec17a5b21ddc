/*
 * Holds direct references to the views of the profile_fragment layout and a bindable
 * ProfileViewModel slot, and supplies static factories that either inflate that layout or attach
 * to a view tree that already exists. Each inflate and bind overload without a component argument
 * forwards to its twin with DataBindingUtil.getDefaultComponent(). Those twins call
 * ViewDataBinding.inflateInternal or bind with R.layout.profile_fragment, which returns the
 * concrete subclass for that layout. Subclasses implement setViewModel, and getViewModel reads
 * back the protected field they write.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.valnoria.justserve.R;
import org.valnoria.justserve.ux.profile.ProfileViewModel;

public abstract class ProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout profileIncompleteBanner;

  @NonNull
  public final AppCompatImageView profileIncompleteBannerClose;

  @NonNull
  public final AppCompatTextView profileIncompleteBannerTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * A subclass calls this after locating each view in the inflated tree. Here the views are only
   * stored; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout profileIncompleteBanner, AppCompatImageView profileIncompleteBannerClose,
      AppCompatTextView profileIncompleteBannerTitle, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileIncompleteBanner = profileIncompleteBanner;
    this.profileIncompleteBannerClose = profileIncompleteBannerClose;
    this.profileIncompleteBannerTitle = profileIncompleteBannerTitle;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps this overload equivalent to the four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root; root also supplies layout
    // parameters when it is not null.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached, so the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, null, false, component);
  }

  public static ProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view under the profile_fragment layout id; the cast narrows
    // the general ViewDataBinding result.
    return (ProfileFragmentBinding)bind(component, view, R.layout.profile_fragment);
  }
}
