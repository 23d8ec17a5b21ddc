/*
 * Declares typed references to the notification settings screen's toggles, line items, section
 * headings, progress indicator and saving overlay. It also holds one view-model slot and the
 * static factories for notification_settings_fragment. The factories either inflate that layout or
 * wrap an existing view, and in both cases ViewDataBinding builds the concrete subclass, which
 * passes every view into the protected constructor. Each view field is final and set once there;
 * only mViewModel changes afterwards, through the abstract setViewModel.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import org.valnoria.justserve.R;
import org.valnoria.justserve.ui.widget.list.LineItem;
import org.valnoria.justserve.ui.widget.list.ToggleListItem;
import org.valnoria.justserve.ux.profile.notifications.NotificationSettingsViewModel;

/**
 * Binding for notification_settings_fragment that exposes its toggles, rows and headings and
 * one bindable NotificationSettingsViewModel.
 */
public abstract class NotificationSettingsFragmentBinding extends ViewDataBinding {
  /**
   * The toggle rows are ToggleListItem, while daysBeforeEvent, notifyOfVolunteeredEvents and
   * weeklyUpdatesRadius are LineItem rows, so callers reach the two kinds through different widget
   * types.
   */
  @NonNull
  public final ToggleListItem contactDonateDisasterRelief;

  @NonNull
  public final ToggleListItem contactHelpDisasterRecovery;

  @NonNull
  public final TextView contactPreferencesCategory;

  @NonNull
  public final LineItem daysBeforeEvent;

  @NonNull
  public final TextView notificationPreferencesCategory;

  @NonNull
  public final LineItem notifyOfVolunteeredEvents;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final View savingOverlay;

  @NonNull
  public final ToggleListItem statusEmails;

  @NonNull
  public final ToggleListItem weeklyUpdates;

  @NonNull
  public final LineItem weeklyUpdatesRadius;

  /**
   * Null until setViewModel is called, so readers must allow for that.
   */
  @Bindable
  protected NotificationSettingsViewModel mViewModel;

  /**
   * Parameters follow the field declaration order. A subclass must pass each view in this
   * position, and with the declared type, or it lands in the wrong field.
   */
  protected NotificationSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleListItem contactDonateDisasterRelief, ToggleListItem contactHelpDisasterRecovery,
      TextView contactPreferencesCategory, LineItem daysBeforeEvent,
      TextView notificationPreferencesCategory, LineItem notifyOfVolunteeredEvents,
      LinearProgressIndicator progressIndicator, View savingOverlay, ToggleListItem statusEmails,
      ToggleListItem weeklyUpdates, LineItem weeklyUpdatesRadius) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactDonateDisasterRelief = contactDonateDisasterRelief;
    this.contactHelpDisasterRecovery = contactHelpDisasterRecovery;
    this.contactPreferencesCategory = contactPreferencesCategory;
    this.daysBeforeEvent = daysBeforeEvent;
    this.notificationPreferencesCategory = notificationPreferencesCategory;
    this.notifyOfVolunteeredEvents = notifyOfVolunteeredEvents;
    this.progressIndicator = progressIndicator;
    this.savingOverlay = savingOverlay;
    this.statusEmails = statusEmails;
    this.weeklyUpdates = weeklyUpdates;
    this.weeklyUpdatesRadius = weeklyUpdatesRadius;
  }

  /**
   * Declared abstract so the subclass can update mViewModel together with its own rebind state.
   * null is accepted, and getViewModel then returns null.
   */
  public abstract void setViewModel(@Nullable NotificationSettingsViewModel viewModel);

  @Nullable
  public NotificationSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotificationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root, when non-null, only
    // supplies the layout params.
    return ViewDataBinding.<NotificationSettingsFragmentBinding>inflateInternal(inflater, R.layout.notification_settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<NotificationSettingsFragmentBinding>inflateInternal(inflater, R.layout.notification_settings_fragment, null, false, component);
  }

  @NonNull
  public static NotificationSettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of notification_settings_fragment, because the layout id passed here
    // picks the binding class.
    return (NotificationSettingsFragmentBinding)bind(component, view, R.layout.notification_settings_fragment);
  }
}
