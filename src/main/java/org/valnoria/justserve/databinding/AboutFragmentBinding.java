/*
 * Declares the binding for R.layout.about_fragment, with public final references to its nine views
 * and a bindable AboutViewModel slot that subclasses fill through setViewModel. The inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, and the bind overloads
 * attach to a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() into the deprecated forms, which do the actual work.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.justserve.R;
import org.valnoria.justserve.ui.widget.list.LineItem;
import org.valnoria.justserve.ux.profile.about.AboutViewModel;

public abstract class AboutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LineItem acknowledgements;

  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final LineItem learnMore;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LineItem privacy;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LineItem successStories;

  @NonNull
  public final LineItem terms;

  @NonNull
  public final LineItem version;

  /**
   * Holds the last view model given to setViewModel. It may be null, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected AboutViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register;
   * AboutFragmentBindingImpl passes 4.
   */
  protected AboutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineItem acknowledgements, LinearLayout constraintLayout, LineItem learnMore, ImageView logo,
      LineItem privacy, ScrollView scrollView, LineItem successStories, LineItem terms,
      LineItem version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acknowledgements = acknowledgements;
    this.constraintLayout = constraintLayout;
    this.learnMore = learnMore;
    this.logo = logo;
    this.privacy = privacy;
    this.scrollView = scrollView;
    this.successStories = successStories;
    this.terms = terms;
    this.version = version;
  }

  /**
   * Abstract so that the concrete binding can record the change and schedule a rebind as well as
   * store the field.
   */
  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @Nullable
  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates about_fragment against root, attaching only when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<AboutFragmentBinding>inflateInternal(inflater, R.layout.about_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout is inflated detached and its root's layout params are not
    // resolved against a parent.
    return ViewDataBinding.<AboutFragmentBinding>inflateInternal(inflater, R.layout.about_fragment, null, false, component);
  }

  @NonNull
  public static AboutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AboutFragmentBinding)bind(component, view, R.layout.about_fragment);
  }
}
