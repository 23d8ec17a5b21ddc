/*
 * Declares typed view references and a view-model slot for the available tools screen, plus the
 * static entry points that create a binding from that layout. The inflate overloads inflate
 * R.layout.available_tools_fragment, and bind wraps a view that already has that layout. Both
 * paths end in the concrete subclass, which fills the final fields through the constructor. The
 * overloads without a component argument pass DataBindingUtil's default component, so the
 * deprecated ones are needed only to supply a specific component.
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
import org.valnoria.justserve.ux.profile.tools.AvailableToolsViewModel;
import org.valnoria.mobile.ui.widget.EmptyStateIndicator;

/**
 * Binding for available_tools_fragment that exposes its views and one bindable
 * AvailableToolsViewModel. Each view field is set once in the constructor and never reassigned.
 */
public abstract class AvailableToolsFragmentBinding extends ViewDataBinding {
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
   * Null until setViewModel is called, so readers must allow for that.
   */
  @Bindable
  protected AvailableToolsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected AvailableToolsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Declared abstract so the subclass can update mViewModel together with its own rebind state;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable AvailableToolsViewModel viewModel);

  @Nullable
  public AvailableToolsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AvailableToolsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; when root is given, it also supplies
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvailableToolsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AvailableToolsFragmentBinding>inflateInternal(inflater, R.layout.available_tools_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AvailableToolsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvailableToolsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<AvailableToolsFragmentBinding>inflateInternal(inflater, R.layout.available_tools_fragment, null, false, component);
  }

  @NonNull
  public static AvailableToolsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvailableToolsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated available_tools_fragment layout, because the layout id
    // passed here selects which binding class wraps it.
    return (AvailableToolsFragmentBinding)bind(component, view, R.layout.available_tools_fragment);
  }
}
