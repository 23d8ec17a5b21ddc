/*
 * Wraps the views of the organization_filters_heading layout. `inflate` builds the view tree from
 * that layout resource and hands its root to `bind`, which finds six child views by id and keeps
 * them in final fields next to the root. A caller either inflates a fresh tree or binds one that
 * already exists, for example when another layout includes this one. After that, the buttons,
 * divider and result text are reached through the fields with no further lookups. If any required
 * child is missing, binding stops with an exception that names that id.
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

public final class OrganizationFiltersHeadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout filterOptionsConstraintLayout;

  @NonNull
  public final LinearLayout filtersLinearLayout;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final MaterialButton radiusButton;

  @NonNull
  public final View radiusVerticalDivider;

  @NonNull
  public final MaterialTextView searchResultsFound;

  @NonNull
  public final MaterialButton sortByButton;

  private OrganizationFiltersHeadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterOptionsConstraintLayout,
      @NonNull LinearLayout filtersLinearLayout, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull MaterialButton radiusButton, @NonNull View radiusVerticalDivider,
      @NonNull MaterialTextView searchResultsFound, @NonNull MaterialButton sortByButton) {
    this.rootView = rootView;
    // `filterOptionsConstraintLayout` and `rootView` hold the same object, because `bind` passes
    // the root for both.
    this.filterOptionsConstraintLayout = filterOptionsConstraintLayout;
    this.filtersLinearLayout = filtersLinearLayout;
    this.horizontalScrollView = horizontalScrollView;
    this.radiusButton = radiusButton;
    this.radiusVerticalDivider = radiusVerticalDivider;
    this.searchResultsFound = searchResultsFound;
    this.sortByButton = sortByButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationFiltersHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree. Without a parent, the layout's root gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationFiltersHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false, so it returns the inflated root and
    // not the parent. When a parent is given, it can still supply layout parameters for that root.
    View root = inflater.inflate(R.layout.organization_filters_heading, parent, false);
    // When `attachToParent` is true, `parent` must be non-null, or `addView` throws
    // `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationFiltersHeadingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into `id` before the null test. Breaking out of this labelled
    // block therefore leaves `id` holding the first missing view. For example, if `radiusButton`
    // is absent, the two earlier lookups succeed and the error names `R.id.radiusButton`.
    missingId: {
      // The root itself serves as `filterOptionsConstraintLayout`. This cast, and the one in the
      // constructor call, throw `ClassCastException` if the view passed in is not a
      // `ConstraintLayout`.
      ConstraintLayout filterOptionsConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.filtersLinearLayout;
      LinearLayout filtersLinearLayout = rootView.findViewById(id);
      if (filtersLinearLayout == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.radiusButton;
      MaterialButton radiusButton = rootView.findViewById(id);
      if (radiusButton == null) {
        break missingId;
      }

      id = R.id.radiusVerticalDivider;
      View radiusVerticalDivider = rootView.findViewById(id);
      if (radiusVerticalDivider == null) {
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

      // This point is reached only when all six lookups found a view, so every `@NonNull` field is
      // filled.
      return new OrganizationFiltersHeadingBinding((ConstraintLayout) rootView,
          filterOptionsConstraintLayout, filtersLinearLayout, horizontalScrollView, radiusButton,
          radiusVerticalDivider, searchResultsFound, sortByButton);
    }
    // `getResourceName` turns the numeric id into its readable resource name for the message. If
    // the id has no resource, the lookup itself throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
