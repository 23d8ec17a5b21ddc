/*
 * Abstract binding for a list-item layout that holds one TextView and two bindable variables: a
 * label string and a nullable visibility flag. A subclass implements the setters, and the getters
 * only return the last stored field. Every inflate and bind overload ends in ViewDataBinding with
 * the same layout resource. The shorter overloads supply DataBindingUtil's default component.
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

import org.valnoria.justserve.R;

@SuppressWarnings("all")
public abstract class ProjectDetailsPagePdpSpecificDetailsListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @Bindable
  protected String mLabel;

  @Bindable
  protected Boolean mIsVisible;

  /**
   * The TextView is passed in already located, so the subclass can hand it over from its mapped
   * view array. The local field count goes straight to ViewDataBinding.
   */
  protected ProjectDetailsPagePdpSpecificDetailsListItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  /**
   * Implementations store the value and schedule a rebind rather than writing to the view here. A
   * null label is accepted.
   */
  public abstract void setLabel(@Nullable String Label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setIsVisible(@Nullable Boolean IsVisible);

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  @NonNull
  public static ProjectDetailsPagePdpSpecificDetailsListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectDetailsPagePdpSpecificDetailsListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Shared path for the overloads that take a parent. The return type comes from the generic
    // argument, so no cast is needed.
    return ViewDataBinding.<ProjectDetailsPagePdpSpecificDetailsListItemBinding>inflateInternal(inflater, R.layout.project_details_page_pdp_specific_details_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectDetailsPagePdpSpecificDetailsListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectDetailsPagePdpSpecificDetailsListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<ProjectDetailsPagePdpSpecificDetailsListItemBinding>inflateInternal(inflater, R.layout.project_details_page_pdp_specific_details_list_item, null, false, component);
  }

  public static ProjectDetailsPagePdpSpecificDetailsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectDetailsPagePdpSpecificDetailsListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes the view came from this same layout.
    return (ProjectDetailsPagePdpSpecificDetailsListItemBinding)bind(component, view, R.layout.project_details_page_pdp_specific_details_list_item);
  }
}
