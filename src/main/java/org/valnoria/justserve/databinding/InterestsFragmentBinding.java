/*
 * Abstract data-binding base for the interests_fragment layout. It keeps final references to the
 * layout's views and a bindable InterestsViewModel. A concrete subclass implements setViewModel
 * and does the actual binding work. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import org.valnoria.justserve.R;
import org.valnoria.justserve.ui.widget.list.ToggleListItem;
import org.valnoria.justserve.ux.profile.interests.InterestsViewModel;

public abstract class InterestsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalDetails;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ToggleListItem groupProjectToggle;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ToggleListItem indoorsToggle;

  @NonNull
  public final ToggleListItem itemDonationsToggle;

  @NonNull
  public final ToggleListItem participateFromHomeToggle;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final LinearLayout projectOptionsLinearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View savingOverlay;

  @NonNull
  public final ToggleListItem suitableForAllAgesToggle;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final ToggleListItem wheelchairAccessibleToggle;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns whatever is stored
   * here.
   */
  @Bindable
  protected InterestsViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields the subclass
   * tracks. The view parameters follow alphabetical name order. Several share a type, such as the
   * two Guidelines and the six ToggleListItems, so a subclass that passes them out of order still
   * compiles but binds the wrong views.
   */
  protected InterestsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additionalDetails, ConstraintLayout constraintLayout,
      ToggleListItem groupProjectToggle, Guideline guidelineEnd, Guideline guidelineStart,
      ToggleListItem indoorsToggle, ToggleListItem itemDonationsToggle,
      ToggleListItem participateFromHomeToggle, LinearProgressIndicator progressIndicator,
      LinearLayout projectOptionsLinearLayout, RecyclerView recyclerView, View savingOverlay,
      ToggleListItem suitableForAllAgesToggle, TextView title, View titleDivider,
      ToggleListItem wheelchairAccessibleToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalDetails = additionalDetails;
    this.constraintLayout = constraintLayout;
    this.groupProjectToggle = groupProjectToggle;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.indoorsToggle = indoorsToggle;
    this.itemDonationsToggle = itemDonationsToggle;
    this.participateFromHomeToggle = participateFromHomeToggle;
    this.progressIndicator = progressIndicator;
    this.projectOptionsLinearLayout = projectOptionsLinearLayout;
    this.recyclerView = recyclerView;
    this.savingOverlay = savingOverlay;
    this.suitableForAllAgesToggle = suitableForAllAgesToggle;
    this.title = title;
    this.titleDivider = titleDivider;
    this.wheelchairAccessibleToggle = wheelchairAccessibleToggle;
  }

  public abstract void setViewModel(@Nullable InterestsViewModel viewModel);

  @Nullable
  public InterestsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InterestsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InterestsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InterestsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates interests_fragment into root when attachToRoot is true. It then
    // returns the binding created through the given component.
    return ViewDataBinding.<InterestsFragmentBinding>inflateInternal(inflater, R.layout.interests_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InterestsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InterestsFragmentBinding>inflateInternal(inflater, R.layout.interests_fragment, null, false, component);
  }

  @NonNull
  public static InterestsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InterestsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an interests_fragment layout. The result of the
    // layout-id lookup is cast to this type.
    return (InterestsFragmentBinding)bind(component, view, R.layout.interests_fragment);
  }
}
