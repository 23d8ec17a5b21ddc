/*
 * Abstract data-binding class for one selectable event row in the select_event_list_item layout.
 * It holds the row's views and six bindable inputs: location, start and end dates, and three
 * flags. Getters read the protected fields directly. The abstract setters are implemented by
 * SelectEventListItemBindingImpl, which stores the value, marks it dirty and schedules a rebind.
 * The static inflate and bind overloads route through ViewDataBinding with this layout ID, using
 * DataBindingUtil's default component when none is given.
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

import com.google.android.material.chip.Chip;

import java.time.LocalDateTime;

import org.valnoria.justserve.R;
import org.valnoria.justserve.model.db.location.Location;

public abstract class SelectEventListItemBinding extends ViewDataBinding {
  /**
   * SelectEventListItemBindingImpl fills this from a view located by ID only, and no binding step
   * writes to it afterwards.
   */
  @NonNull
  public final FrameLayout chipGroup;

  @NonNull
  public final TextView dateTimeHeading;

  @NonNull
  public final TextView dateTimeLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final Chip eventFullChip;

  @NonNull
  public final TextView locationHeading;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final Chip unvolunteerChip;

  /**
   * Read in the Impl's executeBindings to show unvolunteerChip and, together with mIsEventFilled,
   * to decide eventFullChip visibility and whether the row is clickable.
   */
  @Bindable
  protected boolean mAlreadyVolunteered;

  @Bindable
  protected LocalDateTime mEndDate;

  @Bindable
  protected boolean mIsEventFilled;

  /**
   * When true, the Impl hides dateTimeHeading and dateTimeLabel.
   */
  @Bindable
  protected boolean mIsOngoing;

  @Bindable
  protected Location mLocation;

  /**
   * Paired with mEndDate: a change to either one reformats dateTimeLabel from both values.
   */
  @Bindable
  protected LocalDateTime mStartDate;

  protected SelectEventListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout chipGroup, TextView dateTimeHeading, TextView dateTimeLabel, View divider,
      Chip eventFullChip, TextView locationHeading, TextView locationLabel,
      Chip unvolunteerChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.dateTimeHeading = dateTimeHeading;
    this.dateTimeLabel = dateTimeLabel;
    this.divider = divider;
    this.eventFullChip = eventFullChip;
    this.locationHeading = locationHeading;
    this.locationLabel = locationLabel;
    this.unvolunteerChip = unvolunteerChip;
  }

  /**
   * Set values through these setters so the Impl's dirty bit is set; writing the field alone does
   * not update the views.
   */
  public abstract void setAlreadyVolunteered(boolean alreadyVolunteered);

  public boolean getIsOngoing() {
    return this.mIsOngoing;
  }

  public abstract void setEndDate(@Nullable LocalDateTime endDate);

  public LocalDateTime getStartDate() {
    return this.mStartDate;
  }

  public abstract void setIsEventFilled(boolean isEventFilled);

  public LocalDateTime getEndDate() {
    return this.mEndDate;
  }

  public abstract void setStartDate(@Nullable LocalDateTime startDate);

  public Location getLocation() {
    return this.mLocation;
  }

  public boolean getAlreadyVolunteered() {
    return this.mAlreadyVolunteered;
  }

  public abstract void setIsOngoing(boolean isOngoing);

  public abstract void setLocation(@Nullable Location location);

  public boolean getIsEventFilled() {
    return this.mIsEventFilled;
  }

  @NonNull
  public static SelectEventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectEventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates select_event_list_item into root only when attachToRoot is true and returns the
    // binding for the inflated views.
    return ViewDataBinding.<SelectEventListItemBinding>inflateInternal(inflater, R.layout.select_event_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectEventListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectEventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectEventListItemBinding>inflateInternal(inflater, R.layout.select_event_list_item, null, false, component);
  }

  public static SelectEventListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectEventListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type for the select_event_list_item layout.
    return (SelectEventListItemBinding)bind(component, view, R.layout.select_event_list_item);
  }
}
