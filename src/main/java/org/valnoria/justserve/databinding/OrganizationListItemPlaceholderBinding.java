/*
 * Binds the organization_list_item_placeholder layout, whose title, description and project-count
 * slots are plain views with no text type, plus one `MaterialCardView`. `inflate` builds the tree
 * from the layout and `bind` looks up the four children by id, storing them with the root. A
 * missing child stops `bind` with a `NullPointerException` naming its id.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import org.valnoria.justserve.R;

public final class OrganizationListItemPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as `View`, not `TextView`, so only generic view operations such as visibility, size or
   * background are available without a cast.
   */
  @NonNull
  public final View description;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final View numProjects;

  @NonNull
  public final View title;

  private OrganizationListItemPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View description, @NonNull MaterialCardView imageCard, @NonNull View numProjects,
      @NonNull View title) {
    this.rootView = rootView;
    this.description = description;
    this.imageCard = imageCard;
    this.numProjects = numProjects;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationListItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationListItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the placeholder root. Attaching, when requested,
    // happens just below.
    View root = inflater.inflate(R.layout.organization_list_item_placeholder, parent, false);
    // Requires a non-null `parent` when `attachToParent` is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationListItemPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // `id` records the current lookup before each null test. Leaving the block through a break
    // therefore keeps the first missing id, checked in the order description, imageCard,
    // numProjects, title.
    missingId: {
      id = R.id.description;
      View description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageCard;
      MaterialCardView imageCard = rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.numProjects;
      View numProjects = rootView.findViewById(id);
      if (numProjects == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to `ConstraintLayout` without a lookup. Any other root type throws
      // `ClassCastException` here.
      return new OrganizationListItemPlaceholderBinding((ConstraintLayout) rootView, description,
          imageCard, numProjects, title);
    }
    // Builds the error from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
