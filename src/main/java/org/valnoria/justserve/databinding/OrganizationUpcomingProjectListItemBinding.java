/*
 * Base type for the organization_upcoming_project_list_item data binding. It exposes the
 * container, title, description and logo card views, and holds four bindable inputs: color picker,
 * position, upcoming project and view model. The setters are abstract. A subclass stores each
 * value and schedules a rebind, while the getters here just return the stored fields. Every
 * `inflate` and `bind` overload funnels into `ViewDataBinding`, passing this layout's id and
 * either a given binding component or the default one.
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
import org.valnoria.justserve.model.db.organization.OrganizationUpcomingProject;
import org.valnoria.justserve.ui.CardColorPicker;
import org.valnoria.justserve.ui.widget.project.LogoImageCard;
import org.valnoria.justserve.ux.organization.details.OrganizationDetailsViewModel;

@SuppressWarnings("deprecation")
public abstract class OrganizationUpcomingProjectListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final LogoImageCard imageCard;

  @NonNull
  public final TextView title;

  /**
   * Read, together with the position and the project's image url, when the subclass draws the logo
   * card.
   */
  @Bindable
  protected CardColorPicker mColorPicker;

  /**
   * Primitive `int`, so it reads 0 until `setPosition` is called.
   */
  @Bindable
  protected int mPosition;

  /**
   * Null until set. While it is null, the row shows no project data and clicks do nothing in the
   * subclass.
   */
  @Bindable
  protected OrganizationUpcomingProject mUpcomingProject;

  /**
   * Kept for click handling rather than display. The subclass reads it only when the container is
   * clicked.
   */
  @Bindable
  protected OrganizationDetailsViewModel mViewModel;

  protected OrganizationUpcomingProjectListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, TextView description,
      LogoImageCard imageCard, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.description = description;
    this.imageCard = imageCard;
    this.title = title;
  }

  /**
   * Implementations must store the value in `mColorPicker` for `getColorPicker` to see it.
   */
  public abstract void setColorPicker(@Nullable CardColorPicker colorPicker);

  @Nullable
  public CardColorPicker getColorPicker() {
    return mColorPicker;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setUpcomingProject(@Nullable OrganizationUpcomingProject upcomingProject);

  @Nullable
  public OrganizationUpcomingProject getUpcomingProject() {
    return mUpcomingProject;
  }

  public abstract void setViewModel(@Nullable OrganizationDetailsViewModel viewModel);

  @Nullable
  public OrganizationDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrganizationUpcomingProjectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from `DataBindingUtil`. The deprecated overload below
    // does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrganizationUpcomingProjectListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // `inflateInternal` inflates this layout into `root`, honoring `attachToRoot`, and returns the
    // binding created for it.
    return ViewDataBinding.<OrganizationUpcomingProjectListItemBinding>inflateInternal(inflater, R.layout.organization_upcoming_project_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrganizationUpcomingProjectListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component. That overload inflates detached, with no root and no
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrganizationUpcomingProjectListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attach false gives a free-standing row that the caller must add to a
    // parent.
    return ViewDataBinding.<OrganizationUpcomingProjectListItemBinding>inflateInternal(inflater, R.layout.organization_upcoming_project_list_item, null, false, component);
  }

  public static OrganizationUpcomingProjectListItemBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrganizationUpcomingProjectListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // `bind` returns a general `ViewDataBinding`. The cast assumes the view was inflated from this
    // layout, which is the id passed in.
    return (OrganizationUpcomingProjectListItemBinding)bind(component, view, R.layout.organization_upcoming_project_list_item);
  }
}
