/*
 * Exposes typed references to the views of one volunteered_project_list_item row and holds its
 * three bindable inputs: a CardColorPicker, the row position and a
 * VolunteeredProjectEventAdapterItem. A caller inflates or binds a row, then passes inputs through
 * the abstract setters, which a subclass implements to store each value and refresh the views. The
 * getters return what was last stored.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.justserve.R;
import org.valnoria.justserve.model.data.project.adapteritem.VolunteeredProjectEventAdapterItem;
import org.valnoria.justserve.ui.CardColorPicker;
import org.valnoria.justserve.ui.widget.project.LogoImageCard;

public abstract class VolunteeredProjectListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView eventCountdown;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final LogoImageCard imageCard;

  @NonNull
  public final TextView organizationName;

  @NonNull
  public final TextView projectName;

  @Bindable
  protected CardColorPicker mCardColorPicker;

  /**
   * Defaults to 0 until setPosition is called.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected VolunteeredProjectEventAdapterItem mProject;

  /**
   * Receives the views already located by a subclass; _localFieldCount gives the number of
   * observable fields the base class may watch for this layout.
   */
  protected VolunteeredProjectListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, TextView eventCountdown,
      TextView eventTime, LogoImageCard imageCard, TextView organizationName, TextView projectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.eventCountdown = eventCountdown;
    this.eventTime = eventTime;
    this.imageCard = imageCard;
    this.organizationName = organizationName;
    this.projectName = projectName;
  }

  public abstract void setCardColorPicker(@Nullable CardColorPicker cardColorPicker);

  @Nullable
  public CardColorPicker getCardColorPicker() {
    return mCardColorPicker;
  }

  /**
   * Takes a primitive, so once given a position the row cannot go back to having none.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setProject(@Nullable VolunteeredProjectEventAdapterItem project);

  @Nullable
  public VolunteeredProjectEventAdapterItem getProject() {
    return mProject;
  }

  @NonNull
  public static VolunteeredProjectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolunteeredProjectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VolunteeredProjectListItemBinding>inflateInternal(inflater, R.layout.volunteered_project_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static VolunteeredProjectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolunteeredProjectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the row is inflated detached and its layout_ attributes get no container
    // layout parameters; the caller attaches getRoot() itself.
    return ViewDataBinding.<VolunteeredProjectListItemBinding>inflateInternal(inflater, R.layout.volunteered_project_list_item, null, false, component);
  }

  public static VolunteeredProjectListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VolunteeredProjectListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a volunteered_project_list_item layout inflated with data
    // binding for the cast to hold.
    return (VolunteeredProjectListItemBinding)bind(component, view, R.layout.volunteered_project_list_item);
  }
}
