/*
 * Gives typed access to the one TextView of the interest list item layout, and provides static
 * ways to get it: inflate the layout, or bind a view already inflated from it. Every overload ends
 * in ViewDataBinding.inflateInternal or bind with the same layout resource. Overloads that take no
 * component pass DataBindingUtil's default one.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.justserve.R;

public abstract class ProjectDetailsPagePdpInterestListItemBinding extends ViewDataBinding {
  /**
   * Non-null reference to the item's text view, set once in the constructor and filled directly by
   * callers.
   */
  @NonNull
  public final TextView text;

  protected ProjectDetailsPagePdpInterestListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ProjectDetailsPagePdpInterestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root (when given) supplies layout params, and attachToRoot decides
    // whether the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectDetailsPagePdpInterestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProjectDetailsPagePdpInterestListItemBinding>inflateInternal(inflater, R.layout.project_details_page_pdp_interest_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectDetailsPagePdpInterestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectDetailsPagePdpInterestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root view gets no parent layout params, and the caller
    // must add it to a container.
    return ViewDataBinding.<ProjectDetailsPagePdpInterestListItemBinding>inflateInternal(inflater, R.layout.project_details_page_pdp_interest_list_item, null, false, component);
  }

  public static ProjectDetailsPagePdpInterestListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectDetailsPagePdpInterestListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout, because bind looks up the
    // binding for that layout id.
    return (ProjectDetailsPagePdpInterestListItemBinding)bind(component, view, R.layout.project_details_page_pdp_interest_list_item);
  }
}
