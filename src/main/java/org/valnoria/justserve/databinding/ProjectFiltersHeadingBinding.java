/*
 * Plain view binding for a filters heading that looks up six child views by id under a
 * ConstraintLayout root and keeps them, with the root, in final fields. inflate never attaches
 * during inflation; it adds the root to the parent only when asked, then hands the root to bind.
 * bind checks each lookup in turn. At the first view not found it throws a NullPointerException
 * naming that id's resource name, so a layout that loses an id fails when bound.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import org.valnoria.justserve.R;

public final class ProjectFiltersHeadingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root: bind fills it with the root view itself, not with a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout filterOptionsConstraintLayout;

  @NonNull
  public final MaterialButton filtersButton;

  @NonNull
  public final LinearLayout filtersLinearLayout;

  /**
   * Typed as a plain View, so any view type under this id satisfies the lookup.
   */
  @NonNull
  public final View filtersVerticalDivider;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final MaterialTextView searchResultsFound;

  @NonNull
  public final MaterialButton sortByButton;

  private ProjectFiltersHeadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterOptionsConstraintLayout,
      @NonNull MaterialButton filtersButton, @NonNull LinearLayout filtersLinearLayout,
      @NonNull View filtersVerticalDivider, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull MaterialTextView searchResultsFound, @NonNull MaterialButton sortByButton) {
    this.rootView = rootView;
    this.filterOptionsConstraintLayout = filterOptionsConstraintLayout;
    this.filtersButton = filtersButton;
    this.filtersLinearLayout = filtersLinearLayout;
    this.filtersVerticalDivider = filtersVerticalDivider;
    this.horizontalScrollView = horizontalScrollView;
    this.searchResultsFound = searchResultsFound;
    this.sortByButton = sortByButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectFiltersHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectFiltersHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent. Attaching
    // is then done by hand below.
    View root = inflater.inflate(R.layout.project_filters_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectFiltersHeadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any id check. A root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout filterOptionsConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.filtersButton;
      // Lookups run in field order, and the first null result stops the rest.
      MaterialButton filtersButton = rootView.findViewById(id);
      if (filtersButton == null) {
        break missingId;
      }

      id = R.id.filtersLinearLayout;
      LinearLayout filtersLinearLayout = rootView.findViewById(id);
      if (filtersLinearLayout == null) {
        break missingId;
      }

      id = R.id.filtersVerticalDivider;
      View filtersVerticalDivider = rootView.findViewById(id);
      if (filtersVerticalDivider == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.searchResultsFound;
      MaterialTextView searchResultsFound = rootView.findViewById(id);
      if (searchResultsFound == null) {
        break missingId;
      }

      id = R.id.sortByButton;
      MaterialButton sortByButton = rootView.findViewById(id);
      if (sortByButton == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root is passed twice, once as rootView
      // and once as filterOptionsConstraintLayout.
      return new ProjectFiltersHeadingBinding((ConstraintLayout) rootView,
          filterOptionsConstraintLayout, filtersButton, filtersLinearLayout,
          filtersVerticalDivider, horizontalScrollView, searchResultsFound, sortByButton);
    }
    // id still holds the last id tried, which is the one that failed. For example, if only
    // sortByButton is absent, the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
