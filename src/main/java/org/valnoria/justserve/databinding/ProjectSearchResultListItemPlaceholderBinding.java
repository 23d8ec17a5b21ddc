/*
 * Holds direct references to the views of the placeholder version of the project search-result
 * row, so callers look each view up only once. inflate builds the layout and passes its root to
 * bind, which finds each view by id in a fixed order. If a view is absent, bind throws with the
 * resource name of the first id it could not find.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import org.valnoria.justserve.R;

public final class ProjectSearchResultListItemPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline contentVerticalGuideline;

  @NonNull
  public final View dateDetailsPlaceholder;

  @NonNull
  public final View learnMore;

  @NonNull
  public final MaterialCardView placeholderImageCard;

  @NonNull
  public final View projectDescriptionPlaceholder;

  @NonNull
  public final View projectDivider;

  @NonNull
  public final View projectTitlePlaceholder;

  private ProjectSearchResultListItemPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline contentVerticalGuideline, @NonNull View dateDetailsPlaceholder,
      @NonNull View learnMore, @NonNull MaterialCardView placeholderImageCard,
      @NonNull View projectDescriptionPlaceholder, @NonNull View projectDivider,
      @NonNull View projectTitlePlaceholder) {
    this.rootView = rootView;
    this.contentVerticalGuideline = contentVerticalGuideline;
    this.dateDetailsPlaceholder = dateDetailsPlaceholder;
    this.learnMore = learnMore;
    this.placeholderImageCard = placeholderImageCard;
    this.projectDescriptionPlaceholder = projectDescriptionPlaceholder;
    this.projectDivider = projectDivider;
    this.projectTitlePlaceholder = projectTitlePlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectSearchResultListItemPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the row gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectSearchResultListItemPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to, so the parent only supplies layout params;
    // the view is added by hand below, and bind gets the row's own root rather than the parent.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.project_search_result_list_item_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectSearchResultListItemPlaceholderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every break jumps past the return to the throw, with id still holding the last lookup tried.
    // For example, if learnMore is absent, id is R.id.learnMore and the message names that view.
    missingId: {
      id = R.id.contentVerticalGuideline;
      Guideline contentVerticalGuideline = rootView.findViewById(id);
      if (contentVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.dateDetailsPlaceholder;
      View dateDetailsPlaceholder = rootView.findViewById(id);
      if (dateDetailsPlaceholder == null) {
        break missingId;
      }

      id = R.id.learnMore;
      View learnMore = rootView.findViewById(id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.placeholderImageCard;
      MaterialCardView placeholderImageCard = rootView.findViewById(id);
      if (placeholderImageCard == null) {
        break missingId;
      }

      id = R.id.projectDescriptionPlaceholder;
      View projectDescriptionPlaceholder = rootView.findViewById(id);
      if (projectDescriptionPlaceholder == null) {
        break missingId;
      }

      id = R.id.projectDivider;
      View projectDivider = rootView.findViewById(id);
      if (projectDivider == null) {
        break missingId;
      }

      id = R.id.projectTitlePlaceholder;
      View projectTitlePlaceholder = rootView.findViewById(id);
      if (projectTitlePlaceholder == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new ProjectSearchResultListItemPlaceholderBinding((ConstraintLayout) rootView,
          contentVerticalGuideline, dateDetailsPlaceholder, learnMore, placeholderImageCard,
          projectDescriptionPlaceholder, projectDivider, projectTitlePlaceholder);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
