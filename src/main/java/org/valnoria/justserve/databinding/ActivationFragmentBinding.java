/*
 * Declares the binding for R.layout.activation_fragment, exposing seven views and no bindable
 * variables; among the views are the welcome text, the Lottie heart animation and two guidelines.
 * The inflate overloads build the view tree through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing view. Forms without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which do the work.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import org.valnoria.justserve.R;

public abstract class ActivationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView activatingLabel;

  @NonNull
  public final LottieAnimationView animatedHeart;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView logoText;

  @NonNull
  public final TextView welcomeMessage;

  protected ActivationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activatingLabel, LottieAnimationView animatedHeart, ConstraintLayout constraintLayout,
      Guideline guideEnd, Guideline guideStart, ImageView logoText, TextView welcomeMessage) {
    // _localFieldCount is the number of observable slots the subclass registers; this class itself
    // adds only view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.activatingLabel = activatingLabel;
    this.animatedHeart = animatedHeart;
    this.constraintLayout = constraintLayout;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.logoText = logoText;
    this.welcomeMessage = welcomeMessage;
  }

  @NonNull
  public static ActivationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and is the attach target when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivationFragmentBinding>inflateInternal(inflater, R.layout.activation_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result is detached and the caller must add it to a parent.
    return ViewDataBinding.<ActivationFragmentBinding>inflateInternal(inflater, R.layout.activation_fragment, null, false, component);
  }

  @NonNull
  public static ActivationFragmentBinding bind(@NonNull View view) {
    // Uses the default component, which the deprecated overload takes explicitly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base class bind creates for activation_fragment.
    return (ActivationFragmentBinding)bind(component, view, R.layout.activation_fragment);
  }
}
