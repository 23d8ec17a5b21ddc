/*
 * Abstract binding for available_tool_list_item, holding the ToggleListItem and two bindable
 * values. Getters read the protected fields directly, and setters are left to the implementation.
 * The static inflate and bind overloads resolve the concrete class through the layout id.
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

import org.valnoria.justserve.R;
import org.valnoria.justserve.ui.widget.list.ToggleListItem;

/**
 * Binding for available_tool_list_item: one ToggleListItem with a bindable label and selected
 * state. The skills and tools option lists both use it.
 */
public abstract class AvailableToolListItemBinding extends ViewDataBinding {
  /**
   * Final and set only by the constructor, so callers may keep the reference for the binding's
   * lifetime.
   */
  @NonNull
  public final ToggleListItem toolsListItem;

  /**
   * Null until setLabel is called; getLabel returns it as stored.
   */
  @Bindable
  protected String mLabel;

  /**
   * A primitive, so it reads false until setSelected is called.
   */
  @Bindable
  protected boolean mSelected;

  protected AvailableToolListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleListItem toolsListItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolsListItem = toolsListItem;
  }

  /**
   * Abstract here; this class never writes mLabel itself, so getLabel only changes through a
   * subclass.
   */
  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static AvailableToolListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overload below then picks the
    // implementation from the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvailableToolListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AvailableToolListItemBinding>inflateInternal(inflater, R.layout.available_tool_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AvailableToolListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvailableToolListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated item stays detached until a caller adds
    // it.
    return ViewDataBinding.<AvailableToolListItemBinding>inflateInternal(inflater, R.layout.available_tool_list_item, null, false, component);
  }

  @NonNull
  public static AvailableToolListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvailableToolListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of an available_tool_list_item layout.
    return (AvailableToolListItemBinding)bind(component, view, R.layout.available_tool_list_item);
  }
}
