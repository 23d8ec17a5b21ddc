/*
 * Declares the typed view fields and the bindable variables for the event-info section of
 * volunteer verification, plus static factories that inflate or bind its layout. The views are
 * passed in once through the constructor and stay final. Protected fields hold the four variables;
 * the abstract setters are left to a concrete subclass, and the getters read the fields back. The
 * inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one, and those hand the layout id to ViewDataBinding.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.valnoria.justserve.R;
import org.valnoria.justserve.model.db.project.ProjectEvent;
import org.valnoria.justserve.ux.project.volunteer.VerifyVolunteerViewModel;

/**
 * Abstract: a subclass supplies the setters and the logic that pushes the variables into the
 * views.
 */
public abstract class VerifyVolunteerDtlEventInfoSectionBinding extends ViewDataBinding {
  @NonNull
  public final View addressDivider;

  @NonNull
  public final TextView addressHeading;

  @NonNull
  public final View contactDivider;

  @NonNull
  public final TextView contactEmailLabel;

  @NonNull
  public final TextView contactNameLabel;

  @NonNull
  public final TextView contactPhoneLabel;

  @NonNull
  public final View dateDivider;

  @NonNull
  public final TextView dateHeading;

  @NonNull
  public final TextView eventAddressLabel;

  @NonNull
  public final TextView eventDateLabel;

  @NonNull
  public final TextView eventTimeLabel;

  @NonNull
  public final View groupCountDivider;

  @NonNull
  public final TextInputEditText groupCountEditText;

  @NonNull
  public final TextInputLayout groupCountTextInputLayout;

  /**
   * A ConstraintLayout Group shows or hides its member views together, here the group-count views.
   */
  @NonNull
  public final Group groupProjectCountGroup;

  @NonNull
  public final TextView howManyInGroupHeading;

  @NonNull
  public final Group pointOfContactGroup;

  @NonNull
  public final TextView pointOfContactHeading;

  @NonNull
  public final TextView spotsLeftLabel;

  @NonNull
  public final View timeDivider;

  @NonNull
  public final TextView timeHeading;

  /**
   * Only subclass setters write these fields; the getters below return them unchanged.
   */
  @Bindable
  protected VerifyVolunteerViewModel mViewModel;

  @Bindable
  protected ProjectEvent mEvent;

  @Bindable
  protected boolean mVolunteerMode;

  @Bindable
  protected boolean mIsGroupProject;

  /**
   * The views arrive in a fixed order matching the fields. _localFieldCount is the number of
   * observable slots the subclass will register.
   */
  protected VerifyVolunteerDtlEventInfoSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View addressDivider, TextView addressHeading, View contactDivider,
      TextView contactEmailLabel, TextView contactNameLabel, TextView contactPhoneLabel,
      View dateDivider, TextView dateHeading, TextView eventAddressLabel, TextView eventDateLabel,
      TextView eventTimeLabel, View groupCountDivider, TextInputEditText groupCountEditText,
      TextInputLayout groupCountTextInputLayout, Group groupProjectCountGroup,
      TextView howManyInGroupHeading, Group pointOfContactGroup, TextView pointOfContactHeading,
      TextView spotsLeftLabel, View timeDivider, TextView timeHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDivider = addressDivider;
    this.addressHeading = addressHeading;
    this.contactDivider = contactDivider;
    this.contactEmailLabel = contactEmailLabel;
    this.contactNameLabel = contactNameLabel;
    this.contactPhoneLabel = contactPhoneLabel;
    this.dateDivider = dateDivider;
    this.dateHeading = dateHeading;
    this.eventAddressLabel = eventAddressLabel;
    this.eventDateLabel = eventDateLabel;
    this.eventTimeLabel = eventTimeLabel;
    this.groupCountDivider = groupCountDivider;
    this.groupCountEditText = groupCountEditText;
    this.groupCountTextInputLayout = groupCountTextInputLayout;
    this.groupProjectCountGroup = groupProjectCountGroup;
    this.howManyInGroupHeading = howManyInGroupHeading;
    this.pointOfContactGroup = pointOfContactGroup;
    this.pointOfContactHeading = pointOfContactHeading;
    this.spotsLeftLabel = spotsLeftLabel;
    this.timeDivider = timeDivider;
    this.timeHeading = timeHeading;
  }

  public abstract void setViewModel(@Nullable VerifyVolunteerViewModel viewModel);

  @Nullable
  public VerifyVolunteerViewModel getViewModel() {
    // Returns null until setViewModel is called.
    return mViewModel;
  }

  public abstract void setEvent(@Nullable ProjectEvent event);

  @Nullable
  public ProjectEvent getEvent() {
    return mEvent;
  }

  public abstract void setVolunteerMode(boolean volunteerMode);

  public boolean getVolunteerMode() {
    // Returns false until a value is set, the Java default for boolean fields.
    return mVolunteerMode;
  }

  public abstract void setIsGroupProject(boolean isGroupProject);

  public boolean getIsGroupProject() {
    return mIsGroupProject;
  }

  @NonNull
  public static VerifyVolunteerDtlEventInfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static VerifyVolunteerDtlEventInfoSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the section layout and returns its binding. The root and attachToRoot arguments
    // work as they do for LayoutInflater.
    return ViewDataBinding.<VerifyVolunteerDtlEventInfoSectionBinding>inflateInternal(inflater, R.layout.verify_volunteer_dtl_event_info_section, root, attachToRoot, component);
  }

  @NonNull
  public static VerifyVolunteerDtlEventInfoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static VerifyVolunteerDtlEventInfoSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<VerifyVolunteerDtlEventInfoSectionBinding>inflateInternal(inflater, R.layout.verify_volunteer_dtl_event_info_section, null, false, component);
  }

  public static VerifyVolunteerDtlEventInfoSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static VerifyVolunteerDtlEventInfoSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this binding type.
    return (VerifyVolunteerDtlEventInfoSectionBinding)bind(component, view, R.layout.verify_volunteer_dtl_event_info_section);
  }
}
