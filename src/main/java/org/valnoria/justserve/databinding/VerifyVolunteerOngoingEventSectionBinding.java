/*
 * Holds typed references to the views of the verify_volunteer_ongoing_event_section layout, plus
 * three bindable variables: a view model, a project event and a volunteer-mode flag. The static
 * inflate and bind factories create an instance either by inflating that layout or by attaching to
 * an already inflated view, always passing the same layout id. A concrete subclass must implement
 * the three abstract setters, which store the values the getters read back. Callers usually obtain
 * an instance from a factory first, then call the setters so the layout expressions have data.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.valnoria.justserve.R;
import org.valnoria.justserve.model.db.project.ProjectEvent;
import org.valnoria.justserve.ux.project.volunteer.VerifyVolunteerViewModel;

/**
 * The warning suppression covers the unchecked generic call to inflateInternal in the factories
 * below.
 */
@SuppressWarnings("unchecked")
public abstract class VerifyVolunteerOngoingEventSectionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox allowContactDirectlyDisclaimerCheckBox;

  @NonNull
  public final TextView firstDateAvailableHeading;

  @NonNull
  public final Group inputSectionsGroup;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references rather
   * than to one view. The field name is kept exactly as spelled because callers refer to it by
   * that name.
   */
  @NonNull
  public final Group ongoignPointOfContactGroup;

  @NonNull
  public final View ongoingAddressDivider;

  @NonNull
  public final TextView ongoingAddressHeading;

  @NonNull
  public final View ongoingContactDivider;

  @NonNull
  public final TextView ongoingContactEmailLabel;

  @NonNull
  public final TextView ongoingContactNameLabel;

  @NonNull
  public final TextView ongoingContactPhoneLabel;

  @NonNull
  public final TextView ongoingEventAddressLabel;

  @NonNull
  public final TextView ongoingPointOfContactHeading;

  @NonNull
  public final View ongoingTimesDivider;

  @NonNull
  public final TextView ongoingVolunteeredDate;

  @NonNull
  public final View ongoingVolunteeredDivider;

  @NonNull
  public final TextView ongoingVolunteeredSchedule;

  @NonNull
  public final TextView ongoingVolunteeredSpecificDetails;

  @NonNull
  public final MaterialButton selectADateButton;

  @NonNull
  public final View selectDateDivider;

  @NonNull
  public final TextView volunteerAtTimeHeading;

  @NonNull
  public final TextInputEditText volunteerAtTimesEditText;

  @NonNull
  public final TextInputLayout volunteerAtTimesTextInputLayout;

  @NonNull
  public final TextView yourContactInfoHeading;

  /**
   * Each protected bindable field is written only by the subclass's setter and read by the
   * matching getter; it stays null (or false) until that setter runs.
   */
  @Bindable
  protected VerifyVolunteerViewModel mViewModel;

  @Bindable
  protected ProjectEvent mEvent;

  @Bindable
  protected boolean mVolunteerMode;

  /**
   * Takes every view reference in one call and stores each in a final field, so the fields never
   * change after construction. The arguments must match this order, since all share a few types
   * and a swapped pair would still compile.
   */
  protected VerifyVolunteerOngoingEventSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox allowContactDirectlyDisclaimerCheckBox,
      TextView firstDateAvailableHeading, Group inputSectionsGroup,
      Group ongoignPointOfContactGroup, View ongoingAddressDivider, TextView ongoingAddressHeading,
      View ongoingContactDivider, TextView ongoingContactEmailLabel,
      TextView ongoingContactNameLabel, TextView ongoingContactPhoneLabel,
      TextView ongoingEventAddressLabel, TextView ongoingPointOfContactHeading,
      View ongoingTimesDivider, TextView ongoingVolunteeredDate, View ongoingVolunteeredDivider,
      TextView ongoingVolunteeredSchedule, TextView ongoingVolunteeredSpecificDetails,
      MaterialButton selectADateButton, View selectDateDivider, TextView volunteerAtTimeHeading,
      TextInputEditText volunteerAtTimesEditText, TextInputLayout volunteerAtTimesTextInputLayout,
      TextView yourContactInfoHeading) {
    // The base class records the binding component, the root view and the count of locally
    // observed fields before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.allowContactDirectlyDisclaimerCheckBox = allowContactDirectlyDisclaimerCheckBox;
    this.firstDateAvailableHeading = firstDateAvailableHeading;
    this.inputSectionsGroup = inputSectionsGroup;
    this.ongoignPointOfContactGroup = ongoignPointOfContactGroup;
    this.ongoingAddressDivider = ongoingAddressDivider;
    this.ongoingAddressHeading = ongoingAddressHeading;
    this.ongoingContactDivider = ongoingContactDivider;
    this.ongoingContactEmailLabel = ongoingContactEmailLabel;
    this.ongoingContactNameLabel = ongoingContactNameLabel;
    this.ongoingContactPhoneLabel = ongoingContactPhoneLabel;
    this.ongoingEventAddressLabel = ongoingEventAddressLabel;
    this.ongoingPointOfContactHeading = ongoingPointOfContactHeading;
    this.ongoingTimesDivider = ongoingTimesDivider;
    this.ongoingVolunteeredDate = ongoingVolunteeredDate;
    this.ongoingVolunteeredDivider = ongoingVolunteeredDivider;
    this.ongoingVolunteeredSchedule = ongoingVolunteeredSchedule;
    this.ongoingVolunteeredSpecificDetails = ongoingVolunteeredSpecificDetails;
    this.selectADateButton = selectADateButton;
    this.selectDateDivider = selectDateDivider;
    this.volunteerAtTimeHeading = volunteerAtTimeHeading;
    this.volunteerAtTimesEditText = volunteerAtTimesEditText;
    this.volunteerAtTimesTextInputLayout = volunteerAtTimesTextInputLayout;
    this.yourContactInfoHeading = yourContactInfoHeading;
  }

  /**
   * Abstract, so the subclass decides how a new view model reaches the layout; passing null is
   * allowed and clears it.
   */
  public abstract void setViewModel(@Nullable VerifyVolunteerViewModel viewModel);

  @Nullable
  public VerifyVolunteerViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEvent(@Nullable ProjectEvent event);

  @Nullable
  public ProjectEvent getEvent() {
    return mEvent;
  }

  public abstract void setVolunteerMode(boolean volunteerMode);

  /**
   * Returns false until setVolunteerMode has been called, because a boolean field starts false.
   */
  public boolean getVolunteerMode() {
    return mVolunteerMode;
  }

  /**
   * Uses the process-wide default binding component, so callers need not pass one.
   */
  @NonNull
  public static VerifyVolunteerOngoingEventSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyVolunteerOngoingEventSectionBinding inflate(
      @NonNull LayoutInflater inflater, Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the root view is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<VerifyVolunteerOngoingEventSectionBinding>inflateInternal(inflater, R.layout.verify_volunteer_ongoing_event_section, null, false, bindingComponent);
  }

  /**
   * Pass a parent as root so its layout parameters apply; attachToRoot true also adds the inflated
   * view to that parent.
   */
  @NonNull
  public static VerifyVolunteerOngoingEventSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyVolunteerOngoingEventSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    return ViewDataBinding.<VerifyVolunteerOngoingEventSectionBinding>inflateInternal(inflater, R.layout.verify_volunteer_ongoing_event_section, root, attachToRoot, bindingComponent);
  }

  /**
   * Attaches to a view that was already inflated instead of inflating a new one.
   */
  @NonNull
  public static VerifyVolunteerOngoingEventSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyVolunteerOngoingEventSectionBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The cast assumes the view's root belongs to this layout id, which is passed so the base
    // class can pick the matching binding.
    return (VerifyVolunteerOngoingEventSectionBinding)bind(bindingComponent, view, R.layout.verify_volunteer_ongoing_event_section);
  }
}
