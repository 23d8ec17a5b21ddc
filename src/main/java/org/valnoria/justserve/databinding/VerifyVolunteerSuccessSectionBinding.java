/*
 * Exposes typed references to the views of the verify_volunteer_success_section layout and holds
 * its two bindable inputs, the user's email and a VerifyVolunteerViewModel. A caller gets an
 * instance from inflate or bind, then supplies inputs through setUserEmail and setViewModel, which
 * a subclass implements so that changes reach the views. The getters only return the last value
 * stored in the protected fields.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import org.valnoria.justserve.R;
import org.valnoria.justserve.ux.project.volunteer.VerifyVolunteerViewModel;

public abstract class VerifyVolunteerSuccessSectionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addToCalendarButton;

  @NonNull
  public final TextView allSetHeading;

  @NonNull
  public final TextView emailConfirmationLabel;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView unvolunteerSuccessLabel;

  @NonNull
  public final Group volunteerSuccessGroup;

  /**
   * Written only by the subclass setters before they schedule a rebind, so getUserEmail returns
   * what was last passed, or null before any call.
   */
  @Bindable
  protected String mUserEmail;

  @Bindable
  protected VerifyVolunteerViewModel mViewModel;

  /**
   * The view arguments are located by a subclass in the inflated hierarchy; _localFieldCount tells
   * the base class how many observable fields it may register listeners on.
   */
  protected VerifyVolunteerSuccessSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addToCalendarButton, TextView allSetHeading,
      TextView emailConfirmationLabel, TextView emailLabel, TextView unvolunteerSuccessLabel,
      Group volunteerSuccessGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCalendarButton = addToCalendarButton;
    this.allSetHeading = allSetHeading;
    this.emailConfirmationLabel = emailConfirmationLabel;
    this.emailLabel = emailLabel;
    this.unvolunteerSuccessLabel = unvolunteerSuccessLabel;
    this.volunteerSuccessGroup = volunteerSuccessGroup;
  }

  public abstract void setUserEmail(@Nullable String userEmail);

  @Nullable
  public String getUserEmail() {
    return mUserEmail;
  }

  public abstract void setViewModel(@Nullable VerifyVolunteerViewModel viewModel);

  @Nullable
  public VerifyVolunteerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VerifyVolunteerSuccessSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component, so most
    // callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyVolunteerSuccessSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VerifyVolunteerSuccessSectionBinding>inflateInternal(inflater, R.layout.verify_volunteer_success_section, root, attachToRoot, component);
  }

  @NonNull
  public static VerifyVolunteerSuccessSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyVolunteerSuccessSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and its layout_ attributes get no container
    // layout parameters; the caller attaches getRoot() itself.
    return ViewDataBinding.<VerifyVolunteerSuccessSectionBinding>inflateInternal(inflater, R.layout.verify_volunteer_success_section, null, false, component);
  }

  public static VerifyVolunteerSuccessSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerifyVolunteerSuccessSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a verify_volunteer_success_section layout inflated with data
    // binding; the cast assumes the binding returned for that layout id is of this type.
    return (VerifyVolunteerSuccessSectionBinding)bind(component, view, R.layout.verify_volunteer_success_section);
  }
}
