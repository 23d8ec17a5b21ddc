/*
 * Declares the views of the verify_volunteer_are_you_sure_section layout: two TextViews, the
 * volunteer and unvolunteer MaterialButtons, their FrameLayout container and a
 * CircularProgressIndicator. It also holds four @Bindable values: a view model and the ongoing,
 * volunteer-mode and saving flags. The getters return the stored fields, and the abstract setters
 * are left to a subclass, which decides how a change reaches the views. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with this layout's id, using
 * DataBindingUtil's default component unless one is passed.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.valnoria.justserve.R;
import org.valnoria.justserve.ux.project.volunteer.VerifyVolunteerViewModel;

public abstract class VerifyVolunteerAreYouSureSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutToVolunteerHeading;

  @NonNull
  public final TextView areYouSureLabel;

  @NonNull
  public final MaterialButton unvolunteerButton;

  @NonNull
  public final MaterialButton volunteerButton;

  @NonNull
  public final FrameLayout volunteerButtonsContainer;

  @NonNull
  public final CircularProgressIndicator volunteerProgress;

  /**
   * These fields are protected so the subclass can write them in its setters; the getters here
   * only read them.
   */
  @Bindable
  protected VerifyVolunteerViewModel mViewModel;

  @Bindable
  protected boolean mIsOngoing;

  @Bindable
  protected boolean mVolunteerMode;

  @Bindable
  protected boolean mIsSaving;

  /**
   * The six view references are stored in the order given, and none is checked for null here.
   */
  protected VerifyVolunteerAreYouSureSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aboutToVolunteerHeading, TextView areYouSureLabel,
      MaterialButton unvolunteerButton, MaterialButton volunteerButton,
      FrameLayout volunteerButtonsContainer, CircularProgressIndicator volunteerProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutToVolunteerHeading = aboutToVolunteerHeading;
    this.areYouSureLabel = areYouSureLabel;
    this.unvolunteerButton = unvolunteerButton;
    this.volunteerButton = volunteerButton;
    this.volunteerButtonsContainer = volunteerButtonsContainer;
    this.volunteerProgress = volunteerProgress;
  }

  public abstract void setViewModel(@Nullable VerifyVolunteerViewModel viewModel);

  @Nullable
  public VerifyVolunteerViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsOngoing(boolean isOngoing);

  public boolean getIsOngoing() {
    return mIsOngoing;
  }

  public abstract void setVolunteerMode(boolean volunteerMode);

  public boolean getVolunteerMode() {
    return mVolunteerMode;
  }

  public abstract void setIsSaving(boolean isSaving);

  public boolean getIsSaving() {
    return mIsSaving;
  }

  /**
   * The non-deprecated forms supply the default component and delegate to the deprecated forms
   * that take it explicitly.
   */
  @NonNull
  public static VerifyVolunteerAreYouSureSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyVolunteerAreYouSureSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VerifyVolunteerAreYouSureSectionBinding>inflateInternal(inflater, R.layout.verify_volunteer_are_you_sure_section, root, attachToRoot, component);
  }

  @NonNull
  public static VerifyVolunteerAreYouSureSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyVolunteerAreYouSureSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent and left unattached, so the caller must add the
    // returned root to a hierarchy.
    return ViewDataBinding.<VerifyVolunteerAreYouSureSectionBinding>inflateInternal(inflater, R.layout.verify_volunteer_are_you_sure_section, null, false, component);
  }

  @NonNull
  public static VerifyVolunteerAreYouSureSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyVolunteerAreYouSureSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout. bind resolves it through the component
    // given, which may be null.
    return (VerifyVolunteerAreYouSureSectionBinding)bind(component, view, R.layout.verify_volunteer_are_you_sure_section);
  }
}
