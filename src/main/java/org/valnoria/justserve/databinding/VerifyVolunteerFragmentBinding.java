/*
 * Declares the typed handle for the verify-volunteer screen layout. Public final fields expose its
 * coordinator, scroll view, privacy notice, divider and four included section bindings, while six
 * bindable fields hold the values the layout's expressions read. Callers get an instance through
 * the static inflate or bind methods and then call the setters. The concrete subclass turns each
 * setter into a dirty mark plus a scheduled rebind, and the getters simply return the last value
 * stored.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.justserve.R;
import org.valnoria.justserve.model.db.project.ProjectEvent;
import org.valnoria.justserve.ux.project.volunteer.VerifyVolunteerViewModel;

/**
 * Abstract so that the setters, which must also mark state dirty, live in the subclass; the
 * getters here read the fields directly, so a getter reflects a new value even before the views
 * have been redrawn.
 */
public abstract class VerifyVolunteerFragmentBinding extends ViewDataBinding {
  /**
   * Holds the binding object of an included layout, not a View; reach its views through getRoot()
   * or its own fields.
   */
  @NonNull
  public final VerifyVolunteerAreYouSureSectionBinding areYouSureSection;

  @NonNull
  public final LinearLayout contentConstraintLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final VerifyVolunteerDtlEventInfoSectionBinding dtlEventInfoSection;

  @NonNull
  public final VerifyVolunteerOngoingEventSectionBinding ongoingEventInfoSection;

  @NonNull
  public final View paddingDivider;

  @NonNull
  public final TextView privacyNotice;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final VerifyVolunteerSuccessSectionBinding successSection;

  /**
   * Written only by the subclass setters, and read back through the getters and by the subclass
   * when it rebinds.
   */
  @Bindable
  protected boolean mIsOngoing;

  @Bindable
  protected ProjectEvent mEvent;

  @Bindable
  protected boolean mVolunteerMode;

  @Bindable
  protected String mUserEmail;

  @Bindable
  protected boolean mIsGroupProject;

  @Bindable
  protected VerifyVolunteerViewModel mViewModel;

  /**
   * Receives views the subclass has already located, in the order the layout maps them;
   * _localFieldCount fixes how many observable slots the base class tracks.
   */
  protected VerifyVolunteerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerifyVolunteerAreYouSureSectionBinding areYouSureSection,
      LinearLayout contentConstraintLayout, CoordinatorLayout coordinatorLayout,
      VerifyVolunteerDtlEventInfoSectionBinding dtlEventInfoSection,
      VerifyVolunteerOngoingEventSectionBinding ongoingEventInfoSection, View paddingDivider,
      TextView privacyNotice, NestedScrollView scrollView,
      VerifyVolunteerSuccessSectionBinding successSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areYouSureSection = areYouSureSection;
    this.contentConstraintLayout = contentConstraintLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.dtlEventInfoSection = dtlEventInfoSection;
    this.ongoingEventInfoSection = ongoingEventInfoSection;
    this.paddingDivider = paddingDivider;
    this.privacyNotice = privacyNotice;
    this.scrollView = scrollView;
    this.successSection = successSection;
  }

  public abstract void setIsOngoing(boolean isOngoing);

  public abstract void setEvent(ProjectEvent event);

  public abstract void setVolunteerMode(boolean volunteerMode);

  public abstract void setUserEmail(String userEmail);

  public abstract void setIsGroupProject(boolean isGroupProject);

  public abstract void setViewModel(VerifyVolunteerViewModel viewModel);

  public boolean getIsOngoing() {
    return mIsOngoing;
  }

  public ProjectEvent getEvent() {
    return mEvent;
  }

  public boolean getVolunteerMode() {
    return mVolunteerMode;
  }

  public String getUserEmail() {
    return mUserEmail;
  }

  public boolean getIsGroupProject() {
    return mIsGroupProject;
  }

  public VerifyVolunteerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container; the three-argument form supplies the parent.
   */
  @NonNull
  public static VerifyVolunteerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated root is also added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static VerifyVolunteerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyVolunteerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VerifyVolunteerFragmentBinding>inflateInternal(inflater, R.layout.verify_volunteer_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VerifyVolunteerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VerifyVolunteerFragmentBinding>inflateInternal(inflater, R.layout.verify_volunteer_fragment, null, false, component);
  }

  /**
   * The view must have been inflated from verify_volunteer_fragment, because the lookup is made
   * against that layout id.
   */
  public static VerifyVolunteerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerifyVolunteerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (VerifyVolunteerFragmentBinding)bind(component, view, R.layout.verify_volunteer_fragment);
  }
}
