/*
 * Looks up, by resource id, the views of the project search filters layout and keeps them in final
 * fields, so callers reach each heading, line item and toggle without searching again. inflate
 * builds the layout from R.layout.project_search_filters_bottom_sheet_fragment and hands the new
 * view to bind. bind finds every required child and calls the private constructor only when all of
 * them are present. The first child that findViewById cannot find stops the lookup, and its
 * resource name goes into a NullPointerException. The root view must itself be a
 * CoordinatorLayout, since bind casts it and passes it in twice.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import org.valnoria.justserve.R;
import org.valnoria.justserve.ui.widget.list.LineItem;
import org.valnoria.justserve.ui.widget.list.ToggleListItem;

/**
 * Every field is final and set once in the private constructor, so an instance stays tied to the
 * view tree it was bound to; a new tree needs a new binding.
 */
public final class ProjectSearchFiltersBottomSheetFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as coordinatorLayout, because bind passes the root
   * view for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView additionalDetailsHeading;

  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView dateRangeHeading;

  @NonNull
  public final LineItem endDateLineItem;

  @NonNull
  public final ToggleListItem groupProjectToggle;

  @NonNull
  public final ToggleListItem indoorsToggle;

  @NonNull
  public final ToggleListItem itemDonationsToggle;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView locationHeading;

  @NonNull
  public final ToggleListItem participateFromHomeToggle;

  @NonNull
  public final View searchPreferencesDivider;

  @NonNull
  public final TextView searchPreferencesHeading;

  @NonNull
  public final LineItem searchRadiusLineItem;

  @NonNull
  public final MaterialToolbar searchToolbar;

  @NonNull
  public final ToggleListItem serviceInterestsToggle;

  @NonNull
  public final ToggleListItem skillsTalentsToggle;

  @NonNull
  public final LineItem startDateLineItem;

  @NonNull
  public final ToggleListItem suitableForAllAgesToggle;

  @NonNull
  public final ToggleListItem wheelchairAccessibleToggle;

  /**
   * Private, so instances come only from bind, which has already checked that each looked-up
   * argument is non-null; the constructor itself does no checks.
   */
  private ProjectSearchFiltersBottomSheetFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView additionalDetailsHeading, @NonNull LinearLayout contentLinearLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView dateRangeHeading,
      @NonNull LineItem endDateLineItem, @NonNull ToggleListItem groupProjectToggle,
      @NonNull ToggleListItem indoorsToggle, @NonNull ToggleListItem itemDonationsToggle,
      @NonNull LinearLayout linearLayout, @NonNull TextView locationHeading,
      @NonNull ToggleListItem participateFromHomeToggle, @NonNull View searchPreferencesDivider,
      @NonNull TextView searchPreferencesHeading, @NonNull LineItem searchRadiusLineItem,
      @NonNull MaterialToolbar searchToolbar, @NonNull ToggleListItem serviceInterestsToggle,
      @NonNull ToggleListItem skillsTalentsToggle, @NonNull LineItem startDateLineItem,
      @NonNull ToggleListItem suitableForAllAgesToggle,
      @NonNull ToggleListItem wheelchairAccessibleToggle) {
    this.rootView = rootView;
    this.additionalDetailsHeading = additionalDetailsHeading;
    this.contentLinearLayout = contentLinearLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.dateRangeHeading = dateRangeHeading;
    this.endDateLineItem = endDateLineItem;
    this.groupProjectToggle = groupProjectToggle;
    this.indoorsToggle = indoorsToggle;
    this.itemDonationsToggle = itemDonationsToggle;
    this.linearLayout = linearLayout;
    this.locationHeading = locationHeading;
    this.participateFromHomeToggle = participateFromHomeToggle;
    this.searchPreferencesDivider = searchPreferencesDivider;
    this.searchPreferencesHeading = searchPreferencesHeading;
    this.searchRadiusLineItem = searchRadiusLineItem;
    this.searchToolbar = searchToolbar;
    this.serviceInterestsToggle = serviceInterestsToggle;
    this.skillsTalentsToggle = skillsTalentsToggle;
    this.startDateLineItem = startDateLineItem;
    this.suitableForAllAgesToggle = suitableForAllAgesToggle;
    this.wheelchairAccessibleToggle = wheelchairAccessibleToggle;
  }

  /**
   * Covariant return of ViewBinding.getRoot, so callers get the CoordinatorLayout type without a
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * to one.
   */
  @NonNull
  public static ProjectSearchFiltersBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectSearchFiltersBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater still uses parent to
    // build layout params for root and returns root itself rather than parent; the addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.project_search_filters_bottom_sheet_fragment, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The child lookup runs after attaching, so a missing child throws only after root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree; findViewById searches rootView and all its descendants,
   * and rootView must be a CoordinatorLayout that holds every id below.
   */
  @NonNull
  public static ProjectSearchFiltersBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // Labeled block: a break jumps past the return to the error code, with id still holding the id
    // that failed. Example: if dateRangeHeading is absent, the first two lookups succeed, id is
    // left at R.id.dateRangeHeading, and the message ends with that resource's name.
    missingId: {
      id = R.id.additionalDetailsHeading;
      TextView additionalDetailsHeading = rootView.findViewById(id);
      if (additionalDetailsHeading == null) {
        break missingId;
      }

      id = R.id.contentLinearLayout;
      LinearLayout contentLinearLayout = rootView.findViewById(id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      // The root is taken as coordinatorLayout without a lookup, so no id is recorded for it; a
      // root of another type throws ClassCastException here, not the missing-view exception.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.dateRangeHeading;
      TextView dateRangeHeading = rootView.findViewById(id);
      if (dateRangeHeading == null) {
        break missingId;
      }

      id = R.id.endDateLineItem;
      LineItem endDateLineItem = rootView.findViewById(id);
      if (endDateLineItem == null) {
        break missingId;
      }

      id = R.id.groupProjectToggle;
      ToggleListItem groupProjectToggle = rootView.findViewById(id);
      if (groupProjectToggle == null) {
        break missingId;
      }

      id = R.id.indoorsToggle;
      ToggleListItem indoorsToggle = rootView.findViewById(id);
      if (indoorsToggle == null) {
        break missingId;
      }

      id = R.id.itemDonationsToggle;
      ToggleListItem itemDonationsToggle = rootView.findViewById(id);
      if (itemDonationsToggle == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.locationHeading;
      TextView locationHeading = rootView.findViewById(id);
      if (locationHeading == null) {
        break missingId;
      }

      id = R.id.participateFromHomeToggle;
      ToggleListItem participateFromHomeToggle = rootView.findViewById(id);
      if (participateFromHomeToggle == null) {
        break missingId;
      }

      id = R.id.searchPreferencesDivider;
      View searchPreferencesDivider = rootView.findViewById(id);
      if (searchPreferencesDivider == null) {
        break missingId;
      }

      id = R.id.searchPreferencesHeading;
      TextView searchPreferencesHeading = rootView.findViewById(id);
      if (searchPreferencesHeading == null) {
        break missingId;
      }

      id = R.id.searchRadiusLineItem;
      LineItem searchRadiusLineItem = rootView.findViewById(id);
      if (searchRadiusLineItem == null) {
        break missingId;
      }

      id = R.id.searchToolbar;
      MaterialToolbar searchToolbar = rootView.findViewById(id);
      if (searchToolbar == null) {
        break missingId;
      }

      id = R.id.serviceInterestsToggle;
      ToggleListItem serviceInterestsToggle = rootView.findViewById(id);
      if (serviceInterestsToggle == null) {
        break missingId;
      }

      id = R.id.skillsTalentsToggle;
      ToggleListItem skillsTalentsToggle = rootView.findViewById(id);
      if (skillsTalentsToggle == null) {
        break missingId;
      }

      id = R.id.startDateLineItem;
      LineItem startDateLineItem = rootView.findViewById(id);
      if (startDateLineItem == null) {
        break missingId;
      }

      id = R.id.suitableForAllAgesToggle;
      ToggleListItem suitableForAllAgesToggle = rootView.findViewById(id);
      if (suitableForAllAgesToggle == null) {
        break missingId;
      }

      id = R.id.wheelchairAccessibleToggle;
      ToggleListItem wheelchairAccessibleToggle = rootView.findViewById(id);
      if (wheelchairAccessibleToggle == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, which is what makes the @NonNull fields hold.
      return new ProjectSearchFiltersBottomSheetFragmentBinding((CoordinatorLayout) rootView,
          additionalDetailsHeading, contentLinearLayout, coordinatorLayout, dateRangeHeading,
          endDateLineItem, groupProjectToggle, indoorsToggle, itemDonationsToggle, linearLayout,
          locationHeading, participateFromHomeToggle, searchPreferencesDivider,
          searchPreferencesHeading, searchRadiusLineItem, searchToolbar, serviceInterestsToggle,
          skillsTalentsToggle, startDateLineItem, suitableForAllAgesToggle,
          wheelchairAccessibleToggle);
    }
    // getResourceName gives the package:type/entry form of the id, which reads better in a crash
    // report than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
