/*
 * Holds the three views of the project_attachment_list_item layout, a LinearLayout, an ImageView
 * and a TextView, and offers static factories that inflate that layout or bind an existing view.
 * The class declares no bindable variables, so any content reaches these views through the public
 * fields. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one. That
 * overload resolves the concrete binding through ViewDataBinding using the layout id.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.justserve.R;

public abstract class ProjectAttachmentListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fileLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  /**
   * The subclass supplies the views found in the inflated tree; they are stored once in final
   * fields.
   */
  protected ProjectAttachmentListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout fileLayout, ImageView icon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileLayout = fileLayout;
    this.icon = icon;
    this.text = text;
  }

  @NonNull
  public static ProjectAttachmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectAttachmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a list item is inflated inside a RecyclerView, attachToRoot should be false, because
    // RecyclerView attaches its item views itself.
    return ViewDataBinding.<ProjectAttachmentListItemBinding>inflateInternal(inflater, R.layout.project_attachment_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectAttachmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectAttachmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root view has no layout parameters from a container.
    return ViewDataBinding.<ProjectAttachmentListItemBinding>inflateInternal(inflater, R.layout.project_attachment_list_item, null, false, component);
  }

  public static ProjectAttachmentListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectAttachmentListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding found or created for view under this layout id.
    return (ProjectAttachmentListItemBinding)bind(component, view, R.layout.project_attachment_list_item);
  }
}
