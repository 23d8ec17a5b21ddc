/*
 * Binds the interests section layout, which holds a heading TextView, a RecyclerView of interests
 * and a ProjectDetailsPageViewModel variable that subclasses react to. The abstract setViewModel
 * is where an implementation stores the model and schedules a rebind, and getViewModel returns
 * that stored field. Static inflate and bind overloads create the binding for this layout or
 * attach it to a view already inflated from it. Each falls back to DataBindingUtil's default
 * component when none is given.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.valnoria.justserve.R;
import org.valnoria.justserve.ux.project.details.ProjectDetailsPageViewModel;

public abstract class ProjectDetailsPagePdpInterestsSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView greatForVolunteersInterestedInHeading;

  @NonNull
  public final RecyclerView interestsRecyclerView;

  @Bindable
  protected ProjectDetailsPageViewModel mViewModel;

  protected ProjectDetailsPagePdpInterestsSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView greatForVolunteersInterestedInHeading,
      RecyclerView interestsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.greatForVolunteersInterestedInHeading = greatForVolunteersInterestedInHeading;
    this.interestsRecyclerView = interestsRecyclerView;
  }

  /**
   * The shown implementation stores the model in mViewModel, flags it dirty and requests a rebind.
   * A null model there makes both views receive a false visibility flag.
   */
  public abstract void setViewModel(@Nullable ProjectDetailsPageViewModel viewModel);

  @Nullable
  public ProjectDetailsPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProjectDetailsPagePdpInterestsSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectDetailsPagePdpInterestsSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ProjectDetailsPagePdpInterestsSectionBinding>inflateInternal(inflater, R.layout.project_details_page_pdp_interests_section, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectDetailsPagePdpInterestsSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectDetailsPagePdpInterestsSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the section's root gets no parent layout params and is not attached, so the
    // caller adds it to a container.
    return ViewDataBinding.<ProjectDetailsPagePdpInterestsSectionBinding>inflateInternal(inflater, R.layout.project_details_page_pdp_interests_section, null, false, component);
  }

  public static ProjectDetailsPagePdpInterestsSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectDetailsPagePdpInterestsSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from the interests section layout, because the cast assumes
    // bind returns a binding of this type.
    return (ProjectDetailsPagePdpInterestsSectionBinding)bind(component, view, R.layout.project_details_page_pdp_interests_section);
  }
}
