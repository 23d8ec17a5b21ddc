/*
 * Declares the data-binding contract for the selectable_chip layout: a Chip reference plus a
 * bindable label string. The static inflate and bind overloads hand the selectable_chip layout id
 * to the data-binding library, using its default component unless one is passed. The library
 * returns the concrete subclass, which implements setLabel and pushes the label into the chip.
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

import com.google.android.material.chip.Chip;

import org.valnoria.justserve.R;

public abstract class SelectableChipBinding extends ViewDataBinding {
  @NonNull
  public final Chip chip;

  /**
   * Written through setLabel in the subclass and read by getLabel and by the binding pass; null
   * until set.
   */
  @Bindable
  protected String mLabel;

  protected SelectableChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
  }

  /**
   * Implementations must store the value and schedule a rebind so the chip text follows it.
   */
  public abstract void setLabel(@Nullable String Label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  @NonNull
  public static SelectableChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectableChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectableChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate overloads end here; the two-argument form uses no parent and
    // never attaches.
    return ViewDataBinding.<SelectableChipBinding>inflateInternal(inflater, R.layout.selectable_chip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectableChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectableChipBinding>inflateInternal(inflater, R.layout.selectable_chip, null, false, component);
  }

  @NonNull
  public static SelectableChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectableChipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast relies on the
    // view having come from selectable_chip.
    return (SelectableChipBinding)bind(component, view, R.layout.selectable_chip);
  }
}
