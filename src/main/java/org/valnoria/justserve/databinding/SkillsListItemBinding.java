/*
 * Declares the data-binding contract for the skills_list_item layout: a ToggleListItem reference
 * plus two bindable values, the item's label and its checked state. The static inflate and bind
 * overloads hand the skills_list_item layout id to the data-binding library, using the default
 * component unless one is given. The concrete subclass implements both setters.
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

public abstract class SkillsListItemBinding extends ViewDataBinding {
  @NonNull
  public final ToggleListItem skillsListItem;

  /**
   * Null until setItemLabel is called.
   */
  @Bindable
  protected String mItemLabel;

  /**
   * A primitive, so it starts false and is never null until setItemChecked changes it.
   */
  @Bindable
  protected boolean mItemChecked;

  protected SkillsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleListItem skillsListItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skillsListItem = skillsListItem;
  }

  /**
   * Implementations of both setters must store the value and schedule a rebind so the toggle item
   * reflects it.
   */
  public abstract void setItemLabel(@Nullable String itemLabel);

  @Nullable
  public String getItemLabel() {
    return mItemLabel;
  }

  public abstract void setItemChecked(boolean itemChecked);

  public boolean getItemChecked() {
    return mItemChecked;
  }

  @NonNull
  public static SkillsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SkillsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkillsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated overloads reach here with the library's default component; only this form
    // can attach to a parent.
    return ViewDataBinding.<SkillsListItemBinding>inflateInternal(inflater, R.layout.skills_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SkillsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SkillsListItemBinding>inflateInternal(inflater, R.layout.skills_list_item, null, false, component);
  }

  @NonNull
  public static SkillsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkillsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from skills_list_item.
    return (SkillsListItemBinding)bind(component, view, R.layout.skills_list_item);
  }
}
