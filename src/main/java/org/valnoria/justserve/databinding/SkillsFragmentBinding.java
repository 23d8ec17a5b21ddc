/*
 * Declares the data-binding contract for the skills_fragment layout: references to its views plus
 * a bindable SkillsViewModel. The static inflate and bind overloads pass this layout id to the
 * data-binding library, which builds the concrete subclass. That subclass maps the views into the
 * fields set by the protected constructor and implements setViewModel. Callers inflate first and
 * then set the view model, so that clicks on the empty state's button can reach it.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import org.valnoria.justserve.R;
import org.valnoria.justserve.ux.profile.skills.SkillsViewModel;
import org.valnoria.mobile.ui.widget.EmptyStateIndicator;

public abstract class SkillsFragmentBinding extends ViewDataBinding {
  /**
   * The subclass gives this view a click callback; the other view fields are kept only as
   * references.
   */
  @NonNull
  public final EmptyStateIndicator emptyState;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View savingOverlay;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleDivider;

  /**
   * May be null; written by setViewModel in the subclass and read by getViewModel.
   */
  @Bindable
  protected SkillsViewModel mViewModel;

  /**
   * The concrete subclass passes 0 for _localFieldCount and supplies the views in this parameter
   * order.
   */
  protected SkillsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyStateIndicator emptyState, Guideline guidelineEnd, Guideline guidelineStart,
      LinearProgressIndicator progressIndicator, RecyclerView recyclerView, View savingOverlay,
      TextView title, View titleDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.savingOverlay = savingOverlay;
    this.title = title;
    this.titleDivider = titleDivider;
  }

  /**
   * Implementations store the model and request a rebind.
   */
  public abstract void setViewModel(@Nullable SkillsViewModel ViewModel);

  @Nullable
  public SkillsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SkillsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SkillsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkillsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking overloads end in inflateInternal with the skills_fragment layout; the
    // two-argument form below uses no parent and never attaches.
    return ViewDataBinding.<SkillsFragmentBinding>inflateInternal(inflater, R.layout.skills_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SkillsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SkillsFragmentBinding>inflateInternal(inflater, R.layout.skills_fragment, null, false, component);
  }

  @NonNull
  public static SkillsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkillsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from skills_fragment.
    return (SkillsFragmentBinding)bind(component, view, R.layout.skills_fragment);
  }
}
